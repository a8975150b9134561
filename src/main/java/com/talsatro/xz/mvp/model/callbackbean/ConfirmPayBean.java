package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 确认支付的信息
 */
public class ConfirmPayBean {
}
