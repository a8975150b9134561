package com.talsatro.xz.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.talsatro.xz.TalsatroApp;

/**
 * Registers one receiver for one action on the application context and hands each matching
 * broadcast to the listener. unregisterReceiver undoes the registration.
 */
public class BroadcastReceiverManager {

    private BroadcastReceiver mReceiver;

    public interface BroadcastReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    /**
     * The receiver is kept on the application context, so it lives until unregisterReceiver is
     * called, whatever screen registered it. The action is an in-app one, so the receiver is not
     * exported to other apps.
     */
    public void registerReceiver(String action, final BroadcastReceiverListener listener) {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener != null) {
                    listener.onReceive(context, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            TalsatroApp.getContext().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            TalsatroApp.getContext().registerReceiver(mReceiver, filter);
        }
    }

    public void unregisterReceiver() {
        if (mReceiver != null) {
            TalsatroApp.getContext().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
