/*
 * Prompt shown after a wrong transaction password, built on the card dialog base. It overrides
 * onClick so that both of its buttons are handled here.
 */
package com.talsatro.xz.widget.payTransaction;

import android.os.Bundle;
import android.view.View;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.CardDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易密码错误: "重新输入" posts the "right" event, on which the paying screen opens the
 * password entry again; "忘记密码" opens the set-password dialog to choose a new one.
 */
public class PasswordErrorDialog extends CardDialogFragment {

    public PasswordErrorDialog() {
        super(R.layout.password_error_dialog, 0.80, 0, false);
    }

    public static PasswordErrorDialog newInstance(String str) {
        PasswordErrorDialog f = new PasswordErrorDialog();
        Bundle args = new Bundle();
        args.putString("str", str);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        // Only these two views get a listener, and the switch below handles only these two ids.
        view.findViewById(R.id.tv_forget).setOnClickListener(this);
        view.findViewById(R.id.tv_retry).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_retry:
                // The event is posted first and the dialog closes after; whatever reopens the
                // entry is done by the event's subscribers.
                EventBus.getDefault().post(new HostTalkUserEvent("right"));
                dismiss();
                break;
            case R.id.tv_forget:
                // The set-password dialog is shown before this one is dismissed, while
                // getFragmentManager still gives the manager this fragment is attached to.
                SetTransactionPasswordDialog.newInstance("str").show(getFragmentManager(), "str");
                dismiss();
                break;
        }
    }
}
