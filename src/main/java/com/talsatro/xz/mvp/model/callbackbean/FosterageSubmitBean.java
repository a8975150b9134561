/*
 * Holds a SubmitInfo block plus two int values behind plain accessors. Both classes are
 * Serializable without a declared serialVersionUID, so any field change alters the computed stream
 * id.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;

public class FosterageSubmitBean implements Serializable {

    /**
     * Null until setInfo runs, so reading fee or number through it needs a null check first.
     */
    private SubmitInfo info;
    private int coupon_num;
    private int is_recommend;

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

    public static class SubmitInfo implements Serializable{

        /**
         * The fee is text, so it needs parsing before any arithmetic.
         */
        private String adopted_fee;
        private String adopted_no;

        public String getAdopted_fee() {
            return adopted_fee;
        }

        public void setAdopted_fee(String adopted_fee) {
            this.adopted_fee = adopted_fee;
        }

        public String getAdopted_no() {
            return adopted_no;
        }

        public void setAdopted_no(String adopted_no) {
            this.adopted_no = adopted_no;
        }
    }
}
