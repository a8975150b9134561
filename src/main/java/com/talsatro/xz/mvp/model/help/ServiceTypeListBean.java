/*
 * One help category with an int id, a title and an image string, all read-only.
 */
package com.talsatro.xz.mvp.model.help;

/**
 * 帮助中心的服务分类
 */
public class ServiceTypeListBean {

    /**
     * 0 on a new instance.
     */
    private int id;
    private String service_title;
    private String hot_img;

    public int getId() {
        return id;
    }

    public String getService_title() {
        return service_title;
    }

    public String getHot_img() {
        return hot_img;
    }
}
