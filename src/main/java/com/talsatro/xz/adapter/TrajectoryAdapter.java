/*
 * Lists recorded positions, one row per DataList item, showing its day, date and a single
 * coordinate line.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TrajectoryBean;

import java.util.List;

public class TrajectoryAdapter extends BaseQuickAdapter<TrajectoryBean.DataList, BaseViewHolder> {
    private int isOpen = 0;


    public TrajectoryAdapter(int layoutResId, @Nullable List<TrajectoryBean.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrajectoryBean.DataList item) {

        // Latitude and longitude go into one label with north and east prefixes and two spaces
        // between them, concatenated as returned. An item at 31.2, 121.5 reads "北纬N:31.2
        // 东经E:121.5".
        helper.setText(R.id.create_date_day, item.getCreate_date_day())
                .setText(R.id.create_date_date, item.getCreate_date_date())
                .setText(R.id.tv_lag, "北纬N:" + item.getLatitude() + "  东经E:" + item.getLongitude());

    }

}
