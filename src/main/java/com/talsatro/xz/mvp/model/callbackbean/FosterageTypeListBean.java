/*
 * Describes one type entry made of ids, names, a year range, a total count, a ranch reference and
 * a list of RightsInterests, all behind plain accessors with no logic. Int fields read 0, and the
 * strings and the list read null, until they are set. The class does not implement Serializable,
 * and its nested RightsInterests is a separate type from the serializable one in
 * FosterageDetailsBean, even though both hold title and icon_img.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class FosterageTypeListBean {

    /**
     * adopted_type_id is an int here, while GrazingTypeRanchBean holds a field with the same name
     * as a String, so matching records across the two needs a conversion.
     */
    private int adopted_type_id;
    private String adopted_type_name;
    private String adopted_type_url;
    /**
     * An int code whose values carry no meaning inside this class; an unset value reads 0.
     */
    private int rights_interests_type;
    private int year_range;
    private int total_adopted;
    /**
     * ranch_id and ranch_name are independent, so setting one never updates the other.
     */
    private int ranch_id;
    private String ranch_name;
    private List<RightsInterests> rights_interests;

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

    public String getAdopted_type_url() {
        return adopted_type_url;
    }

    public void setAdopted_type_url(String adopted_type_url) {
        this.adopted_type_url = adopted_type_url;
    }

    public int getRights_interests_type() {
        return rights_interests_type;
    }

    public void setRights_interests_type(int rights_interests_type) {
        this.rights_interests_type = rights_interests_type;
    }

    public int getYear_range() {
        return year_range;
    }

    public void setYear_range(int year_range) {
        this.year_range = year_range;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean; it returns null
     * if the list was never set.
     */
    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
    }

    public int getTotal_adopted() {
        return total_adopted;
    }

    public void setTotal_adopted(int total_adopted) {
        this.total_adopted = total_adopted;
    }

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
