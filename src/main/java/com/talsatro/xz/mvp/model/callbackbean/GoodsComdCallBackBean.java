/*
 * Holds a goods recommendation response: a list of area titles and a list of goods entries, where
 * each entry carries identity, pricing, stock, seller and flag values. Prices and fees are strings
 * while counts, ids and flags are ints, so ints read 0 and strings read null until set. The class
 * only stores and returns values; it computes no price and checks no limit.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 商品推荐的数据model
 */
public class GoodsComdCallBackBean {

    /**
     * Titles and goods are two separate lists, and nothing here ties their lengths together or
     * pairs a title with a goods entry.
     */
    private List<String> area_goods_title;
    private List<AreaGoodsListBean> area_goods_list;

    public List<String> getArea_goods_title() {
        return area_goods_title;
    }

    public void setArea_goods_title(List<String> area_goods_title) {
        this.area_goods_title = area_goods_title;
    }

    public List<AreaGoodsListBean> getArea_goods_list() {
        return area_goods_list;
    }

    public void setArea_goods_list(List<AreaGoodsListBean> area_goods_list) {
        this.area_goods_list = area_goods_list;
    }

    /**
     * One recommended goods entry; its accessors are not in field order, but every field has one
     * getter and one setter.
     */
    public static class AreaGoodsListBean {

        /**
         * The goods id is text, while seller_id further down is an int.
         */
        private String gid;
        private String goods_img;
        private String goods_title;
        private String goods_trend;
        private String goods_recommend;
        /**
         * The supply, original and VIP prices are three independent strings, and the class neither
         * compares them nor picks one to show.
         */
        private String agreement_supply_price;
        /**
         * The pickup method is an int code with no meaning defined here, and 0 is also what it
         * reads if never set.
         */
        private int pickup_method;
        private String freight_fee;
        private String consume_reward;
        private int seller_id;
        private String seller_title;
        /**
         * The purchase limit and the stock count are plain ints; nothing here stops a purchase
         * above either one, and 0 is both a real value and the unset default.
         */
        private int limited_times;
        private int stock_num;
        private String original_price;
        /**
         * is_shipping and is_use_integral are stored as ints with no boolean accessor, so callers
         * compare them against whatever codes the data uses.
         */
        private int is_shipping;
        private int is_use_integral;
        /**
         * An int amount kept apart from is_use_integral, and the class does not require the two to
         * match.
         */
        private int use_integral;
        private String vip_price;
        private int sales_volume;
        private int use_coupons;
        /**
         * A source code stored as an int that defaults to 0 when unset; no values for it are
         * defined in this class.
         */
        private int source;

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getGoods_trend() {
            return goods_trend;
        }

        public void setGoods_trend(String goods_trend) {
            this.goods_trend = goods_trend;
        }

        public int getUse_integral() {
            return use_integral;
        }

        public void setUse_integral(int use_integral) {
            this.use_integral = use_integral;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getSeller_title() {
            return seller_title;
        }

        public void setSeller_title(String seller_title) {
            this.seller_title = seller_title;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public int getUse_coupons() {
            return use_coupons;
        }

        public void setUse_coupons(int use_coupons) {
            this.use_coupons = use_coupons;
        }

        public String getGoods_recommend() {
            return goods_recommend;
        }

        public void setGoods_recommend(String goods_recommend) {
            this.goods_recommend = goods_recommend;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public int getLimited_times() {
            return limited_times;
        }

        public void setLimited_times(int limited_times) {
            this.limited_times = limited_times;
        }

        public String getFreight_fee() {
            return freight_fee;
        }

        public void setFreight_fee(String freight_fee) {
            this.freight_fee = freight_fee;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getAgreement_supply_price() {
            return agreement_supply_price;
        }

        public void setAgreement_supply_price(String agreement_supply_price) {
            this.agreement_supply_price = agreement_supply_price;
        }

        public int getIs_use_integral() {
            return is_use_integral;
        }

        public void setIs_use_integral(int is_use_integral) {
            this.is_use_integral = is_use_integral;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getPickup_method() {
            return pickup_method;
        }

        public void setPickup_method(int pickup_method) {
            this.pickup_method = pickup_method;
        }

        public String getConsume_reward() {
            return consume_reward;
        }

        public void setConsume_reward(String consume_reward) {
            this.consume_reward = consume_reward;
        }

        public int getSeller_id() {
            return seller_id;
        }

        /**
         * Takes an int, unlike the String seller id in DataCenterShopListBean, so ids from the two
         * need a conversion before they are compared.
         */
        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public int getIs_shipping() {
            return is_shipping;
        }

        public void setIs_shipping(int is_shipping) {
            this.is_shipping = is_shipping;
        }
    }
}
