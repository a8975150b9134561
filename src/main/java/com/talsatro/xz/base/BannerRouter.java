/*
 * Routes a tapped banner by its ad_type, using ad_url as a link, a page key, a goods id, a news id
 * or a mini-program path depending on that type. user_name is used only for the mini-program case,
 * and any unlisted type does nothing.
 */
package com.talsatro.xz.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.mvp.model.callbackbean.BannerRouterListBean;
import com.talsatro.xz.ui.activity.information.InformationEssayMainActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.ymyx.NewCustomePreferentialActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class BannerRouter {

    /**
     * 1、2用系统浏览器打开链接
     * 3跳转原生页面
     * 4商品详情--原生商品id
     * 5资讯详情--原生资讯id
     * 6微信小程序
     */
    public static void run(BannerRouterListBean item, Context mContext) {
        switch (item.getAd_type()) {
            case 1:
            case 2:
                // Types 1 and 2 hand the URL to whatever app handles VIEW; NEW_TASK lets this
                // start from a non-activity context.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAd_url()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);

                break;
            case 3:
                // Type 3 recognizes only this one page key, and any other value does nothing; the
                // page opens only when saved login data exists, otherwise the login screen opens
                // instead.
                if (item.getAd_url().equals("499huodong")) {//打开商城499福利活动页面
                    if (PreferencesUtils.getLoginData(mContext, "LoginParamDto") != null) {
                        mContext.startActivity(new Intent(mContext, NewCustomePreferentialActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                    }

                }
                break;
            case 4:
                // ad_url is passed as the goods id under "gid".
                mContext.startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", String.valueOf(item.getAd_url())));
                break;
            case 5:
                Intent detailIntent = new Intent(mContext, InformationEssayMainActivity.class);
                detailIntent.putExtra("news_id", item.getAd_url());
                // news_type always receives 5 here, since this branch handles only ad_type 5.
                detailIntent.putExtra("news_type", item.getAd_type());
                mContext.startActivity(detailIntent);

                break;
            case 6: //通过wxapi直接跳转小程序
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = item.getUser_name();// 小程序原始id
                req.path = item.getAd_url();// 拉起小程序页面的可带参路径，不填默认拉起小程序首页



                req.miniprogramType = 0;// 正式版
                // The request goes through the app-wide API object from TalsatroApp; this case has
                // no break, but the default it falls into only breaks.
                TalsatroApp.getApi().sendReq(req);

            default:
                break;
        }

    }
}
