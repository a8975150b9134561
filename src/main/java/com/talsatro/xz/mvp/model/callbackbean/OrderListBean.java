/*
 * Goods line in confirm-order data. It has the same fields as OrderList plus an int id, and unlike
 * OrderList its count, spec and price can be overwritten.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 确认订单中的一件商品；id 为购物车 id（缺货时用它从 cart_ids 中移除）。
 */
public class OrderListBean {

    /**
     * int id, 0 on a new instance.
     */
    private int id;
    private String goods_img;
    private String goods_title;
    private int goods_num;
    private String goods_speci;
    private String vip_price;

    public int getId() {
        return id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getGoods_num() {
        return goods_num;
    }

    /**
     * These setters change this object in place, so any list holding it sees the new count, spec
     * or price without being rebuilt.
     */
    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_speci() {
        return goods_speci;
    }

    public void setGoods_speci(String goods_speci) {
        this.goods_speci = goods_speci;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }
}
