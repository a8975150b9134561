package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 订单详情（收银台、我的订单、订单详情）: the confirmed order as it was placed (address, goods,
 * totals), with its number, status and the amount to pay.
 */
public class MyshopOrderDetailsBean extends MyshopSureOrderBean {

    private String order_id;
    private String order_no;
    private String toal_actual_pay;
    /**
     * 订单剩余时间，分钟数的文本
     */
    private String end_time;
    private String order_status_info;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getToal_actual_pay() {
        return toal_actual_pay;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getOrder_status_info() {
        return order_status_info;
    }
}
