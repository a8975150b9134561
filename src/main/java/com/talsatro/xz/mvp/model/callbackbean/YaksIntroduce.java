/*
 * Carries one text field, yaks_content, which reads as null until setYaks_content is called.
 */
package com.talsatro.xz.mvp.model.callbackbean;

public class YaksIntroduce {
    private String yaks_content;

    public String getYaks_content() {
        return yaks_content;
    }

    public void setYaks_content(String yaks_content) {
        this.yaks_content = yaks_content;
    }
}
