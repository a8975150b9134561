/*
 * Holds one business figure for a data-center view: a title, a value and a color, all as text,
 * plus two int type codes.
 */
package com.talsatro.xz.mvp.model.callbackbean;

public class DataCenterJDtBean {


    private String business_title;
    private String business_data;
    /**
     * The color is stored as text exactly as received, and turning it into a color value is left
     * to the reader.
     */
    private String business_color;
    /**
     * Both type codes are ints that read 0 until set, and their meanings are not defined in this
     * class.
     */
    private int business_type;
    private int seller_data_type;


    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getBusiness_data() {
        return business_data;
    }

    public void setBusiness_data(String business_data) {
        this.business_data = business_data;
    }

    public String getBusiness_color() {
        return business_color;
    }

    public void setBusiness_color(String business_color) {
        this.business_color = business_color;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getSeller_data_type() {
        return seller_data_type;
    }

    public void setSeller_data_type(int seller_data_type) {
        this.seller_data_type = seller_data_type;
    }
}
