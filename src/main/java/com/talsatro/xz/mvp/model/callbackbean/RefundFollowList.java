/*
 * Holds the refund progress block that RefundBean nests as refund_follow_list: a total amount, a
 * numeric status, two display texts, a date and a reference text. Its total_refund_amount is
 * stored apart from RefundBean's field of the same name, so the two can differ if they are filled
 * from different data.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/***
 * 退款详情中的退款信息***/
public class RefundFollowList {
    /**
     * total_refund_amount : #920.00#
     * order_refund_status : 0
     * refund_amount_info : 本次退款共计
     * refund_desc_info : 退款类型ccccc / 退款原因cccccc
     * refund_date : null
     * refund_info : ##No.0001
     */
    private String total_refund_amount;
    /**
     * 0 both in the sample and when the key is absent, so a missing status looks like status 0.
     */
    private int order_refund_status;
    private String refund_amount_info;
    private String refund_desc_info;
    /**
     * Null in the sample, so code that formats or shows it has to handle null.
     */
    private String refund_date;
    private String refund_info;

    public String getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(String refund_info) {
        this.refund_info = refund_info;
    }

    public String getRefund_desc_info() {
        return refund_desc_info;
    }

    public void setRefund_desc_info(String refund_desc_info) {
        this.refund_desc_info = refund_desc_info;
    }

    public String getRefund_date() {
        return refund_date;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public String getTotal_refund_amount() {
        return total_refund_amount;
    }

    public void setTotal_refund_amount(String total_refund_amount) {
        this.total_refund_amount = total_refund_amount;
    }

    public String getRefund_amount_info() {
        return refund_amount_info;
    }

    public void setRefund_amount_info(String refund_amount_info) {
        this.refund_amount_info = refund_amount_info;
    }

    public int getOrder_refund_status() {
        return order_refund_status;
    }

    public void setOrder_refund_status(int order_refund_status) {
        this.order_refund_status = order_refund_status;
    }
}
