/*
 * Binds rows for a list of strings without reading the item. convert writes the same values into
 * the name, the start and end date and time fields, and the state field. It also passes the same
 * image string to GlideUtils for header_img_url.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class RequestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RequestAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.request_name, "")
                .setText(R.id.tv_date_today, "")
                .setText(R.id.tv_date_hms, "")
                .setText(R.id.tv_date_today_end, "")
                .setText(R.id.tv_date_hms_end, "")
                .setText(R.id.state, "");
        GlideUtils.showImg(mContext, "", helper.getView(R.id.header_img_url));

    }
}
