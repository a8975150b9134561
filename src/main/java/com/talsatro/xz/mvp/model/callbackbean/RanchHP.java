/*
 * Holds one ranch home-page response: a background image string and two lists, one of yak entries
 * and one of ranch entries. Both element types extend the XBanner library's SimpleBannerInfo, so
 * either list can be given to a banner view as its data without wrapping. Nothing is validated,
 * copied or defaulted, and each getter returns exactly what a setter or a name-matching JSON
 * mapper stored, or null until then. The three keys in the sample comment match the three outer
 * field names one for one, which is what lets a mapper fill them by name.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/***
 * 牧场和牦牛实例**/
public class RanchHP {

    /**
     * area_ranch_background : 背景图
     * area_yaks_list : [{"yaks_icon_id":"icon_id","yaks_id":"yaks_id","yaks_no":"牛号","ranch_id":"牧场id","yaks_img":"牦牛图片","yaks_icon_img":"icon图片","yaks_ranch_background":"yaks_ranch_background"},{"yaks_icon_id":"1","yaks_id":"2","yaks_no":"3","ranch_id":"4","yaks_img":"5","yaks_icon_img":"6","yaks_ranch_background":"7"}]
     * area_ranch_list : [{"ranch_id":"牧场id","ranch_name":"牧场名称","ranch_content":"牧场描述","ranch_img":"牧场图片"},{"ranch_id":"1","ranch_name":"2","ranch_content":"3","ranch_img":"4"}]
     */
    private List<YaksList> area_yaks_list;
    /**
     * Ranch entries are kept apart from the yak list, and the only value the two element types
     * share is ranch_id. Nothing here checks that a yak's ranch_id appears among these ranches.
     */
    private List<RanchList> area_ranch_list;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object; the same holds for the other list getter.
     */
    public List<YaksList> getArea_yaks_list() {
        return area_yaks_list;
    }

    public void setArea_yaks_list(List<YaksList> area_yaks_list) {
        this.area_yaks_list = area_yaks_list;
    }

    public List<RanchList> getArea_ranch_list() {
        return area_ranch_list;
    }

    public void setArea_ranch_list(List<RanchList> area_ranch_list) {
        this.area_ranch_list = area_ranch_list;
    }

    public String getArea_ranch_background() {
        return area_ranch_background;
    }

    public void setArea_ranch_background(String area_ranch_background) {
        this.area_ranch_background = area_ranch_background;
    }

    /**
     * Declared below its accessors; where a field sits in the class has no effect on how it is
     * read or filled.
     */
    private String area_ranch_background;

    /**牦牛实例**/
    public static class YaksList extends SimpleBannerInfo {
        /**
         * yaks_icon_id : icon_id
         * yaks_id : yaks_id
         * yaks_no : 牛号
         * ranch_id : 牧场id
         * yaks_area : 大区
         * yaks_img : 牦牛图片
         * yaks_icon_img : icon图片
         * yaks_ranch_background : 牧场图片
         */
        private String yaks_device_no;
        /**
         * The int fields here (adopted_id, yaks_figure_img_id, yaks_id, ranch_id,
         * yaks_update_status) read 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        private int adopted_id;
        private String yaks_area;
        private int yaks_figure_img_id;
        /**
         * yaks_icon_id is a String while yaks_id is an int, so code that compares or passes them
         * around together must convert one side.
         */
        private String yaks_icon_id;
        private String yaks_icon_img;
        private int yaks_id;
        private String yaks_name;
        private String yaks_nickname;
        private String yaks_no;
        private int ranch_id;
        private String yaks_img;
        /**
         * A numeric update status paired with the text in yaks_update_info below; this class gives
         * its values no meaning.
         */
        private int yaks_update_status;
        private String yaks_update_info;
        private String yaks_ranch_background;

        public String getYaks_device_no() {
            return yaks_device_no;
        }

        public void setYaks_device_no(String yaks_device_no) {
            this.yaks_device_no = yaks_device_no;
        }

        public int getAdopted_id() {
            return adopted_id;
        }

        public void setAdopted_id(int adopted_id) {
            this.adopted_id = adopted_id;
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

        public String getYaks_icon_id() {
            return yaks_icon_id;
        }

        public void setYaks_icon_id(String yaks_icon_id) {
            this.yaks_icon_id = yaks_icon_id;
        }

        public int getYaks_update_status() {
            return yaks_update_status;
        }

        public void setYaks_update_status(int yaks_update_status) {
            this.yaks_update_status = yaks_update_status;
        }

        public String getYaks_update_info() {
            return yaks_update_info;
        }

        public void setYaks_update_info(String yaks_update_info) {
            this.yaks_update_info = yaks_update_info;
        }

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
        public String getYaks_nickname() {
            return yaks_nickname;
        }

        public void setYaks_nickname(String yaks_nickname) {
            this.yaks_nickname = yaks_nickname;
        }
        public String getYaks_no() {
            return yaks_no;
        }

        public void setYaks_no(String yaks_no) {
            this.yaks_no = yaks_no;
        }

        public int getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(int ranch_id) {
            this.ranch_id = ranch_id;
        }

        public String getYaks_img() {
            return yaks_img;
        }

        public void setYaks_img(String yaks_img) {
            this.yaks_img = yaks_img;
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

        /**
         * Returns null instead of any image field, so the banner gets no URL from this hook; code
         * that draws a yak must read yaks_img or yaks_icon_img itself.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }

    /**
     * 主题牧场集合**/
    public static class RanchList extends SimpleBannerInfo {
        /**
         * An int here, while RanchIntroduce and ToBeGrazedBeans.Info hold ranch_id as a String, so
         * matching ranches across these beans needs a conversion, e.g. String.valueOf(3) gives
         * "3".
         */
        private int ranch_id;
        private String ranch_name;

        public int getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(int ranch_id) {
            this.ranch_id = ranch_id;
        }

        public String getRanch_name() {
            return ranch_name;
        }

        public void setRanch_name(String ranch_name) {
            this.ranch_name = ranch_name;
        }

        public String getRanch_content() {
            return ranch_content;
        }

        public void setRanch_content(String ranch_content) {
            this.ranch_content = ranch_content;
        }

        public String getRanch_img() {
            return ranch_img;
        }

        public void setRanch_img(String ranch_img) {
            this.ranch_img = ranch_img;
        }

        /**
         * ranch_content and ranch_img sit below their accessors and, being Strings, stay null when
         * the response omits them.
         */
        private String ranch_content;
        private String ranch_img;

        /**
         * Also returns null, so a banner built from ranch entries must load ranch_img through its
         * own image callback.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }
}
