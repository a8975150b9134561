/*
 * Adds spacing around the items of a two-column RecyclerView grid, deciding each item's column
 * from the parity of its adapter position. With ishead true, position 0 is treated as a header
 * that gets no side spacing, which shifts the parity by one so that odd positions become the left
 * column.
 */
package com.talsatro.xz.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 针对RecyclerView的x轴方向间隔设置
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean ishead = false;

    public SpaceItemDecoration(int space, boolean ishead) {
        this.space = space;
        this.ishead = ishead;
    }

    /**
     * getChildAdapterPosition gives -1 for a view no longer in the adapter; -1 % 2 is -1 in Java,
     * so such a view matches no case and gets only the bottom spacing.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取下标
        int position = parent.getChildAdapterPosition(view);

        //只有头部才需要这个0的下标
        if (ishead) {
            // Example with space 20: outer edges get 20 and inner edges 10 each, so the gap
            // between the columns is also 20.
            if (position > 0) {
                switch (position % 2) {
                    case 0:
                        //在右边的item  左右分别间隔一下
                        outRect.right = space;
                        //设置左边偏移量为右边的一半
                        outRect.left = space / 2;
                        break;
                    case 1:
                        //在左边的item  左右分别间隔一下
                        outRect.left = space;
                        //设置右边偏移量为左边的一半
                        outRect.right = space / 2;
                        break;
                }
            }
        } else {
            // Without a header, even positions are the left column, the reverse of the header case
            // above.
            switch (position % 2) {
                case 0:
                    //在左边的item  左右分别间隔一下
                    outRect.left = space;
                    //设置右边偏移量为左边的一半
                    outRect.right = space / 2;
                    break;
                case 1:
                    //在右边的item  左右分别间隔一下
                    outRect.right = space;
                    //设置左边偏移量为右边的一半
                    outRect.left = space / 2;
                    break;
            }
        }

        //上下默认的间隔
        outRect.bottom = space;
    }
}
