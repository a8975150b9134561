/*
 * Carries one user's account snapshot as a flat set of fields plus two lists. The fields cover
 * profile data, balance and point totals, order counters, flag-like ints and level data, and the
 * lists hold level text and UserAdListBean ad entries. Each accessor reads or writes a single
 * field directly, with no derived values or checks, so consistency between related fields is not
 * enforced here. An int field that was never set reads as 0, which callers cannot tell apart from
 * a real zero.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class VIPInfoBean {

    private String uid;
    private String user_title;
    private String system_date;
    /**
     * This field and the three amount fields after it are text, not numbers. A value like "12.50"
     * is kept exactly as given, with no floating-point rounding, but any sum or comparison needs
     * parsing first, for example new BigDecimal(getAmount_frozen()).
     */
    private String total_integral;
    private String amount_unwithdrawn;
    private String amount_frozen;
    private String total_asset_account;
    /**
     * The goods_order_* fields are plain int counters set one by one; nothing here keeps them in
     * step with each other or with any total.
     */
    private int goods_order_noreceived;
    private int goods_order_noservice;
    private int message_num;
    private int goods_order_nosend;
    /**
     * The is_ fields in this class are ints rather than booleans, so a test must compare against a
     * specific value. No range is enforced, so any int is accepted.
     */
    private int is_operator;
    private int user_level;
    private String relation_id;
    private int goods_order_nopay;
    private int is_founder;
    /**
     * An end date kept as text, while the level start and end times below are ints, so the class
     * holds dates in two different forms.
     */
    private String user_end_date;
    private int is_company;
    private String header_img_url;
    private int sex;
    private int total_yaks;
    private String nick_name;
    /**
     * Another money-like total held as a String, under the same parsing rule as the amount fields
     * above.
     */
    private String total_amount_unliquidated;
    private String invitation_code;
    private String create_date;
    private int goods_order_nocommission;
    private int is_trans_password;
    /**
     * Held apart from the int user_level; setting one never updates the other.
     */
    private List<String> user_level_info;
    private List<UserAdListBean> user_ad_list;
    /**
     * Start and end are set independently, and nothing checks that the end is not before the
     * start. As ints they cannot hold values above 2147483647.
     */
    private int level_start_time;
    private int level_end_time;
    private int total_travel_ticket;
    private int is_set_recommender;
    private int certification_status;

    public int getIs_trans_password() {
        return is_trans_password;
    }

    public void setIs_trans_password(int is_trans_password) {
        this.is_trans_password = is_trans_password;
    }

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public int getTotal_travel_ticket() {
        return total_travel_ticket;
    }

    public void setTotal_travel_ticket(int total_travel_ticket) {
        this.total_travel_ticket = total_travel_ticket;
    }

    public int getIs_set_recommender() {
        return is_set_recommender;
    }

    public void setIs_set_recommender(int is_set_recommender) {
        this.is_set_recommender = is_set_recommender;
    }

    public String getTotal_amount_unliquidated() {
        return total_amount_unliquidated;
    }

    public void setTotal_amount_unliquidated(String total_amount_unliquidated) {
        this.total_amount_unliquidated = total_amount_unliquidated;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeader_img_url() {
        return header_img_url;
    }

    public void setHeader_img_url(String header_img_url) {
        this.header_img_url = header_img_url;
    }

    public int getIs_operator() {
        return is_operator;
    }

    public void setIs_operator(int is_operator) {
        this.is_operator = is_operator;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getIs_founder() {
        return is_founder;
    }

    public void setIs_founder(int is_founder) {
        this.is_founder = is_founder;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    public int getLevel_start_time() {
        return level_start_time;
    }

    public void setLevel_start_time(int level_start_time) {
        this.level_start_time = level_start_time;
    }

    public int getLevel_end_time() {
        return level_end_time;
    }

    public void setLevel_end_time(int level_end_time) {
        this.level_end_time = level_end_time;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public int getMessage_num() {
        return message_num;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }


    public String getAmount_unwithdrawn() {
        return amount_unwithdrawn;
    }

    public void setAmount_unwithdrawn(String amount_unwithdrawn) {
        this.amount_unwithdrawn = amount_unwithdrawn;
    }

    public String getAmount_frozen() {
        return amount_frozen;
    }

    public void setAmount_frozen(String amount_frozen) {
        this.amount_frozen = amount_frozen;
    }

    public String getTotal_asset_account() {
        return total_asset_account;
    }

    public void setTotal_asset_account(String total_asset_account) {
        this.total_asset_account = total_asset_account;
    }

    public String getSystem_date() {
        return system_date;
    }

    public void setSystem_date(String system_date) {
        this.system_date = system_date;
    }

    public String getUser_title() {
        return user_title;
    }

    public void setUser_title(String user_title) {
        this.user_title = user_title;
    }

    public String getUser_end_date() {
        return user_end_date;
    }

    public void setUser_end_date(String user_end_date) {
        this.user_end_date = user_end_date;
    }


    public int getGoods_order_nopay() {
        return goods_order_nopay;
    }

    public void setGoods_order_nopay(int goods_order_nopay) {
        this.goods_order_nopay = goods_order_nopay;
    }

    public int getGoods_order_nosend() {
        return goods_order_nosend;
    }

    public void setGoods_order_nosend(int goods_order_nosend) {
        this.goods_order_nosend = goods_order_nosend;
    }

    public int getGoods_order_noreceived() {
        return goods_order_noreceived;
    }

    public void setGoods_order_noreceived(int goods_order_noreceived) {
        this.goods_order_noreceived = goods_order_noreceived;
    }

    public int getGoods_order_nocommission() {
        return goods_order_nocommission;
    }

    public void setGoods_order_nocommission(int goods_order_nocommission) {
        this.goods_order_nocommission = goods_order_nocommission;
    }


    public int getGoods_order_noservice() {
        return goods_order_noservice;
    }

    public void setGoods_order_noservice(int goods_order_noservice) {
        this.goods_order_noservice = goods_order_noservice;
    }

    public int getTotal_yaks() {
        return total_yaks;
    }

    public void setTotal_yaks(int total_yaks) {
        this.total_yaks = total_yaks;
    }

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<String> getUser_level_info() {
        return user_level_info;
    }

    public void setUser_level_info(List<String> user_level_info) {
        this.user_level_info = user_level_info;
    }

    /**
     * Same reference rule as the other lists: changes made through the returned list are seen by
     * this bean.
     */
    public List<UserAdListBean> getUser_ad_list() {
        return user_ad_list;
    }

    public void setUser_ad_list(List<UserAdListBean> user_ad_list) {
        this.user_ad_list = user_ad_list;
    }

    /**
     * Ad entry: the name, link and image are Strings with no URL check; position_id is an int with
     * no range rule here.
     */
    public static class UserAdListBean {

        private String ad_name;
        private String ad_url;
        private String ad_img_url;
        private int position_id;

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }


        public String getAd_img_url() {
            return ad_img_url;
        }

        public void setAd_img_url(String ad_img_url) {
            this.ad_img_url = ad_img_url;
        }


        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }
    }


}
