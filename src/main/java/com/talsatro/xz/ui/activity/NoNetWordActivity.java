/*
 * Screen shown when there is no network connection. Tapping the refresh icon shows a loading
 * dialog and closes the screen at once if the network is available. In every case it schedules
 * hideLoading three seconds later, so the dialog does not stay up when the network is still down.
 */
package com.talsatro.xz.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.utils.Utils;
import com.gyf.barlibrary.ImmersionBar;

public class NoNetWordActivity extends BaseActivity {
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;


    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_no_network;
    }
    @Override
    protected void initView() {
        setisSetStatusBar(false);
        ImmersionBar.with(this)
                .init();
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击按钮 检查网络，网络可用则关闭本页面
                showLoading(getResources().getString(R.string.hint_dialog_loading));
                // With no network the screen stays open and only the delayed hide below closes the
                // dialog.
                if (Utils.isNetworkAvailable(NoNetWordActivity.this)) {
                    finish();
                }
                getTipsUI();
            }
        });
    }

    private void getTipsUI() {
        // A Handler created here on the UI thread runs hideLoading 3000 ms after each tap, whether
        // or not the screen has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 3000);
    }

    @Override
    protected void setcontent() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Utils.isNetworkAvailable(NoNetWordActivity.this)) {
            finish();
        }
    }
}
