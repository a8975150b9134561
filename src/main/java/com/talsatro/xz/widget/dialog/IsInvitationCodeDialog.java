/*
 * A centred two-button confirmation that displays the caller's message. Unlike the agreement
 * dialogs it keeps the default cancel behaviour, so back and outside touches can close it. Back
 * only closes it. Continue calls the listener's isGiveUp and then closes it.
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

public class IsInvitationCodeDialog extends Dialog implements View.OnClickListener {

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

    /**
     * The manage text passed here is what tv_manage displays.
     */
    public IsInvitationCodeDialog(@NonNull Context context, String manage) {
        super(context, R.style.dialog);
        this.context = context;
        this.manage = manage;
        initView();
        bindViews();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.is_invitation_code_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // setCancelable is not called, so back and outside touches close the dialog without
        // reaching the listener.
        setContentView(view);
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        tv_manage = findViewById(R.id.tv_manage);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        tv_manage.setText(manage);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_continue:
                // The listener is used without a null check, so setLisenter must be called before
                // this button can be tapped; the callback runs before the dialog closes.
                lisenter.isGiveUp();
                dismiss();
                break;

        }
    }


}
