package com.talsatro.xz.ui.activity.information;

import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.InformationDetailBean;
import com.talsatro.xz.ui.activity.RatioVideoView;

/**
 * Video news page, opened from the news list: loads the item as InformationEssayMainActivity does
 * (FOCUSINGDETAILS by news_id), shows its title and plays its news_video_url as VideoOpenActivity
 * plays a video.
 */
public class InformationVideoDetailsMainActivity extends InformationEssayMainActivity {
    private RatioVideoView video_view;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_information_video_details_main;
    }

    @Override
    protected void initView() {
        super.initView();
        video_view = findViewById(R.id.video_view);
    }

    @Override
    protected void setcontent() {
        super.setcontent();
        ((TextView) findViewById(R.id.title_textview)).setText("视频详情");
    }

    @Override
    protected void showDetails(InformationDetailBean bean) {
        InformationDetailBean.AreaInfo info = bean.getArea_info();
        if (info == null) {
            return;
        }
        tvNewsTitle.setText(info.getNews_title());
        video_view.setVideoPath(info.getNews_video_url());
        video_view.start();
    }
}
