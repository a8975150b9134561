package com.talsatro.xz.utils;

import android.widget.Toast;

import com.talsatro.xz.TalsatroApp;

/**
 * Toasts on the application context, so they work from any screen, dialog or adapter. Call from
 * the main thread.
 */
public class ToastShowUtils {

    public static void showLongToast(String msg) {
        Toast.makeText(TalsatroApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(TalsatroApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
