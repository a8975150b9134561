/*
 * Binds MineFans records into item_mine_fans rows; BaseQuickAdapter inflates that layout for each
 * row and calls convert with the row's holder and record.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MineFans;

import java.util.List;

/**
 * Fan rows: name, level, masked phone and registration date.
 */
public class MineFansAdapter extends BaseQuickAdapter<MineFans, BaseViewHolder> {
    public MineFansAdapter(@Nullable List<MineFans> data) {
        super(R.layout.item_mine_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFans item) {
        // Each getter's text goes into its view unchanged, and each setText returns the helper so
        // the four calls chain.
        helper.setText(R.id.tv_name, item.getNick_name())
                .setText(R.id.tv_level, item.getUser_title())
                .setText(R.id.tv_phone, item.getCellphone())
                .setText(R.id.tv_date, item.getCreate_date());
    }
}
