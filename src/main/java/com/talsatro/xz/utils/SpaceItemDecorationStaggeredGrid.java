/*
 * Sets item spacing for a RecyclerView that uses StaggeredGridLayoutManager, reading each item's
 * column from its span index. Every item gets half the interval on both sides and a full interval
 * below, except that with ishead true the item at adapter position 0 in span 0 gets no side
 * spacing.
 */
package com.talsatro.xz.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 针对瀑布流设置间隔
 */
public class SpaceItemDecorationStaggeredGrid extends RecyclerView.ItemDecoration {
    private int interval;
    private boolean ishead = false;
    private Context context;

    public SpaceItemDecorationStaggeredGrid(Context context, int interval, boolean ishead) {
        this.context = context;
        this.interval = interval;
        this.ishead = ishead;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The cast requires the view to be laid out by a StaggeredGridLayoutManager; under any
        // other layout manager it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        //只有头部才需要这个0的下标
        if (ishead) {
            if (spanIndex == 0) {
                // Only the header item, adapter position 0 in the first span, keeps zero left and
                // right offsets.
                if (position == 0) {
                    //头部不设左右间隔
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    // Integer division rounds down: with interval 15, each side gets 7, so
                    // neighbouring columns are 14 apart while rows are 15 apart.
                    outRect.right = interval / 2;
                    outRect.left = interval / 2;
                }
            } else {
                outRect.right = interval / 2;
                outRect.left = interval / 2;
            }
        } else {
            // Both span branches set the same offsets, so without a header the span index does not
            // change the result.
            if (spanIndex == 0) {
                outRect.right = interval / 2;
                outRect.left = interval / 2;
            } else {
                outRect.right = interval / 2;
                outRect.left = interval / 2;
            }
        }
        //上下默认的间隔
        outRect.bottom = interval;
    }
}
