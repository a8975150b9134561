/*
 * Holds the data for a yak waiting to be grazed: one Info object with ranch, yak, adoption type,
 * fee, term, risk-file and user details, and a list of RightsInterests entries that pair a title
 * with an icon image. The outer class only links these two parts. Both nested classes are static,
 * so each can be created and filled without an outer instance. In Info every field is a String,
 * ids and fee included, except uid, which is an int.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/***
 * 待放牧对象***/
public class ToBeGrazedBeans {


    /**
     * info : {"ranch_id":"1","adopted_type_id":"1","adopted_fee":"#2666.00#","year_range":"1","is_risk_file":"1"}
     * rights_interests : [{"title":"专属牦牛桌牌","icon_img":"icon图片"}]
     */

    private Info info;
    /**
     * This nested RightsInterests is a distinct type from the RightsInterests that
     * TransferInfoBean and TransferListBean use without qualification, so a list of one cannot be
     * assigned to the other.
     */
    private List<RightsInterests> rights_interests;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<RightsInterests> getRights_interests() {
        return rights_interests;
    }

    public void setRights_interests(List<RightsInterests> rights_interests) {
        this.rights_interests = rights_interests;
    }

    public static class RightsInterests {
        /**
         * title : 专属牦牛桌牌
         * icon_img : icon图片
         */

        private String title;
        /**
         * Image reference kept as text; nothing here loads or checks it.
         */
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

    /***待放牧 集合*****/
    public static class Info {
        /**
        "ranch_name":"牧场名称",
        "ranch_id":"牧场id",
        "yaks_no":"牦牛编号",
        "yaks_id":"牦牛id",
        "adopted_type_id":"领养类型id",
        "adopted_fee":"领养类型价格",
        "year_range":"领养类型年限",
        "is_risk_file":"是否有风险档案 1有 2无",
        "access_type":"入场类型",
        "uid":"用户id"
         */


        private String access_type;//入场类型
        private String ranch_name;//牧场名称
        private String yaks_no;//牦牛编号
        private String ranch_id;//牧场id
        private String yaks_id;//牦牛id
        private String adopted_type_id;//领养类型id
        /**
         * A String, so the price keeps the server's formatting and must be parsed before
         * arithmetic.
         */
        private String adopted_fee;//领养类型价格
        /**
         * A String here, while TransferListBean holds year_range as an int.
         */
        private String year_range;//领养类型年限
        /**
         * Being a String, checks must compare with the text "1" or "2", and an absent value is
         * null, not 0.
         */
        private String is_risk_file;//是否有风险档案 1有 2无
        /**
         * The only int in Info, so a missing uid reads 0 while any missing String field reads
         * null.
         */
        private int uid;//用户id

        public String getRanch_name() {
            return ranch_name;
        }

        public void setRanch_name(String ranch_name) {
            this.ranch_name = ranch_name;
        }

        public String getYaks_no() {
            return yaks_no;
        }

        public void setYaks_no(String yaks_no) {
            this.yaks_no = yaks_no;
        }

        public String getRanch_id() {
            return ranch_id;
        }

        public void setRanch_id(String ranch_id) {
            this.ranch_id = ranch_id;
        }

        public String getYaks_id() {
            return yaks_id;
        }

        public void setYaks_id(String yaks_id) {
            this.yaks_id = yaks_id;
        }

        public String getAdopted_type_id() {
            return adopted_type_id;
        }

        public void setAdopted_type_id(String adopted_type_id) {
            this.adopted_type_id = adopted_type_id;
        }

        public String getAdopted_fee() {
            return adopted_fee;
        }

        public void setAdopted_fee(String adopted_fee) {
            this.adopted_fee = adopted_fee;
        }

        public String getYear_range() {
            return year_range;
        }

        public void setYear_range(String year_range) {
            this.year_range = year_range;
        }

        public String getIs_risk_file() {
            return is_risk_file;
        }

        public void setIs_risk_file(String is_risk_file) {
            this.is_risk_file = is_risk_file;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getAccess_type() {
            return access_type;
        }

        public void setAccess_type(String access_type) {
            this.access_type = access_type;
        }
    }


}
