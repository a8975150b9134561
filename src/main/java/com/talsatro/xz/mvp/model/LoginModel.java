/*
 * Stores a login result in preferences and then announces it on the default EventBus.
 */
package com.talsatro.xz.mvp.model;

import android.content.Context;

import com.talsatro.xz.mvp.contract.LoginContract;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.HostTalkUserEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginModel implements LoginContract.Model {

    @Override
    public void saveLoginBean(Context context, LoginBean loginBean) {
        PreferencesUtils.saveLoginData(context, loginBean);
        // Posted only after saving, so a subscriber that reads the stored login data when this
        // event arrives sees the new values.
        EventBus.getDefault().post(new HostTalkUserEvent("4"));
    }
}
