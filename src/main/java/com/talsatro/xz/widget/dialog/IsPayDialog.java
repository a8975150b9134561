/*
 * A centred payment reminder whose message is built from the two constructor ints. The back button
 * calls the listener's isGiveUp and then closes; the continue button only closes. Back and outside
 * touches keep the default cancel behaviour and skip the listener.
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

public class IsPayDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;
    private TextView tv_manage;
    private int allTime = 0;
    private int time = 0;


    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp();
    }

    private Context context;

    /**
     * time is printed before the hours unit and allTime before the minutes unit in the message.
     */
    public IsPayDialog(@NonNull Context context, int time, int allTime) {
        super(context, R.style.dialog);
        this.context = context;
        this.time = time;
        this.allTime = allTime;
        initView();
        bindViews();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.is_pay_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setContentView(view);
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        tv_manage = findViewById(R.id.tv_manage);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        // For example, time=1 and allTime=30 produce "订单在1小时30分钟内未支付将被取消，请尽快完成支付。".
        tv_manage.setText("订单在" + time + "小时" + allTime + "分钟内未支付将被取消，请尽快完成支付。");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The listener is called without a null check, so setLisenter must come before
                // this button is tapped; the callback runs before dismiss.
                lisenter.isGiveUp();
                dismiss();
                break;
            case R.id.tv_continue:
                dismiss();
                break;

        }
    }


}
