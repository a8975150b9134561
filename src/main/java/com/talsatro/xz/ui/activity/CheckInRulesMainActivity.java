/*
 * Shows a fixed check-in rules screen: setcontent sets its title, and the back arrow closes it.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

public class CheckInRulesMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_check_in_rules_main;
    }

    @Override
    protected void setcontent() {
        titleTextview.setText("签到规则");

    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.title_left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }
}
