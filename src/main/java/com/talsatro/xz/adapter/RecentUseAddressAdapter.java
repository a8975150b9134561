/*
 * Lists addresses with name, masked mobile number and full address, and marks the checked entry
 * through the selected state of its layout.
 */
package com.talsatro.xz.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.ModifyAddressBean;

import java.util.List;

public class RecentUseAddressAdapter extends BaseQuickAdapter<ModifyAddressBean.AddressList, BaseViewHolder> {

    public RecentUseAddressAdapter(int layoutResId, @Nullable List<ModifyAddressBean.AddressList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyAddressBean.AddressList item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, replace(item.getMobile_number()))
                .setText(R.id.tv_address, item.getProvince_name() + item.getCity_name() + item.getRegion_name() + item.getAddress());
        ConstraintLayout layout = helper.getView(R.id.layout);
        // Both states are set because rows are recycled and would otherwise keep the previous
        // entry's selection.
        if (item.isCheck()) {
            layout.setSelected(true);
        } else {
            layout.setSelected(false);
        }
    }

    // Masks the 4th to 7th digits of the phone number
    private String replace(String phone) {
        // Keeps the first three characters and everything from index 7 onward, so 12345678901
        // becomes 123****8901. Null or empty input gives an empty string, and any non-empty value
        // needs at least seven characters for substring to succeed.
        return !TextUtils.isEmpty(phone) ? phone.substring(0, 3) + "****" + phone.substring(7) : "";
    }
}
