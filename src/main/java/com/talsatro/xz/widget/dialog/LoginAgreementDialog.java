package com.talsatro.xz.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.HostTalkUserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown when login is tapped before the agreement box is ticked. Agreeing posts the "login"
 * event, on which the login screen goes on with the number it holds; declining just closes.
 */
public class LoginAgreementDialog extends TwoButtonDialog {

    public LoginAgreementDialog(@NonNull Context context) {
        super(context, R.layout.login_agreement_dialog);
    }

    @Override
    protected void onContinue() {
        EventBus.getDefault().post(new HostTalkUserEvent("login"));
    }
}
