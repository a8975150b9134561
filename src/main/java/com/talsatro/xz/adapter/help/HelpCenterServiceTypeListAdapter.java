/*
 * Lists help-center service types, each with a title and a hot image, and opens
 * HelpCenterSolutionDetailActivity with the item's id when the row is tapped.
 */
package com.talsatro.xz.adapter.help;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.help.ServiceTypeListBean;
import com.talsatro.xz.ui.activity.help.HelpCenterSolutionDetailActivity;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class HelpCenterServiceTypeListAdapter extends BaseQuickAdapter<ServiceTypeListBean, BaseViewHolder> {
    public HelpCenterServiceTypeListAdapter(@Nullable List<ServiceTypeListBean> data) {
        super(R.layout.help_center_index_service_type_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeListBean item) {
        helper.setText(R.id.tv_title, item.getService_title());
        // The image URL is trimmed before loading, so surrounding whitespace in the server value
        // does not reach Glide.
        GlideUtils.showImg(mContext, item.getHot_img().trim(), helper.getView(R.id.iv_left));
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            // Only the item id is passed, as the "id" extra; the detail screen works from that id
            // alone.
            mContext.startActivity(new Intent(mContext, HelpCenterSolutionDetailActivity.class).putExtra("id", item.getId()));
        });
    }
}
