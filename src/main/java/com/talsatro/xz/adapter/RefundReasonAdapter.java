/*
 * Shows refund reasons as rows with a title. The row's layout is marked selected when its
 * RefundTypeList item is checked.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RefundTypeList;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundTypeList, BaseViewHolder> {
    public RefundReasonAdapter(int layoutResId, @Nullable List<RefundTypeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundTypeList item) {

        helper.setText(R.id.tv_title, item.getRefund_type_title());
        ConstraintLayout layout = helper.getView(R.id.layout);

        // Both branches set the state because rows are reused. Otherwise a row selected for an
        // earlier item would stay selected.
        if (item.isCheck()) {
            layout.setSelected(true);
        } else {
            layout.setSelected(false);
        }
    }


}
