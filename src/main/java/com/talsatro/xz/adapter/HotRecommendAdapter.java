/*
 * Shows recommendation rows from a list of strings, each with a go_receive button whose taps reach
 * the adapter's child-click listener.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class HotRecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotRecommendAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Sets the title, integral and content texts and loads head_img through GlideUtils.
     * addOnClickListener registers go_receive for child clicks.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper
                .setText(R.id.title,"")
                .setText(R.id.integral,"")
                .setText(R.id.content,"")
                .addOnClickListener(R.id.go_receive);
        GlideUtils.showImg(mContext,"",helper.getView(R.id.head_img));
    }
}
