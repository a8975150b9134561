/*
 * Builds the placeholder by inflating R.layout.view_empty into itself and keeping its image and
 * text views, which the two setters change after construction.
 */
package com.talsatro.xz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatro.xz.R;

/**
 * "Nothing here" placeholder: a picture above a short message, centred.
 */
public class EmptyView extends LinearLayout {

    private ImageView iv_empty_image;
    private TextView tv_empty_msg;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this (true) makes the layout's views children of this LinearLayout, so the
        // vertical, centred arrangement set above applies to them and findViewById on this finds
        // them next.
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        iv_empty_image = findViewById(R.id.iv_empty_image);
        tv_empty_msg = findViewById(R.id.tv_empty_msg);
    }

    /**
     * Both setters rely on init having run, which each constructor does first.
     */
    public void setImage(int resId) {
        iv_empty_image.setImageResource(resId);
    }

    public void setMsg(String msg) {
        tv_empty_msg.setText(msg);
    }
}
