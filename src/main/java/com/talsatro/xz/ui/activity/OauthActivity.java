/*
 * Waits three seconds, then checks the stored user's authorization status with the server and
 * routes the user by the returned code. getTipsUI reads the saved LoginBean and passes its token
 * to vipAccess. For codes 200 and -1, vipAccess opens AuthenticationFailActivity with the server's
 * message, info text and code; for 201 it opens HomeActivity; in all three cases this screen
 * finishes. Code 200 also calls isGoTaoBao, which fetches member info, merges it into the saved
 * LoginBean and opens HomeActivity. Both requests show a network-failure toast when the call
 * errors or the reply cannot be parsed.
 */
package com.talsatro.xz.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.webkit.WebView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.base.SplashBaseActivity;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.model.requestbean.TokenDto;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.home.AuthenticationFailActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OauthActivity extends SplashBaseActivity {

    WebView webView1 = null;

    /**
     * Starts empty; initView replaces it with the intent's url extra, which is null when that
     * extra is absent.
     */
    private String oauthUrl = "";

    @Override
    protected void setcontent() {
        getTipsUI();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            oauthUrl = intent.getStringExtra("url");
        }
        webView1 = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs the status check 3000 ms later on the handler of the calling thread's looper. The token
     * comes from the LoginBean saved under the LoginParamDto key, so login data must be stored
     * before this fires.
     */
    private void  getTipsUI() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginBean loginBean = (LoginBean) PreferencesUtils.getLoginData(OauthActivity.this, "LoginParamDto");

                vipAccess(loginBean.getUser_token());

                // hideLoading runs as soon as vipAccess returns, without waiting for its callback.
                hideLoading();
            }
        }, 3000);// 设置的时间，时间达到之后执行run方法
    }


    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_web_view;
    }

    /**
     *  查询授权认证状态
     */
    public void  vipAccess(String user_token) {
        // Posts the token to VIPACCESSTB; the reply is a BaseResponse whose StringDateBean data
        // carries the info text passed on as "manager".
        TokenDto dto=new TokenDto(user_token);
        HttpUtils.getINSTANCE().commonPostRequest(OauthActivity.this,
                UrlControl.VIPACCESSTB, dto, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An unsuccessful response or an empty body is ignored here, so the user
                        // stays on this screen with no message.
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body().toString();
                            LogUtils.printLog("授权认证",result);
                            try {
                                Gson gson = new Gson();
                                java.lang.reflect.Type type = new TypeToken<BaseResponse<StringDateBean>>() {
                                }.getType();
                                BaseResponse<StringDateBean> baseResponse = gson.fromJson(result, type);
                                if (baseResponse != null) {
                                    // Only codes 200, -1 and 201 lead anywhere; any other code
                                    // leaves this screen open without feedback.
                                    if (baseResponse.getCode() == 200) {
                                        // Code 200 starts the member-info request and also opens
                                        // the status screen with the message, info text and code,
                                        // shows the message and finishes this activity.
                                        isGoTaoBao(user_token);
                                        startActivity((new Intent(OauthActivity.this, AuthenticationFailActivity.class))
                                                .putExtra("msg",baseResponse.getMsg())
                                                .putExtra("manager",baseResponse.getData().getInfo_msg())
                                                .putExtra("code", baseResponse.getCode()));
                                        showToast(baseResponse.getMsg());
                                        finish();
                                    } else if (baseResponse.getCode() == -1) {

                                        // Code -1 shows the same status screen but does not fetch
                                        // member info.
                                        startActivity((new Intent(OauthActivity.this, AuthenticationFailActivity.class))
                                                .putExtra("msg",baseResponse.getMsg())
                                                .putExtra("manager",baseResponse.getData().getInfo_msg())
                                                .putExtra("code", baseResponse.getCode()));
                                        showToast(baseResponse.getMsg());

                                        finish();
                                    }else if (baseResponse.getCode() == 201) {
                                        //进首页
                                        startActivity((new Intent(OauthActivity.this, HomeActivity.class)));
                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or reading the reply, including
                                // missing data, is reported as a network failure.
                                showToast(getResources().getString(R.string.str_net_failed));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors get the same network-failure toast as parse errors.
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                });
    }

    /**
     *  获取会员信息并保存
     */
    public void  isGoTaoBao( String user_token) {
        // Sends the token in a LoginDto to VIPINFO. When Utils.checkData accepts the reply, it
        // stores the returned VIPInfoBean inside the saved LoginBean and then opens HomeActivity.
        LoginDto dto=new LoginDto();
        dto.setUser_token(user_token);
        HttpUtils.getINSTANCE().commonPostRequest(this,
                UrlControl.VIPINFO,dto, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String result = response.body().toString();
                            LogUtils.printLog("会员",result);
                            try {
                                Gson gson = new Gson();
                                java.lang.reflect.Type type = new TypeToken<BaseResponse<VIPInfoBean>>() {}.getType();
                                BaseResponse<VIPInfoBean> baseResponse = gson.fromJson(result, type);
                                if (baseResponse != null) {
                                    if (Utils.checkData(baseResponse)) {
                                        VIPInfoBean vipInfoBean = baseResponse.getData();
                                        // The saved LoginBean is read again here and then written
                                        // back whole by saveLoginData, so later screens see the
                                        // member info.
                                        LoginBean loginBean = (LoginBean) PreferencesUtils.getLoginData(OauthActivity.this, "LoginParamDto");
                                        loginBean.setVipInfoBean(vipInfoBean);

                                        PreferencesUtils.saveLoginData(OauthActivity.this, loginBean);
                                        //跳到主页面
                                        startActivity((new Intent(OauthActivity.this, HomeActivity.class)));
                                    } else {
                                       // A reply that fails checkData shows the privilege-grant
                                       // failure message and opens nothing.
                                       showToast(getResources().getString(R.string.privilege_grant_failed));
                                    }
                                }
                            } catch (Exception e) {

                                showToast(getResources().getString(R.string.str_net_failed));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                });
    }


}
