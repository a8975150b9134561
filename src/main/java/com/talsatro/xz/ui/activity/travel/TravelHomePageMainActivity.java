package com.talsatro.xz.ui.activity.travel;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * 旅游线路: only the title bar. Opened from the travel home; the type_id and position extras are not read.
 */
public class TravelHomePageMainActivity extends BaseActivity implements View.OnClickListener {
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
        title_textview.setText("旅游线路");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
