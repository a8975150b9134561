/*
 * Fills each goods row with its title, VIP price and image.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class MiddleChildDCAdapter extends BaseQuickAdapter<MyshopHomeBean.AreaGoogsForyouListBean, BaseViewHolder> {
    public MiddleChildDCAdapter(int layoutResId, @Nullable List<MyshopHomeBean.AreaGoogsForyouListBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls convert for every bound row. The chained setText calls fill title and
     * tv_price, then GlideUtils loads the goods image into header_img with the base class's
     * context.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyshopHomeBean.AreaGoogsForyouListBean item) {
        helper
                .setText(R.id.title, item.getGoods_title())
                .setText(R.id.tv_price, item.getVip_price());
        GlideUtils.showImg(mContext, item.getGoods_img(), helper.getView(R.id.header_img));
    }
}
