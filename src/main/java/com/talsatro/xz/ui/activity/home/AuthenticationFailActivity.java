/*
 * Shows the result screen for an authorization attempt. initView reads the "msg", "manager" and
 * "code" extras from the launching Intent, and setcontent fills the text views and picks an icon
 * from those fields, so setcontent relies on initView having run first.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

public class AuthenticationFailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.title_textview)
    TextView  titleTextview;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.iv_fail)
    ImageView iv_fail;
    private int code;
    private String msg;
    private String manager;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_authentication_fail;
    }

    @Override
    protected void initView() {
        msg = getIntent().getStringExtra("msg");
        manager = getIntent().getStringExtra("manager");
        // A missing "code" extra defaults to 0, which matches neither branch in setcontent, so
        // both icons stay hidden.
        code = getIntent().getIntExtra("code", 0);

    }

    @Override
    protected void setcontent() {
        // Both icons are hidden first so that at most one ends up visible: code 200 shows the
        // success icon, -1 shows the fail icon, and any other value shows neither.
        iv_success.setVisibility(View.GONE);
        iv_fail.setVisibility(View.GONE);
        titleTextview.setText(R.string.taobao_authorized);
        tv_msg.setText(msg);
        tv_manage.setText(manager);
        if (code == 200) {
            iv_success.setVisibility(View.VISIBLE);
        } else if (code == -1){
            iv_fail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.title_left_back, R.id.tv_back})
    public void onClick(View view) {
        // The title back arrow and the tv_back view both close the screen in the same way.
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;

            case R.id.tv_back:
                finish();
                break;
        }
    }
}
