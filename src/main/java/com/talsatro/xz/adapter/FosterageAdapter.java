/*
 * Binds each foster-type card: ranch name, period in days, type name, three rights-and-interests
 * titles with their icons, a rounded background image, and an adopter-count line shown only when
 * the count is non-zero.
 */
package com.talsatro.xz.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.FosterageTypeListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class FosterageAdapter extends BaseQuickAdapter<FosterageTypeListBean, BaseViewHolder> {

    public FosterageAdapter(int layoutResId, @Nullable List<FosterageTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, FosterageTypeListBean item) {
        // Requires getRights_interests() to hold at least three entries. Entries 0, 1 and 2 fill
        // the milk, travel and shares slots in that order, and a shorter list makes get throw.
        holder.setText(R.id.ranch_name, item.getRanch_name())
                .setText(R.id.time_text, item.getYear_range() + "天")
                .setText(R.id.type_name, item.getAdopted_type_name())
                .setText(R.id.milk, item.getRights_interests().get(0).getTitle())
                .setText(R.id.travel, item.getRights_interests().get(1).getTitle())
                .setText(R.id.shares, item.getRights_interests().get(2).getTitle())
                .setText(R.id.number, "已有" + item.getTotal_adopted() + "人放牧");
        GlideUtils.showImg(mContext, item.getRights_interests().get(0).getIcon_img(), holder.getView(R.id.milk_icon));
        GlideUtils.showImg(mContext, item.getRights_interests().get(1).getIcon_img(), holder.getView(R.id.travel_icon));
        GlideUtils.showImg(mContext, item.getRights_interests().get(2).getIcon_img(), holder.getView(R.id.shares_icon));
        GlideUtils.showRoundCornerImg(mContext, item.getAdopted_type_url(), holder.getView(R.id.layout_bg), 25);
        // Both branches set visibility, so a reused row that hid the count for a zero item shows
        // it again for the next item.
        if (item.getTotal_adopted() == 0) {
            holder.getView(R.id.number).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.number).setVisibility(View.VISIBLE);
        }


    }
}
