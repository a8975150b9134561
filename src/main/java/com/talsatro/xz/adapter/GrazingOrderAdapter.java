/*
 * Fills each order row with the same fixed texts for every field; the String item passed to
 * convert is not read, so all rows look alike. The number of rows still follows the size of the
 * data list.
 */
package com.talsatro.xz.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;

import java.util.List;

public class GrazingOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    MyShopSureOrderNewAdapter adapter;

    public GrazingOrderAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, String item) {

        // Labels such as "订单编号 : " and "创建时间：" are set with no value appended after them.
        holder.setText(R.id.tv_serial_number, "订单编号 : ")
                .setText(R.id.tv_title, "川U6536533363242")
                .setText(R.id.tv_price, "¥10000")
                .setText(R.id.tv_address, "示例地址样例草原")
                .setText(R.id.tv_all_num, "共放牧1头")
                .setText(R.id.tv_all_price, "¥95.00")
                .setText(R.id.tv_create_time, "创建时间：")
                .setText(R.id.tv_graze_type,"放牧类型：")
                .setText(R.id.tv_graze_time,"放牧时间：");
        TextView tv_bottom_1 = holder.getView(R.id.tv_bottom_1);
        TextView tv_bottom_2 = holder.getView(R.id.tv_bottom_2);
        TextView tv_bottom_3 = holder.getView(R.id.tv_bottom_3);


    }
}
