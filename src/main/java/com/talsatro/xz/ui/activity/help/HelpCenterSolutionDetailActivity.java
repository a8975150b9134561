package com.talsatro.xz.ui.activity.help;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * Solution page of a help-center question. Only the title and the back arrow are wired up.
 */
public class HelpCenterSolutionDetailActivity extends BaseActivity {

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView() {
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("问题详情");
    }
}
