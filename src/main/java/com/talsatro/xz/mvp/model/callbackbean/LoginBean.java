/*
 * Carries a user's identity fields, a session token with its expiry, a login-or-guest status, a
 * flag for hiding the code, and optional nested WeChat, VIP and shipping-address beans. It
 * implements Serializable, so an instance and everything it references can be written out and read
 * back as one object graph.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;

/**
 * 登录返回的数据
 */
public class LoginBean implements Serializable {

    private int uid;//	UID	否	int
    private String cellphone;//	手机号	否	string
    private String invitation_code;//	邀请码	是	string
    private String imei;
    private String area_code;

    private int status; // 0 登录状态 1 游客状态
    /**
     * This is the only field with a non-default initial value. A fresh bean reports true from
     * isIs_hide_code until setIs_hide_code(false) is called.
     */
    private boolean is_hide_code = true;

    public boolean isIs_hide_code() {
        return is_hide_code;
    }

    public void setIs_hide_code(boolean is_hide_code) {
        this.is_hide_code = is_hide_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * user_token stays null until set, and nothing in this class checks it against expire_time.
     */
    private String user_token;
    //时间戳
    private int expire_time;
    /**
     * Serializing a LoginBean also writes the objects held in wxMeagerBean, vipInfoBean and
     * addressBean. Each of them must be Serializable whenever it is non-null, or writeObject
     * throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one
     * from the class shape, and adding, removing or retyping a field makes earlier serialized
     * copies fail to load.
     */
    private WXMeagerBean wxMeagerBean;
    private VIPInfoBean vipInfoBean;
    private String relation_id;
    private ShippingAddressBean addressBean;

    public ShippingAddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(ShippingAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public WXMeagerBean getWxMeagerBean() {
        return wxMeagerBean;
    }

    public void setWxMeagerBean(WXMeagerBean wxMeagerBean) {
        this.wxMeagerBean = wxMeagerBean;
    }

    public VIPInfoBean getVipInfoBean() {
        return vipInfoBean;
    }

    public void setVipInfoBean(VIPInfoBean vipInfoBean) {
        this.vipInfoBean = vipInfoBean;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
