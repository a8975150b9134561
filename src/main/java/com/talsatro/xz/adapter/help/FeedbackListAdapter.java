/*
 * Fills a feedback history row from a FeedbackListBean: status, HTML-rendered content, time, a
 * type label derived from a numeric code, a status-colored badge and a strip of thumbnails built
 * at bind time. Tapping the row opens FeedbackDetailActivity with the whole bean passed as the
 * "bean" extra.
 */
package com.talsatro.xz.adapter.help;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.help.FeedbackListBean;
import com.talsatro.xz.ui.activity.help.FeedbackDetailActivity;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListBean, BaseViewHolder> {
    public FeedbackListAdapter(@Nullable List<FeedbackListBean> data) {
        super(R.layout.help_center_feebback_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackListBean item) {
        // The content is parsed as HTML, so markup in it is rendered instead of shown as tags.
        helper.setText(R.id.tv_status, item.getFeedback_status_info())
                .setText(R.id.tv_content, Html.fromHtml(item.getFeedback_content()))
                .setText(R.id.tv_time, item.getCreate_time());
        // Maps type codes 1 to 5 to a label and writes it back into the bean, so the detail screen
        // opened on tap receives it too; any other code sets no label and the bean's existing text
        // is shown.
        switch (item.getFeedback_type()) {
            case 1:
                item.setFeedback_type_text("功能使用");
                break;
            case 2:
                item.setFeedback_type_text("物流问题");
                break;
            case 3:
                item.setFeedback_type_text("包装问题");
                break;
            case 4:
                item.setFeedback_type_text("产品质量");
                break;
            case 5:
                item.setFeedback_type_text("其他问题");
                break;
        }
        helper.setText(R.id.tv_type, item.getFeedback_type_text());
        // Only the exact status text for "unprocessed" gets the red badge; every other status text
        // gets green.
        if (item.getFeedback_status_info().equals("未处理")) {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_3dp_red);
        } else {
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_3dp_green);
        }
        LinearLayout ll_image = (LinearLayout) helper.getView(R.id.ll_image);
        // Rows are recycled, so old thumbnails are removed before new ones are added, also for an
        // item with no images. Each one is a w100 by w100 square with a w20 left margin.
        ll_image.removeAllViews();
        // A null or empty image list leaves the strip empty after the clear above; otherwise one
        // ImageView is created per URL, in list order.
        if (item.getFeedback_imgs() != null && item.getFeedback_imgs().size() > 0) {
            for (int i = 0; i < item.getFeedback_imgs().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.w100),mContext.getResources().getDimensionPixelOffset(R.dimen.w100));
                layoutParams.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.w20),0,0,0);
                GlideUtils.showImg(mContext, item.getFeedback_imgs().get(i), imageView);
                imageView.setLayoutParams(layoutParams);
                ll_image.addView(imageView);
            }
        }

        // The listener is set again on each bind and captures the current item, so a recycled row
        // opens the bean it now shows; putExtra with the bean requires FeedbackListBean to be
        // Serializable or Parcelable.
        helper.getView(R.id.rl_item).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, FeedbackDetailActivity.class).putExtra("bean",item));
        });
    }
}
