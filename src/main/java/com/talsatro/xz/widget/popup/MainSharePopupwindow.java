package com.talsatro.xz.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.talsatro.xz.R;

/**
 * Share panel shown at the bottom of the screen. A tap on an option reports its number to the
 * listener: 1 WeChat friend, 2 WeChat moments, 3 QQ, 4 Qzone, 5 save the picture. The caller
 * does the sharing and closes the panel; "取消" and a tap outside just close it.
 */
public class MainSharePopupwindow extends PopupWindow implements View.OnClickListener {

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp(int isGiveUp);
    }

    public MainSharePopupwindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.main_share_popupwindow, null);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_wechat_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                choose(1);
                break;
            case R.id.tv_wechat_moments:
                choose(2);
                break;
            case R.id.tv_qq:
                choose(3);
                break;
            case R.id.tv_qzone:
                choose(4);
                break;
            case R.id.tv_save:
                choose(5);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void choose(int type) {
        if (lisenter != null) {
            lisenter.isGiveUp(type);
        }
    }
}
