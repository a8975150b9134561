/*
 * Binds MyshopOrderDetailsBean orders through BaseQuickAdapter. The caller picks the row layout,
 * and that layout must hold the four text views that convert fills.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopOrderDetailsBean;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;

import java.util.List;

/**
 * 我的订单: one row per shop order, with its number, status, goods (one line each) and amount paid.
 */
public class MyAllOrdersAdapter extends BaseQuickAdapter<MyshopOrderDetailsBean, BaseViewHolder> {

    public MyAllOrdersAdapter(int layoutResId, @Nullable List<MyshopOrderDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyshopOrderDetailsBean item) {
        // Goods lines are joined with a newline only between entries. For example, entries A with
        // 2 and B with 1 give "A x2" and "B x1" on two lines with no trailing break, and an empty
        // order_list leaves the goods text empty.
        StringBuilder goods = new StringBuilder();
        for (OrderListBean bean : item.getOrder_list()) {
            goods.append(goods.length() > 0 ? "\n" : "").append(bean.getGoods_title()).append(" x").append(bean.getGoods_num());
        }
        helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrder_no())
                .setText(R.id.tv_order_status, item.getOrder_status_info())
                .setText(R.id.tv_goods, goods.toString())
                .setText(R.id.tv_money_order, "实付款：¥" + item.getToal_actual_pay());
    }
}
