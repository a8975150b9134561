package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 我的粉丝
 */
public class MineFans {
}
