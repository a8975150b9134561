package com.talsatro.xz.widget;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Counts a number up on a TextView.
 */
public class NumAnim {

    /**
     * Runs the text from 0.00 up to num in one second, two decimals, with unit appended (for
     * example 12.5 and "元" end at "12.50元").
     */
    public static void startAnim(final TextView textView, Double num, final String unit) {
        final DecimalFormat format = new DecimalFormat("0.00");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, num.floatValue());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(format.format(animation.getAnimatedValue()) + unit);
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The float steps can stop a hair off; the last frame shows the exact value.
                textView.setText(format.format(num) + unit);
            }
        });
        animator.start();
    }
}
