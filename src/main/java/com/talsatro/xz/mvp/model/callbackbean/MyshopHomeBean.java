/*
 * The outer type has no fields of its own and only scopes one nested item type. That type holds an
 * id, an image, a title, two prices, an integral value, a shipping flag and a tag list, all
 * read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 优选商城商品
 */
public class MyshopHomeBean {

    /**
     * 商品列表中的一件商品
     */
    public static class AreaGoogsForyouListBean {

        /**
         * The goods id is text here, unlike the int ids on OrderListBean and the cart rows.
         */
        private String gid;
        private String goods_img;
        private String goods_title;
        private String vip_price;
        private String original_price;
        private String use_integral;
        /**
         * A plain int flag, 0 on a new instance.
         */
        private int is_shipping;
        /**
         * getGoods_tags returns the stored list object itself, and returns null until a list is
         * assigned.
         */
        private List<String> goods_tags;

        public String getGid() {
            return gid;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getUse_integral() {
            return use_integral;
        }

        public int getIs_shipping() {
            return is_shipping;
        }

        public List<String> getGoods_tags() {
            return goods_tags;
        }
    }
}
