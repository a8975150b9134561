/*
 * Shares a web page link to WeChat, either to a chat with a contact or to the timeline, with a
 * thumbnail downloaded from an image URL. Both public methods forward to share, which, on an
 * AsyncTask background thread, fetches the image through Glide, builds a WXWebpageObject message,
 * picks the scene from SHARE_TYPE and sends it through the API object returned by
 * TalsatroApp.getApi().
 */
package com.talsatro.xz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.widget.BaseUIListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

public class ShareUitls {
    private static Tencent mTencent;
    private static BaseUIListener mIUiListener;

    /**
     * Chooses the WeChat scene in share: Type_WXSceneSession for a chat with a contact,
     * Type_WXSceneTimeline for the timeline.
     */
    public enum SHARE_TYPE {
        Type_WXSceneSession,
        Type_WXSceneTimeline,
    }

    /**
     * @param context
     * @param url     分享图标URL
     * @param urli    分享网页链接
     * @param title   主标题
     * @param desc    副标题
     */
    public static void shareWXSceneSession(Context context, String url, String urli, String title, String desc) {
        ShareUitls.share(SHARE_TYPE.Type_WXSceneSession, context, url, urli, title, desc);
    }

    /**
     * @param context
     * @param url     分享图标URL
     * @param urli    分享网页链接
     * @param title   主标题
     * @param desc    副标题
     */
    public static void shareWXSceneTimeline(Context context, String url, String urli, String title, String desc) {
        ShareUitls.share(SHARE_TYPE.Type_WXSceneTimeline, context, url, urli, title, desc);
    }


    private static void share(final SHARE_TYPE shareType, final Context mContext, final String url, final String urli, final String title, final String desc) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                //下载图片只能在线程中
                Bitmap bmp = null;
                try {
                    // submit().get() blocks until Glide finishes loading, which is why this runs
                    // in doInBackground; any failure leaves bmp null, and the share then goes out
                    // without a thumbnail.
                    bmp = Glide.with(mContext).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //1.初始化WXWebpageObject，填写url
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = urli;
                //2.用WXWebpageObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                if (bmp != null) {
                    // The thumbnail is fixed at 100x100; since it is square, bitmapBytes keeps all
                    // of its pixels, encodes them as JPEG and then recycles this scaled bitmap.
                    Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                    //3. 设置thumb图片
                    msg.thumbData = PhotoUtil.bitmapBytes(thumb, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                //4.消息对象message
                req.message = msg;
                // Both enum values are covered, so req.scene is set before the request is sent.
                switch (shareType) {
                    case Type_WXSceneTimeline:
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
                        break;
                    case Type_WXSceneSession:
                        req.scene = SendMessageToWX.Req.WXSceneSession;//微信好友
                        break;
                }

                //5.调用api接口发送消息到微信
                TalsatroApp.getApi().sendReq(req);
                return bmp;
            }

        }.execute();
    }
}
