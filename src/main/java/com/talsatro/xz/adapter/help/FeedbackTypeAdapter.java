/*
 * Shows each feedback type as a selectable pill whose outline and text color follow the bean's
 * ischeck flag. Taps are only reported as child clicks on tv_text; changing ischeck and rebinding
 * are left to whoever listens on this adapter.
 */
package com.talsatro.xz.adapter.help;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.help.FeedbackTypeBean;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder> {
    public FeedbackTypeAdapter(@Nullable List<FeedbackTypeBean> data) {
        super(R.layout.help_center_feedback_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        helper.setText(R.id.tv_text, item.getFeedback_name());
        // Registers tv_text for the adapter's item-child click callback rather than handling the
        // tap here.
        helper.addOnClickListener(R.id.tv_text);
        // Checked items use the green outline with 22B78B text, unchecked ones the grey outline
        // with 999999 text; both branches set both properties so recycled rows never keep the old
        // look.
        if (item.isIscheck()) {
            helper.getView(R.id.tv_text).setBackgroundResource(R.drawable.bg_round_18dp_line_green);
            ((TextView) helper.getView(R.id.tv_text)).setTextColor(mContext.getResources().getColor(R.color.color_22B78B));
        } else {
            helper.getView(R.id.tv_text).setBackgroundResource(R.drawable.bg_round_18dp_line_grey);
            ((TextView) helper.getView(R.id.tv_text)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
