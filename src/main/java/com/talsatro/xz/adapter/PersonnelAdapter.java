/*
 * Fills a staff row with name, mobile number and avatar, and passes taps on the edit area to
 * BaseQuickAdapter's child click listener.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.PersonalListBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<PersonalListBean, BaseViewHolder> {


    public PersonnelAdapter(int layoutResId, @Nullable List<PersonalListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalListBean item) {

        helper.setText(R.id.tv_name, item.getStaff_name())
                .setText(R.id.tv_phone, item.getStaff_mobile())
                .addOnClickListener(R.id.ll_edit);
        GlideUtils.showImg(mContext, item.getTravel_staff_icon(), helper.getView(R.id.head_img));
    }
}
