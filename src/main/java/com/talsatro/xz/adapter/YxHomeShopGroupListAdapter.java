/*
 * Binds group-buy goods on the mall home page. Each row sets the vip price and title text and
 * loads the goods image with a corner radius argument of 10.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

/**
 * M 商城首页团购列表
 */
public class YxHomeShopGroupListAdapter extends BaseQuickAdapter<MyshopHomeBean.AreaGoogsForyouListBean, BaseViewHolder> {
    public YxHomeShopGroupListAdapter(int layoutResId, @Nullable List<MyshopHomeBean.AreaGoogsForyouListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyshopHomeBean.AreaGoogsForyouListBean bean) {

        // No original price or strike-through is used here, unlike the other goods adapters.
        helper.setText(R.id.tv_price, bean.getVip_price())
                .setText(R.id.tv_manage, bean.getGoods_title());

        GlideUtils.showRoundCornerImg(mContext, bean.getGoods_img(), helper.getView(R.id.iv_recommend), 10);
    }
}
