/*
 * Models the refund detail for one order: amount and label strings, the order id and number, a
 * nested RefundFollowList with progress text, and lists of image strings, refund types and order
 * lines. Each field is only stored and returned by its accessor pair, with nothing computed or
 * checked. Amounts are Strings, so they keep whatever formatting arrives, such as the '#' markers
 * in the sample. They must be stripped and parsed before any arithmetic.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/***
 * 退款详细***/
public class RefundBean {

    /**
     * total_refund_amount : #920.00#
     * refund_type_list : [{"refund_type_id":"1","select_status":"0","refund_type_name":"cccc","refund_type_info":"ccccc"}]
     * order_id : 1
     * refund_follow_list : {"total_refund_amount":"#920.00#","order_refund_status":"0","refund_amount_info":"本次退款共计","refund_desc_info":"退款类型ccccc / 退款原因cccccc","refund_date":null,"refund_info":"##No.0001"}
     * order_no : aaaaaa
     * order_list : [{"yaks_type":"1","project_company_name":"公司一","project_id":"1","order_id":"1","contract_default_fee":"#920.00#","yaks_type_info":"五保五通","yaks_id":"aaaaa","project_name":"暖心救助七","ranch_id":"1","ranch_name":"牧场0","yaks_type_name":"五保五通"}]
     */

    private String total_refund_amount;
    /**
     * An int, so a response without order_id yields 0 rather than null.
     */
    private int order_id;
    /**
     * A single object despite the _list suffix, matching the sample where refund_follow_list is a
     * JSON object, not an array.
     */
    private RefundFollowList refund_follow_list;
    private String order_no;
    /**
     * Stored as raw text; nothing here parses it as a date.
     */
    private String refund_create_data;
    private String refund_type_title;
    private String refund_type_info;
    private List<String> refund_imgs;
    private List<RefundTypeList> refund_type_list;
    private List<OrderList> order_list;

    /**
     * List getters return the stored list itself, so changes by a caller are seen by every other
     * holder of this bean.
     */
    public List<String> getRefund_imgs() {
        return refund_imgs;
    }

    public void setRefund_imgs(List<String> refund_imgs) {
        this.refund_imgs = refund_imgs;
    }

    public String getRefund_type_info() {
        return refund_type_info;
    }

    public void setRefund_type_info(String refund_type_info) {
        this.refund_type_info = refund_type_info;
    }

    public String getRefund_create_data() {
        return refund_create_data;
    }

    public void setRefund_create_data(String refund_create_data) {
        this.refund_create_data = refund_create_data;
    }

    public String getRefund_type_title() {
        return refund_type_title;
    }

    public void setRefund_type_title(String refund_type_title) {
        this.refund_type_title = refund_type_title;
    }

    public RefundFollowList getRefund_follow_list() {
        return refund_follow_list;
    }

    public void setRefund_follow_list(RefundFollowList refund_follow_list) {
        this.refund_follow_list = refund_follow_list;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public List<OrderList> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderList> order_list) {
        this.order_list = order_list;
    }

    public String getTotal_refund_amount() {
        return total_refund_amount;
    }

    public void setTotal_refund_amount(String total_refund_amount) {
        this.total_refund_amount = total_refund_amount;
    }

    public List<RefundTypeList> getRefund_type_list() {
        return refund_type_list;
    }

    public void setRefund_type_list(List<RefundTypeList> refund_type_list) {
        this.refund_type_list = refund_type_list;
    }
}
