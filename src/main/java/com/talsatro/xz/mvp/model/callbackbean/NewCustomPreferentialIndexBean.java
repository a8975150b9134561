/*
 * Models the page data for a new-user activity: title, tips, rules, background image, an
 * award-state code, one invitation-code object and three lists. The lists are goods groups,
 * participating users and activity orders. Goods groups nest their own list of goods, and activity
 * orders reuse the shared OrderList type for their goods. Only the user list can be replaced
 * through a setter, and every other value is read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

/**
 * 新人专享活动首页。is_activity_award：1 去购买，2 可领取，3 去邀请。
 */
public class NewCustomPreferentialIndexBean {

    private String activity_title;
    private String activity_tips;
    private String activity_rule;
    private String activity_background_image;
    /**
     * Kept as a raw int. A new instance holds 0, which matches none of the codes in the class
     * comment, so callers reading it must handle that case too.
     */
    private int is_activity_award;
    /**
     * A single object rather than a list, null until assigned, so chained calls on its getter
     * throw NullPointerException.
     */
    private ActivityInvitationCodeBean activity_invitation_code;
    private List<ActivityGoodsListBean> activity_goods_list;
    private List<ActivityUserListBean> activity_user_list;
    private List<ActivityGoodsOrderListBean> activity_goods_order_list;

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_tips() {
        return activity_tips;
    }

    public String getActivity_rule() {
        return activity_rule;
    }

    public String getActivity_background_image() {
        return activity_background_image;
    }

    public int getIs_activity_award() {
        return is_activity_award;
    }

    public ActivityInvitationCodeBean getActivity_invitation_code() {
        return activity_invitation_code;
    }

    public List<ActivityGoodsListBean> getActivity_goods_list() {
        return activity_goods_list;
    }

    public List<ActivityUserListBean> getActivity_user_list() {
        return activity_user_list;
    }

    /**
     * Assigns the caller's list reference as it is, without copying, so later changes to that list
     * show up here.
     */
    public void setActivity_user_list(List<ActivityUserListBean> activity_user_list) {
        this.activity_user_list = activity_user_list;
    }

    public List<ActivityGoodsOrderListBean> getActivity_goods_order_list() {
        return activity_goods_order_list;
    }

    /**
     * Holds the invitation text and the code itself as two read-only strings.
     */
    public static class ActivityInvitationCodeBean {

        private String invitation_info;
        private String invitation_code;

        public String getInvitation_info() {
            return invitation_info;
        }

        public String getInvitation_code() {
            return invitation_code;
        }
    }

    /**
     * 活动商品组：goods_gift_gid 为下单用的商品 id，goods_list 为组内商品
     */
    public static class ActivityGoodsListBean {

        private String goods_gift_gid;
        private String vip_price;
        /**
         * Goods in this group, each carrying only an image string and a title.
         */
        private List<GoodsListBean> goods_list;

        public String getGoods_gift_gid() {
            return goods_gift_gid;
        }

        public String getVip_price() {
            return vip_price;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {

            /**
             * Note the _str suffix: the getter is getGoods_img_str, not getGoods_img as on
             * OrderList.
             */
            private String goods_img_str;
            private String goods_title;

            public String getGoods_img_str() {
                return goods_img_str;
            }

            public String getGoods_title() {
                return goods_title;
            }
        }
    }

    /**
     * Participant entry holding only a nickname and an avatar image URL.
     */
    public static class ActivityUserListBean {

        private String nick_name;
        private String header_img_url;

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img_url() {
            return header_img_url;
        }
    }

    /**
     * 活动订单，order_list 为订单中的商品
     */
    public static class ActivityGoodsOrderListBean {

        /**
         * Reuses the shared OrderList type, so each entry has an image, a title, a count, a spec
         * and a price, like other order goods in this package.
         */
        private List<OrderList> order_list;

        public List<OrderList> getOrder_list() {
            return order_list;
        }
    }
}
