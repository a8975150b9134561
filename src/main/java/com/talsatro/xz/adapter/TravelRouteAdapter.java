/*
 * Lists TravelDetailsBeans.TicketTypeList entries through BaseQuickAdapter with a layout the
 * caller picks. That layout must contain tv_route_name, the only view convert sets.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TravelDetailsBeans;

import java.util.List;

/**
 * The routes of one ticket type (TRAVEL), one name a row.
 */
public class TravelRouteAdapter extends BaseQuickAdapter<TravelDetailsBeans.TicketTypeList, BaseViewHolder> {
    public TravelRouteAdapter(int layoutResId, @Nullable List<TravelDetailsBeans.TicketTypeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDetailsBeans.TicketTypeList item) {
        // Only the name is written; anything else in the row stays as the layout defines it.
        helper.setText(R.id.tv_route_name, item.getTicket_type_name());
    }
}
