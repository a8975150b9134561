/*
 * Holds six independent lists, each typed with its own nested record class, behind plain getters
 * and setters that do no validation, copying or derivation. Nothing links the lists to one
 * another, so a caller reads each one on its own. Every list field starts null and stays null
 * until its setter runs, so readers need a null check before iterating. Getters return the stored
 * list itself, so adding to or clearing the returned list changes what this bean holds. Neither
 * the outer class nor any nested class implements Serializable.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class FosterageBean {

    /**
     * Field names keep snake_case and each getter/setter pair repeats that spelling exactly
     * (getArea_hot_activity_list), so anything that matches these members by field or property
     * name depends on both sides keeping the same spelling; renaming only one of them splits the
     * pair.
     */
    private List<AreaHotActivityList> area_hot_activity_list;
    private List<AreaAdoptedNewTypeList> area_adopted_new_type_list;
    private List<AreaBannerList> area_banner_list;
    private List<AreaAdList> area_ad_list;
    private List<AreaMessagesRecordList> area_messages_record_list;
    private List<AreaAdoptedTypeList> area_adopted_type_list;

    /**
     * Returns the live list reference, or null when the setter was never called; there is no
     * empty-list fallback here.
     */
    public List<AreaHotActivityList> getArea_hot_activity_list() {
        return area_hot_activity_list;
    }

    /**
     * Stores the caller's list as given, null included, so later changes the caller makes to that
     * list show up through the getter.
     */
    public void setArea_hot_activity_list(List<AreaHotActivityList> area_hot_activity_list) {
        this.area_hot_activity_list = area_hot_activity_list;
    }

    /**
     * tips_id is an int, so a record whose id was never set reads 0, which cannot be told apart
     * from an explicit id of 0.
     */
    public static class AreaHotActivityList {

        private int tips_id;
        private String tips_imgs_url;
        private String tips_flag;

        public int getTips_id() {
            return tips_id;
        }

        public void setTips_id(int tips_id) {
            this.tips_id = tips_id;
        }

        public String getTips_imgs_url() {
            return tips_imgs_url;
        }

        public void setTips_imgs_url(String tips_imgs_url) {
            this.tips_imgs_url = tips_imgs_url;
        }

        public String getTips_flag() {
            return tips_flag;
        }

        public void setTips_flag(String tips_flag) {
            this.tips_flag = tips_flag;
        }
    }

    /**
     * Shares adopted_type_id and adopted_type_name with AreaAdoptedTypeList below but carries
     * card_img instead of desc. The two are unrelated types, so one cannot be passed where the
     * other is expected. GrazingTypeRanchBean declares its own class with this name and the same
     * fields, and that is also a separate type.
     */
    public static class AreaAdoptedNewTypeList {

        private int adopted_type_id;
        private String adopted_type_name;
        private String card_img;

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

        public String getCard_img() {
            return card_img;
        }

        public void setCard_img(String card_img) {
            this.card_img = card_img;
        }
    }

    /**
     * Same four fields as GrazingTypeRanchBean.AreaBannerList but a distinct class, so moving a
     * banner from one to the other means copying each field; id and gid both read 0 when unset.
     */
    public static class AreaBannerList {

        private int id;
        private int gid;
        private String img_url;
        private String tips_flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getTips_flag() {
            return tips_flag;
        }

        public void setTips_flag(String tips_flag) {
            this.tips_flag = tips_flag;
        }
    }

    public List<AreaAdoptedNewTypeList> getArea_adopted_new_type_list() {
        return area_adopted_new_type_list;
    }

    public void setArea_adopted_new_type_list(List<AreaAdoptedNewTypeList> area_adopted_new_type_list) {
        this.area_adopted_new_type_list = area_adopted_new_type_list;
    }

    public List<AreaBannerList> getArea_banner_list() {
        return area_banner_list;
    }

    public void setArea_banner_list(List<AreaBannerList> area_banner_list) {
        this.area_banner_list = area_banner_list;
    }

    /**
     * ad_url and img_url are separate strings that are set independently; neither is derived from
     * the other. FosterageDetailsBean has its own AreaAdList with the same fields that implements
     * Serializable, while this one does not.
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
     * Each element carries only the single string messages_title.
     */
    public static class AreaMessagesRecordList {

        private String messages_title;

        public String getMessages_title() {
            return messages_title;
        }

        public void setMessages_title(String messages_title) {
            this.messages_title = messages_title;
        }
    }

    /**
     * desc takes the place of card_img from AreaAdoptedNewTypeList, and adopted_type_id again
     * reads 0 when never set.
     */
    public static class AreaAdoptedTypeList {

        private int adopted_type_id;
        private String adopted_type_name;
        private String desc;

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


    public List<AreaAdList> getArea_ad_list() {
        return area_ad_list;
    }

    public void setArea_ad_list(List<AreaAdList> area_ad_list) {
        this.area_ad_list = area_ad_list;
    }

    public List<AreaMessagesRecordList> getArea_messages_record_list() {
        return area_messages_record_list;
    }

    public void setArea_messages_record_list(List<AreaMessagesRecordList> area_messages_record_list) {
        this.area_messages_record_list = area_messages_record_list;
    }

    public List<AreaAdoptedTypeList> getArea_adopted_type_list() {
        return area_adopted_type_list;
    }

    public void setArea_adopted_type_list(List<AreaAdoptedTypeList> area_adopted_type_list) {
        this.area_adopted_type_list = area_adopted_type_list;
    }
}
