/*
 * Holds the result of submitting an experience card: a SubmitInfo block, a coupon count, a
 * recommend flag and a list of rights entries. Both nested classes implement Serializable but the
 * outer bean does not.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so the whole bean cannot be passed where a Serializable is required; pass info
 * or the rights items instead.
 */
public class ExperienceCardSubmitBean {

    private SubmitInfo info;
    /**
     * coupon_num and is_recommend default to 0 when unset, so an absent value reads the same as a
     * sent zero.
     */
    private int coupon_num;
    private int is_recommend;
    /**
     * Uses the nested RightsInterests below, not the same-package type used by
     * ExperienceCardHomePageBean.
     */
    private List<RightsInterests> rights_interests;

    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
    }

    public SubmitInfo getInfo() {
        return info;
    }

    public void setInfo(SubmitInfo info) {
        this.info = info;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * All five fields are strings, including experience_num and the price, so numeric use needs
     * parsing first.
     */
    public static class SubmitInfo implements Serializable {
        private String experience_num;
        private String adopted_type_name;
        private String experience_price;
        private String experience_no;
        private String experience_title;

        public String getExperience_num() {
            return experience_num;
        }

        public void setExperience_num(String experience_num) {
            this.experience_num = experience_num;
        }

        public String getAdopted_type_name() {
            return adopted_type_name;
        }

        public void setAdopted_type_name(String adopted_type_name) {
            this.adopted_type_name = adopted_type_name;
        }

        public String getExperience_price() {
            return experience_price;
        }

        public void setExperience_price(String experience_price) {
            this.experience_price = experience_price;
        }

        public String getExperience_no() {
            return experience_no;
        }

        public void setExperience_no(String experience_no) {
            this.experience_no = experience_no;
        }

        public String getExperience_title() {
            return experience_title;
        }

        public void setExperience_title(String experience_title) {
            this.experience_title = experience_title;
        }
    }

    /**
     * Serializable twin of AlreadyGrazeListBean.RightsInterests with the same two fields; the
     * classes are distinct types and cannot be assigned to each other.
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
