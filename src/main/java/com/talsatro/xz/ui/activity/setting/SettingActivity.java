/*
 * Settings screen: it shows the registration date passed in, marks which of two language choices
 * is stored, and logs out. A language tap only stores the code and re-marks the two options;
 * nothing is reloaded here. Logout posts LOGOUT with no parameters. On any success callback, even
 * a non-successful response, it clears the stored login and returns to HomeActivity with type 5. A
 * failed request leaves the login in place.
 */
package com.talsatro.xz.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 设置, opened from the mine tab: the registration date MineFragment hands over ("registerDate"),
 * the language that HomeActivity.changeAppLanguage applies when it next starts ("zh_TW" or
 * simplified Chinese), and 退出登录 (LOGOUT; the stored login is then forgotten and HomeActivity,
 * its login bar showing, comes back on the mine tab).
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_language_cn;
    private TextView tv_language_tw;
    /**
     * The activity itself, kept for the callbacks, where "this" would mean the anonymous class.
     */
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mContext = this;
        tv_language_cn = findViewById(R.id.tv_language_cn);
        tv_language_tw = findViewById(R.id.tv_language_tw);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        tv_language_cn.setOnClickListener(this);
        tv_language_tw.setOnClickListener(this);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("设置");
        ((TextView) findViewById(R.id.tv_register_date)).setText("注册时间：" + getIntent().getStringExtra("registerDate"));
        // Marks the stored language at once, before any tap.
        showLanguage();
    }

    private void showLanguage() {
        // Anything other than exactly "zh_TW", including nothing stored, counts as simplified
        // Chinese, so exactly one of the two options is selected.
        boolean isTaiwan = "zh_TW".equals(PreferencesUtils.getLanguage(mContext, "language"));
        tv_language_cn.setSelected(!isTaiwan);
        tv_language_tw.setSelected(isTaiwan);
    }

    //退出登录
    private void logout() {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.LOGOUT, new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The toast is only informative. A body that isn't a BaseResponse falls back to
                // the generic network-failure text, and the logout below still runs.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "退出登录");
                    try {
                        showToast(new Gson().fromJson(result, BaseResponse.class).getMsg());
                    } catch (Exception e) {
                        showToast(mContext.getResources().getString(R.string.str_net_failed));
                    }
                }
                // Whatever the server answers (a token it no longer knows too), this device forgets
                // the login: saving null stores "null", which getLoginData reads back as null.
                PreferencesUtils.saveLoginData(mContext, null);
                Intent intent = new Intent(mContext, HomeActivity.class);
                // If a HomeActivity is already in the task, CLEAR_TOP with SINGLE_TOP brings it
                // back and drops what sits above it, this page included, instead of stacking a new
                // one. The extra then arrives through onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent.putExtra("type", 5));
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure keeps the stored login, so the user stays logged in.
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_language_cn:
                // Tapping the option that is already selected just stores the same code again.
                PreferencesUtils.setLanguage(mContext, "zh_CN");
                showLanguage();
                break;
            case R.id.tv_language_tw:
                PreferencesUtils.setLanguage(mContext, "zh_TW");
                showLanguage();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }
}
