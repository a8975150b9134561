/*
 * Holds a yak milk payload: one text block and a list of mall goods. Each MallList item extends
 * SimpleBannerInfo from the XBanner library, so these items can be passed where XBanner expects
 * banner data. The outer class only stores and returns field values, and its getters return the
 * stored list reference rather than a copy.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class YankMilkBeans {
    /**
     * Plain text field; null until its setter runs.
     */
    private String yaks_milk_content;
    /**
     * Each element is a MallList; order and contents are kept exactly as set.
     */
    private List<MallList> yaks_mall_list;

    public String getYaks_milk_content() {
        return yaks_milk_content;
    }

    public void setYaks_milk_content(String yaks_milk_content) {
        this.yaks_milk_content = yaks_milk_content;
    }

    public List<MallList> getYaks_mall_list() {
        return yaks_mall_list;
    }

    public void setYaks_mall_list(List<MallList> yaks_mall_list) {
        this.yaks_mall_list = yaks_mall_list;
    }

    /**
     * The goods fields resemble the list beans in YxSeckillListBean, with gid and use_integral as
     * ints. Prices, freight fee, supply price and reward are Strings and must be parsed before any
     * arithmetic.
     */
    public static class MallList extends SimpleBannerInfo {
        private int gid;
        private String goods_img;
        private String goods_title;
        /**
         * The int flags and counts here default to 0 when never set, so 0 also stands for a
         * missing value.
         */
        private int use_integral;
        private int seller_id;
        private String seller_title;
        /**
         * Prices stay as text, so comparing original_price with vip_price needs both parsed first,
         * and either may be null.
         */
        private String original_price;
        private String vip_price;
        private int source;
        private int is_shipping;
        private int sales_volume;
        private int stock_num;
        private String freight_fee;
        private int use_coupons;
        private int limited_times;
        /**
         * pickup_method, like source, is_shipping and the other int codes, is stored as given;
         * this class does not define what the values mean.
         */
        private int pickup_method;
        private String agreement_supply_price;
        /**
         * consume_reward is a String like the prices; nothing here relates it to use_integral.
         */
        private String consume_reward;

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public int getUse_integral() {
            return use_integral;
        }

        public void setUse_integral(int use_integral) {
            this.use_integral = use_integral;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_title() {
            return seller_title;
        }

        public void setSeller_title(String seller_title) {
            this.seller_title = seller_title;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getIs_shipping() {
            return is_shipping;
        }

        public void setIs_shipping(int is_shipping) {
            this.is_shipping = is_shipping;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getFreight_fee() {
            return freight_fee;
        }

        public void setFreight_fee(String freight_fee) {
            this.freight_fee = freight_fee;
        }

        public int getUse_coupons() {
            return use_coupons;
        }

        public void setUse_coupons(int use_coupons) {
            this.use_coupons = use_coupons;
        }

        public int getLimited_times() {
            return limited_times;
        }

        public void setLimited_times(int limited_times) {
            this.limited_times = limited_times;
        }

        public int getPickup_method() {
            return pickup_method;
        }

        public void setPickup_method(int pickup_method) {
            this.pickup_method = pickup_method;
        }

        public String getAgreement_supply_price() {
            return agreement_supply_price;
        }

        public void setAgreement_supply_price(String agreement_supply_price) {
            this.agreement_supply_price = agreement_supply_price;
        }

        public String getConsume_reward() {
            return consume_reward;
        }

        public void setConsume_reward(String consume_reward) {
            this.consume_reward = consume_reward;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        /**
         * Always returns null; no field of this item, goods_img included, is passed out through
         * this override.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }
}
