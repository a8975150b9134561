/*
 * Holds one type's id, name and year range together with four lists: rights entries, new-type
 * cards, banners and ranches. All are exposed through plain accessors with no logic. Lists and
 * strings start null until their setters run, and getters return the stored list references, so
 * edits made through them change this bean. Its nested AreaAdoptedNewTypeList and AreaBannerList
 * repeat the fields of the same-named classes in FosterageBean but are separate types.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class GrazingTypeRanchBean {

    /**
     * Unlike the int adopted_type_id in AreaAdoptedNewTypeList below and in FosterageTypeListBean,
     * this one is a String, so comparing them needs Integer.parseInt or String.valueOf. For
     * example, "12" matches an int id of 12 only after one side is converted.
     */
    private String adopted_type_id;
    private String adopted_type_name;
    /**
     * An int that reads 0 when never set.
     */
    private int year_range;
    /**
     * The unqualified RightsInterests names a type from this package, not the nested
     * RightsInterests of FosterageDetailsBean or FosterageTypeListBean, which would have to be
     * written with their outer class name.
     */
    private List<RightsInterests> rights_interests;
    private List<AreaAdoptedNewTypeList> area_adopted_new_type_list;
    private List<AreaBannerList> area_banner_list;
    private List<AreaRanchList> area_ranch_list;

    public String getAdopted_type_id() {
        return adopted_type_id;
    }

    public void setAdopted_type_id(String adopted_type_id) {
        this.adopted_type_id = adopted_type_id;
    }

    public String getAdopted_type_name() {
        return adopted_type_name;
    }

    public void setAdopted_type_name(String adopted_type_name) {
        this.adopted_type_name = adopted_type_name;
    }

    public int getYear_range() {
        return year_range;
    }

    public void setYear_range(int year_range) {
        this.year_range = year_range;
    }

    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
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
     * Returns null when no ranch list was set, so null and an empty list are different states
     * here.
     */
    public List<AreaRanchList> getArea_ranch_list() {
        return area_ranch_list;
    }

    public void setArea_ranch_list(List<AreaRanchList> area_ranch_list) {
        this.area_ranch_list = area_ranch_list;
    }

    /**
     * Same fields as FosterageBean.AreaAdoptedNewTypeList but a distinct type, so a list of one
     * cannot be assigned to a field typed with the other, and moving data between them means
     * copying field by field.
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
     * Mirrors FosterageBean.AreaBannerList field for field as a separate type; id and gid read 0
     * when unset.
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

    /**
     * Each ranch entry pairs an int ranch_id with a name and an image URL string.
     * FosterageTypeListBean also holds ranch_id as an int, so ids from the two can be compared
     * without conversion.
     */
    public static class AreaRanchList {

        private int ranch_id;
        private String ranch_name;
        private String ranch_img_url;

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

        public String getRanch_img_url() {
            return ranch_img_url;
        }

        public void setRanch_img_url(String ranch_img_url) {
            this.ranch_img_url = ranch_img_url;
        }
    }
}
