package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.mvp.contract.MyFansContract;
import com.talsatro.xz.mvp.model.callbackbean.MineFans;
import com.talsatro.xz.mvp.presenter.MyFansPresenter;

import java.util.List;

/**
 * The user's fans (MINEFANS) through MyFansContract: the presenter asks for them and answers with
 * doShowFans or, for none, doEmptyFans.
 */
public class MyFansActivity extends BaseActivity implements MyFansContract.View {

    private TextView tvFansCount;
    private TextView tvEmpty;
    private MyFansPresenter fansPresenter;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        tvFansCount = findViewById(R.id.tv_fans_count);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fansPresenter = new MyFansPresenter(this, this);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("我的粉丝");
        fansPresenter.doQuestFans(20, 1);
    }

    @Override
    public void doShowFans(List<MineFans> data) {
        tvEmpty.setVisibility(View.GONE);
        tvFansCount.setVisibility(View.VISIBLE);
        tvFansCount.setText("共 " + data.size() + " 位粉丝");
    }

    @Override
    public void doEmptyFans() {
        tvFansCount.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
