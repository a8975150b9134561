/*
 * A non-cancelable confirmation shown after the agreement is declined, with a fixed message. The
 * back button ends the whole process with System.exit(0). The continue button reopens
 * HomeAgreementDialog with fixed title and button labels, but only while PreferencesUtils still
 * reports the first-launch dialog as pending. The manage text is only passed through to that new
 * dialog.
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
import com.talsatro.xz.utils.PreferencesUtils;

public class IsBackDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;
    private TextView tv_manage;
    private String manage = "";


    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp();
    }

    private Context context;

    public IsBackDialog(@NonNull Context context, String manage) {
        super(context, R.style.dialog);
        this.context = context;
        this.manage = manage;
        // bindViews runs after initView because findViewById only works once setContentView has
        // installed the inflated layout.
        initView();
        bindViews();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.is_back_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // Back and outside touches are ignored, so the user must pick exit or continue.
        setCancelable(false);
        setContentView(view);
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        tv_manage = findViewById(R.id.tv_manage);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        // The text is fixed; the manage value given to the constructor is not displayed here.
        tv_manage.setText("若您不同意协议，则无法继续使用哟");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                System.exit(0);
                break;
            case R.id.tv_continue:
                // The agreement dialog is created and shown before this one dismisses itself, so
                // the two do not leave a gap.
                HomeAgreementDialogUI(manage);
                dismiss();
                break;

        }
    }

    private void HomeAgreementDialogUI(String manage) {
        // After the user has accepted once, the flag is false and continue only closes this
        // dialog.
        if (PreferencesUtils.isFirstLauncherDialog(context)) {
            new HomeAgreementDialog(context, manage, "温馨提示", "不同意", "同意并继续").show();

        }
    }


}
