/*
 * A plain Dialog styled with R.style.dialog whose content is inflated in the constructor, so the
 * message view exists before any setMessage call.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;

/**
 * Small centred "working" box: a spinner above a message.
 */
public class CustomProgressDialog extends Dialog {

    private TextView tv_loading_msg;

    public CustomProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Inflated without a parent, so the view is placed through setContentView while the window
        // gravity set next keeps it centred.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setContentView(view);
        tv_loading_msg = findViewById(R.id.tv_loading_msg);
    }

    /**
     * An empty message hides the text and leaves only the spinner.
     */
    public void setMessage(String msg) {
        // The text is replaced even when it is hidden, so an earlier message cannot reappear when
        // the view becomes visible again.
        tv_loading_msg.setText(msg);
        tv_loading_msg.setVisibility(msg == null || msg.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
