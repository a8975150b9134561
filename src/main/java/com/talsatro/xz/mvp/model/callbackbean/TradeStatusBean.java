/*
 * Holds one read-only string naming the kind of payment a trade belongs to.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 支付单状态；pay_return_type 为 order_pay、pasture_pay、card_apy 或 recharge_pay
 */
public class TradeStatusBean {

    private String pay_return_type;

    public String getPay_return_type() {
        return pay_return_type;
    }
}
