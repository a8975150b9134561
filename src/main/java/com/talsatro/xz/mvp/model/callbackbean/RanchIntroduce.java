/*
 * Carries a ranch id and the list of content sections for a ranch's introduction, where each
 * ListBean pairs an int type code with a title and body text. Only ListBean implements
 * Serializable, so single sections can go through Java serialization while the outer object
 * cannot.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.io.Serializable;
import java.util.List;

/**
 * 关于牧场中内容集合bean层
 */

public class RanchIntroduce {
    private String ranch_id;//牧场id
    private List<ListBean> area_ranch_list;

    public String getRanch_id() {
        return ranch_id;
    }

    public void setRanch_id(String ranch_id) {
        this.ranch_id = ranch_id;
    }

    public List<ListBean> getArea_ranch_list() {
        return area_ranch_list;
    }

    public void setArea_ranch_list(List<ListBean> area_ranch_list) {
        this.area_ranch_list = area_ranch_list;
    }

    public static class ListBean implements Serializable{
        /**
         * An int, so a section without a type reads 0.
         */
        private int ranch_type;
        private String ranch_type_name;
        private String ranch_type_content;

        public int getRanch_type() {
            return ranch_type;
        }

        public void setRanch_type(int ranch_type) {
            this.ranch_type = ranch_type;
        }

        public String getRanch_type_name() {
            return ranch_type_name;
        }

        public void setRanch_type_name(String ranch_type_name) {
            this.ranch_type_name = ranch_type_name;
        }

        public String getRanch_type_content() {
            return ranch_type_content;
        }

        public void setRanch_type_content(String ranch_type_content) {
            this.ranch_type_content = ranch_type_content;
        }
    }

}
