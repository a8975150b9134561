/*
 * Combines version-update data (version, download URL and update text), two int switches and a
 * nested set of page background image URLs into one read-only object.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 版本/主题配置。amoy 为 1 时首页换成购物车；travel_icon 为 1 时隐藏出行；
 * version/download_url/update_content 为最新版本、下载地址和更新内容（UpdateUtil）。
 */
public class UpgradeBean {

    /**
     * The version is text, so comparing it with the installed version needs parsing. For example,
     * split "1.10" and "1.9" on the dots so that 10 counts above 9, whereas a plain string
     * comparison would put "1.10" first.
     */
    private String version;
    private String download_url;
    private String update_content;
    /**
     * Both switches are ints and are 0 on a new instance.
     */
    private int amoy;
    private int travel_icon;
    /**
     * null until assigned, so chained calls such as getBackground_theme_list().getTop_img() throw
     * NullPointerException when it is missing.
     */
    private BackgroundThemeListBean background_theme_list;

    public String getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public int getAmoy() {
        return amoy;
    }

    public int getTravel_icon() {
        return travel_icon;
    }

    public BackgroundThemeListBean getBackground_theme_list() {
        return background_theme_list;
    }

    /**
     * 各页面的背景图
     */
    public static class BackgroundThemeListBean {

        /**
         * Five independent image URL strings, each null until assigned.
         */
        private String travel_index_img;
        private String my_index_img;
        private String list_img;
        private String frame_img;
        private String top_img;

        public String getTravel_index_img() {
            return travel_index_img;
        }

        public String getMy_index_img() {
            return my_index_img;
        }

        public String getList_img() {
            return list_img;
        }

        public String getFrame_img() {
            return frame_img;
        }

        public String getTop_img() {
            return top_img;
        }
    }
}
