/*
 * One delivery address split into name, phone, province, city, region, tower and street line, plus
 * a tag number and a default flag, all read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 收货地址；tags 为地址标签编号
 */
public class ShippingAddressBean {

    private int id;
    /**
     * A full display line can be built by joining the parts in order, e.g. province_name +
     * city_name + region_name + tower_name + address.
     */
    private String name;
    private String mobile_number;
    private String province_name;
    private String city_name;
    private String region_name;
    private String tower_name;
    private String address;
    private int tags;
    /**
     * The default flag is an int, not a boolean, and is 0 on a new instance.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getTower_name() {
        return tower_name;
    }

    public String getAddress() {
        return address;
    }

    public int getTags() {
        return tags;
    }

    public int getIs_default() {
        return is_default;
    }
}
