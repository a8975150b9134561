/*
 * Holds one cart response: a count plus a list of line items, each with goods details, two
 * quantities, a stock flag and a selection flag. Only goods_num and selected have setters, so code
 * that edits quantities or ticks rows changes these objects in place, while every other value can
 * only be read through this class.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 优选-购物车列表
 */
public class MyshopCartListBean {

    /**
     * Stored apart from list; this class does not derive it from the list's length, so the two can
     * differ.
     */
    private int cart_num;
    private List<ListBean> list;

    public int getCart_num() {
        return cart_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 购物车中的一行。selected 是本地的勾选状态。
     */
    public static class ListBean {

        private int id;
        private String goods_img;
        private String goods_title;
        private String goods_speci;
        private String vip_price;
        /**
         * goods_num has a setter but num does not, so of the two quantities only goods_num can be
         * changed through this class.
         */
        private int goods_num;
        private int num;
        private int is_stock;
        /**
         * False on a new instance, and setSelected is the only way this class changes it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_speci() {
            return goods_speci;
        }

        public String getVip_price() {
            return vip_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getNum() {
            return num;
        }

        public int getIs_stock() {
            return is_stock;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
