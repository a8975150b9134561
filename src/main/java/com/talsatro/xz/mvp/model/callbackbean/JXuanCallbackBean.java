/*
 * The outer class holds no fields; it only scopes the nested TimeRobberyBean record, whose values
 * are all strings.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 精选商品
 */
public class JXuanCallbackBean {

    /**
     * 足迹列表中的一件商品
     */
    public static class TimeRobberyBean {

        /**
         * Prices, sales and money amounts are kept as strings, so callers must parse them before
         * any arithmetic and handle null or non-numeric text.
         */
        private String itempic;
        private String itemtitle;
        private String itemendprice;
        private String itemprice;
        private String itemsale;
        private String tkmoney;
        private String shopname;
        private String couponmoney;
        private String shoptype;

        public String getItempic() {
            return itempic;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public String getShopname() {
            return shopname;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getShoptype() {
            return shoptype;
        }
    }
}
