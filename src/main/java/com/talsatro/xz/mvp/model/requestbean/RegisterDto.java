/*
 * Holds registration parameters that can only be written: six private fields, each set by its own
 * setter, with no constructor arguments and no getters. The field names therefore act as the
 * request keys.
 */
package com.talsatro.xz.mvp.model.requestbean;

/**
 * 注册请求的参数；每个字段名就是请求中的键（未设置的字段以空字符串发送）。
 * cellphone 区号+手机号；code 验证码；password 密码；invitation_code 邀请码；
 * openid/unionid 微信注册时使用。
 */
public class RegisterDto {

    private String cellphone;
    private String code;
    private String password;
    private String invitation_code;
    private String openid;
    private String unionid;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stored exactly as given; no check or transformation happens here.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
