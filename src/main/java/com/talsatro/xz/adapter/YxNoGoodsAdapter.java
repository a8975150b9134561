/*
 * Shows order entries as rows with goods title, vip price and image. The image is loaded without
 * rounded corners.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class YxNoGoodsAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public YxNoGoodsAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean bean) {
        helper.setText(R.id.tv_title, bean.getGoods_title())
                .setText(R.id.tv_vip_price, bean.getVip_price());

        // This uses the plain showImg overload, so the image gets no corner radius.
        GlideUtils.showImg(mContext,bean.getGoods_img(), helper.getView(R.id.iv_goods_image));
    }
}
