/*
 * Binds the flash-sale goods rows on the mall home page. Each row shows prices with a yuan sign,
 * the title, seller, reward and integral text, and a rounded image. A free-shipping item gets its
 * title replaced by a span that starts with an icon. The integral price is worked out with
 * BigDecimal.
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
import com.talsatro.xz.mvp.model.callbackbean.YxSeckillListBean;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * M 商城首页 限时秒杀
 */
public class YxShopSeckillListAdapter extends BaseQuickAdapter<YxSeckillListBean.AreaGoodsListBean, BaseViewHolder> {
    public YxShopSeckillListAdapter(int layoutResId, @Nullable List<YxSeckillListBean.AreaGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YxSeckillListBean.AreaGoodsListBean bean) {
        helper.setText(R.id.tv_price, "¥" +bean.getVip_price())
                .setText(R.id.tv_original_price,"¥" + bean.getOriginal_price())
                .setText(R.id.tv_manage, bean.getGoods_title())
                .setText(R.id.tv_itemsale, "¥" + bean.getConsume_reward())
                .setText(R.id.tv_shop_name, bean.getSeller_title())
                .setText(R.id.tv_use_integral, "下单最高可获赠"+bean.getUse_integral()+"积分");
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // ORing keeps the text view's existing paint flags and only adds strike-through.
        tv_original_price.getPaint().setFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        int shipping = bean.getIs_shipping();
        // This runs after the plain title was set, so for free-shipping items (flag 1) the icon
        // title overwrites it. Any other value keeps the plain title.
        if(shipping == 1){
            getItemTitle(helper.getView(R.id.tv_manage),bean);
        }
        if(!StringUtils.isEmpty(bean.getUse_integral())){
            // Both values must parse as numbers. BigDecimal.valueOf uses the double's string form,
            // so "59.9" minus "10" gives exactly "49.9", while "128" minus "20" gives "108.0".
            helper.setText(R.id.tv_integral_price, "¥" +BigDecimal.valueOf(Double.valueOf(bean.getVip_price())).subtract(BigDecimal.valueOf(Double.valueOf(bean.getUse_integral()))).toPlainString());
        }else{
            helper.setText(R.id.tv_integral_price, "¥" +bean.getVip_price());
        }

        GlideUtils.showRoundCornerImg(mContext, bean.getGoods_img(), helper.getView(R.id.iv_recommend), 10);
    }

    /**
     * Replaces the first character of "placeholder + space + title" with the free-shipping
     * drawable, 23 by 12 dp and baseline aligned, and puts the span on the title view.
     */
    private void getItemTitle(TextView t,YxSeckillListBean.AreaGoodsListBean bean){
        SpannableString spannableString = new SpannableString("图 " +bean.getGoods_title());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.yx_free_shipping_ic);
        drawable.setBounds(0, 0, DensityUtils.dip2px(mContext, 23), DensityUtils.dip2px(mContext, 12));
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        t.setText(spannableString);
    }
}
