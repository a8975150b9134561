/*
 * Holds the lists behind one area index payload: banners, important items, details, activities and
 * goods types. Banners and activities share the element type BannerRouterListBean, while the other
 * three lists use nested classes defined here. Every accessor just stores or returns one list
 * reference, with no copying, filtering or null checks.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class YxSmartranchindexBean {

    private List<BannerRouterListBean> area_banner_list;
    private List<AreaImportantListBean> area_important_list;
    private List<AreaDetailsListBean> area_details_list;
    /**
     * Uses the same element type as area_banner_list, so entries from either list can be handled
     * by the same code.
     */
    private List<BannerRouterListBean> area_activity_list;
    private List<AreaGoodsTypeListBean> area_goods_type_list;

    /**
     * Returns the stored list, or null when it was never set; callers should check before
     * iterating.
     */
    public List<BannerRouterListBean> getArea_banner_list() {
        return area_banner_list;
    }

    public void setArea_banner_list(List<BannerRouterListBean> area_banner_list) {
        this.area_banner_list = area_banner_list;
    }

    public List<AreaImportantListBean> getArea_important_list() {
        return area_important_list;
    }

    public void setArea_important_list(List<AreaImportantListBean> area_important_list) {
        this.area_important_list = area_important_list;
    }

    public List<AreaDetailsListBean> getArea_details_list() {
        return area_details_list;
    }

    public void setArea_details_list(List<AreaDetailsListBean> area_details_list) {
        this.area_details_list = area_details_list;
    }

    public List<BannerRouterListBean> getArea_activity_list() {
        return area_activity_list;
    }

    public void setArea_activity_list(List<BannerRouterListBean> area_activity_list) {
        this.area_activity_list = area_activity_list;
    }

    public List<AreaGoodsTypeListBean> getArea_goods_type_list() {
        return area_goods_type_list;
    }

    public void setArea_goods_type_list(List<AreaGoodsTypeListBean> area_goods_type_list) {
        // The previous list reference is dropped, not merged.
        this.area_goods_type_list = area_goods_type_list;
    }


    /**
     * All four fields are Strings, type included, so any comparison on type is a text comparison
     * and must allow for null.
     */
    public static class AreaImportantListBean {

        /**
         * important_title and important_name are separate Strings, each kept exactly as given.
         */
        private String important_title;
        private String important_name;
        private String important_img_url;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImportant_img_url() {
            return important_img_url;
        }

        public void setImportant_img_url(String important_img_url) {
            this.important_img_url = important_img_url;
        }

        public String getImportant_title() {
            return important_title;
        }

        public void setImportant_title(String important_title) {
            this.important_title = important_title;
        }

        public String getImportant_name() {
            return important_name;
        }

        public void setImportant_name(String important_name) {
            this.important_name = important_name;
        }
    }

    /**
     * Shares the important_name field with AreaImportantListBean, but nothing in this class links
     * a detail entry to an important entry by that name.
     */
    public static class AreaDetailsListBean {

        private String important_name;
        /**
         * details_img_url is held as a String; nothing here checks or loads it.
         */
        private String details_img_url;
        private String details_title;

        public String getImportant_name() {
            return important_name;
        }

        public void setImportant_name(String important_name) {
            this.important_name = important_name;
        }

        public String getDetails_img_url() {
            return details_img_url;
        }

        public void setDetails_img_url(String details_img_url) {
            this.details_img_url = details_img_url;
        }

        public String getDetails_title() {
            return details_title;
        }

        public void setDetails_title(String details_title) {
            this.details_title = details_title;
        }
    }

    /**
     * id is an int that defaults to 0; type_name and desc are Strings that read as null until set.
     */
    public static class AreaGoodsTypeListBean {

        private int id;
        private String type_name;
        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
