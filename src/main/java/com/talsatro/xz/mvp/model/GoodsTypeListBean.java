/*
 * A read-only category record; deserialization fills the fields, and the code reads them through
 * getters only.
 */
package com.talsatro.xz.mvp.model;

/**
 * 商城首页楼层里的商品分类（area_position_list[].goods_type_list 的元素）。
 */
public class GoodsTypeListBean {

    private int goods_type_id;
    private int pid;
    private String type_name;

    public int getGoods_type_id() {
        return goods_type_id;
    }

    public int getPid() {
        return pid;
    }

    public String getType_name() {
        return type_name;
    }
}
