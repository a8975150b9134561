/*
 * One goods line inside an order, with an image, a title, a count, a spec and a price, all
 * read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 订单中的一件商品
 */
public class OrderList {

    private String goods_img;
    private String goods_title;
    /**
     * The count is an int while the price is text, so a line total needs the price parsed first,
     * e.g. 3 × "9.90" gives 29.7.
     */
    private int goods_num;
    private String goods_speci;
    private String vip_price;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public String getGoods_speci() {
        return goods_speci;
    }

    public String getVip_price() {
        return vip_price;
    }
}
