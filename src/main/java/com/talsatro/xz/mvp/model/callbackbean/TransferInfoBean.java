/*
 * Holds the details of an adoption card offered for transfer: card number, total fee, adoption id
 * and number, type id and name, a transfer file URL, the term, a card image and a list of
 * RightsInterests. Only adopted_id and adopted_type_id are ints, and every other scalar is a
 * String, so counts, amounts and the term arrive as text. No accessor validates or converts.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 转让领养卡 详细
 */
public class TransferInfoBean {


    /**
     * card_num : 0
     * total_adopted_fee : 500.00
     * adopted_id : 1
     * adopted_no : 0
     * adopted_type_id : 0
     * adopted_type_name : a
     * year_range : 0
     * rights_interests : [{"title":"a","icon_img":"a"}]
     * rights_interests_card_img : a
     */

    private String card_num;
    /**
     * Parse before arithmetic, e.g. new BigDecimal("500.00") keeps both decimals exactly where a
     * double may round.
     */
    private String total_adopted_fee;
    /**
     * An int, and TransferListBean also holds adopted_id as an int, so a list entry and this
     * detail can be matched directly.
     */
    private int adopted_id;
    private String adopted_no;
    private int adopted_type_id;
    private String adopted_type_name;
    /**
     * Not among the sample keys, so it stays null unless the source sends a key of this exact
     * name.
     */
    private String transfer_file_url;
    /**
     * A String here but an int in TransferListBean, so comparing the two needs Integer.parseInt or
     * String.valueOf.
     */
    private String year_range;
    private String rights_interests_card_img;
    private List<RightsInterests> rights_interests;

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getTotal_adopted_fee() {
        return total_adopted_fee;
    }

    public void setTotal_adopted_fee(String total_adopted_fee) {
        this.total_adopted_fee = total_adopted_fee;
    }

    public int getAdopted_id() {
        return adopted_id;
    }

    public void setAdopted_id(int adopted_id) {
        this.adopted_id = adopted_id;
    }

    public String getAdopted_no() {
        return adopted_no;
    }

    public void setAdopted_no(String adopted_no) {
        this.adopted_no = adopted_no;
    }

    public int getAdopted_type_id() {
        return adopted_type_id;
    }

    public void setAdopted_type_id(int adopted_type_id) {
        this.adopted_type_id = adopted_type_id;
    }

    public String getAdopted_type_name() {
        return adopted_type_name;
    }

    public void setAdopted_type_name(String adopted_type_name) {
        this.adopted_type_name = adopted_type_name;
    }

    public String getTransfer_file_url() {
        return transfer_file_url;
    }

    public void setTransfer_file_url(String transfer_file_url) {
        this.transfer_file_url = transfer_file_url;
    }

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

    public String getYear_range() {
        return year_range;
    }

    public void setYear_range(String year_range) {
        this.year_range = year_range;
    }


}
