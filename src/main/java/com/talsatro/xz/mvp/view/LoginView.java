package com.talsatro.xz.mvp.view;

import com.talsatro.xz.mvp.contract.LoginContract;

/**
 * 登录
 */
public interface LoginView extends LoginContract.View{
}
