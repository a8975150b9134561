/*
 * Binds each experience-card order to a list row: price, payment method, dates, status and day
 * count go into text views, the card image loads through GlideUtils, and the item's
 * rights-and-interests list appears in a nested horizontal RecyclerView. The payment-date line and
 * the payment-type block are hidden when their values are empty. The order status decides which
 * bottom actions appear. Clicks on the two bottom buttons are registered here and reach whoever
 * sets BaseQuickAdapter's child-click listener.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class ExperienceCardListAdapter extends BaseQuickAdapter<ExperienceCardListBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Inner adapter of the row bound most recently; every convert call replaces it, so it does not
     * refer to earlier rows.
     */
    private MineRightsInterestsAdapter adapter;


    public ExperienceCardListAdapter(int layoutResId, @Nullable List<ExperienceCardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, ExperienceCardListBean item) {
        holder.setText(R.id.tv_price, "￥" + item.getExperience_price())
                .setText(R.id.pay_mode, item.getPay_type_title())
                .setText(R.id.data_time, item.getCreate_date())
                .setText(R.id.pay_time, "支付时间:" + item.getPay_date())
                .setText(R.id.status, item.getOrder_status_info())
                .setText(R.id.pay_num, String.valueOf(item.getExperience_num()))
                .setText(R.id.time_text, "天")
                .addOnClickListener(R.id.tv_bottom_1)
                .addOnClickListener(R.id.tv_bottom_2);
        LinearLayout ll_center = holder.getView(R.id.ll_center);
        LinearLayout ll_isgosn = holder.getView(R.id.ll_isgosn);
        TextView pay_time = holder.getView(R.id.pay_time);
        TextView tv_bottom_1 = holder.getView(R.id.tv_bottom_1);
        TextView tv_bottom_2 = holder.getView(R.id.tv_bottom_2);


        // Both branches set visibility because holders are reused: a row hidden for one item must
        // be shown again when an item with a payment date is bound to it.
        if (TextUtils.isEmpty(item.getPay_date())) {
            pay_time.setVisibility(View.GONE);
        } else {
            pay_time.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getPay_type_title())) {
            ll_center.setVisibility(View.GONE);
        } else {
            ll_center.setVisibility(View.VISIBLE);
        }
        // Status 3 shows the action bar with both buttons and labels the second one "去支付". Status
        // 1 shows the bar, hides the first button and labels the second "可转增". Any other status
        // hides the whole bar.
        if (item.getOrder_status() == 3) {
            ll_isgosn.setVisibility(View.VISIBLE);
            tv_bottom_1.setVisibility(View.VISIBLE);
            tv_bottom_2.setText("去支付");
        } else if (item.getOrder_status() == 1) {
            ll_isgosn.setVisibility(View.VISIBLE);
            tv_bottom_1.setVisibility(View.GONE);
            tv_bottom_2.setText("可转增");
        } else {
            ll_isgosn.setVisibility(View.GONE);
        }

        GlideUtils.showRoundCornerImg(mContext, item.getRights_interests_card_img(), holder.getView(R.id.img_header), 4);
        RecyclerView rv_ri = holder.getView(R.id.rv_ri);
        // A new horizontal layout manager and inner adapter are built on every bind, so a reused
        // row's nested list always shows the current item's rights list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ri.setLayoutManager(layoutManager);
        adapter = new MineRightsInterestsAdapter(R.layout.mine_rights_interests_item, item.getRights_interests_list());
        rv_ri.setAdapter(adapter);

    }
}
