/*
 * Receives results that the WeChat Open SDK sends back to the app and acts on them. onCreate hands
 * the launching intent to the shared API object from TalsatroApp, which calls back onResp.
 * Mini-program launches are judged by the JSON in extMsg. Other results branch on errCode, mostly
 * showing a toast and closing after a delay. A granted login yields an auth code that ToBindWX
 * posts to the server; the reply either saves the login and closes the login screen, or passes
 * openid and unionid to WXBindingActivity for account binding.
 */
package com.talsatro.xz.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.LoginModel;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.mvp.model.callbackbean.WXMeagerBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.login.WXBindingActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.StringUtil;
import com.talsatro.xz.utils.ToastShowUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and used as the Context for the login request, the preference read and the
     * binding intent.
     */
    private Context mContext;
    private LoginModel        mLoginModel;
    /**
     * Filled only on the unbound reply path and sent whole as an intent extra, so its class has to
     * be Serializable or Parcelable for putExtra to accept it.
     */
    private NewLoginBean newLoginBean = new NewLoginBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        mLoginModel = new LoginModel();
        super.onCreate(savedInstanceState);
        // handleIntent parses the SDK extras in the intent and dispatches to onReq or onResp on
        // this handler. mContext and mLoginModel are assigned before this call because onResp can
        // reach ToBindWX.
        TalsatroApp.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super, so an intent delivered to an already running instance is not handed to
        // the SDK.
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        int type = baseResp.getType();
        // Mini-program results have their own branch; every other result type goes to the errCode
        // switch below.
        if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String errStr = baseResp.errStr;
            int errCode = baseResp.errCode;
            String transaction = baseResp.transaction;
            String openId = baseResp.openId;
            String extMsg = launchMiniProResp.extMsg;  //微信小程序携带的参数

            Log.d("-----", "------onResp"+"   ---   errStr："+errStr
                    +" --- errCode： "+errCode
                    +" --- transaction： "+transaction+" --- openId："+openId
                    +" --- extMsg："+extMsg);

            // extMsg must hold a JSON object. errCode "0000" shows errMsg and closes the activity,
            // any other code shows errMsg but leaves it open, and a parse error is only printed.
            // An empty or blank extMsg does nothing.
            if (!StringUtil.isTrimEmpty(launchMiniProResp.extMsg)) {
                try {
                    JSONObject jsonObject = new JSONObject(launchMiniProResp.extMsg);
                    if ("0000".equals(jsonObject.optString("errCode"))) {
                        Toast.makeText(this, jsonObject.optString("errMsg"), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        ToastShowUtils.showLongToast(jsonObject.optString("errMsg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Error codes not listed here, and ERR_OK for types other than sharing and auth, leave
            // the activity open with no message.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 权限不足-错误（发送拒绝后的情况）
                    Toast.makeText(this, "认证失败", Toast.LENGTH_SHORT).show();
                    // The one-second delay lets the toast appear before the activity closes; the
                    // other failure cases below repeat the same pattern.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    // 发送失败
                    Toast.makeText(this, "发送失败", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // The cancel text depends on the request type; other types get no toast but
                    // still close after the delay.
                    if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                        // 用户取消
                        Toast.makeText(this, "授权已取消", Toast.LENGTH_SHORT).show();
                    } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        Toast.makeText(this, "分享已取消", Toast.LENGTH_SHORT).show();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    break;
                case BaseResp.ErrCode.ERR_OK:

                    switch (type) {
                        case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                            // 用户同意 分享回调
                            finish();
                            break;
                        case ConstantsAPI.COMMAND_SENDAUTH:
                            // 用户同意 登录请求回调
                            String code = ((SendAuth.Resp) baseResp).code;
                            // The post is asynchronous, so the server reply is handled in
                            // ToBindWX's callback, not here.
                            ToBindWX(code);
                            LogUtils.printLog("微信code", code);
                            finish();
                            break;
                    }

                    break;

                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    // 不支持错误
                    Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                    break;
            }
        }
    }

    /**
     * Posts the auth code with state "talsatro" to UrlControl.WXLOGIN and reads the reply as
     * BaseResponse<WXMeagerBean>. Code 200 means the account is already bound: uid, phone and
     * token are stored through LoginModel and the login screen is closed. Code 201 means it is
     * unbound: openid and unionid go to WXBindingActivity. A failed request is only logged.
     */
    private void ToBindWX(String code) {
        LoginDto loginDto = new LoginDto();
        loginDto.setState("talsatro");
        loginDto.setCode(code);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.WXLOGIN, loginDto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printLog("微信信息", json);
                        BaseResponse<WXMeagerBean> mBaseResponse = new Gson().fromJson(json, new TypeToken<BaseResponse<WXMeagerBean>>() {
                        }.getType());
                        // A null data field skips both branches; in every case a non-null body
                        // ends in finish() below.
                        if (mBaseResponse.getData() != null) {
                            if (mBaseResponse.getCode() == 200) {
                                LoginBean loginBean = new LoginBean();
                                loginBean.setWxMeagerBean(mBaseResponse.getData());
                                // uid arrives as a string and must parse as a decimal int, for
                                // example "1024" becomes 1024; anything else throws
                                // NumberFormatException inside the callback.
                                loginBean.setUid(Integer.parseInt(mBaseResponse.getData().getUid()));
                                loginBean.setCellphone(mBaseResponse.getData().getCellphone());
                                loginBean.setUser_token(mBaseResponse.getData().getUser_token());
                                //绑定成功
                                mLoginModel.saveLoginBean(mContext, loginBean);
                                // Closes the login screen through its static _instance, which has
                                // to reference that activity when this reply arrives.
                                NewLoginActivity._instance.finish();
                            } else if (mBaseResponse.getCode() == 201) {
                                //未绑定
                                newLoginBean.setOpenid(mBaseResponse.getData().getOpenid());
                                newLoginBean.setUnionid(mBaseResponse.getData().getUnionid());
                                Intent in = new Intent(mContext, WXBindingActivity.class);
                                in.putExtra("newLoginBean",newLoginBean);
                                startActivity(in);
                                WXEntryActivity.this.finish();
                            }
                        }
                            WXEntryActivity.this.finish();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.printLog("微信信息", response.message());
            }
        });
    }

    /**
     * Reads the stored login under key "LoginParamDto". The result is null when nothing is saved;
     * otherwise the stored bean is returned as is.
     */
    public LoginBean getUser_2() {

        LoginBean loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");

        if(loginBean == null) {

            return null;

        } else {

            return loginBean;
        }
    }

    private void ToHandle(String info) {

    }

}
