/*
 * Holds one ranch yak data response as plain fields: a RanchCount summary, a list of adoption
 * types and a list of yaks, and each yak carries its own list of RightsInterests. There is no
 * logic. Each accessor reads or writes one field, and the getters return the stored list
 * references themselves, so changes a caller makes to a returned list show up in the bean. Only
 * YaksList and RightsInterests implement Serializable, so a single yak entry can go through Java
 * serialization but the outer bean, RanchCount and AdoptedTypeList cannot.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;
import java.util.List;

public class YakTypeListBean {

    /**
     * Stays null until setRanch_count is called, so callers must check it before reading the
     * counts.
     */
    private RanchCount ranch_count;
    private List<AdoptedTypeList> adopted_type_list;
    /**
     * Element order is whatever the setter was given; nothing here sorts, deduplicates or checks
     * the list.
     */
    private List<YaksList> yaks_list;

    public List<AdoptedTypeList> getAdopted_type_list() {
        return adopted_type_list;
    }

    public void setAdopted_type_list(List<AdoptedTypeList> adopted_type_list) {
        this.adopted_type_list = adopted_type_list;
    }

    public List<YaksList> getYaks_list() {
        return yaks_list;
    }

    public void setYaks_list(List<YaksList> yaks_list) {
        this.yaks_list = yaks_list;
    }

    public RanchCount getRanch_count() {
        return ranch_count;
    }

    public void setRanch_count(RanchCount ranch_count) {
        this.ranch_count = ranch_count;
    }



    /**
     * Not Serializable, unlike YaksList. An id that was never set reads as 0, so 0 cannot be told
     * apart from a missing id.
     */
    public static class AdoptedTypeList {

        private int adopted_type_id;
        private String adopted_type_name;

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
    }

    /**
     * Serializing a YaksList also writes its rights_interests and yaks_imgs lists, so the runtime
     * list classes and every RightsInterests element must be serializable too.
     */
    public static class YaksList  implements Serializable {

        private int yaks_id;
        /**
         * The fee is text, not a number; any arithmetic needs the caller to parse it and to allow
         * for null.
         */
        private String adopted_fee;
        private int year_range;
        private String yaks_no;
        private String yaks_name;
        private int yaks_sex;
        /**
         * Longitude and latitude are separate Strings; both must be parsed before use as a
         * position, and either may be null.
         */
        private String longitude;
        private String latitude;
        private String weather_img;
        private String weather_info;
        private String yaks_img;
        /**
         * Inside this class the unqualified name RightsInterests resolves to the nested
         * RightsInterests class declared below, which is Serializable.
         */
        private List<RightsInterests> rights_interests;
        private List<String> yaks_imgs;

        public List<String> getYaks_imgs() {
            return yaks_imgs;
        }

        public void setYaks_imgs(List<String> yaks_imgs) {
            this.yaks_imgs = yaks_imgs;
        }

        public int getYaks_id() {
            return yaks_id;
        }

        public void setYaks_id(int yaks_id) {
            this.yaks_id = yaks_id;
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

        public List<RightsInterests> getRights_interests() {
            return rights_interests;
        }

        public void setRights_interests(List<RightsInterests> rights_interests) {
            this.rights_interests = rights_interests;
        }


    }

    /**
     * Both totals are Strings rather than ints, so any numeric use needs parsing.
     */
    public static class RanchCount {

        private String total_yaks_info;
        private String total_adopted_yaks_info;

        public String getTotal_yaks_info() {
            return total_yaks_info;
        }

        public void setTotal_yaks_info(String total_yaks_info) {
            this.total_yaks_info = total_yaks_info;
        }

        public String getTotal_adopted_yaks_info() {
            return total_adopted_yaks_info;
        }

        public void setTotal_adopted_yaks_info(String total_adopted_yaks_info) {
            this.total_adopted_yaks_info = total_adopted_yaks_info;
        }
    }

    /**
     * Declared Serializable so that a YaksList, which holds a list of these, can be serialized
     * with its contents.
     */
    public static class RightsInterests implements Serializable {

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
