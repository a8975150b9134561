/*
 * Holds a list of yak adoption records, each with location, weather, images, fee and a list of
 * rights entries; the outer bean only wraps that list, and each nested class is a plain
 * getter-and-setter holder with no checks.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class AlreadyGrazeListBean {

    /**
     * Null, not empty, when never set, so callers iterating it must check for null first.
     */
    private List<YaksList> yaks_list;

    public List<YaksList> getYaks_list() {
        return yaks_list;
    }

    public void setYaks_list(List<YaksList> yaks_list) {
        this.yaks_list = yaks_list;
    }


    /**
     * One adoption record; every setter stores its argument directly, so a list passed in is kept
     * as is and later changes to it show up here.
     */
    public static class YaksList {

        private String adopted_cellphone;
        private String adopted_type_name;
        private String yaks_name;
        /**
         * Latitude and longitude are strings, so any code placing them on a map must parse them
         * and handle null or non-numeric text.
         */
        private String latitude;
        private String yaks_no;
        /**
         * A single image string is kept alongside the yaks_imgs list; the two are set
         * independently and nothing here keeps them consistent.
         */
        private String yaks_img;
        /**
         * Int fields default to 0 when unset, which cannot be told apart from a real 0 value.
         */
        private int yaks_sex;
        private int adopted_id;
        private String longitude;
        private String weather_img;
        private int year_range;
        private String adopted_start_date;
        private String weather_info;
        /**
         * The fee is text, not a number; sums or comparisons need parsing first.
         */
        private String adopted_fee;
        private List<String> yaks_imgs;
        /**
         * Uses the RightsInterests nested in this class, not the same-shaped nested class in
         * ExperienceCardSubmitBean, so the two lists are not interchangeable.
         */
        private List<RightsInterests> rights_interests;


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

        public String getAdopted_start_date() {
            return adopted_start_date;
        }

        public void setAdopted_start_date(String adopted_start_date) {
            this.adopted_start_date = adopted_start_date;
        }

        public String getAdopted_cellphone() {
            return adopted_cellphone;
        }

        public void setAdopted_cellphone(String adopted_cellphone) {
            this.adopted_cellphone = adopted_cellphone;
        }

        public String getAdopted_type_name() {
            return adopted_type_name;
        }

        public void setAdopted_type_name(String adopted_type_name) {
            this.adopted_type_name = adopted_type_name;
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


    /**
     * Holds a title and an icon string; unlike the same-shaped class in ExperienceCardSubmitBean
     * it does not implement Serializable, so it cannot be passed where a Serializable is required.
     */
    public static class RightsInterests {

        private String title;
        private String icon_img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }
    }

}
