/*
 * Loads the about page's HTML from the server when the screen is set up and renders it in a
 * WebView. The request is sent from setcontent, so it runs once each time the screen is created. A
 * response passing Utils.checkData has its about_html loaded. Otherwise the server's msg is shown,
 * or a generic failure message for unreadable bodies and network errors.
 */
package com.talsatro.xz.ui.activity.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.AboutAgreementBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 关于我们, opened from the mine tab (also without a login): the about_html of COLLIST, in the
 * WebView of PrivacyActivity's layout.
 */
public class AboutMeActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int setLayoutInflateID() {
        // Reuses the privacy page's layout, which holds the web_privacy WebView.
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_privacy);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("关于我们");
        // This overload takes no parameter map.
        HttpUtils.getINSTANCE().commonPostRequest(this, UrlControl.COLLIST, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "关于我们");
                    try {
                        BaseResponse<AboutAgreementBean> infoBean = new Gson().fromJson(result, new TypeToken<BaseResponse<AboutAgreementBean>>() {
                        }.getType());
                        if (Utils.checkData(infoBean)) {
                            // A null base URL makes the page load as about:blank, so relative
                            // links in the HTML do not resolve against the server; the markup is
                            // decoded as UTF-8.
                            webView.loadDataWithBaseURL(null, infoBean.getData().getAbout_html(), "text/html", "utf-8", null);
                        } else {
                            showToast(infoBean.getMsg());
                        }
                    } catch (Exception e) {
                        // Also reached when the body is not the expected JSON.
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The WebView stays blank after a failure, and nothing is retried.
                showToast(getResources().getString(R.string.str_net_failed));
            }
        });
    }
}
