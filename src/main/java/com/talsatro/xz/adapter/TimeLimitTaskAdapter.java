/*
 * Binds one row per String item and registers go_receive as a child click target, so its taps are
 * reported separately from row taps.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class TimeLimitTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TimeLimitTaskAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder helper, String item) {
        // addOnClickListener routes go_receive taps to the listener set with
        // setOnItemChildClickListener, which also receives the row position.
        helper.setText(R.id.title, "")
                .setText(R.id.integral, "")
                .setText(R.id.content, "")
                .addOnClickListener(R.id.go_receive)
        ;

        GlideUtils.showImg(mContext, "", helper.getView(R.id.head_img));

    }
}
