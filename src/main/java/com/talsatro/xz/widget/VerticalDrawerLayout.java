package com.talsatro.xz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a drawer that opens vertically over the content below it.
 */
public class VerticalDrawerLayout extends FrameLayout {

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
