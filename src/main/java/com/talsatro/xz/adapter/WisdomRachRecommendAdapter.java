/*
 * Shows recommended items from a ranch's hot list, each with a number label, a price and an image
 * with corner radius 10.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.WisdomRanchDetailsBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class WisdomRachRecommendAdapter extends BaseQuickAdapter<WisdomRanchDetailsBean.AreaHotYaksList, BaseViewHolder> {


    public WisdomRachRecommendAdapter(int layoutResId, @Nullable List<WisdomRanchDetailsBean.AreaHotYaksList> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder helper, WisdomRanchDetailsBean.AreaHotYaksList item) {
        // The price is the adopted fee with a yuan sign before it and ".00" after it, so a fee of
        // 1200 shows "￥1200.00".
        helper.setText(R.id.name, item.getYaks_no())
                .setText(R.id.price, "￥" + item.getAdopted_fee() + ".00");
        GlideUtils.showRoundCornerImg(mContext, item.getYaks_img(), helper.getView(R.id.image), 10);
    }
}
