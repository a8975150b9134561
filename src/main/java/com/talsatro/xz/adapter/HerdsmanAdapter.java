/*
 * Shows herdsman rows from a list of strings, each with a request button whose taps go to the
 * adapter's child-click listener.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class HerdsmanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HerdsmanAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Writes fixed texts into the row, with the age field set only to '岁'. Registering tv_request
     * routes its taps, with the row position, to the listener set through
     * setOnItemChildClickListener.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper
                .setText(R.id.herdsman_name, "")
                .setText(R.id.herdsman_age, "岁")
                .setText(R.id.tv_address, "")
                .setText(R.id.tv_haveYaks, "")
                .setText(R.id.ranch_name, "")
                .addOnClickListener(R.id.tv_request);
        GlideUtils.showRoundCornerImg(mContext, "", helper.getView(R.id.header_img_url), 4);
    }
}
