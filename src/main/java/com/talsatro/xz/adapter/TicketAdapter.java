/*
 * Renders each travel ticket type as a selectable card with its category name, ticket count in
 * parentheses, unit price and image. Selection follows the item's check flag, except that a
 * checked type with zero tickets is drawn unselected and shows a long toast each time that row
 * binds.
 */
package com.talsatro.xz.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TravelTicketListBean;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.ToastShowUtils;

import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<TravelTicketListBean.TravelTicketList, BaseViewHolder> {


    public TicketAdapter(int layoutResId, @Nullable List<TravelTicketListBean.TravelTicketList> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder helper, TravelTicketListBean.TravelTicketList item) {
        helper.setText(R.id.ticket_category, item.getTicket_type_name())
                .setText(R.id.ticket_num, "(" + item.getTotal_travel_ticket() + "张)")
                .setText(R.id.ticket_price, "(每张价值" + item.getPrice_amount() + "元)");
        RelativeLayout rl = helper.getView(R.id.layout);
        // Unchecked items, and checked items with a total of 0, give an unselected card. Only a
        // checked item with any other count, such as 3, is selected.
        if (item.isCheck()) {
            if (item.getTotal_travel_ticket() == 0) {
                ToastShowUtils.showLongToast("抱歉,你没相关的票");
                rl.setSelected(false);
            } else {
                rl.setSelected(true);
            }
        } else {
            rl.setSelected(false);
        }
        GlideUtils.showImg(mContext, item.getTicket_type_url(), helper.getView(R.id.ticket_img));


    }

}
