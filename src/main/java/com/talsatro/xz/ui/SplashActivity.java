package com.talsatro.xz.ui;

import android.content.Intent;

import com.talsatro.xz.R;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.base.SplashBaseActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.HomeAgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher. Until the privacy agreement is accepted it shows HomeAgreementDialog; its "3" event is
 * the consent. Once consented the SDKs are started and HomeActivity opens.
 */
public class SplashActivity extends SplashBaseActivity {

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setcontent() {
        // The dialog is not cancelable: declining goes through IsBackDialog, which either quits
        // or reopens the agreement.
        if (PreferencesUtils.isFirstLauncherDialog(this)) {
            new HomeAgreementDialog(this, "", "温馨提示", "不同意", "同意并继续").show();
        } else {
            toHome();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(HostTalkUserEvent event) {
        if ("3".equals(event.getStr())) {
            // The start flag makes TalsatroApp.onCreate run initStart itself on later launches.
            PreferencesUtils.setStart(this, true);
            TalsatroApp.initStart();
            toHome();
        }
    }

    private void toHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
