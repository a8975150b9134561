/*
 * Describes one shop in a data-center list: its id, type, title, flag, classification and image,
 * money totals and two dates, all as strings. It extends the banner library's SimpleBannerInfo so
 * a list of shops can feed a banner view, but it supplies no banner URL. The accessors only store
 * and return values.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class DataCenterShopListBean extends SimpleBannerInfo {

    /**
     * The id is text here, so comparing it with the int seller_id in GoodsComdCallBackBean needs a
     * conversion.
     */
    private String seller_id;
    private String seller_type;
    private String seller_title;
    private String seller_flag;
    /**
     * The money totals are kept as text, so they are shown as received and must be parsed before
     * any arithmetic.
     */
    private String total_revenue;
    private String total_profit;
    private String total_unwithdraw;
    /**
     * Both dates are plain strings with no format check, so ordering them as text only works when
     * every value has the same fixed-width format.
     */
    private String update_date;
    private String end_data_date;
    private String seller_classify;
    private String seller_classify_img;


    public String getSeller_classify() {
        return seller_classify;
    }

    public void setSeller_classify(String seller_classify) {
        this.seller_classify = seller_classify;
    }

    public String getSeller_classify_img() {
        return seller_classify_img;
    }

    public void setSeller_classify_img(String seller_classify_img) {
        this.seller_classify_img = seller_classify_img;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_type() {
        return seller_type;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type;
    }

    public String getSeller_title() {
        return seller_title;
    }

    public void setSeller_title(String seller_title) {
        this.seller_title = seller_title;
    }

    public String getSeller_flag() {
        return seller_flag;
    }

    public void setSeller_flag(String seller_flag) {
        this.seller_flag = seller_flag;
    }

    public String getTotal_revenue() {
        return total_revenue;
    }

    public void setTotal_revenue(String total_revenue) {
        this.total_revenue = total_revenue;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getTotal_unwithdraw() {
        return total_unwithdraw;
    }

    public void setTotal_unwithdraw(String total_unwithdraw) {
        this.total_unwithdraw = total_unwithdraw;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getEnd_data_date() {
        return end_data_date;
    }

    public void setEnd_data_date(String end_data_date) {
        this.end_data_date = end_data_date;
    }

    /**
     * Returns null on every call, so a banner built from these items gets no URL from them.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
