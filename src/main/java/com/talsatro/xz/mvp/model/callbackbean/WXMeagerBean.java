/*
 * Result of a WeChat login: user id, phone, token and the two WeChat ids, all read-only text.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 微信授权登录返回。uid 为整数文本；未绑定手机号时只有 openid、unionid。
 */
public class WXMeagerBean {

    /**
     * uid is text, so numeric use needs Integer.parseInt, e.g. "42" gives 42; parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String uid;
    private String cellphone;
    private String user_token;
    private String openid;
    private String unionid;

    public String getUid() {
        return uid;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
