/*
 * A getter-only banner record filled from parsed data; ad_type is an int code and is 0 when never
 * set.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 轮播广告，ad_type 见 BannerRouter.run。
 */
public class BannerRouterListBean {

    private int ad_type;
    private String ad_url;
    private String ad_img_url;
    private String user_name;

    public int getAd_type() {
        return ad_type;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getAd_img_url() {
        return ad_img_url;
    }

    public String getUser_name() {
        return user_name;
    }
}
