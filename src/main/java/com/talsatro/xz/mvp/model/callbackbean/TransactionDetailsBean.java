/*
 * Holds one transaction detail record: method, amount, title, trade number and creation time as
 * Strings, plus an int child-order id and an int trade type code. Values are stored and returned
 * as given, with no parsing of the amount or the date.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/***
 * 交易详情Bean***/
public class TransactionDetailsBean {

    /**
     * bmethod : 30
     * total_fee : #27.00#
     * trade_title : 提现
     * trade_no : tx40039c54a7bf0567
     * create_date : 1000-01-01 00:00:00
     */

    private String bmethod;
    /**
     * Text, so any formatting in the amount stays and must be removed before it is parsed as a
     * number.
     */
    private String total_fee;
    private String trade_title;
    private String trade_no;
    private String create_date;


    private int trade_id;//子订单id;
    private int trade_type;//20:提现 21:奖励 30:支付宝 31:微信 40:系统

    public int getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    /**
     * Returns 0 when the record has no trade_type. That value is outside the codes listed on the
     * field, so 0 means the type was not set.
     */
    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getBmethod() {
        return bmethod;
    }

    public void setBmethod(String bmethod) {
        this.bmethod = bmethod;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTrade_title() {
        return trade_title;
    }

    public void setTrade_title(String trade_title) {
        this.trade_title = trade_title;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
