/*
 * Groups three lists for one goods area: ads, recommended goods and regular goods, each with its
 * own nested element class. The class does no work beyond storing and returning these lists, and
 * each getter returns the stored reference, so a caller that edits a returned list changes the
 * bean. The two goods classes share most field names but not all types. gid and use_integral are
 * ints in AreaRecommendGoodsListBean and Strings in AreaGoodsListBean, so code handling both must
 * convert the values rather than copy them directly.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class YxSeckillListBean {
    /**
     * Null until set. Nothing here checks for an empty list, so callers decide what to show when
     * there are no ads.
     */
    private List<AreaAdListBean> area_ad_list;
    /**
     * Holds AreaRecommendGoodsListBean items, whose ids are ints.
     */
    private List<AreaRecommendGoodsListBean> area_recommend_goods_list;

    /**
     * Yields null when setArea_ad_list was never called, so iterating the result needs a null
     * check.
     */
    public List<AreaAdListBean> getArea_ad_list() {
        return area_ad_list;
    }

    public void setArea_ad_list(List<AreaAdListBean> area_ad_list) {
        this.area_ad_list = area_ad_list;
    }

    public List<AreaRecommendGoodsListBean> getArea_recommend_goods_list() {
        return area_recommend_goods_list;
    }

    public void setArea_recommend_goods_list(List<AreaRecommendGoodsListBean> area_recommend_goods_list) {
        this.area_recommend_goods_list = area_recommend_goods_list;
    }

    /**
     * These accessors come before the field they use; Java allows a field to be declared anywhere
     * in the class body, so the order has no effect.
     */
    public List<AreaGoodsListBean> getArea_goods_list() {
        return area_goods_list;
    }

    /**
     * Replaces the list reference outright; the previous list is neither merged nor copied.
     */
    public void setArea_goods_list(List<AreaGoodsListBean> area_goods_list) {
        this.area_goods_list = area_goods_list;
    }

    /**
     * Regular goods, whose gid and use_integral are Strings, unlike in the recommended list.
     */
    private List<AreaGoodsListBean> area_goods_list;


    /**
     * Ad entries carry an ad_url and an img_url as separate Strings; neither is checked or
     * resolved here.
     */
    public static class AreaAdListBean {

        private int ad_id;
        private String title;
        private String ad_url;
        private String img_url;
        /**
         * position_id and room_id are plain ints that default to 0 when absent, and this class
         * does not tell that apart from a real 0.
         */
        private int position_id;
        private int room_id;

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }
    }

    /**
     * Recommended goods. Unlike AreaGoodsListBean, this class has is_use_coupons and has no
     * consume_reward or is_use_integral field.
     */
    public static class AreaRecommendGoodsListBean {

        private int gid;
        private String goods_title;
        private String vip_price;
        /**
         * use_integral is an int here but a String in AreaGoodsListBean. Copying between the two
         * needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on
         * non-numeric text.
         */
        private int use_integral;
        private int seller_id;
        private String seller_title;
        /**
         * Prices and freight fee are Strings, so any comparison or sum needs parsing and a null
         * check first.
         */
        private String original_price;
        private int source;
        private int is_shipping;
        /**
         * stock_num and sales_volume are ints; nothing keeps them non-negative or in any relation
         * to each other.
         */
        private int stock_num;
        private int sales_volume;
        private String freight_fee;
        private int use_coupons;
        private int limited_times;
        /**
         * Kept as a separate int alongside use_coupons; this class never sets either one from the
         * other.
         */
        private int is_use_coupons;
        private String goods_img;

        /**
         * A gid that was never set reads as 0, which cannot be told apart from a real id of 0.
         */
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

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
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

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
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

        public int getIs_use_coupons() {
            return is_use_coupons;
        }

        public void setIs_use_coupons(int is_use_coupons) {
            this.is_use_coupons = is_use_coupons;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }
    }

    /**
     * A separate type from AreaRecommendGoodsListBean, so a list of one cannot hold items of the
     * other even where the fields match.
     */
    public static class AreaGoodsListBean {

        /**
         * gid is a String here; code that needs the int ids used elsewhere must parse it and
         * handle null.
         */
        private String gid;
        private String goods_title;
        private String vip_price;
        /**
         * use_integral is text in this class, while is_use_integral is an int; the two are stored
         * independently.
         */
        private String use_integral;
        private int seller_id;
        private String seller_title;
        private String original_price;
        /**
         * source and is_shipping are int codes kept as received; their values are not interpreted
         * in this class.
         */
        private int source;
        private int is_shipping;
        private int stock_num;
        private int sales_volume;
        private String freight_fee;
        /**
         * use_coupons and limited_times are ints stored as given, with no bounds checks.
         */
        private int use_coupons;
        private int limited_times;
        private String goods_img;
        /**
         * consume_reward is a String, as in YankMilkBeans.MallList.
         */
        private String consume_reward;
        /**
         * An int flag that defaults to 0 when never set.
         */
        private int is_use_integral;

        public String getConsume_reward() {
            return consume_reward;
        }

        public void setConsume_reward(String consume_reward) {
            this.consume_reward = consume_reward;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getUse_integral() {
            return use_integral;
        }

        public void setUse_integral(String use_integral) {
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

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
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

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getIs_use_integral() {
            return is_use_integral;
        }

        public void setIs_use_integral(int is_use_integral) {
            this.is_use_integral = is_use_integral;
        }
    }
}
