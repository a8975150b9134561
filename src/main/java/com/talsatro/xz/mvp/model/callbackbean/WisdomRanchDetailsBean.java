/*
 * Holds a ranch detail response in four parts: ranch info, video URLs, an ad list and a list of
 * hot yak entries, each a nested static class. The accessors only store and return references, and
 * nothing links the parts, so consistency between them is up to callers. RightsInterests is used
 * as the element type of AreaHotYaksList.rights_interests. Unset objects and lists read back as
 * null, so each part must be checked before use.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class WisdomRanchDetailsBean {

    /**
     * Both single-object parts stay null until set; the outer accessors do not create empty
     * instances.
     */
    private AreaRanchInfo area_ranch_info;
    private AreaVedioInfo area_vedio_info;
    /**
     * Returned lists are the stored instances, so changes made by callers are seen through this
     * bean.
     */
    private List<AreaAdList> area_ad_list;
    private List<AreaHotYaksList> area_hot_yaks_list;

    public AreaVedioInfo getArea_vedio_info() {
        return area_vedio_info;
    }

    public void setArea_vedio_info(AreaVedioInfo area_vedio_info) {
        this.area_vedio_info = area_vedio_info;
    }

    public AreaRanchInfo getArea_ranch_info() {
        return area_ranch_info;
    }

    public void setArea_ranch_info(AreaRanchInfo area_ranch_info) {
        this.area_ranch_info = area_ranch_info;
    }

    public List<AreaAdList> getArea_ad_list() {
        return area_ad_list;
    }

    public void setArea_ad_list(List<AreaAdList> area_ad_list) {
        this.area_ad_list = area_ad_list;
    }

    public List<AreaHotYaksList> getArea_hot_yaks_list() {
        return area_hot_yaks_list;
    }

    public void setArea_hot_yaks_list(List<AreaHotYaksList> area_hot_yaks_list) {
        this.area_hot_yaks_list = area_hot_yaks_list;
    }

    /**
     * Ranch and live-video state: ids, names, a status shown both as an int code and as text,
     * counters and two flag-like ints, plus a list of description lines.
     */
    public static class AreaRanchInfo {

        private String ranch_name;
        private int ranch_id;
        private int real_vedio_id;
        private String ranch_vedio_name;
        private String uuid;
        /**
         * status and status_text are set separately, and nothing keeps the text matching the code.
         */
        private int status;
        private String status_text;
        /**
         * fabulous_num and is_fabulous are independent. Setting is_fabulous does not change the
         * count, so a caller that changes one must update the other itself, for example raising 10
         * to 11 by hand.
         */
        private int fabulous_num;
        private int watch_num;
        /**
         * Flag-like ints, not booleans; any int value is accepted.
         */
        private int is_collect;
        private int is_fabulous;
        /**
         * Description lines stored as a list of Strings; null when the ranch has none set.
         */
        private List<String> ranch_desc_list;

        public String getRanch_name() {
            return ranch_name;
        }

        public void setRanch_name(String ranch_name) {
            this.ranch_name = ranch_name;
        }

        public int getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(int ranch_id) {
            this.ranch_id = ranch_id;
        }

        public int getReal_vedio_id() {
            return real_vedio_id;
        }

        public void setReal_vedio_id(int real_vedio_id) {
            this.real_vedio_id = real_vedio_id;
        }

        public String getRanch_vedio_name() {
            return ranch_vedio_name;
        }

        public void setRanch_vedio_name(String ranch_vedio_name) {
            this.ranch_vedio_name = ranch_vedio_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getFabulous_num() {
            return fabulous_num;
        }

        public void setFabulous_num(int fabulous_num) {
            this.fabulous_num = fabulous_num;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public List<String> getRanch_desc_list() {
            return ranch_desc_list;
        }

        public void setRanch_desc_list(List<String> ranch_desc_list) {
            this.ranch_desc_list = ranch_desc_list;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_fabulous() {
            return is_fabulous;
        }

        public void setIs_fabulous(int is_fabulous) {
            this.is_fabulous = is_fabulous;
        }
    }

    /**
     * Ad entry with an int ad_id. Its fields differ from VIPInfoBean.UserAdListBean (title and
     * img_url here, against ad_name and ad_img_url there), so the two types are not
     * interchangeable.
     */
    public static class AreaAdList {

        private int ad_id;
        private String title;
        private String ad_url;
        private String img_url;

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

    /**
     * Hot yak entry: ranch, adoption type and yak ids, identity text, location, weather, images,
     * fee, a year range and a rights list.
     */
    public static class AreaHotYaksList {

        private int ranch_id;
        /**
         * An int, as in TravelDetailsBeans.TicketTypeList; nothing here checks that it names an
         * existing adoption type.
         */
        private int adopted_type_id;
        private int yaks_id;
        private String yaks_no;
        private String yaks_name;
        private int yaks_sex;
        /**
         * Longitude and latitude are Strings, so map use needs parsing, for example
         * Double.parseDouble(getLatitude()). A null or blank value would make that call throw.
         */
        private String longitude;
        private String latitude;
        private String weather_img;
        private String weather_info;
        /**
         * yaks_img is a single image and yaks_imgs a list; they are set separately, and nothing
         * keeps the single image among the list entries.
         */
        private String yaks_img;
        /**
         * A fee held as text, so "199.00" is kept exactly as given; compute with new BigDecimal
         * rather than with double.
         */
        private String adopted_fee;
        /**
         * An int with no range check; 0 is also what an unset value reads as.
         */
        private int year_range;
        private List<String> yaks_imgs;
        private List<RightsInterests> rights_interests;

        public int getAdopted_type_id() {
            return adopted_type_id;
        }


        public void setAdopted_type_id(int adopted_type_id) {
            this.adopted_type_id = adopted_type_id;
        }

        public int getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(int ranch_id) {
            this.ranch_id = ranch_id;
        }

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
     * Keeps two independent URLs, one live and one recorded; the class prefers neither, so
     * choosing which to play is the caller's decision, and either may be null.
     */
    public static class AreaVedioInfo {

        private String live_url;
        private String vedio_url;

        public String getLive_url() {
            return live_url;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public String getVedio_url() {
            return vedio_url;
        }

        public void setVedio_url(String vedio_url) {
            this.vedio_url = vedio_url;
        }

    }

    /**
     * Declared directly under WisdomRanchDetailsBean, so it is named
     * WisdomRanchDetailsBean.RightsInterests, not as an inner type of AreaHotYaksList.
     */
    public static class RightsInterests {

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
