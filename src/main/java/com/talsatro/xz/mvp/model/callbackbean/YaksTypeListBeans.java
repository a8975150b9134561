/*
 * Describes one yak as a flat set of fields with the same names and types as
 * YakTypeListBean.YaksList, but as a top-level class that does not implement Serializable. Each
 * accessor just stores or returns one field, with no checks. Neither class extends the other, so
 * moving data between them means copying field by field.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class YaksTypeListBeans {

    private int yaks_id;
    private String yaks_no;
    private String yaks_name;
    private int yaks_sex;
    private String longitude;
    private String latitude;
    private String weather_img;
    private String weather_info;
    private String yaks_img;
    /**
     * adopted_fee is text and year_range is an int; a year_range that was never set reads as 0.
     */
    private String adopted_fee;
    private int year_range;
    private List<String> yaks_imgs;
    /**
     * Unlike the field in YakTypeListBean.YaksList, this name does not refer to the nested
     * RightsInterests of that class, which is only in scope there. A List of one element type
     * cannot be assigned to a field of the other.
     */
    private List<RightsInterests> rights_interests;

    public int getYaks_id() {
        return yaks_id;
    }

    public void setYaks_id(int yaks_id) {
        this.yaks_id = yaks_id;
    }

    public String getYaks_no() {
        return yaks_no;
    }

    public void setYaks_no(String yaks_no) {
        this.yaks_no = yaks_no;
    }

    public String getYaks_name() {
        return yaks_name;
    }

    public void setYaks_name(String yaks_name) {
        this.yaks_name = yaks_name;
    }

    public int getYaks_sex() {
        return yaks_sex;
    }

    public void setYaks_sex(int yaks_sex) {
        this.yaks_sex = yaks_sex;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getWeather_img() {
        return weather_img;
    }

    public void setWeather_img(String weather_img) {
        this.weather_img = weather_img;
    }

    public String getWeather_info() {
        return weather_info;
    }

    public void setWeather_info(String weather_info) {
        this.weather_info = weather_info;
    }

    public String getYaks_img() {
        return yaks_img;
    }

    public void setYaks_img(String yaks_img) {
        this.yaks_img = yaks_img;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this bean.
     */
    public List<String> getYaks_imgs() {
        return yaks_imgs;
    }

    public void setYaks_imgs(List<String> yaks_imgs) {
        this.yaks_imgs = yaks_imgs;
    }

    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
    }

    public String getAdopted_fee() {
        return adopted_fee;
    }

    public void setAdopted_fee(String adopted_fee) {
        this.adopted_fee = adopted_fee;
    }

    public int getYear_range() {
        return year_range;
    }

    public void setYear_range(int year_range) {
        this.year_range = year_range;
    }
}
