/*
 * One selectable payment method. It extends BaseItemModel, so it also carries whatever that base
 * class defines. is_check is the only field with a setter.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.talsatro.xz.mvp.model.BaseItemModel;

/**
 * 支付方式列表中的一项。
 * pay_platform：1 银联，2 支付宝；bmethod 为支付方式编号；is_check 为本地的选中状态。
 */
public class PayListBean extends BaseItemModel {

    private int pay_type_id;
    /**
     * Both codes are ints and are 0 on a new instance.
     */
    private int bmethod;
    private int pay_platform;
    private String pay_icon;
    private String discount_icon;
    private String discount_tips;
    /**
     * false on a new instance.
     */
    private boolean is_check;

    public int getPay_type_id() {
        return pay_type_id;
    }

    public int getBmethod() {
        return bmethod;
    }

    public int getPay_platform() {
        return pay_platform;
    }

    public String getPay_icon() {
        return pay_icon;
    }

    public String getDiscount_icon() {
        return discount_icon;
    }

    public String getDiscount_tips() {
        return discount_tips;
    }

    /**
     * The getter is named isIs_check because the field name already starts with is_.
     */
    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }
}
