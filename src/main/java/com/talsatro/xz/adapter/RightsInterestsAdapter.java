/*
 * Shows each RightsInterests entry as a row with a title from getTitle and an image loaded through
 * GlideUtils from getIcon_img.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class RightsInterestsAdapter extends BaseQuickAdapter<RightsInterests, BaseViewHolder> {

    public RightsInterestsAdapter(int layoutResId, @Nullable List<RightsInterests> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightsInterests item) {
        // Only the title and image views are set, so other views in the row keep what the layout
        // or a recycled row left there.
        helper.setText(R.id.title, item.getTitle());
        GlideUtils.showImg(mContext, item.getIcon_img(), helper.getView(R.id.img));
    }


}
