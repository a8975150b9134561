/*
 * Pairs a link string with a list of location records. Each record holds two date strings, plus
 * latitude and longitude as text.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 牦牛轨迹：data_link 为地图页面地址，data_list 为定位记录
 */
public class TrajectoryBean {

    private String data_link;
    private List<DataList> data_list;

    public String getData_link() {
        return data_link;
    }

    public List<DataList> getData_list() {
        return data_list;
    }

    public static class DataList {

        /**
         * Day and date are kept as two separate strings.
         */
        private String create_date_day;
        private String create_date_date;
        /**
         * Coordinates are text, so drawing them needs parsing to numbers first, e.g. "12.5" to
         * 12.5.
         */
        private String latitude;
        private String longitude;

        public String getCreate_date_day() {
            return create_date_day;
        }

        public String getCreate_date_date() {
            return create_date_date;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
