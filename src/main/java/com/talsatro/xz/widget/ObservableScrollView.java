/*
 * Each scroll change notifies onScrolling, records the new offset and reschedules the single stop
 * check; the check reports onScrollStop only when the offset still equals the recorded one,
 * otherwise it records the current offset and re-posts itself.
 */
package com.talsatro.xz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that also reports whether it is scrolling: onScrolling on every scroll
 * step, onScrollStop once the position has stayed the same for 100 ms.
 */
public class ObservableScrollView extends NestedScrollView {

    private static final long STOP_CHECK_DELAY = 100;

    private OnScrollStatusListener onScrollStatusListener;
    private int lastScrollY;

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    /**
     * Runs through the view's own postDelayed, so it executes on the UI thread and can read
     * getScrollY directly.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastScrollY) {
                if (onScrollStatusListener != null) {
                    onScrollStatusListener.onScrollStop();
                }
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super passes the change on to the NestedScrollView.OnScrollChangeListener.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling();
        }
        lastScrollY = t;
        // Removing before posting keeps at most one check queued, so a fling that moves every
        // frame keeps pushing the check back and onScrollStop comes 100 ms after the last change.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_CHECK_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so it does not run after the view has left the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
