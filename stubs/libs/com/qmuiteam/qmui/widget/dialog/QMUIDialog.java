// Stand-in for QMUI (com.qmuiteam.qmui.widget.dialog) QMUIDialog: only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog; its content is whatever the caller sets.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
