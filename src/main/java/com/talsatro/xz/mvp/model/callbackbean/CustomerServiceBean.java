/*
 * Holds customer contact details as five strings with plain getters and setters.
 */
package com.talsatro.xz.mvp.model.callbackbean;

public class CustomerServiceBean {

    /**
     * All fields start null and stay null unless their setter is called, so display code must
     * handle missing values.
     */
    private String wechat_id;
    private String wechat_qcord;
    /**
     * Phone numbers are strings, so leading zeros, spaces or a plus sign survive as sent.
     */
    private String customer_service_phone;
    private String business_service_phone;
    /**
     * Free text with no length or format rule enforced here.
     */
    private String service_info;

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getWechat_qcord() {
        return wechat_qcord;
    }

    public void setWechat_qcord(String wechat_qcord) {
        this.wechat_qcord = wechat_qcord;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }

    public String getBusiness_service_phone() {
        return business_service_phone;
    }

    public void setBusiness_service_phone(String business_service_phone) {
        this.business_service_phone = business_service_phone;
    }

    public String getService_info() {
        return service_info;
    }

    public void setService_info(String service_info) {
        this.service_info = service_info;
    }
}
