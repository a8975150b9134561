// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment.widget) LoadingDialog: only the members this app calls.
package com.chinapay.mobilepayment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingDialog {

    /** A dialog showing the message. */
    public static Dialog createLoadingDialog(Activity context, String msg) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#333333"));
        text.setText(msg);
        dialog.setContentView(text);
        return dialog;
    }
}
