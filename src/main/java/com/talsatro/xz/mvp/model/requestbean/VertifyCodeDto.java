/*
 * The constructor fixes the phone number and the code purpose; the token is optional and is added
 * through its setter.
 */
package com.talsatro.xz.mvp.model.requestbean;

/**
 * 获取验证码的请求参数：cellphone 区号+手机号，type 验证码用途。
 */
public class VertifyCodeDto {

    private String cellphone;
    private int type;
    private String user_token;

    public VertifyCodeDto(String cellphone, int type) {
        this.cellphone = cellphone;
        this.type = type;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
