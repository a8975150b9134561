/*
 * Placeholder search page: it only sets the title and closes on the back arrow; no search input is
 * wired here.
 */
package com.talsatro.xz.ui.activity.travel;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * 搜索: only the title bar. Opened from the travel home search bar.
 */
public class TravelSearchActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView() {
        title_textview = findViewById(R.id.title_textview);
        findViewById(R.id.title_left_back).setOnClickListener(this);
    }

    @Override
    protected void setcontent() {
        title_textview.setText("搜索");
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener.
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
