/*
 * Wraps one read-only value, the trade number as text.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 平台下单
 */
public class MyshopPlaceOrderBean {

    private String trade_no;

    public String getTrade_no() {
        return trade_no;
    }
}
