/*
 * Shows mall goods as list rows with title, original price and a rounded image. Taps on the row
 * container are reported to the adapter's child-click listener instead of being handled here.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.YankMilkBeans;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class YakMilkAdapter extends BaseQuickAdapter<YankMilkBeans.MallList, BaseViewHolder> {


    public YakMilkAdapter(int layoutResId, @Nullable List<YankMilkBeans.MallList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YankMilkBeans.MallList item) {
        // The displayed price is original_price with a yuan sign in front, and no formatting is
        // applied.
        helper.setText(R.id.name, item.getGoods_title())
                .setText(R.id.price, "￥" + item.getOriginal_price());
        GlideUtils.showRoundCornerImg(mContext, item.getGoods_img(), helper.getView(R.id.image), 4);
        // Registering rl_item makes BaseQuickAdapter send its taps to the OnItemChildClickListener
        // that the owning screen sets.
        helper.addOnClickListener(R.id.rl_item);
    }

}
