/*
 * Binds each String item into a task row, though the item itself is never read.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class EverydayTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EverydayTaskAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Every row gets empty title, points and content text and an empty image URL, and
        // go_receive taps go to the child click listener.
        helper.setText(R.id.title,"").setText( R.id.integral,"")
                .setText(R.id.content,"")
                .addOnClickListener(R.id.go_receive);

        GlideUtils.showImg(mContext,"",helper.getView(R.id.head_img));
    }
}
