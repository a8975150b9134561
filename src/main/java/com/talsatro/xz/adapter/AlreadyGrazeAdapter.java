/*
 * Binds each AlreadyGrazeListBean.YaksList into a row of grazing details: number, fee, name, type,
 * masked herder phone, start date, weather, coordinates, three rights entries and the grazing
 * period. All optional views are made visible first and then hidden by rules, so recycled rows
 * never keep a previous item's state. firstZero, KeepDecimals and replace turn the raw strings
 * into display form. The ll_open click listener toggles the function panel.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.AlreadyGrazeListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.text.NumberFormat;
import java.util.List;

public class AlreadyGrazeAdapter extends BaseQuickAdapter<AlreadyGrazeListBean.YaksList, BaseViewHolder> {
    public AlreadyGrazeAdapter(int layoutResId, @Nullable List<AlreadyGrazeListBean.YaksList> data) {
        super(layoutResId, data);
    }

    private int isOpen = 0; // 控制展开与关闭的变量

    @Override
    protected void convert(final BaseViewHolder helper, AlreadyGrazeListBean.YaksList item) {
        helper.setText(R.id.yaks_no, item.getYaks_no())
                .setText(R.id.yaks_price, item.getAdopted_fee())
                .setText(R.id.yaks_name, item.getYaks_name())
                .setText(R.id.graze_way, item.getAdopted_type_name())
                .setText(R.id.graze_herder, replace(item.getAdopted_cellphone()))
                .setText(R.id.graze_time, item.getAdopted_start_date())
                .setText(R.id.tv_weather, item.getWeather_info())
                .setText(R.id.longitude, KeepDecimals(item.getLongitude()))
                .setText(R.id.latitude, KeepDecimals(item.getLatitude()))
                .setText(R.id.milk, item.getRights_interests().get(0).getTitle())
                .setText(R.id.travel, item.getRights_interests().get(1).getTitle())
                .setText(R.id.shares, item.getRights_interests().get(2).getTitle())
                .setText(R.id.time,"放牧期限"+ item.getYear_range()+"天")
                .addOnClickListener(R.id.header_img_url);
        ImageView gender_icon = helper.getView(R.id.gender_icon);
        TextView tv_weather= helper.getView(R.id.tv_weather);
        ImageView weather_icon = helper.getView(R.id.weather_icon);
        TextView longitude = helper.getView(R.id.longitude);
        TextView latitude = helper.getView(R.id.latitude);
        ImageView lalo_icon = helper.getView(R.id.lalo_icon);
        LinearLayout ll_middle = helper.getView(R.id.ll_middle);
        // The middle block is always hidden. The next five lines reset visibility before the
        // checks below hide what does not apply.
        ll_middle.setVisibility(View.GONE);
        tv_weather.setVisibility(View.VISIBLE);
        weather_icon.setVisibility(View.VISIBLE);
        longitude.setVisibility(View.VISIBLE);
        latitude.setVisibility(View.VISIBLE);
        lalo_icon.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getWeather_info())){
            tv_weather.setVisibility(View.GONE);
            weather_icon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getLatitude())) {
            longitude.setVisibility(View.GONE);
            latitude.setVisibility(View.GONE);
            lalo_icon.setVisibility(View.GONE);
        }
        // Coordinates are also hidden when either value is empty or starts with the character 0.
        // So 0.0 or 0.512 hides them, while 12.5 or -0.5 does not.
        if (firstZero(item.getLongitude())||firstZero(item.getLatitude())) {
            longitude.setVisibility(View.GONE);
            latitude.setVisibility(View.GONE);
            lalo_icon.setVisibility(View.GONE);
        }
        int yaks_sex = item.getYaks_sex();//公1 母2

        // Sex code 1 shows the bull icon; any other value, including unknown codes, shows the cow
        // icon.
        if (yaks_sex == 1){
            gender_icon.setImageResource(R.mipmap.bull);
        }else {
            gender_icon.setImageResource(R.mipmap.cows);
        }

        GlideUtils.showImg(mContext,item.getYaks_img(),helper.getView(R.id.header_img_url));
        GlideUtils.showImg(mContext,item.getWeather_img(),helper.getView(R.id.weather_icon));
        GlideUtils.showImg(mContext,item.getRights_interests().get(0).getIcon_img(),helper.getView(R.id.milk_icon));
        GlideUtils.showImg(mContext,item.getRights_interests().get(1).getIcon_img(),helper.getView(R.id.travel_icon));
        GlideUtils.showImg(mContext,item.getRights_interests().get(2).getIcon_img(),helper.getView(R.id.shares_icon));

       final LinearLayout ll_open = helper.getView(R.id.ll_open);
        final ImageView tv_expand_down = helper.getView(R.id.tv_expand_down);
        final RelativeLayout ll_open_function = helper.getView(R.id.ll_open_function);
        // Each bind starts collapsed with the down arrow, so a recycled row does not carry over an
        // expanded panel.
        ll_open_function.setVisibility(View.GONE);
        tv_expand_down.setImageResource(R.mipmap.expand_down);
        // The tapped row's own panel visibility decides the toggle. A tap toggles the panel and
        // arrow icon of the tapped row only.
        ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_open_function.getVisibility() != View.VISIBLE) {
                    ll_open_function.setVisibility(View.VISIBLE);
                    tv_expand_down.setImageResource(R.mipmap.fold_up);
                    isOpen = 1;
                } else {
                    ll_open_function.setVisibility(View.GONE);
                    tv_expand_down.setImageResource(R.mipmap.expand_down);
                    isOpen = 0;
                }

            }
        });

    }
    /**
     * Returns true for null or empty input, so a missing coordinate counts the same as one
     * beginning with 0.
     */
    private boolean firstZero(String lalo){
        if (!TextUtils.isEmpty(lalo)){
            String first = lalo.substring(0, 1);
            if (first.equals("0")){
                return true;
            }else {
                return false;
            }
        }else {
            return  true;
        }
    }
    /**
     * Keeps at most two fraction digits in the default locale, so 88.126 becomes 88.13. Empty
     * input gives an empty string, and non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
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
    // Masks the 4th to 7th digits of the phone number
    private String replace(String phone) {
        // Keeps the first three characters and everything from index 7, so an 11-digit number
        // shows 3 digits, four asterisks and the last 4. A non-empty string shorter than 7
        // characters makes substring throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(phone)) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        } else {
            return "";
        }
    }
}
