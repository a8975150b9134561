/*
 * Renders one row per activity order group. The first order in the group supplies image, title and
 * spec, and the number of orders becomes the quantity. A tap on the see-order button opens
 * MyAllOrdersActivity.
 */
package com.talsatro.xz.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.NewCustomPreferentialIndexBean;
import com.talsatro.xz.ui.activity.person.MyAllOrdersActivity;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class NewCustomePreferentialBottomGoodsAdapter extends BaseQuickAdapter<NewCustomPreferentialIndexBean.ActivityGoodsOrderListBean, BaseViewHolder> {

    public NewCustomePreferentialBottomGoodsAdapter(@Nullable List<NewCustomPreferentialIndexBean.ActivityGoodsOrderListBean> data) {
        super(R.layout.item_new_customer_preferential_bottom_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCustomPreferentialIndexBean.ActivityGoodsOrderListBean item) {
        // Every group's order_list needs at least one entry, because the first entry is read for
        // image, title and spec.
        GlideUtils.showRoundCornerImg(mContext, item.getOrder_list().get(0).getGoods_img(), helper.getView(R.id.iv_image), 6);
        helper.setText(R.id.tv_title, item.getOrder_list().get(0).getGoods_title())
                .setText(R.id.tv_goods_speci, item.getOrder_list().get(0).getGoods_speci())
                .setText(R.id.tv_num, "x" + item.getOrder_list().size())
        ;
        helper.getView(R.id.tv_see_order).setOnClickListener(view -> mContext.startActivity(new Intent(mContext, MyAllOrdersActivity.class)));
    }

    //放大货币符号与小数点之间的价格数字
    SpannableStringBuilder getPrice(String priceText) {
        SpannableStringBuilder sb = new SpannableStringBuilder(priceText);
        RelativeSizeSpan span = new RelativeSizeSpan(1.6f);

        // The span starts one character after the yuan string and ends at the first dot. With the
        // yuan text at index 0 and the dot at index 3, characters 1 and 2 grow to 1.6 times their
        // size.
        sb.setSpan(span, sb.toString().indexOf(mContext.getResources().getString(R.string.yuan)) + 1, sb.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }
}
