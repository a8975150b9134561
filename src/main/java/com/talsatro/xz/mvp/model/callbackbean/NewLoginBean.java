/*
 * Collects login state that pages hand to each other. Implementing Serializable lets one instance
 * be written out and read back as a whole object. Every field has a getter and a setter, so each
 * step can fill in what it learns and pass the same object on.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;

/**
 * 登录流程在页面间传递的参数（Intent extra "newLoginBean"）。
 * placeOn 区号；islogin 登录方式；vertifyCodeType 验证码类型；openid/unionid 来自微信授权。
 */
public class NewLoginBean implements Serializable {

    /**
     * The int codes are 0 on a new instance until a setter assigns them.
     */
    private int placeOn;
    private String cellphone;
    private int islogin;
    private int vertifyCodeType;
    /**
     * The WeChat ids are null unless setOpenid and setUnionid are called.
     */
    private String openid;
    private String unionid;

    public int getPlaceOn() {
        return placeOn;
    }

    public void setPlaceOn(int placeOn) {
        this.placeOn = placeOn;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getVertifyCodeType() {
        return vertifyCodeType;
    }

    public void setVertifyCodeType(int vertifyCodeType) {
        this.vertifyCodeType = vertifyCodeType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
