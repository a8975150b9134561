/*
 * Binds a goods item to a cell, with its title and VIP price as text and its goods image loaded
 * through GlideUtils into header_img.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class FootChildDCAdapter extends BaseQuickAdapter<MyshopHomeBean.AreaGoogsForyouListBean, com.chad.library.adapter.base.BaseViewHolder> {


    public FootChildDCAdapter(int layoutResId, @Nullable List<MyshopHomeBean.AreaGoogsForyouListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MyshopHomeBean.AreaGoogsForyouListBean item) {
        // The VIP price is shown exactly as the item gives it; no currency sign or formatting is
        // added here.
        holder.setText(R.id.title, item.getGoods_title())
                .setText(R.id.tv_price, item.getVip_price());
        GlideUtils.showImg(mContext, item.getGoods_img(), holder.getView(R.id.header_img));

    }
}
