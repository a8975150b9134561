/*
 * Shows the home page banner images. Each row's image size depends on the bean's type: type "1"
 * gets the tall size and any other type, including an empty or null one, gets the short size.
 * Sizes come from dimension resources converted to pixels.
 */
package com.talsatro.xz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.YxSmartranchindexBean;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtil;

import java.util.List;

/**
 * M 商城首页广告banner
 */
public class YxShopHomeGaoyuanImage1Adapter extends BaseQuickAdapter<YxSmartranchindexBean.AreaImportantListBean, BaseViewHolder> {
    public YxShopHomeGaoyuanImage1Adapter(int layoutResId, @Nullable List<YxSmartranchindexBean.AreaImportantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YxSmartranchindexBean.AreaImportantListBean bean) {
        ImageView imageView = helper.getView(R.id.image);

        // isEmpty is checked first, so a null type never reaches equals. Only the exact string "1"
        // takes the tall branch.
        if (!StringUtil.isEmpty(bean.getType()) && bean.getType().equals("1")) {
            // The width is w355 for both branches, and the height is w225 here versus w111 in the
            // other branch.
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(getsize(R.dimen.w355),getsize(R.dimen.w225));
            imageView.setLayoutParams(pl);
            // The tall image uses the showImg overload with an extra trailing argument. The short
            // image below uses the shorter overload.
            GlideUtils.showImg(mContext, bean.getImportant_img_url().trim(),0, imageView,0);
        } else {
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(getsize(R.dimen.w355),getsize(R.dimen.w111));
            imageView.setLayoutParams(pl);
            GlideUtils.showImg(mContext, bean.getImportant_img_url().trim(),0, imageView);
        }
    }
    /**
     * Turns a dimension resource id into whole pixels for the current screen density.
     */
    private int getsize(int w){
        return mContext.getResources().getDimensionPixelOffset(w);
    }
}
