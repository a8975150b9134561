/*
 * Holds one entry of the transfer list: card type, type name, creation date, transfer and adoption
 * ids, a transfer phone number, type id, a get date, card image, term, a reback flag, a status
 * text and a list of RightsInterests. Ids, the card type, the term and is_reback are ints, so a
 * missing key reads 0, while text fields read null. adopted_id is an int both here and in
 * TransferInfoBean, so a list entry can be matched to its detail record.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 转让列表
 */
public class TransferListBean {

    /**
     * card_type : 1
     * adopted_transfer_id : 1
     * adopted_id : 1
     * transfer_cellphone : a
     * adopted_type_id : 1
     * transfer_get_date : 2017-03-29
     * rights_interests : [{"title":"a","icon_img":"a"}]
     * rights_interests_card_img : a
     * year_range : 1
     */

    private int card_type;
    /**
     * adopted_type_name and create_date are not among the sample keys, so they stay null unless
     * the source sends them.
     */
    private String adopted_type_name;
    private String create_date;
    private int adopted_transfer_id;
    private int adopted_id;
    private String transfer_cellphone;
    private int adopted_type_id;
    private String transfer_get_date;
    private String rights_interests_card_img;
    private int year_range;
    /**
     * An int flag that is 0 when absent; this class gives no meaning to other values.
     */
    private int is_reback;
    /**
     * Ready-made status text; nothing here derives it from card_type or is_reback.
     */
    private String transfer_status_info;
    private List<RightsInterests> rights_interests;


    public String getTransfer_status_info() {
        return transfer_status_info;
    }

    public void setTransfer_status_info(String transfer_status_info) {
        this.transfer_status_info = transfer_status_info;
    }

    public int getIs_reback() {
        return is_reback;
    }

    public void setIs_reback(int is_reback) {
        this.is_reback = is_reback;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getAdopted_type_name() {
        return adopted_type_name;
    }

    public void setAdopted_type_name(String adopted_type_name) {
        this.adopted_type_name = adopted_type_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getAdopted_transfer_id() {
        return adopted_transfer_id;
    }

    public void setAdopted_transfer_id(int adopted_transfer_id) {
        this.adopted_transfer_id = adopted_transfer_id;
    }

    public int getAdopted_id() {
        return adopted_id;
    }

    public void setAdopted_id(int adopted_id) {
        this.adopted_id = adopted_id;
    }

    public String getTransfer_cellphone() {
        return transfer_cellphone;
    }

    public void setTransfer_cellphone(String transfer_cellphone) {
        this.transfer_cellphone = transfer_cellphone;
    }

    public int getAdopted_type_id() {
        return adopted_type_id;
    }

    public void setAdopted_type_id(int adopted_type_id) {
        this.adopted_type_id = adopted_type_id;
    }

    public String getTransfer_get_date() {
        return transfer_get_date;
    }

    public void setTransfer_get_date(String transfer_get_date) {
        this.transfer_get_date = transfer_get_date;
    }

    /**
     * Returns the stored list itself, so adding items through it changes this bean.
     */
    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
    }

    public String getRights_interests_card_img() {
        return rights_interests_card_img;
    }

    public void setRights_interests_card_img(String rights_interests_card_img) {
        this.rights_interests_card_img = rights_interests_card_img;
    }

    /**
     * Returns an int, e.g. 1 for the sample, whereas TransferInfoBean returns its year_range as a
     * String.
     */
    public int getYear_range() {
        return year_range;
    }

    public void setYear_range(int year_range) {
        this.year_range = year_range;
    }


}
