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
 * Tells the user the number already has an account and offers to go and log in with it.
 */
public class GoLoginDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isSetPassWord();
    }

    private Context context;

    public GoLoginDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
        bindViews();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.go_login_dialog, null);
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
                // "去登录": the caller opens the login screen.
                if (lisenter != null) {
                    lisenter.isSetPassWord();
                }
                dismiss();
                break;
        }
    }
}
