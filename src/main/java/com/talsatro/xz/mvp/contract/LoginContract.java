/*
 * Declares the three MVP roles used around login: a presenter that takes request objects for
 * login, registration, verification codes and phone binding, a view that receives a result string
 * or a signal to go home, and a model that stores the returned login data.
 */
package com.talsatro.xz.mvp.contract;

import android.content.Context;

import com.talsatro.xz.base.BaseView;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.model.requestbean.RegisterDto;
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;

public interface LoginContract {


    interface View extends BaseView {

        void isSuccess(String callback);
        void toJumpHome();
    }

    interface Presenter  {
        void isRegister(LoginDto loginDto);
        void doLoginRequest(LoginDto loginDto);
        void doGainVertifyCode(VertifyCodeDto vertifyCodeDto);
        void doRegister(RegisterDto registerDto);
        void bindingPhone(LoginDto loginDto);
    }

    interface Model {
        void saveLoginBean(Context context, LoginBean loginBean);
    }
}
