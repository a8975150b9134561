/*
 * Carries two lists for an experience card page: card types, each with rights entries and price
 * options, and order lines that hold just an info string. The price option also carries a
 * client-side check flag, which is the only field here with a starting value.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class ExperienceCardHomePageBean {

    /**
     * Both lists stay null until set, so callers must null-check before reading sizes or items.
     */
    private List<AreaExperienceCardList> area_experience_card_list;
    private List<AreaExperienceOrderList> area_experience_order_list;

    public List<AreaExperienceCardList> getArea_experience_card_list() {
        return area_experience_card_list;
    }

    public void setArea_experience_card_list(List<AreaExperienceCardList> area_experience_card_list) {
        this.area_experience_card_list = area_experience_card_list;
    }

    public List<AreaExperienceOrderList> getArea_experience_order_list() {
        return area_experience_order_list;
    }

    public void setArea_experience_order_list(List<AreaExperienceOrderList> area_experience_order_list) {
        this.area_experience_order_list = area_experience_order_list;
    }

    /**
     * One card type; its int fields default to 0 when unset, so 0 cannot be told apart from a sent
     * zero.
     */
    public static class AreaExperienceCardList {

        private int experience_type_id;
        private int is_limit;
        private String rights_interests_card_img;
        private String experience_file_url;
        private String experience_file_title;
        private String experience_tips;
        /**
         * This RightsInterests is a same-package type, not a nested class, so items here cannot be
         * mixed with AlreadyGrazeListBean.RightsInterests or
         * ExperienceCardSubmitBean.RightsInterests.
         */
        private List<RightsInterests> rights_interests;
        /**
         * Price options for this card; the list is stored as passed to the setter, so selection
         * changes made on its items through setCheck are visible from this bean.
         */
        private List<ExperiencePriceList> experience_price_list;

        public int getExperience_type_id() {
            return experience_type_id;
        }

        public void setExperience_type_id(int experience_type_id) {
            this.experience_type_id = experience_type_id;
        }

        public int getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(int is_limit) {
            this.is_limit = is_limit;
        }

        public List<RightsInterests> getRights_interests() {
            return rights_interests;
        }

        public void setRights_interests(List<RightsInterests> rights_interests) {
            this.rights_interests = rights_interests;
        }

        public String getRights_interests_card_img() {
            return rights_interests_card_img;
        }

        public void setRights_interests_card_img(String rights_interests_card_img) {
            this.rights_interests_card_img = rights_interests_card_img;
        }

        public List<ExperiencePriceList> getExperience_price_list() {
            return experience_price_list;
        }

        public void setExperience_price_list(List<ExperiencePriceList> experience_price_list) {
            this.experience_price_list = experience_price_list;
        }

        public String getExperience_tips() {
            return experience_tips;
        }

        public void setExperience_tips(String experience_tips) {
            this.experience_tips = experience_tips;
        }

        public String getExperience_file_url() {
            return experience_file_url;
        }

        public void setExperience_file_url(String experience_file_url) {
            this.experience_file_url = experience_file_url;
        }

        public String getExperience_file_title() {
            return experience_file_title;
        }

        public void setExperience_file_title(String experience_file_title) {
            this.experience_file_title = experience_file_title;
        }
    }


    /**
     * One price option; the price is text, so totals need parsing before any arithmetic.
     */
    public static class ExperiencePriceList {

        private String price_title;
        private String experience_price;
        private int experience_price_id;
        /**
         * Starts false and changes only through setCheck or direct package access, since the field
         * is package-private. Nothing here keeps a single option checked: to select one of three
         * options, a caller must set it true and the other two false itself.
         */
        boolean check = false;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getPrice_title() {
            return price_title;
        }

        public void setPrice_title(String price_title) {
            this.price_title = price_title;
        }

        public String getExperience_price() {
            return experience_price;
        }

        public void setExperience_price(String experience_price) {
            this.experience_price = experience_price;
        }

        public int getExperience_price_id() {
            return experience_price_id;
        }

        public void setExperience_price_id(int experience_price_id) {
            this.experience_price_id = experience_price_id;
        }
    }

    /**
     * Holds one info string per order line, with no other fields.
     */
    public static class AreaExperienceOrderList {

        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
