/*
 * Holds the account security page data: a phone number and three int flags for linked or
 * authorised accounts, plus a toString that prints the flags.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/***
 * 安全中心工程Bean***/
public class SecurityListBean {

    /**
     * cellphone : 手机号
     * is_taobao_auth : 0
     * is_wechat_auth : 0
     * is_alipay_bind : 0
     */

    private String cellphone;
    /**
     * Each flag is 0 in the sample and also 0 when unset; this class gives no meaning to other
     * values.
     */
    private int is_taobao_auth;
    private int is_wechat_auth;
    private int is_alipay_bind;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getIs_taobao_auth() {
        return is_taobao_auth;
    }

    public void setIs_taobao_auth(int is_taobao_auth) {
        this.is_taobao_auth = is_taobao_auth;
    }

    public int getIs_wechat_auth() {
        return is_wechat_auth;
    }

    public void setIs_wechat_auth(int is_wechat_auth) {
        this.is_wechat_auth = is_wechat_auth;
    }

    public int getIs_alipay_bind() {
        return is_alipay_bind;
    }

    public void setIs_alipay_bind(int is_alipay_bind) {
        this.is_alipay_bind = is_alipay_bind;
    }

    /**
     * Leaves out cellphone, so printing this object never writes the phone number.
     */
    @Override
    public String toString() {
        return "SecurityListBean{" +
                "is_taobao_auth=" + is_taobao_auth +
                ", is_wechat_auth=" + is_wechat_auth +
                ", is_alipay_bind=" + is_alipay_bind +
                '}';
    }
}
