/*
 * Describes one adopted yak for display. It covers the yak's identity (id, number, name, sex),
 * location coordinates, current weather text and icon, adoption end date, and linked adoption id.
 * It also holds several images and ids for the yak's icon, figure, ranch background and device.
 * Every field is a plain value with a getter and setter, and no method converts, validates or
 * combines fields, so formatting and fallbacks fall to the caller.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

// 认养牦牛
public class MyYaksBean {

    private int yaks_id;
    private String yaks_no;

    private String yaks_name; // 牦牛名
    /**
     * yaks_sex defaults to 0 if never set, which matches neither commented value.
     */
    private int yaks_sex;     // 牦牛性别   1公  2母
    /**
     * The coordinates are Strings, so map code must parse them, for example with
     * Double.parseDouble on longitude. It must also handle null or non-numeric text, which would
     * make that call throw.
     */
    private String longitude;    // 经度
    private String latitude;    // 纬度
    private String weather_img; // 天气图标
    private String weather_info; // 天气气温
    /**
     * The end date is raw text, so any expiry check must parse it; nothing here compares it with
     * the current time.
     */
    private String adopted_end_date; // 过期时间
    private int adopted_id; // 认养牌

    private String yaks_ranch_background; // 牦牛牧场背景
    /**
     * The icon id is a String but the figure id is an int, so the two ids cannot be compared or
     * stored the same way without converting one.
     */
    private String yaks_icon_id; // 牦牛头像ID
    private String yaks_icon_img; // 牦牛头像
    private String yaks_img; // 牦牛图片
    private int yaks_figure_img_id; // 牦牛体型ID
    private String yaks_area; // 牦牛产区

    /**
     * yaks_imgs and the single yaks_img are independent: setting the list never updates yaks_img,
     * or the reverse. The list getter hands back the stored list itself.
     */
    private List<String> yaks_imgs;
    private String yaks_device_no;

    public int getYaks_id() {
        return yaks_id;
    }

    public void setYaks_id(int yaks_id) {
        this.yaks_id = yaks_id;
    }

    public String getYaks_device_no() {
        return yaks_device_no;
    }

    public void setYaks_device_no(String yaks_device_no) {
        this.yaks_device_no = yaks_device_no;
    }

    public String getYaks_img() {
        return yaks_img;
    }

    public List<String> getYaks_imgs() {
        return yaks_imgs;
    }

    public void setYaks_imgs(List<String> yaks_imgs) {
        this.yaks_imgs = yaks_imgs;
    }

    public void setYaks_img(String yaks_img) {
        this.yaks_img = yaks_img;
    }

    public String getYaks_icon_id() {
        return yaks_icon_id;
    }

    public void setYaks_icon_id(String yaks_icon_id) {
        this.yaks_icon_id = yaks_icon_id;
    }

    public String getYaks_area() {
        return yaks_area;
    }

    public void setYaks_area(String yaks_area) {
        this.yaks_area = yaks_area;
    }

    public int getYaks_figure_img_id() {
        return yaks_figure_img_id;
    }

    public void setYaks_figure_img_id(int yaks_figure_img_id) {
        this.yaks_figure_img_id = yaks_figure_img_id;
    }

    public String getYaks_icon_img() {
        return yaks_icon_img;
    }

    public void setYaks_icon_img(String yaks_icon_img) {
        this.yaks_icon_img = yaks_icon_img;
    }

    public String getYaks_ranch_background() {
        return yaks_ranch_background;
    }

    public void setYaks_ranch_background(String yaks_ranch_background) {
        this.yaks_ranch_background = yaks_ranch_background;
    }

    public int getAdopted_id() {
        return adopted_id;
    }

    public void setAdopted_id(int adopted_id) {
        this.adopted_id = adopted_id;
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

    public String getAdopted_end_date() {
        return adopted_end_date;
    }

    public void setAdopted_end_date(String adopted_end_date) {
        this.adopted_end_date = adopted_end_date;
    }
}
