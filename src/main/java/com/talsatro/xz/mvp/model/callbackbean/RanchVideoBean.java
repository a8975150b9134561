/*
 * One video entry with a name, a URL, a cover image and a creation date as text, plus an int
 * count.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 牧场视频
 */
public class RanchVideoBean {

    private String video_name;
    private String video_url;
    private String video_cover_img;
    private String create_date;
    /**
     * The count sits on each entry rather than on a wrapper, so every item in a list carries its
     * own copy.
     */
    private int total_num;

    public String getVideo_name() {
        return video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover_img() {
        return video_cover_img;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getTotal_num() {
        return total_num;
    }
}
