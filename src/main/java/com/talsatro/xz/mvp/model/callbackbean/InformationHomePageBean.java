/*
 * Describes the information home page as a title image plus a list of category entries, each with
 * its id, display name, two images and a layout code. The class only stores values: it builds,
 * sorts and checks nothing.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class InformationHomePageBean {

    private String area_title_img;
    private List<AreaNewsType> area_news_type;

    public String getArea_title_img() {
        return area_title_img;
    }

    public void setArea_title_img(String area_title_img) {
        this.area_title_img = area_title_img;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show up in
     * this bean. It is null until setArea_news_type is called.
     */
    public List<AreaNewsType> getArea_news_type() {
        return area_news_type;
    }

    public void setArea_news_type(List<AreaNewsType> area_news_type) {
        this.area_news_type = area_news_type;
    }

    public static class AreaNewsType {

        /**
         * An unset layout_type reads as 0, which matches neither commented layout value, so layout
         * selection needs a default branch.
         */
        private int news_type_id, layout_type; // 布局要求 1：3布局  2：4布局
        private String news_type_name, news_type_img, news_background_img;

        public int getNews_type_id() {
            return news_type_id;
        }

        public void setNews_type_id(int news_type_id) {
            this.news_type_id = news_type_id;
        }

        public String getNews_type_name() {
            return news_type_name;
        }

        public void setNews_type_name(String news_type_name) {
            this.news_type_name = news_type_name;
        }

        public String getNews_type_img() {
            return news_type_img;
        }

        public void setNews_type_img(String news_type_img) {
            this.news_type_img = news_type_img;
        }

        public int getLayout_type() {
            return layout_type;
        }

        public void setLayout_type(int layout_type) {
            this.layout_type = layout_type;
        }

        public String getNews_background_img() {
            return news_background_img;
        }

        public void setNews_background_img(String news_background_img) {
            this.news_background_img = news_background_img;
        }
    }
}
