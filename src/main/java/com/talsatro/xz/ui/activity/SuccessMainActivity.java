/*
 * A plain success screen whose title is cleared in setcontent and whose back button, bound through
 * OnClick, finishes the activity.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

public class SuccessMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;

    @Override
    protected void setcontent() {
        titleTextview.setText("");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_success_main;
    }

    @OnClick({R.id.title_left_back})
    @Override
    public void onClick(View view) {
        // Only the back id is bound here; any other id reaching this method does nothing.
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }
}
