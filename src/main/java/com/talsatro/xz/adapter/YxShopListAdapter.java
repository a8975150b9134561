/*
 * Binds the goods list rows on the mall home page. Each row loads a rounded image and fills in the
 * vip price with its decimals shrunk by getPrice. It also shows the struck-through original price,
 * the title, and the integral text with its price after subtracting the integral. Tag chips built
 * by addBottomTextView fill a bottom strip, which is hidden when there are no tags.
 */
package com.talsatro.xz.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtils;

import java.util.List;

public class YxShopListAdapter extends BaseQuickAdapter<MyshopHomeBean.AreaGoogsForyouListBean, BaseViewHolder> {
    public YxShopListAdapter(int layoutResId, @Nullable List<MyshopHomeBean.AreaGoogsForyouListBean> data) {
        super(layoutResId, data);
    }
    int w = 0;
    @Override
    protected void convert(BaseViewHolder helper, MyshopHomeBean.AreaGoogsForyouListBean bean) {
        ImageView imageView = helper.getView(R.id.iv_recommend);
        GlideUtils.showRoundCornerImg(mContext, bean.getGoods_img(), imageView, 10);

        // The use_integral text is joined in as is, so an empty value shows the text around an
        // empty middle.
        helper.setText(R.id.tv_price, getPrice(bean.getVip_price()))
                .setText(R.id.tv_original_price, bean.getOriginal_price())
                .setText(R.id.tv_manage, bean.getGoods_title())
                .setText(R.id.tv_use_integral, "下单最高可获赠"+bean.getUse_integral()+"积分");
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint flags with only the strike-through flag, so the original
        // price is drawn crossed out.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bean.getIs_shipping();
        // Both strings must parse as numbers, or Double.valueOf throws NumberFormatException. The
        // result is printed as a double, for example "128" minus "20" gives "108.0".
        if(!StringUtils.isEmpty(bean.getUse_integral())){
            helper.setText(R.id.tv_integral_price, (Double.valueOf(bean.getVip_price()) - Double.valueOf(bean.getUse_integral()))+"");
        }else{
            // Without an integral the integral price equals the vip price string, unchanged.
            helper.setText(R.id.tv_integral_price, ""+bean.getVip_price());
        }

        if (bean.getGoods_tags()!=null && bean.getGoods_tags().size() > 0){
            LinearLayout linearLayout = helper.getView(R.id.ll_bottom_text);
            linearLayout.setVisibility(View.VISIBLE);
            // Rows are recycled, so old chips are removed before the current tags are added.
            // Without this, chips would pile up across binds.
            linearLayout.removeAllViews();
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (String s: bean.getGoods_tags()) {
                linearLayout.addView(addBottomTextView(s));
            }
        }else{
            LinearLayout linearLayout = helper.getView(R.id.ll_bottom_text);
            // An untagged row also clears its chips and hides the strip, so a reused row shows no
            // stale tags.
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the price as a span whose part from the first dot to the end is drawn at 0.6 of the
     * normal size. For example, "59.90" keeps "59" full size and shrinks ".90".
     */
    private SpannableString getPrice(String price){
        SpannableString str = new SpannableString(price);

        // a price without decimal part has nothing to shrink
        if (str.toString().indexOf(".") < 0) {
            return str;
        }
        float TEXT_SIZE_SPAN = 0.6f;
        // The span starts at the first dot and runs to the end of the string. Only the first dot
        // is used if there are several.
        str.setSpan(//获取dot部分，以“.”开关
                new RelativeSizeSpan(TEXT_SIZE_SPAN),
                str.toString().indexOf("."),
                str.toString().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * Builds one tag chip with an orange-framed background, 9sp text and a right margin from
     * dimension w4, so chips sit apart in the horizontal strip.
     */
    private TextView addBottomTextView(String s){
        TextView txt = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, getsize(R.dimen.w4), 0);
        txt.setBackgroundResource(R.drawable.bg_people_frame_orange);
        // setPadding takes raw pixels, so this padding does not scale with screen density.
        txt.setPadding(6, 3, 6, 4);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
        txt.setTextColor(mContext.getResources().getColor(R.color.color_C78D58));
        txt.setText(s);
        txt.setLayoutParams(layoutParams);
        return txt;
    }
    /**
     * Turns a dimension resource id into whole pixels for the current density.
     */
    private int getsize(int w){
        return mContext.getResources().getDimensionPixelOffset(w);
    }

    /**
     * Puts the free-shipping icon, 23 by 12 dp and baseline aligned, in place of the first
     * character of "placeholder + space + title", then sets the result on the given text view.
     */
    private void getItemTitle(TextView t, MyshopHomeBean.AreaGoogsForyouListBean bean){
        SpannableString spannableString = new SpannableString("图 " +bean.getGoods_title());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.yx_free_shipping_ic);
        drawable.setBounds(0, 0, DensityUtils.dip2px(mContext, 23), DensityUtils.dip2px(mContext, 12));
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        t.setText(spannableString);
    }
}
