/*
 * Holds two read-only text values, an order id and an order type.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 提交订单
 */
public class MyshopSubmitOrderBean {

    private String order_id;
    private String order_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }
}
