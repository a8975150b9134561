/*
 * Declares the fans screen contract: a presenter asked for one page of fans, and a view that shows
 * a list or an empty state.
 */
package com.talsatro.xz.mvp.contract;

import com.talsatro.xz.base.BaseView;
import com.talsatro.xz.mvp.model.callbackbean.MineFans;

import java.util.List;

public interface MyFansContract {
    interface Model {

    }

    interface View extends BaseView {
        void doShowFans(List<MineFans> data);
        void doEmptyFans();

    }

    // 作为View与Model交互的中间纽带
    interface Presenter {
        /**
         * Limit and page are plain ints, and the contract sets no base or range for them.
         */
        void doQuestFans(int limit, int page);

    }
}
