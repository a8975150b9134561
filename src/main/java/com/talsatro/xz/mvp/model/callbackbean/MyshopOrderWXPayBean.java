/*
 * Carries the payment parameters for one order: a single string for one payment channel and a set
 * of fields for the other. All values are text, and the class has getters only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 统一支付返回的支付参数：alipay_str 给支付宝，其余给微信
 */
public class MyshopOrderWXPayBean {

    private String alipay_str;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Named packageX because package is a reserved word in Java and cannot be a field name.
     */
    private String packageX;
    private String sign;

    public String getAlipay_str() {
        return alipay_str;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
