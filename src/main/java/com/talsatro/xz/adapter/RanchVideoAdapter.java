/*
 * Lists ranch videos with cover, title, view count and date. Tapping the cover starts
 * VideoOpenActivity with the video URL, while taps on title, count and date go to
 * BaseQuickAdapter's child click listener.
 */
package com.talsatro.xz.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RanchVideoBean;
import com.talsatro.xz.ui.activity.VideoOpenActivity;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class RanchVideoAdapter extends BaseQuickAdapter<RanchVideoBean, BaseViewHolder> {

    public RanchVideoAdapter(int layoutResId, @Nullable List<RanchVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RanchVideoBean item) {
        helper.setText(R.id.tv_title, item.getVideo_name())
                .setText(R.id.tv_forward, item.getTotal_num() + "人观看")
                .setText(R.id.tv_time, item.getCreate_date())
                .addOnClickListener(R.id.tv_title)
                .addOnClickListener(R.id.tv_forward)
                .addOnClickListener(R.id.tv_time);

        helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoOpenActivity.class);
                // The opened screen has to look up the URL under this same extra key, videoPath.
                intent.putExtra("videoPath", item.getVideo_url());
                mContext.startActivity(intent);
            }
        });

        GlideUtils.showRoundCornerImg(mContext, item.getVideo_cover_img(), helper.getView(R.id.iv_image), 8);
    }
}
