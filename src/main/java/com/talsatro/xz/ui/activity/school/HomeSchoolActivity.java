package com.talsatro.xz.ui.activity.school;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * 商学院: only the title bar. Opened from the school home categories; the type and title_name extras are not read.
 */
public class HomeSchoolActivity extends BaseActivity implements View.OnClickListener {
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
        title_textview.setText("商学院");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
