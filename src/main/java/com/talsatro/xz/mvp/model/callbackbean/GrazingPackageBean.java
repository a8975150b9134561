/*
 * Holds a share-balance string and a list of AdoptedTypeList entries. Each entry carries an id,
 * name, year range, fee, share flag and share image, plus a boolean check flag with its own
 * accessors. check is the only field with an explicit initial value, and it is not set from any of
 * the other fields.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class GrazingPackageBean {

    /**
     * The balance is text rather than a number, so it needs parsing before any arithmetic.
     */
    private String share_balance_account;
    private List<AdoptedTypeList> adopted_type_list;

    public String getShare_balance_account() {
        return share_balance_account;
    }

    public void setShare_balance_account(String share_balance_account) {
        this.share_balance_account = share_balance_account;
    }

    public List<AdoptedTypeList> getAdopted_type_list() {
        return adopted_type_list;
    }

    public void setAdopted_type_list(List<AdoptedTypeList> adopted_type_list) {
        this.adopted_type_list = adopted_type_list;
    }

    public static class AdoptedTypeList {

        private int adopted_type_id;
        private String adopted_type_name;
        private int year_range;
        /**
         * Fee is held as a string, like adopted_fee in the other beans, so numeric comparison
         * needs parsing.
         */
        private String adopted_fee;
        /**
         * An int flag that reads 0 when unset; this class gives its values no meaning.
         */
        private int is_share;
        private String card_share_img;
        /**
         * Package-private rather than private, so classes in this package can read or write it
         * directly, bypassing isCheck and setCheck. It starts false on every instance created
         * through the constructor, and within this class only setCheck changes it.
         */
        boolean  check =  false;

        /**
         * Named isCheck rather than getCheck, following the usual accessor form for a boolean
         * property.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getAdopted_type_id() {
            return adopted_type_id;
        }

        public void setAdopted_type_id(int adopted_type_id) {
            this.adopted_type_id = adopted_type_id;
        }

        public String getCard_share_img() {
            return card_share_img;
        }

        public void setCard_share_img(String card_share_img) {
            this.card_share_img = card_share_img;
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

        public String getAdopted_fee() {
            return adopted_fee;
        }

        public void setAdopted_fee(String adopted_fee) {
            this.adopted_fee = adopted_fee;
        }

        public int getIs_share() {
            return is_share;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }
    }
}
