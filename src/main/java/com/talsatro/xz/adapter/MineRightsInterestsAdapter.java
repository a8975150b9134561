/*
 * Lists RightsInterests entries, each shown as a title with an icon.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class MineRightsInterestsAdapter extends BaseQuickAdapter<RightsInterests, BaseViewHolder> {
    public MineRightsInterestsAdapter(int layoutResId, @Nullable List<RightsInterests> data) {
        super(layoutResId, data);
    }

    /**
     * For each bound row, writes the entry's title and loads its icon_img URL into the img view
     * through GlideUtils, using the context BaseQuickAdapter supplies.
     */
    @Override
    protected void convert(BaseViewHolder helper, RightsInterests item) {
        helper
                .setText(R.id.title, item.getTitle());
        GlideUtils.showImg(mContext, item.getIcon_img(), helper.getView(R.id.img));
    }
}
