/*
 * Renders a feed of news items in five layouts, chosen per item by its item type; type 1 loads no
 * cover, types 2, 4 and 5 load one and type 3 loads three. Every layout gets the same title,
 * source, read count and a relative creation time computed by getTimeStateNew. Each layout also
 * gets a tag image whose view is hidden when the tag URL is empty. The layout registered for a
 * type in the constructor and the matching case in convert must agree on the same number.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.FocusingListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

public class FocusingAdapter extends BaseMultiItemQuickAdapter<FocusingListBean.AreaList, BaseViewHolder> {


    /**
     * Registers one layout per item type; getItemType() of each element must return one of these
     * numbers to get a bound layout, and a new type needs both an entry here and a case in
     * convert.
     */
    public FocusingAdapter(List<FocusingListBean.AreaList> data) {
        super(data);
        addItemType(1, R.layout.title_item);
        addItemType(2, R.layout.title_bigimg_item);
        addItemType(3, R.layout.title_three_img_item);
        addItemType(4, R.layout.title_small_img_item);
        addItemType(5, R.layout.title_video_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, FocusingListBean.AreaList moment) {
        // Every case binds the same common fields. The cases differ only in the title view id
        // (text_title for type 1, title otherwise) and in how many cover images they load.
        switch (moment.getItemType()) {
            case 1:
                helper.setText(R.id.text_title, moment.getNews_title())
                        .setText(R.id.text_source, moment.getSource())
                        .setText(R.id.read_num, moment.getRead_num())
                        .setText(R.id.create_time, getTimeStateNew(moment.getCreate_date()));

                // The tag image is requested before the empty check, and the view is then hidden
                // when the URL is empty. Both visibility branches are needed because recycled
                // holders keep the previous item's state.
                GlideUtils.showImg(mContext, moment.getTag_img(), helper.getView(R.id.to_top));
                if (!TextUtils.isEmpty(moment.getTag_img())) {
                    helper.getView(R.id.to_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.to_top).setVisibility(View.GONE);
                }
                // Source is shown only when non-empty, and hidden otherwise, so a reused row does
                // not keep showing an older source line.
                if (!TextUtils.isEmpty(moment.getSource())) {
                    helper.getView(R.id.text_source).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_source, moment.getSource());

                } else {
                    helper.getView(R.id.text_source).setVisibility(View.GONE);
                }

                break;
            case 2:

                helper.setText(R.id.title, moment.getNews_title())
                        .setText(R.id.text_source, moment.getSource())
                        .setText(R.id.read_num, moment.getRead_num())
                        .setText(R.id.create_time, getTimeStateNew(moment.getCreate_date()));


                if (!TextUtils.isEmpty(moment.getTag_img())) {
                    helper.getView(R.id.to_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.to_top).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(moment.getSource())) {
                    helper.getView(R.id.text_source).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_source, moment.getSource());

                } else {
                    helper.getView(R.id.text_source).setVisibility(View.GONE);
                }
                // Requires news_cover_imgs to hold at least one entry; get(0) throws on an empty
                // list.
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(0), helper.getView(R.id.big_img), 16);

                GlideUtils.showImg(mContext, moment.getTag_img(), helper.getView(R.id.to_top));


                break;
            case 3:


                helper.setText(R.id.title, moment.getNews_title())
                        .setText(R.id.text_source, moment.getSource())
                        .setText(R.id.read_num, moment.getRead_num())
                        .setText(R.id.create_time, getTimeStateNew(moment.getCreate_date()));
                if (!TextUtils.isEmpty(moment.getTag_img())) {
                    helper.getView(R.id.to_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.to_top).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(moment.getSource())) {
                    helper.getView(R.id.text_source).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_source, moment.getSource());

                } else {
                    helper.getView(R.id.text_source).setVisibility(View.GONE);
                }

                // Type 3 needs at least three cover URLs; entries 0, 1 and 2 fill the three image
                // views in order.
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(0), helper.getView(R.id.one_img), 16);
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(1), helper.getView(R.id.two_img), 16);
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(2), helper.getView(R.id.three_img), 16);

                GlideUtils.showImg(mContext, moment.getTag_img(), helper.getView(R.id.to_top));

                break;
            case 4:


                helper.setText(R.id.title, moment.getNews_title())
                        .setText(R.id.text_source, moment.getSource())
                        .setText(R.id.read_num, moment.getRead_num())
                        .setText(R.id.create_time, getTimeStateNew(moment.getCreate_date()));
                if (!TextUtils.isEmpty(moment.getTag_img())) {
                    helper.getView(R.id.to_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.to_top).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(moment.getSource())) {
                    helper.getView(R.id.text_source).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_source, moment.getSource());

                } else {
                    helper.getView(R.id.text_source).setVisibility(View.GONE);
                }
                // The small-cover layout reads only the first cover.
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(0), helper.getView(R.id.small_img), 16);
                GlideUtils.showImg(mContext, moment.getTag_img(), helper.getView(R.id.to_top));

                break;
            case 5:


                helper.setText(R.id.title, moment.getNews_title())
                        .setText(R.id.text_source, moment.getSource())
                        .setText(R.id.read_num, moment.getRead_num())
                        .setText(R.id.create_time, getTimeStateNew(moment.getCreate_date()));
                if (!TextUtils.isEmpty(moment.getTag_img())) {
                    helper.getView(R.id.to_top).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.to_top).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(moment.getSource())) {
                    helper.getView(R.id.text_source).setVisibility(View.VISIBLE);
                    helper.setText(R.id.text_source, moment.getSource());

                } else {
                    helper.getView(R.id.text_source).setVisibility(View.GONE);
                }
                // The video layout shows the first cover as its preview image.
                GlideUtils.showRoundCornerImg(mContext, moment.getNews_cover_imgs().get(0), helper.getView(R.id.video_img), 16);
                GlideUtils.showImg(mContext, moment.getTag_img(), helper.getView(R.id.to_top));

                break;

            // Unknown types bind nothing and leave the holder's views as they were.
            default:
                break;
        }


    }

    /**
     * Converts a "yyyy-MM-dd" date to a relative label. Text that fails to parse, including null,
     * is caught and gives "". Under three whole days the result is "N天前" for 1 or 2 days, else
     * "N小时前", else "N分钟前", else "刚刚". From three days on it returns the date formatted back as
     * yyyy-MM-dd.
     */
    private static String getTimeStateNew(String timeStr) {

        String sstr = "";
        try {
            SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing gives midnight of that day in the default time zone, so ages are measured
            // from midnight, not from an actual time of creation.
            long s = sdfd.parse(timeStr).getTime();
            // The millisecond value is cut to whole seconds and kept as text, e.g. 1700000000123
            // ms becomes "1700000000".
            sstr = String.valueOf(s / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // A value of at least 1e9 and below 1e12 gets "000" appended, so "1700000000" becomes
        // "1700000000000": milliseconds again, with the sub-second part dropped.
        if (Long.parseLong(sstr) / Long.parseLong("1000000000000") < 1 && Long.parseLong(sstr) / Long.parseLong("1000000000") >= 1) {
            //毫秒级时间戳


            sstr += "000";
        }
        Timestamp creattime = new Timestamp(Long.parseLong(sstr));
        Timestamp nowtime = new Timestamp(System.currentTimeMillis());


        SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");


        // Whole elapsed days by integer division, e.g. 30 hours is 108000000 ms, which gives 1 day
        // and "1天前".
        long days = (nowtime.getTime() - creattime.getTime()) / (60 * 60 * 24 * 1000);
        if (days < 3) {
            if (days <= 2 && days >= 1) {
                return days + "天前";
            }
            // Reached when days is 0 or negative. For example, 5 hours after midnight gives
            // "5小时前". A date after the current time makes hours and minutes negative, so it ends
            // at "刚刚".
            long hours = (nowtime.getTime() - creattime.getTime()) / (60 * 60 * 1000);

            if (hours >= 1) {
                return hours + "小时前";

            }

            long miniute = (nowtime.getTime() - creattime.getTime()) / (60 * 1000);

            if (miniute >= 1) {
                return miniute + "分钟前";
            }

            return "刚刚";
        } else {
            // Three or more elapsed days show the absolute date instead of a relative label.
            return sdfd.format(creattime);
        }

    }


}
