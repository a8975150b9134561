/*
 * Lists shipping addresses for choosing one when confirming an order. The row whose bean id equals
 * the id passed to the constructor is drawn in the highlight colour, and every other row gets its
 * original text colours back.
 */
package com.talsatro.xz.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;

import java.util.List;

/**
 * M  商城订单确认地址选择
 */
public class YxDetailsAddressAdapter extends BaseQuickAdapter<ShippingAddressBean, BaseViewHolder> {
    /**
     * Id of the selected address. It is fixed at construction, so changing the selection means
     * building a new adapter.
     */
    private int addressId;
    public YxDetailsAddressAdapter(int layoutResId, @Nullable List<ShippingAddressBean> data, int addressId) {
        super(layoutResId, data);
        this.addressId=addressId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean bean) {
        helper.setText(R.id.tv_address_name, bean.getAddress());
        TextView tvAddressName = helper.getView(R.id.tv_address_name);
        // Rows are recycled, so the text view's default colours are saved once under a tag keyed
        // by its own id. They are saved before any highlight is applied.
        if (tvAddressName.getTag(R.id.tv_address_name) == null) {
            tvAddressName.setTag(R.id.tv_address_name, tvAddressName.getTextColors());
        }
        if(addressId == bean.getId()){
            helper.setTextColor(R.id.tv_address_name, mContext.getResources().getColor(R.color.color_C1001A));
        } else {
            // The saved colours are restored here so that a reused, formerly highlighted row does
            // not keep the red colour.
            tvAddressName.setTextColor((ColorStateList) tvAddressName.getTag(R.id.tv_address_name));
        }
    }
}
