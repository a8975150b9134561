package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 订单详情（收银台）
 */
public class MyshopOrderDetailsBean {

    private String order_id;
    private String order_no;
    private String toal_actual_pay;
    /**
     * 订单剩余时间，分钟数的文本
     */
    private String end_time;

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
}
