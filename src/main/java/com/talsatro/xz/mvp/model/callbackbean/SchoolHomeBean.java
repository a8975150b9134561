/*
 * Groups page data into three lists, ads, travel tiles and articles, each with its own nested type
 * and all exposed read-only. This class does not check how many items any list holds, so callers
 * relying on a minimum count must check it themselves. Every getter returns its stored list
 * object, and returns null until a list is assigned.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 旅游/学堂首页：广告、旅游模块（至少 3 个）和文章
 */
public class SchoolHomeBean {

    private List<AreaAdListBean> area_ad_list;
    private List<AreaTravelList> area_travel_list;
    private List<AreaArticleListBean> area_article_list;

    public List<AreaAdListBean> getArea_ad_list() {
        return area_ad_list;
    }

    public List<AreaTravelList> getArea_travel_list() {
        return area_travel_list;
    }

    public List<AreaArticleListBean> getArea_article_list() {
        return area_article_list;
    }

    /**
     * 广告，ad_type 与 BannerRouter 相同
     */
    public static class AreaAdListBean {

        /**
         * Ad type is a raw int code, 0 on a new instance.
         */
        private int ad_type;
        /**
         * ad_url, ad_img_url and img_url are three separate strings, so callers must pick the
         * right one for the link and for the picture; user_name also sits on each ad item.
         */
        private String ad_url;
        private String ad_img_url;
        private String img_url;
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

        public String getImg_url() {
            return img_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    /**
     * Travel tile with an int ticket type id and a background image URL.
     */
    public static class AreaTravelList {

        /**
         * 0 on a new instance.
         */
        private int ticket_type_id;
        private String ticket_type_bg_url;

        public int getTicket_type_id() {
            return ticket_type_id;
        }

        public String getTicket_type_bg_url() {
            return ticket_type_bg_url;
        }
    }

    /**
     * 文章；is_fabulous 为 1 表示已点赞
     */
    public static class AreaArticleListBean {

        private int article_id;
        private String article_title;
        private String article_cover;
        /**
         * The like count and the is_fabulous flag are separate ints with getters only, so this
         * class cannot update either one after a like.
         */
        private int fabulous_num;
        private int is_fabulous;

        public int getArticle_id() {
            return article_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getArticle_cover() {
            return article_cover;
        }

        public int getFabulous_num() {
            return fabulous_num;
        }

        public int getIs_fabulous() {
            return is_fabulous;
        }
    }
}
