package com.talsatro.xz.utils.permission;

public class Const {

    /**
     * 微信支付的来源页面，WXPayEntryActivity 据此通知对应页面：
     * 2 商城收银台，3 牧场认养支付，4 体验卡支付
     */
    public static int isMyShopCallback;
}
