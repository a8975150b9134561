package com.talsatro.xz.ui;

import android.view.View;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.utils.PreferencesUtils;

/**
 * Poster guide over the home screen, opened by HomeActivity on the launch after the first one.
 * Leaving it clears the poster flag, so it shows only once.
 */
public class HomeGuideActivity extends BaseActivity {

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_home_guide;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
    }

    @Override
    protected void setcontent() {

    }

    @Override
    public void onBackPressed() {
        leave();
    }

    private void leave() {
        PreferencesUtils.setFirstPoster(this, false);
        finish();
    }
}
