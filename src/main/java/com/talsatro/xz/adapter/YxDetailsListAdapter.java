/*
 * Fills the "guess you like" goods rows on the detail screen. Each row shows the vip price, the
 * struck-through original price, the title and a rounded image. A helper can turn a title into a
 * span that starts with the free-shipping icon.
 */
package com.talsatro.xz.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

/**
 * M 商城详情猜你喜欢
 */
public class YxDetailsListAdapter extends BaseQuickAdapter<MyshopHomeBean.AreaGoogsForyouListBean, BaseViewHolder> {
    public YxDetailsListAdapter(int layoutResId, @Nullable List<MyshopHomeBean.AreaGoogsForyouListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyshopHomeBean.AreaGoogsForyouListBean bean) {
        // Both prices are shown as the raw strings from the bean, with no currency sign.
        helper.setText(R.id.tv_price, bean.getVip_price())
                .setText(R.id.tv_original_price, bean.getOriginal_price())
                .setText(R.id.tv_manage, bean.getGoods_title());
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // setFlags sets the paint flags to exactly the strike-through flag. The original price is
        // therefore drawn crossed out.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bean.getIs_shipping();
        GlideUtils.showRoundCornerImg(mContext, bean.getGoods_img(), helper.getView(R.id.iv_recommend), 7);
    }

    /**
     * Builds the title as "placeholder + space + title" and swaps the placeholder for the
     * free-shipping drawable. The drawable is 23 by 12 dp and sits on the text baseline.
     */
    private void getItemTitle(TextView t, MyshopHomeBean.AreaGoogsForyouListBean bean){
        SpannableString spannableString = new SpannableString("图 " +bean.getGoods_title());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.yx_free_shipping_ic);
        drawable.setBounds(0, 0, DensityUtils.dip2px(mContext, 23), DensityUtils.dip2px(mContext, 12));
        // The span covers only index 0, which is the placeholder character, so the title text
        // after the space stays plain.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        t.setText(spannableString);
    }
}
