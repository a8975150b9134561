/*
 * Fills item_my_integral rows from MoneyRewardListBean.ListBean entries via BaseQuickAdapter,
 * which calls convert once for each bound row.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MoneyRewardListBean;

import java.util.List;

/**
 * Points records: title, date and the points as the server words them (price_info).
 */
public class MyIntegralAdapter extends BaseQuickAdapter<MoneyRewardListBean.ListBean, BaseViewHolder> {
    public MyIntegralAdapter(@Nullable List<MoneyRewardListBean.ListBean> data) {
        super(R.layout.item_my_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRewardListBean.ListBean item) {
        // price_info is shown as received, with no number formatting or sign added here.
        helper.setText(R.id.tv_title, item.getReward_title())
                .setText(R.id.tv_date, item.getSend_date())
                .setText(R.id.tv_integral, item.getPrice_info());
    }
}
