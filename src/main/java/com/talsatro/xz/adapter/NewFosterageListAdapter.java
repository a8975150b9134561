/*
 * Lists YaksTypeListBeans entries, each row showing number, fee, three rights with icons, a
 * grazing period and a collapsible panel. convert fills the texts and images and registers the
 * fosterage button and header image as child click targets for BaseQuickAdapter's child listener.
 * It then resets the panel to collapsed and attaches a toggle to ll_open.
 */
package com.talsatro.xz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.mvp.model.callbackbean.YaksTypeListBeans;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class NewFosterageListAdapter extends BaseQuickAdapter<YaksTypeListBeans, BaseViewHolder> {

    public NewFosterageListAdapter(int layoutResId, @Nullable List<YaksTypeListBeans> data) {
        super(layoutResId, data);
    }

    /**
     * A single flag for the whole adapter, not one per row. Each click reads the clicked row's
     * own panel visibility instead.
     */
    private int isOpen = 0;

    @Override
    protected void convert(BaseViewHolder helper, YaksTypeListBeans item) {
        // Positions 0, 1 and 2 of rights_interests fill the milk, travel and shares slots in that
        // order, so each item needs at least three entries and each must be a RightsInterests.
        helper.setText(R.id.yaks_no, item.getYaks_no())
                .setText(R.id.yaks_price, item.getAdopted_fee())
                .setText(R.id.milk,((RightsInterests) item.getRights_interests().get(0)).getTitle())
                .setText(R.id.travel,((RightsInterests) item.getRights_interests().get(1)).getTitle())
                .setText(R.id.shares,((RightsInterests) item.getRights_interests().get(2)).getTitle())
                .setText(R.id.time, "放牧期限"+item.getYear_range()+"天")
                .addOnClickListener(R.id.fosterage)
                .addOnClickListener(R.id.header_img_url);
        GlideUtils.showImg(mContext, item.getYaks_img(), helper.getView(R.id.header_img_url));
        GlideUtils.showImg(mContext, ((RightsInterests) item.getRights_interests().get(0)).getIcon_img(), helper.getView(R.id.milk_icon));
        GlideUtils.showImg(mContext, ((RightsInterests) item.getRights_interests().get(1)).getIcon_img(), helper.getView(R.id.travel_icon));
        GlideUtils.showImg(mContext, ((RightsInterests) item.getRights_interests().get(2)).getIcon_img(), helper.getView(R.id.shares_icon));
        LinearLayout ll_open = helper.getView(R.id.ll_open);
        final ImageView tv_expand_down = helper.getView(R.id.tv_expand_down);
        final RelativeLayout ll_open_function = helper.getView(R.id.ll_open_function);
        // Every bind starts collapsed because rows are recycled; an expanded panel does not stay
        // open once its row is rebound.
        ll_open_function.setVisibility(View.GONE);
        tv_expand_down.setImageResource(R.mipmap.expand_down);
        ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle reads the panel's current visibility, so each row flips on its own
                // and the arrow icon follows the panel.
                if (ll_open_function.getVisibility() != View.VISIBLE){
                    ll_open_function.setVisibility(View.VISIBLE);
                    tv_expand_down.setImageResource(R.mipmap.fold_up);
                    isOpen = 1;
                }else {
                    ll_open_function.setVisibility(View.GONE);
                    tv_expand_down.setImageResource(R.mipmap.expand_down);
                    isOpen = 0;
                }
            }
        });

    }

}
