/*
 * Shows one price option per row and marks the checked one with the selected state and white text;
 * the others are unselected with color_FB8201 text.
 */
package com.talsatro.xz.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardHomePageBean;

import java.util.List;

public class PriceSelectAdapter extends BaseQuickAdapter<ExperienceCardHomePageBean.ExperiencePriceList, BaseViewHolder> {


    public PriceSelectAdapter(int layoutResId, @Nullable List<ExperienceCardHomePageBean.ExperiencePriceList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperienceCardHomePageBean.ExperiencePriceList item) {

        helper.setText(R.id.tv_price, item.getPrice_title());
        TextView temp = helper.getView(R.id.tv_price);
        // Both states are set on every bind, because a recycled row keeps the selection and color
        // it had for its previous item.
        if (item.isCheck()) {
            temp.setSelected(true);
            temp.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            temp.setSelected(false);
            temp.setTextColor(mContext.getResources().getColor(R.color.color_FB8201));
        }
    }
}
