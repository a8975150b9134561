package com.talsatro.xz.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Builds the app's simple message dialogs.
 */
public class DialogHelp {

    /**
     * Shows a rounded message box with one "确定" button and returns it. The button only calls
     * the listener; the caller closes the dialog from there. Back and outside taps do not close
     * it, so the button is the only way on.
     */
    public static QMUIDialog createRoundCornerDialog(Context context, String message, View.OnClickListener listener) {
        QMUIDialog dialog = new QMUIDialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_round_corner, null);
        TextView tv_message = view.findViewById(R.id.tv_message);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_message.setText(message);
        tv_sure.setOnClickListener(listener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
