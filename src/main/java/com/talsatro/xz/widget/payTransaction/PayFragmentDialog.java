/*
 * DialogFragment that holds one PayPwdView. onCreateView prepares the window and passes the stored
 * callback into that view; onStart then pins the window to the bottom. The callback must be set
 * before the view is created, because it is only copied into PayPwdView in onCreateView. A
 * callback set later never reaches the view.
 */
package com.talsatro.xz.widget.payTransaction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatro.xz.R;

/**
 * 输入交易密码: a bottom panel with the six-digit entry. The finished password goes to the
 * callback set with setPaySuccessCallBack; the caller checks it and closes this panel.
 */
public class PayFragmentDialog extends DialogFragment implements View.OnClickListener {

    private View view;
    private PayPwdView.InputCallBack inputCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These window settings run in onCreateView, before the fragment gives the dialog its
        // content. requestWindowFeature only takes effect if it is called before content is set.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own background define the panel's
        // shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.pay_fragment_dialog, container, false);
        PayPwdView payPwdView = view.findViewById(R.id.pay_pwd_view);
        payPwdView.setInputCallBack(inputCallBack);
        // Focus goes to the password field, so the keyboard forced open in onStart types into it.
        payPwdView.requestFocus();
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        return view;
    }

    /**
     * Full width at the bottom of the screen, with the keyboard up for the digits.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The attributes are changed on a copy read from the window. They take effect only when
        // they are written back with setAttributes below.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The only id with a listener here; closing after a finished password is left to the
        // callback's owner.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
