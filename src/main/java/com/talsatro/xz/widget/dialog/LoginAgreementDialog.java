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
import com.talsatro.xz.widget.HostTalkUserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown when login is tapped before the agreement box is ticked. Agreeing posts the "login"
 * event, on which the login screen goes on with the number it holds; declining just closes.
 */
public class LoginAgreementDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;
    private Context context;

    public LoginAgreementDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
        bindViews();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.login_agreement_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setContentView(view);
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_continue:
                EventBus.getDefault().post(new HostTalkUserEvent("login"));
                dismiss();
                break;
        }
    }
}
