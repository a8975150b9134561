/*
 * Declares the registration contract: the presenter takes one RegisterDto, and the view offers
 * only a jump to login.
 */
package com.talsatro.xz.mvp.contract;

import com.talsatro.xz.base.BaseView;
import com.talsatro.xz.mvp.model.requestbean.RegisterDto;

public interface RegisterContract {
    interface Model {

    }

    interface View extends BaseView {
        void jumpToLogin();

    }

    // 作为View与Model交互的中间纽带
    interface Presenter {
        void doRegister(RegisterDto vo);

    }
}
