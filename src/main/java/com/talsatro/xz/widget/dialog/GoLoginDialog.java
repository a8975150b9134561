package com.talsatro.xz.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;

/**
 * Tells the user the number already has an account and offers to go and log in with it.
 */
public class GoLoginDialog extends TwoButtonDialog {

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isSetPassWord();
    }

    public GoLoginDialog(@NonNull Context context) {
        super(context, R.layout.go_login_dialog);
    }

    /**
     * "去登录": the caller opens the login screen.
     */
    @Override
    protected void onContinue() {
        if (lisenter != null) {
            lisenter.isSetPassWord();
        }
    }
}
