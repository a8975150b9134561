/*
 * Groups a user's adopted ranch cards with a list of titled data rows and a date string.
 * AreaAdoptedCardList describes one card: its number, ids, year range, share flag, upgrade and
 * transfer flags, card style, card image and a list of RightsInterests entries. AreaDataList is a
 * plain title and value text pair. No accessor filters, sorts or validates, and the list getters
 * return the stored references directly, so caller edits change this bean.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

// 我的认捐牧场卡
public class MyGrazeCardBean {

    private List<AreaAdoptedCardList> area_adopted_card_list;

    private List<AreaDataList> area_data_list;

    /**
     * area_date is raw text kept apart from both lists, and nothing here ties it to either of
     * them.
     */
    private String area_date;

    public List<AreaAdoptedCardList> getArea_adopted_card_list() {
        return area_adopted_card_list;
    }

    public void setArea_adopted_card_list(List<AreaAdoptedCardList> area_adopted_card_list) {
        this.area_adopted_card_list = area_adopted_card_list;
    }

    public List<AreaDataList> getArea_data_list() {
        return area_data_list;
    }

    public void setArea_data_list(List<AreaDataList> area_data_list) {
        this.area_data_list = area_data_list;
    }

    public String getArea_date() {
        return area_date;
    }

    public void setArea_date(String area_date) {
        this.area_date = area_date;
    }

    public static class AreaDataList {

        /**
         * Both title and value are Strings, so numeric values arrive as text and the caller must
         * parse them.
         */
        private String item_title;
        private String data;

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    public static class AreaAdoptedCardList {

        private String adopted_no, rights_interests_card_img;
        /**
         * These ints default to 0 when unset. For is_share and the flags below, that cannot be
         * told apart from an explicit 0.
         */
        private int adopted_id, adopted_type_id, year_range, is_share;
        private int is_card_upgrade,  // 0 不需要 1 需要
                is_card_transfer, // 0 不需要 1 需要
                card_type; // 1 彩色 2 黑色
        /**
         * This list is null until set. A missing list and an empty list are different states, so
         * callers must handle null before iterating.
         */
        private List<RightsInterests> rights_interests;

        public int getIs_share() {
            return is_share;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }

        /**
         * Returns 0 when no card type was set, a value neither commented style uses, so display
         * code needs a fallback branch.
         */
        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public String getAdopted_no() {
            return adopted_no;
        }

        public void setAdopted_no(String adopted_no) {
            this.adopted_no = adopted_no;
        }

        public int getAdopted_id() {
            return adopted_id;
        }

        public void setAdopted_id(int adopted_id) {
            this.adopted_id = adopted_id;
        }

        public int getAdopted_type_id() {
            return adopted_type_id;
        }

        public void setAdopted_type_id(int adopted_type_id) {
            this.adopted_type_id = adopted_type_id;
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

        public int getYear_range() {
            return year_range;
        }

        public void setYear_range(int year_range) {
            this.year_range = year_range;
        }

        public int getIs_card_upgrade() {
            return is_card_upgrade;
        }

        public void setIs_card_upgrade(int is_card_upgrade) {
            this.is_card_upgrade = is_card_upgrade;
        }

        public int getIs_card_transfer() {
            return is_card_transfer;
        }

        public void setIs_card_transfer(int is_card_transfer) {
            this.is_card_transfer = is_card_transfer;
        }
    }


}
