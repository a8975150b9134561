/*
 * Holds the data for confirming an order: the delivery address, the goods lines and several totals
 * as text. MyshopOrderDetailsBean extends this class, so fields added here also appear in order
 * details. total_pay is the only field with a setter.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 确认订单。金额都是数字文本，max_amount_fee 为整数文本。
 */
public class MyshopSureOrderBean {

    private ShippingAddressBean shipping_address;
    private List<OrderListBean> order_list;
    private String total_pay;
    private String total_fee;
    private String total_use_coupons;
    private String total_use_integral;
    private String max_amount_fee;
    /**
     * Elements are typed as Object, so callers must cast or inspect each one before use.
     */
    private List<Object> fight_group_list;

    public ShippingAddressBean getShipping_address() {
        return shipping_address;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    /**
     * Lets a caller overwrite the payable total while the other totals keep their values, so
     * total_pay may no longer match them.
     */
    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTotal_use_coupons() {
        return total_use_coupons;
    }

    public String getTotal_use_integral() {
        return total_use_integral;
    }

    public String getMax_amount_fee() {
        return max_amount_fee;
    }

    public List<Object> getFight_group_list() {
        return fight_group_list;
    }
}
