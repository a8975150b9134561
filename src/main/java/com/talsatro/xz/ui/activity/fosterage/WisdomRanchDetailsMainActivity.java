/*
 * Reads the video id (0 when absent) and uuid from the launching intent and places a
 * WisdomRanchDetailsFragment built from them into fl_content. It then sets the title text, and the
 * back arrow closes the screen.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.ui.fragment.WisdomRanchDetailsFragment;

/**
 * 智慧牧场: hosts WisdomRanchDetailsFragment for the ranch video given by the real_video_id and
 * uuid extras.
 */
public class WisdomRanchDetailsMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_wisdom_ranch_details_main;
    }

    @Override
    protected void initView() {
        title_textview = findViewById(R.id.title_textview);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        int real_video_id = getIntent().getIntExtra("real_video_id", 0);
        String uuid = getIntent().getStringExtra("uuid");
        // After a configuration change the fragment manager restores the fragment it already holds
        // in fl_content. Adding only when none is found keeps a second copy from stacking on top
        // of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, WisdomRanchDetailsFragment.newInstance(real_video_id, uuid))
                    .commit();
        }
    }

    @Override
    protected void setcontent() {
        title_textview.setText("智慧牧场");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
