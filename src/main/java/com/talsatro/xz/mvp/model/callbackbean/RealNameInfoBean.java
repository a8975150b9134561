/*
 * Holds one real-name certification record: a status code, a rejection remark, the record id, the
 * person's name and ID card number, each with a plain getter and setter and no checks.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/***
 * 认证信息Bean***/
public class RealNameInfoBean {

    /**
     * certification_status : 0    任务状态
     * certification_remark : 不通过备注
     * certification_id : 0
     * real_name : 真实姓名
     * idcard : 身份证号
     */

    private int certification_status;
    /**
     * Per the sample this holds the reason for a rejection; for any other status it may be empty
     * or null.
     */
    private String certification_remark;
    private int certification_id;
    private String real_name;
    /**
     * Kept as a String, so any leading zeros or letters in the number survive exactly as received.
     */
    private String idcard;

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public String getCertification_remark() {
        return certification_remark;
    }

    public void setCertification_remark(String certification_remark) {
        this.certification_remark = certification_remark;
    }

    public int getCertification_id() {
        return certification_id;
    }

    public void setCertification_id(int certification_id) {
        this.certification_id = certification_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
