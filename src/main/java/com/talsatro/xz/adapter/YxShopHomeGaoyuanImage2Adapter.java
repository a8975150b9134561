/*
 * Shows the detail images on the mall home page one per row. Each row just loads the bean's
 * trimmed image URL into the image view.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.YxSmartranchindexBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

/**
 * M 商城首页图片详情
 */
public class YxShopHomeGaoyuanImage2Adapter extends BaseQuickAdapter<YxSmartranchindexBean.AreaDetailsListBean, BaseViewHolder> {
    public YxShopHomeGaoyuanImage2Adapter(int layoutResId, @Nullable List<YxSmartranchindexBean.AreaDetailsListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, YxSmartranchindexBean.AreaDetailsListBean bean) {
        // The URL is trimmed before loading, so leading or trailing spaces from the server do not
        // break the image request.
        GlideUtils.showImg(mContext, bean.getDetails_img_url().trim(),0,helper.getView(R.id.image));
    }

}
