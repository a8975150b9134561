/*
 * Holds login request parameters that can only be written: each private field has a setter and
 * none has a getter, so the values leave this object only through code that reads the fields by
 * name. That is why the field names themselves must match the request keys.
 */
package com.talsatro.xz.mvp.model.requestbean;

/**
 * 登录相关请求的参数；每个字段名就是请求中的键（未设置的字段以空字符串发送）。
 * cellphone 区号+手机号；password 登录密码；code 验证码或微信授权 code；state 微信授权 state；
 * openid/unionid/invitation_code 微信绑定手机号时使用。
 */
public class LoginDto {

    private String cellphone;
    private String password;
    private String code;
    private String state;
    private String openid;
    private String unionid;
    /**
     * Like every field here, it stays null until its setter is called; none of the setters checks
     * or trims its value.
     */
    private String user_token;
    private String invitation_code;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
