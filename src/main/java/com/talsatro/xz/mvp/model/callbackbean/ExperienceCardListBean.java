/*
 * Holds one experience card order: int counters and ids, price and dates as text, a status code
 * with its display text, and a list of rights entries; every accessor is a plain getter or setter.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class ExperienceCardListBean {

    /**
     * experience_num is an int here but a String in ExperienceCardSubmitBean.SubmitInfo, so values
     * moving between the two need conversion.
     */
    private int experience_num;
    private int experience_price_id;
    private int experience_order_id;
    /**
     * The price is text, so arithmetic needs parsing.
     */
    private String experience_price;
    private int experience_type_id;
    private String rights_interests_card_img;
    /**
     * Dates are kept as sent; any sorting or formatting must parse them first.
     */
    private String create_date;
    private String pay_date;
    private String pay_type_title;
    /**
     * Named rights_interests_list, not rights_interests as in the other beans, so a name-based
     * mapper binds it to a different key.
     */
    private List<RightsInterests> rights_interests_list;
    /**
     * The status text and the numeric order_status are set separately, and nothing here keeps them
     * in agreement.
     */
    private String order_status_info;
    /**
     * Defaults to 0 when unset, which cannot be told apart from a sent status of 0.
     */
    private int order_status;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getExperience_num() {
        return experience_num;
    }

    public void setExperience_num(int experience_num) {
        this.experience_num = experience_num;
    }

    public int getExperience_price_id() {
        return experience_price_id;
    }

    public void setExperience_price_id(int experience_price_id) {
        this.experience_price_id = experience_price_id;
    }

    public int getExperience_order_id() {
        return experience_order_id;
    }

    public void setExperience_order_id(int experience_order_id) {
        this.experience_order_id = experience_order_id;
    }

    public String getExperience_price() {
        return experience_price;
    }

    public void setExperience_price(String experience_price) {
        this.experience_price = experience_price;
    }

    public int getExperience_type_id() {
        return experience_type_id;
    }

    public void setExperience_type_id(int experience_type_id) {
        this.experience_type_id = experience_type_id;
    }

    public List<RightsInterests> getRights_interests_list() {
        return rights_interests_list;
    }

    public void setRights_interests_list(List<RightsInterests> rights_interests_list) {
        this.rights_interests_list = rights_interests_list;
    }

    public String getRights_interests_card_img() {
        return rights_interests_card_img;
    }

    public void setRights_interests_card_img(String rights_interests_card_img) {
        this.rights_interests_card_img = rights_interests_card_img;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getPay_type_title() {
        return pay_type_title;
    }

    public void setPay_type_title(String pay_type_title) {
        this.pay_type_title = pay_type_title;
    }

    public String getOrder_status_info() {
        return order_status_info;
    }

    public void setOrder_status_info(String order_status_info) {
        this.order_status_info = order_status_info;
    }
}
