/*
 * Shows travel tickets as rows with type name, status, date, icon and a comma-joined list of
 * traveller names. Taps on the withdraw view are reported through BaseQuickAdapter's child-click
 * listener.
 */
package com.talsatro.xz.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TravelLIstBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class RouteSelectionAdapter extends BaseQuickAdapter<TravelLIstBean, BaseViewHolder> {
    public RouteSelectionAdapter(int layoutResId, @Nullable List<TravelLIstBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelLIstBean item) {
        helper.setText(R.id.tv_shop_name, item.getTicket_type_name())
                .setText(R.id.tv_order_type, item.getStatus_info())
                .setText(R.id.tv_time, item.getTravel_date()).addOnClickListener(R.id.tv_withdraw);

        TextView tv=helper.getView(R.id.tv_travel_personnel);
        String names="";
        // A comma goes before every name except the first, so staff A, B and C give "A,B,C". An
        // empty staff list leaves the view blank.
        for (int i=0;i<item.getStaff_ids().size();i++){
            if (i != 0) {
                names = names + "," + item.getStaff_ids().get(i).getStaff_name();
            } else {
                names = names + item.getStaff_ids().get(i).getStaff_name();
            }
        }
        tv.setText(names);


        GlideUtils.showImg(mContext, item.getTravel_ticket_icon(), helper.getView(R.id.travel_img));
    }


}
