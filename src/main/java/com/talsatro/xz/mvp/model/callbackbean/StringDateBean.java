package com.talsatro.xz.mvp.model.callbackbean;

/***
 * 领养存续期 到那一个阶段***/
public class StringDateBean {

    /**info_msg : 距离
     * trade_parent_id : 12
     * total_balance : 20.00
     * invitation_img_url : 2050.99
     * icon_text : 分享赚收益
     * invitation_num : 11
     */
    private String ageStr;
    private String info_msg;
    private String trade_parent_id;//父订单id
    private String total_balance;//退款金额
    private String invitation_img_url;//邀请好友累计收益
    /**
     * A count held as text; parse it before comparing or adding, e.g. Integer.parseInt("11") gives
     * 11.
     */
    private String invitation_num;//好友邀请数量
    private String icon_text;//活动
    private String user_html;//用户协议
    private String todo_url;

    /**
     * ageStr has no key in the sample, so it is filled only when a source supplies a key of
     * exactly that name or a caller sets it.
     */
    public String getAgeStr() {
        return ageStr;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
    }

    public String getTodo_url() {
        return todo_url;
    }

    public void setTodo_url(String todo_url) {
        this.todo_url = todo_url;
    }

    public String getUser_html() {
        return user_html;
    }

    public void setUser_html(String user_html) {
        this.user_html = user_html;
    }

    public String getInvitation_num() {
        return invitation_num;
    }

    public void setInvitation_num(String invitation_num) {
        this.invitation_num = invitation_num;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }

    public String getInvitation_img_url() {
        return invitation_img_url;
    }

    public void setInvitation_img_url(String invitation_img_url) {
        this.invitation_img_url = invitation_img_url;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public String getTrade_parent_id() {
        return trade_parent_id;
    }

    public void setTrade_parent_id(String trade_parent_id) {
        this.trade_parent_id = trade_parent_id;
    }

    public String getInfo_msg() {
        return info_msg;
    }

    public void setInfo_msg(String info_msg) {
        this.info_msg = info_msg;
    }
}
