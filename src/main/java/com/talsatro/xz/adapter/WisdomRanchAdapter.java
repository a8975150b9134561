/*
 * Binds each ranch video entry to one row of a BaseQuickAdapter list. The entry's video name goes
 * into the text view, and its cover image is loaded into the image view through GlideUtils with a
 * corner radius argument of 10.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.WisdomRanchBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

/**
 *  牧场之家
 */
public class WisdomRanchAdapter extends BaseQuickAdapter<WisdomRanchBean.AreaVedioList, BaseViewHolder> {
    public WisdomRanchAdapter(int layoutResId, @Nullable List<WisdomRanchBean.AreaVedioList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WisdomRanchBean.AreaVedioList item) {
        helper.setText(R.id.tv_manage, item.getRanch_vedio_name());
        // mContext is the adapter's context from BaseQuickAdapter. The image view is looked up per
        // bind, so recycled rows get the new entry's image.
        GlideUtils.showRoundCornerImg(mContext, item.getVedio_img(), helper.getView(R.id.iv_recommend), 10);
    }
}
