/*
 * Assembles a shop home page from four lists: carousel ads, floors, posters and top-level goods
 * categories. Each list has its own nested type except the floors' category entries, which reuse
 * GoodsTypeListBean from the parent model package. Every value is read-only through getters, and
 * the class holds no behaviour.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.talsatro.xz.mvp.model.GoodsTypeListBean;

import java.util.List;

/**
 * 优选商城首页
 */
public class YXHomeBean {

    private List<AreaAdListBean> area_ad_list;
    private List<AreaPositionListBean> area_position_list;
    private List<AreaGoodsPositionListNewBean> area_goods_position_list_new;
    private List<AreaGoodsTypeListBean> area_goods_type_list;

    public List<AreaAdListBean> getArea_ad_list() {
        return area_ad_list;
    }

    public List<AreaPositionListBean> getArea_position_list() {
        return area_position_list;
    }

    public List<AreaGoodsPositionListNewBean> getArea_goods_position_list_new() {
        return area_goods_position_list_new;
    }

    public List<AreaGoodsTypeListBean> getArea_goods_type_list() {
        return area_goods_type_list;
    }

    /**
     * 轮播广告：ad_url 为 "499huodong" 时打开新人活动，否则 gid 大于 0 时打开商品
     */
    public static class AreaAdListBean {

        private String img_url;
        /**
         * May be null, so calling equals on it directly throws; comparing with a constant on the
         * left avoids that.
         */
        private String ad_url;
        /**
         * An int here, while MyshopHomeBean keeps gid as text; 0 on a new instance.
         */
        private int gid;

        public String getImg_url() {
            return img_url;
        }

        public String getAd_url() {
            return ad_url;
        }

        public int getGid() {
            return gid;
        }
    }

    /**
     * 楼层
     */
    public static class AreaPositionListBean {

        private String img_url;
        /**
         * Category entries use com.talsatro.xz.mvp.model.GoodsTypeListBean rather than a type
         * nested here.
         */
        private List<GoodsTypeListBean> goods_type_list;

        public String getImg_url() {
            return img_url;
        }

        public List<GoodsTypeListBean> getGoods_type_list() {
            return goods_type_list;
        }
    }

    /**
     * 海报
     */
    public static class AreaGoodsPositionListNewBean {

        /**
         * position_id and type are int codes, both 0 on a new instance.
         */
        private int position_id;
        private int type;
        private String title;
        private String desc;
        /**
         * img_url and cover_image are two separate image strings.
         */
        private String img_url;
        private String cover_image;

        public int getPosition_id() {
            return position_id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getCover_image() {
            return cover_image;
        }
    }

    /**
     * 商品大分类
     */
    public static class AreaGoodsTypeListBean {

        /**
         * Category id as an int, plus a name and a description as text.
         */
        private int id;
        private String type_name;
        private String desc;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
