/*
 * Holds one detail record built from an adopted-info block, a yaks-info block, an ad list, a
 * subscription flag and three free-text strings, all exposed through plain accessors. The outer
 * class and all four nested classes implement Serializable, so the object graph reachable from an
 * instance can go through Java serialization. For that to succeed, the List instances passed to
 * the setters must also be serializable implementations. No serialVersionUID is declared, so each
 * class's id is computed from its structure, and adding, removing or retyping a field makes
 * earlier serialized forms unreadable.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;
import java.util.List;

public class FosterageDetailsBean implements Serializable {

    private AreaAdoptedInfo area_adopted_info;
    private AreaYaksInfo area_yaks_info;
    /**
     * An int flag rather than a boolean. It reads 0 when never set, and this class gives no
     * meaning to any value, so callers decide which values count as subscribed.
     */
    private int is_subscribe_user;
    private List<AreaAdList> area_ad_list;
    /**
     * Rights text is kept here as one string, apart from the structured RightsInterests list
     * inside AreaAdoptedInfo; this class does not keep the two in step.
     */
    private String area_rights_interests;
    private String area_risk_info;
    /**
     * Stored as a plain string with no format check of any kind.
     */
    private String area_risk_file;

    public int getIs_subscribe_user() {
        return is_subscribe_user;
    }

    public void setIs_subscribe_user(int is_subscribe_user) {
        this.is_subscribe_user = is_subscribe_user;
    }

    /**
     * Returns null until setArea_adopted_info is called, so a chained call such as
     * getArea_adopted_info().getAdopted_fee() throws NullPointerException on a bean where it was
     * never set.
     */
    public AreaAdoptedInfo getArea_adopted_info() {
        return area_adopted_info;
    }

    public void setArea_adopted_info(AreaAdoptedInfo area_adopted_info) {
        this.area_adopted_info = area_adopted_info;
    }

    public AreaYaksInfo getArea_yaks_info() {
        return area_yaks_info;
    }

    public void setArea_yaks_info(AreaYaksInfo area_yaks_info) {
        this.area_yaks_info = area_yaks_info;
    }


    public List<AreaAdList> getArea_ad_list() {
        return area_ad_list;
    }

    public void setArea_ad_list(List<AreaAdList> area_ad_list) {
        this.area_ad_list = area_ad_list;
    }

    /**
     * adopted_fee is held as text rather than a number, so any sum or comparison needs parsing
     * first; year_range is an int that reads 0 when unset.
     */
    public static class AreaAdoptedInfo implements Serializable {

        private List<RightsInterests> rights_interests;
        private int year_range;
        private String adopted_fee;

        public List<RightsInterests> getRights_interests() {
            return rights_interests;
        }

        public void setRights_interests(List<RightsInterests> rights_interests) {
            this.rights_interests = rights_interests;
        }

        public int getYear_range() {
            return year_range;
        }

        public void setYear_range(int year_range) {
            this.year_range = year_range;
        }

        public String getAdopted_fee() {
            return adopted_fee;
        }

        public void setAdopted_fee(String adopted_fee) {
            this.adopted_fee = adopted_fee;
        }
    }

    /**
     * Longitude and latitude are stored as strings, so numeric use means parsing them.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text, so either case has to be handled by the caller.
     */
    public static class AreaYaksInfo implements Serializable {

        private String longitude;
        private int ranch_id;
        /**
         * yaks_img holds one string while yaks_imgs holds a list; the two are set independently,
         * and nothing here derives one from the other.
         */
        private String yaks_img;
        private String yaks_area;
        private String weather_img;
        private String latitude;
        private String weather_info;
        private int yaks_figure_img_id;
        private String yaks_name;
        /**
         * yaks_sex is an int code; this class defines no mapping from its values, and an unset
         * value reads 0.
         */
        private int yaks_sex;
        /**
         * yaks_id is an int and yaks_no is a string; they are separate fields, and nothing here
         * enforces any link between them.
         */
        private int yaks_id;
        private String yaks_no;
        private List<String> yaks_imgs;

        public int getYaks_id() {
            return yaks_id;
        }

        public void setYaks_id(int yaks_id) {
            this.yaks_id = yaks_id;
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

        public String getYaks_no() {
            return yaks_no;
        }

        public void setYaks_no(String yaks_no) {
            this.yaks_no = yaks_no;
        }

        public String getYaks_area() {
            return yaks_area;
        }

        public void setYaks_area(String yaks_area) {
            this.yaks_area = yaks_area;
        }

        public List<String> getYaks_imgs() {
            return yaks_imgs;
        }

        public void setYaks_imgs(List<String> yaks_imgs) {
            this.yaks_imgs = yaks_imgs;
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

        public int getYaks_figure_img_id() {
            return yaks_figure_img_id;
        }

        public void setYaks_figure_img_id(int yaks_figure_img_id) {
            this.yaks_figure_img_id = yaks_figure_img_id;
        }

        public int getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(int ranch_id) {
            this.ranch_id = ranch_id;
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
    }

    /**
     * Same fields as FosterageBean.AreaAdList, but Serializable so it can sit inside this bean's
     * serialized graph. The two types are not interchangeable, so data moves between them only by
     * copying fields.
     */
    public static class AreaAdList implements Serializable {

        private int ad_id;
        private String img_url;
        private String title;
        private String ad_url;

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    public String getArea_rights_interests() {
        return area_rights_interests;
    }

    public void setArea_rights_interests(String area_rights_interests) {
        this.area_rights_interests = area_rights_interests;
    }

    public String getArea_risk_info() {
        return area_risk_info;
    }

    public void setArea_risk_info(String area_risk_info) {
        this.area_risk_info = area_risk_info;
    }

    public String getArea_risk_file() {
        return area_risk_file;
    }

    public void setArea_risk_file(String area_risk_file) {
        this.area_risk_file = area_risk_file;
    }

    /**
     * Serializable so it can travel inside AreaAdoptedInfo. FosterageTypeListBean.RightsInterests
     * has the same two fields but is a different type that is not serializable.
     */
    public static class RightsInterests implements Serializable {

        private String icon_img;
        private String title;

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
