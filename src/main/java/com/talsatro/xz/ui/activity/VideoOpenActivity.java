/*
 * Starts playback as soon as content is set, taking the video address from the launching intent;
 * the back button closes the screen.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * Plays the ranch video whose address comes in the videoPath extra.
 */
public class VideoOpenActivity extends BaseActivity implements View.OnClickListener {
    private RatioVideoView video_view;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_video_open;
    }

    @Override
    protected void initView() {
        video_view = findViewById(R.id.video_view);
        findViewById(R.id.title_left_back).setOnClickListener(this);
    }

    @Override
    protected void setcontent() {
        // When the caller leaves out videoPath, getStringExtra yields null and that null is passed
        // on to setVideoPath.
        video_view.setVideoPath(getIntent().getStringExtra("videoPath"));
        video_view.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
