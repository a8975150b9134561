/*
 * A video view that measures to the size its parent offers instead of to the video's aspect ratio.
 */
package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class RatioVideoView extends VideoView {
    public RatioVideoView(Context context) {
        super(context);
    }

    public RatioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size for exact or at-most specs, and falls back to the
        // current width or height when the spec is unspecified.
        int width = getDefaultSize(getWidth(), widthMeasureSpec);
        int height = getDefaultSize(getHeight(), heightMeasureSpec);
        setMeasuredDimension(width,height);
    }
}
