/*
 * Shows transfer records with phone, dates, card type, status, a day count and a rounded card
 * image. Each record also gets a horizontal nested list of its rights. The withdraw button and the
 * collection time are shown or hidden per item, and taps on withdraw go to the child-click
 * listener.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TransferListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class TransferListAdapter extends BaseQuickAdapter<TransferListBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    private MineRightsInterestsAdapter adapter;
    public TransferListAdapter(int layoutResId, @Nullable List<TransferListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferListBean item) {
        helper.setText(R.id.phone, item.getTransfer_cellphone())
                .setText(R.id.data_time, item.getCreate_date())
                .setText(R.id.type_name, item.getAdopted_type_name())
                .setText(R.id.collection_time, "领取时间： " + item.getTransfer_get_date())
                .setText(R.id.status, item.getTransfer_status_info())
                .setText(R.id.time_text, item.getYear_range() + "天")
                .addOnClickListener(R.id.withdraw);
        GlideUtils.showRoundCornerImg(mContext, item.getRights_interests_card_img(), helper.getView(R.id.img_header), 4);
        ImageView withdraw = helper.getView(R.id.withdraw);
        TextView collection_time = helper.getView(R.id.collection_time);
        // Visibility is set in both branches because rows are recycled; withdraw is visible only
        // when is_reback equals 1.
        if (item.getIs_reback()==1){
            withdraw.setVisibility(View.VISIBLE);
        }else {
            withdraw.setVisibility(View.GONE);
        }
        // The collection-time label was already filled with its prefix above. It is hidden when
        // the transfer get date is null or empty, so no bare prefix is shown.
        if (!TextUtils.isEmpty(item.getTransfer_get_date())){
            collection_time.setVisibility(View.VISIBLE);
        }else {
            collection_time.setVisibility(View.GONE);
        }
        RecyclerView ri = helper.getView(R.id.rv_ri);
        // A new horizontal layout manager and MineRightsInterestsAdapter are created on each bind,
        // so the nested list shows this item's rights even when the row view is reused.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ri.setLayoutManager(linearLayoutManager);

        adapter = new MineRightsInterestsAdapter(R.layout.mine_rights_interests_item, item.getRights_interests());
        ri.setAdapter(adapter);

    }
}
