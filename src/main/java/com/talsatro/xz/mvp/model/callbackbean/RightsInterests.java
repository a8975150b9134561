/*
 * Read-only pair of strings, a title and an icon image.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 权益：标题和图标
 */
public class RightsInterests {

    private String title;
    private String icon_img;

    public String getTitle() {
        return title;
    }

    public String getIcon_img() {
        return icon_img;
    }
}
