/*
 * Binds each yak entry to a row with number, fee, name, weather, rounded coordinates, three
 * rights-and-interests slots, a gender icon and a collapsible function panel. Coordinates pass
 * through KeepDecimals for display and through firstZero to decide whether they are shown. The
 * weather part is hidden when its text is empty, and the coordinates when latitude is empty or
 * either coordinate starts with "0". Every bind resets the panel to collapsed, and a click on
 * ll_open toggles it and writes the shared isOpen flag.
 */
package com.talsatro.xz.adapter;

import android.annotation.SuppressLint;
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
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.mvp.model.callbackbean.YaksTypeListBeans;
import com.talsatro.xz.utils.GlideUtils;

import java.text.NumberFormat;
import java.util.List;

public class FosterageListAdapter extends BaseQuickAdapter<YaksTypeListBeans, BaseViewHolder> {
    /**
     * A single adapter-wide flag: every row's expand click sets this same value.
     */
    private int isOpen = 0;

    public FosterageListAdapter(int layoutResId, @Nullable List<YaksTypeListBeans> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder holder, YaksTypeListBeans item) {
        // Entries 0 to 2 of getRights_interests() feed the milk, travel and shares slots, so the
        // list must hold at least three items. Clicks on the yak image go to the adapter's
        // child-click listener.
        holder.setText(R.id.yaks_no, item.getYaks_no())
                .setText(R.id.yaks_price, item.getAdopted_fee())
                .setText(R.id.yaks_name, item.getYaks_name())
                .setText(R.id.tv_weather, item.getWeather_info())
                .setText(R.id.longitude, KeepDecimals(item.getLongitude()))
                .setText(R.id.latitude, KeepDecimals(item.getLatitude()))
                .setText(R.id.milk, item.getRights_interests().get(0).getTitle())
                .setText(R.id.travel, item.getRights_interests().get(1).getTitle())
                .setText(R.id.shares, item.getRights_interests().get(2).getTitle())
                .setText(R.id.time, "放牧期限" + item.getYear_range() + "天")
                .addOnClickListener(R.id.header_img_url);
        ImageView genderIcon = holder.getView(R.id.gender_icon);

        TextView tvWeather = holder.getView(R.id.tv_weather);
        ImageView weatherIcon = holder.getView(R.id.weather_icon);
        TextView longitude = holder.getView(R.id.longitude);
        TextView latitude = holder.getView(R.id.latitude);
        ImageView laloIcon = holder.getView(R.id.lalo_icon);
        LinearLayout llMiddle = holder.getView(R.id.ll_middle);
        // The middle block is hidden on every bind, whatever the item holds.
        llMiddle.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getWeather_info())) {
            tvWeather.setVisibility(View.GONE);
            weatherIcon.setVisibility(View.GONE);

        } else {
            tvWeather.setVisibility(View.VISIBLE);
            weatherIcon.setVisibility(View.VISIBLE);
        }

        // Coordinates are first made visible so a reused row starts from a known state; either
        // check below can then hide them.
        longitude.setVisibility(View.VISIBLE);
        latitude.setVisibility(View.VISIBLE);
        laloIcon.setVisibility(View.VISIBLE);

        // Only latitude is tested for emptiness here, and the next check covers values that begin
        // with "0".
        if (TextUtils.isEmpty(item.getLatitude())) {
            longitude.setVisibility(View.GONE);
            latitude.setVisibility(View.GONE);
            laloIcon.setVisibility(View.GONE);

        }
        // E.g. a longitude of "0.0" hides all three coordinate views even when latitude is set.
        if (firstZero(item.getLongitude()) || firstZero(item.getLatitude())) {
            longitude.setVisibility(View.GONE);
            latitude.setVisibility(View.GONE);
            laloIcon.setVisibility(View.GONE);

        }

        // Sex 1 gets the bull icon; any other value, including 0, gets the cows icon.
        if (item.getYaks_sex() == 1) {
            genderIcon.setImageResource(R.mipmap.bull);
        } else {
            genderIcon.setImageResource(R.mipmap.cows);
        }


        GlideUtils.showImg(mContext, item.getYaks_img(), holder.getView(R.id.header_img_url));
        GlideUtils.showImg(mContext, item.getWeather_img(), holder.getView(R.id.weather_icon));
        GlideUtils.showImg(mContext, item.getRights_interests().get(0).getIcon_img(), holder.getView(R.id.milk_icon));
        GlideUtils.showImg(mContext, item.getRights_interests().get(1).getIcon_img(), holder.getView(R.id.travel_icon));
        GlideUtils.showImg(mContext, item.getRights_interests().get(2).getIcon_img(), holder.getView(R.id.shares_icon));
        LinearLayout ll_open = holder.getView(R.id.ll_open);
        final ImageView tv_expand_down = holder.getView(R.id.tv_expand_down);
        final RelativeLayout ll_open_function = holder.getView(R.id.ll_open_function);
        // Reset to collapsed before the listener is attached, so a recycled holder never shows an
        // earlier row's open panel.
        ll_open_function.setVisibility(View.GONE);
        tv_expand_down.setImageResource(R.mipmap.expand_down);

        ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the panel's current visibility rather than isOpen, so each row
                // flips on its own state.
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
     * True only when the first character is '0', e.g. "0.5" or "0". "-0.5" and "10.2" give false,
     * as do null and empty text.
     */
    private boolean firstZero(String time) {
        boolean isZero = false;
        // empty coordinates are hidden by the caller already
        if (TextUtils.isEmpty(time)) {
            return isZero;
        }
        String str = time.substring(0, 1);

        if (str.equals("0")) {
            isZero = true;
        }

        return isZero;

    }

    /**
     * Formats to at most two fraction digits in the default locale, e.g. "91.1234" becomes "91.12"
     * and "91.5" stays "91.5"; large values may get that locale's grouping separators. Empty or
     * null input gives "". Any other text must parse as a double, or NumberFormatException
     * propagates out of convert.
     */
    private String KeepDecimals(String latitude) {
        String keep = null;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        if (!TextUtils.isEmpty(latitude)) {

            double latitude_number = Double.parseDouble(latitude);
            keep = nf.format(latitude_number);
            return keep;
        }
        return "";


    }
}
