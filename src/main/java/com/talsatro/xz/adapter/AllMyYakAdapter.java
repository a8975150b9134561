/*
 * Binds each MyYaksBean into a list row: text fields, two Glide images and the child click ids
 * that the adapter's item-child click listener will receive. Weather views show only when the
 * weather text is non-empty, and coordinate views only when latitude is non-empty. Every bind
 * first collapses the row's function panel. The arrow's click listener then expands or folds that
 * panel in place.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyYaksBean;
import com.talsatro.xz.utils.GlideUtils;

import java.text.NumberFormat;
import java.util.List;

public class AllMyYakAdapter extends BaseQuickAdapter<MyYaksBean, BaseViewHolder> {

    public AllMyYakAdapter(int layoutResId, @Nullable List<MyYaksBean> data) {
        super(layoutResId, data);
    }

    private int isOpen = 0; // 控制展开与关闭的变量

    @Override
    protected void convert(final BaseViewHolder helper, MyYaksBean item) {
        // The five addOnClickListener ids are reported to the adapter's child click listener, so
        // it can tell which part of the row was tapped.
        helper.setText(R.id.tv_weather, item.getWeather_info())
                .setText(R.id.yaks_no, item.getYaks_no())
                .setText(R.id.yaks_name, "呢称："+item.getYaks_name())
                .setText(R.id.tv_adopted_end_date, "放牧到期："+item.getAdopted_end_date())
                .setText(R.id.longitude, KeepDecimals(item.getLongitude()))
                .setText(R.id.latitude, KeepDecimals(item.getLatitude()))
                .addOnClickListener(R.id.header_img_url)
                .addOnClickListener(R.id.ll_chat)
                .addOnClickListener(R.id.ll_my_milk_station)
                .addOnClickListener(R.id.ll_ask_herdsmen)
                .addOnClickListener(R.id.btn_trajectory);

        ImageView gender_icon = helper.getView(R.id.gender_icon);
        TextView tv_weather= helper.getView(R.id.tv_weather);
       ImageView weather_icon = helper.getView(R.id.weather_icon);
        TextView longitude = helper.getView(R.id.longitude);
        TextView latitude = helper.getView(R.id.latitude);
        ImageView lalo_icon = helper.getView(R.id.lalo_icon);
        if (TextUtils.isEmpty(item.getWeather_info())){
            tv_weather.setVisibility(View.GONE);
            weather_icon.setVisibility(View.GONE);
        } else {
            tv_weather.setVisibility(View.VISIBLE);
            weather_icon.setVisibility(View.VISIBLE);
        }
        // Only latitude decides here: a present latitude with an empty longitude still shows both
        // views, with the longitude one blank.
        if (TextUtils.isEmpty(item.getLatitude())) {
            longitude.setVisibility(View.GONE);
            latitude.setVisibility(View.GONE);
            lalo_icon.setVisibility(View.GONE);
        } else {
            longitude.setVisibility(View.VISIBLE);
            latitude.setVisibility(View.VISIBLE);
            lalo_icon.setVisibility(View.VISIBLE);
        }
        int yaks_sex = item.getYaks_sex();//公1 母2

        GlideUtils.showRoundCornerImg(mContext,item.getYaks_img(),helper.getView(R.id.header_img_url),4);
        GlideUtils.showImg(mContext,item.getWeather_img(),helper.getView(R.id.weather_icon));

        final ImageView tv_expand_down = helper.getView(R.id.tv_expand_down);
        final View v = helper.getView(R.id.view);
        final RelativeLayout ll_open_function = helper.getView(R.id.ll_open_function);
        // Rows are recycled, so the panel, divider and arrow are reset to collapsed on each bind.
        // Otherwise a row scrolled into view could keep the expanded state of a different item.
        ll_open_function.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        tv_expand_down.setImageResource(R.mipmap.expand_down);
        // Each row binds collapsed. Each tap checks this row's panel and flips it, showing or
        // hiding the panel and the divider.
        tv_expand_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_open_function.getVisibility() != View.VISIBLE) {
                    ll_open_function.setVisibility(View.VISIBLE);
                    v.setVisibility(View.VISIBLE);
                    tv_expand_down.setImageResource(R.mipmap.fold_up);
                    isOpen = 1;
                } else {
                    ll_open_function.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                    tv_expand_down.setImageResource(R.mipmap.expand_down);
                    isOpen = 0;
                }

            }
        });

    }
    /**
     * Formats a numeric string in the default locale with at most two fraction digits: 101.7654
     * becomes 101.77 and 3.0 becomes 3. Empty or null input gives an empty string, and text that
     * is not a number makes Double.parseDouble throw NumberFormatException.
     */
    private String KeepDecimals(String countAmount) {
        NumberFormat nf = NumberFormat.getNumberInstance();//创建一个数值格式化对象
        nf.setMaximumFractionDigits(2);//保留两位小数
        if (!TextUtils.isEmpty(countAmount)) {
            double count = Double.parseDouble(countAmount);
            nf.format(count);
            return nf.format(count);
        } else {
            return "";
        }
    }
}
