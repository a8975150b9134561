/*
 * The outer class has no fields; it only scopes the nested AddressList, a getter-only address
 * record.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 修改地址
 */
public class ModifyAddressBean {

    /**
     * 最近使用的地址
     */
    public static class AddressList {

        private String name;
        private String mobile_number;
        private String province_name;
        private String city_name;
        private String region_name;
        private String address;
        /**
         * check has only a getter, so its value comes from the parsed data and stays false when
         * absent.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        /**
         * The address is held as separate province, city, region and street parts; a caller
         * assembles any full address line.
         */
        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getAddress() {
            return address;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
