/*
 * Holds a video listing response as two separate lists: video type entries and video entries, each
 * a nested static class with plain getters and setters. The outer class does no grouping, so
 * matching a video to a type is left to callers. Unset lists read back as null.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class WisdomRanchBean {

    private List<AreaVedioList> area_vedio_list;
    /**
     * The field and its accessors use the vedio spelling, while its element type is spelled
     * AreaVideoTypeList; renaming must keep these names in step.
     */
    private List<AreaVideoTypeList> area_vedio_type_list;

    public List<AreaVideoTypeList> getArea_vedio_type_list() {
        return area_vedio_type_list;
    }

    public void setArea_vedio_type_list(List<AreaVideoTypeList> area_vedio_type_list) {
        this.area_vedio_type_list = area_vedio_type_list;
    }

    public List<AreaVedioList> getArea_vedio_list() {
        return area_vedio_list;
    }

    public void setArea_vedio_list(List<AreaVedioList> area_vedio_list) {
        this.area_vedio_list = area_vedio_list;
    }

    /**
     * Type entry with an int id, a name and free-text desc; no field ties it to the entries in
     * area_vedio_list.
     */
    public static class AreaVideoTypeList {

        private int vedio_type_id;
        private String vedio_type_name;
        private String desc;

        public int getVedio_type_id() {
            return vedio_type_id;
        }

        public void setVedio_type_id(int vedio_type_id) {
            this.vedio_type_id = vedio_type_id;
        }

        public String getVedio_type_name() {
            return vedio_type_name;
        }

        public void setVedio_type_name(String vedio_type_name) {
            this.vedio_type_name = vedio_type_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Video entry. AreaRanchInfo in WisdomRanchDetailsBean has the same real_vedio_id,
     * ranch_vedio_name, uuid and status fields, but the classes are separate, so values move
     * between them only field by field.
     */
    public static class AreaVedioList {

        private int real_vedio_id;
        private String ranch_vedio_name;
        private String uuid;
        /**
         * An int status with no paired text here, unlike AreaRanchInfo, which also keeps
         * status_text.
         */
        private int status;
        private String vedio_img;

        public int getReal_vedio_id() {
            return real_vedio_id;
        }

        public void setReal_vedio_id(int real_vedio_id) {
            this.real_vedio_id = real_vedio_id;
        }

        public String getRanch_vedio_name() {
            return ranch_vedio_name;
        }

        public void setRanch_vedio_name(String ranch_vedio_name) {
            this.ranch_vedio_name = ranch_vedio_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVedio_img() {
            return vedio_img;
        }

        public void setVedio_img(String vedio_img) {
            this.vedio_img = vedio_img;
        }
    }
}
