/*
 * Shows a user's nickname and avatar for each list entry, and shows a null entry as an empty slot
 * with the default image and a blank name.
 */
package com.talsatro.xz.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.NewCustomPreferentialIndexBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class NewCustomePreferentialUsersAdapter extends BaseQuickAdapter<NewCustomPreferentialIndexBean.ActivityUserListBean, BaseViewHolder> {

    public NewCustomePreferentialUsersAdapter(@Nullable List<NewCustomPreferentialIndexBean.ActivityUserListBean> data) {
        super(R.layout.item_new_customer_preferential_users, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCustomPreferentialIndexBean.ActivityUserListBean item) {
        // Both branches set the text and both image visibilities, because a recycled row may still
        // carry the state of the entry it showed before.
        if (item != null) {
            helper.setText(R.id.tv_username, item.getNick_name());
            GlideUtils.showImg(mContext, item.getHeader_img_url(), helper.getView(R.id.iv_image));
            helper.getView(R.id.iv_def_image).setVisibility(View.GONE);
            helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_username, "");
            helper.getView(R.id.iv_def_image).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_image).setVisibility(View.GONE);
        }
    }
}
