/*
 * Carries a promotion data-center response: a current promotion type, a list of identity entries
 * and a list of title/value pairs. Identity entries extend the banner library's SimpleBannerInfo,
 * so that list can be given to a banner view directly. Every field is set and read through plain
 * accessors with no validation.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 数据中心-推广-数据model
 */
public class DataCPromoteInfoCallBackBean {

    /**
     * An int code that reads 0 until set; the class does not tie it to the promote_type of any
     * identity entry.
     */
    private int now_promote_type;
    private List<ListIdentityBean> list_identity;
    private List<ListPromoteBean> list_promote;


    public int getNow_promote_type() {
        return now_promote_type;
    }

    public void setNow_promote_type(int now_promote_type) {
        this.now_promote_type = now_promote_type;
    }

    /**
     * Returns the stored list reference itself, or null if nothing set it, so callers must handle
     * null before iterating.
     */
    public List<ListIdentityBean> getList_identity() {
        return list_identity;
    }

    public void setList_identity(List<ListIdentityBean> list_identity) {
        this.list_identity = list_identity;
    }

    public List<ListPromoteBean> getList_promote() {
        return list_promote;
    }

    public void setList_promote(List<ListPromoteBean> list_promote) {
        this.list_promote = list_promote;
    }

    /**
     * Each entry can be used as a banner item; beyond the banner contract it only holds a title,
     * image, status, end date and type.
     */
    public static class ListIdentityBean extends SimpleBannerInfo{

        private String identity_title;
        private String identity_img;
        private int identity_status;
        private String promote_end_date;
        private int promote_type;

        public String getIdentity_title() {
            return identity_title;
        }

        public void setIdentity_title(String identity_title) {
            this.identity_title = identity_title;
        }

        public String getIdentity_img() {
            return identity_img;
        }

        public void setIdentity_img(String identity_img) {
            this.identity_img = identity_img;
        }

        public int getIdentity_status() {
            return identity_status;
        }

        public void setIdentity_status(int identity_status) {
            this.identity_status = identity_status;
        }

        public String getPromote_end_date() {
            return promote_end_date;
        }

        public void setPromote_end_date(String promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        public int getPromote_type() {
            return promote_type;
        }

        public void setPromote_type(int promote_type) {
            this.promote_type = promote_type;
        }

        /**
         * Always returns null, so the banner gets no URL from this bean itself.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }
    }

    /**
     * A title paired with a value, both kept as text.
     */
    public static class ListPromoteBean {

        private String title;
        private String data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }



}
