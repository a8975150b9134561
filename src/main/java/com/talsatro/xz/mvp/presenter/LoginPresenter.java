package com.talsatro.xz.mvp.presenter;

import android.content.Context;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.contract.LoginContract;
import com.talsatro.xz.mvp.model.LoginModel;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.model.requestbean.RegisterDto;
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

/**
 * Login flow requests. The server's answer code goes back to the view through isSuccess (as
 * text, e.g. "200", "201", "1001"); a request that logs the user in (login, register, WeChat phone
 * binding) instead saves the returned login on code 200 and calls toJumpHome. Refusals also show
 * the server's msg. The view's own screen is the request tag.
 */
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    private Context mContext;
    private LoginContract.Model mModel = new LoginModel();

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
        this.mContext = (Context) view;
    }

    public void onAttach(LoginContract.View view) {
        this.mView = view;
    }

    /**
     * Answers that arrive after this are dropped.
     */
    public void onDestroy() {
        this.mView = null;
    }

    /**
     * 手机号是否注册: 200 registered (log in with password), 201 not registered, 1001 registered
     * without a password.
     */
    @Override
    public void isRegister(LoginDto loginDto) {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.LOGINPHONE, loginDto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<Object> baseResponse = parse(response, "手机号检测");
                if (baseResponse == null || mView == null) {
                    return;
                }
                int code = baseResponse.getCode();
                if (code != 200 && code != 201 && code != 1001) {
                    ToastShowUtils.showShortToast(baseResponse.getMsg());
                }
                mView.isSuccess(String.valueOf(code));
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                netFailed();
            }
        });
    }

    /**
     * 登录
     */
    @Override
    public void doLoginRequest(LoginDto loginDto) {
        loginRequest(UrlControl.LOGIN, loginDto, "登录");
    }

    /**
     * 获取验证码: the server's msg is shown and its code passed to the view.
     */
    @Override
    public void doGainVertifyCode(VertifyCodeDto vertifyCodeDto) {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYCODE, vertifyCodeDto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<Object> baseResponse = parse(response, "获取验证码");
                if (baseResponse == null || mView == null) {
                    return;
                }
                ToastShowUtils.showShortToast(baseResponse.getMsg());
                mView.isSuccess(String.valueOf(baseResponse.getCode()));
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                netFailed();
            }
        });
    }

    /**
     * 注册
     */
    @Override
    public void doRegister(RegisterDto registerDto) {
        loginRequest(UrlControl.REGISTER, registerDto, "注册");
    }

    /**
     * 微信绑定手机号
     */
    @Override
    public void bindingPhone(LoginDto loginDto) {
        loginRequest(UrlControl.WXPHONE, loginDto, "微信绑定手机号");
    }

    /**
     * A request whose success answer is the new login: code 200 with data saves it (LoginModel
     * also posts the refresh event) and sends the view home. Anything else shows msg and passes
     * the code to the view.
     */
    private void loginRequest(String url, Object dto, final String title) {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, url, dto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<LoginBean> baseResponse = parse(response, title, new TypeToken<BaseResponse<LoginBean>>() {
                }.getType());
                if (baseResponse == null || mView == null) {
                    return;
                }
                if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                    mModel.saveLoginBean(mContext, baseResponse.getData());
                    mView.toJumpHome();
                } else {
                    ToastShowUtils.showShortToast(baseResponse.getMsg());
                    mView.isSuccess(String.valueOf(baseResponse.getCode()));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                netFailed();
            }
        });
    }

    /**
     * The answer as a BaseResponse with any data, or null (after a toast) when it cannot be read.
     */
    private BaseResponse<Object> parse(Response<String> response, String title) {
        return parse(response, title, new TypeToken<BaseResponse<Object>>() {
        }.getType());
    }

    /**
     * The answer as the given BaseResponse type, or null (after a toast) when it cannot be read.
     */
    private <T> BaseResponse<T> parse(Response<String> response, String title, Type type) {
        if (!response.isSuccessful() || response.body() == null) {
            return null;
        }
        String body = response.body().toString();
        LogUtils.printJson("->", body, title);
        try {
            return new Gson().fromJson(body, type);
        } catch (Exception e) {
            netFailed();
            return null;
        }
    }

    private void netFailed() {
        ToastShowUtils.showShortToast(mContext.getResources().getString(R.string.str_net_failed));
    }
}
