/*
 * Declares the MVP roles for one screen: the presenter asks for VIP info, the view either shows
 * the returned bean or an empty state, and the model adds nothing.
 */
package com.talsatro.xz.mvp.contract;

import com.talsatro.xz.base.BaseView;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;

public interface MineContract {

    interface View extends BaseView {

        void showVIPInfo(VIPInfoBean vipInfoBeanMainBean);

        void showEmptyInfo();
    }

    interface Presenter {
        void doRequestVIPInfo();
    }

    interface Model {
    }
}
