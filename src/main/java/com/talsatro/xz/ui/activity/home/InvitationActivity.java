/*
 * Builds a friend-invitation screen that fetches invitation data, shows the invite code and a
 * carousel of poster images, and lets the user copy the link or code, save a poster, or send an
 * image through the WX or Tencent SDKs. setcontent starts getDatas; its callback stores
 * friendSharingBean and posts message 0 to mHandler, whose updateUI fills the code view and the
 * banner. Paging the banner updates the shared fields position and imageUrl, which the poster
 * download and the share paths read. friendSharingBean stays null until the first successful
 * response, and the copy and poster paths check for that.
 */
package com.talsatro.xz.ui.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.FriendSharingBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PhotoUtil;
import com.talsatro.xz.utils.ShareUitls;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.BaseUIListener;
import com.talsatro.xz.widget.popup.MainSharePopupwindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.Tencent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 好友分享
 */

public class InvitationActivity extends BaseNewActivity implements View.OnClickListener {
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.ll_share_two)
    LinearLayout ll_share_two;//分享
    @BindView(R.id.ll_share_first)
    LinearLayout ll_share_first;//分享2
    private Context mContext;
    /**
     * Set only by a successful getDatas response and null before then.
     */
    private FriendSharingBean friendSharingBean;
    //当前页面
    private int position;

    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * Image URL used by sharing and saving. It starts empty, becomes the first page's image when
     * the banner loads, follows the selected page on swipe, and is replaced by the server's URL
     * after a poster request.
     */
    private String imageUrl = "";

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_invitation;
    }

    @Override
    protected void initView() {
        mContext = this;
        setTranslucent(this);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The display height in pixels picks the padding. Above 1920 the banner gets 10 px right
        // and bottom padding and the share row gets 100 px at the bottom; otherwise the share row
        // gets 10 px.
        int height = display.getHeight();
        if (height > 1920) {
            mXBanner.setPadding(0, 0, 10, 10);
            ll_share_two.setPadding(0, 0, 0, 100);
        } else {
            ll_share_two.setPadding(0, 0, 0, 10);
        }

        //第一个参数你的AppId。第二个参数是Application的Context。
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * Created along with the activity, so it handles messages on the main looper. Only what == 0
     * is handled, and it runs updateUI there.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                updateUI();
                break;
        }
        return false;
    });

    /**
     * Needs friendSharingBean to be non-null, which holds because only a successful getDatas sends
     * message 0.
     */
    private void updateUI() {
        tv_invite_code.setText(friendSharingBean.getInvitation_code());
        getXBannerString();
    }

    private void getXBannerString() {
        //轮播图的设置
        mXBanner.setBannerData(R.layout.layout_invitation_image_items, friendSharingBean.getList());
        // Each page's image is taken by page index from the same list passed to setBannerData and
        // drawn through GlideUtils with a corner radius of 16.
        mXBanner.loadImage((banner, model, view, position) -> {
            ImageView iv_images = view.findViewById(R.id.iv_images);
            GlideUtils.showRoundCornerImg(mContext, friendSharingBean.getList().get(position).getInvitation_show_img(), iv_images, 16);
        });
        // Starts imageUrl at the first page so sharing works before any swipe, when the list has
        // one.
        if (!friendSharingBean.getList().isEmpty()) {
            imageUrl = friendSharingBean.getList().get(0).getInvitation_img_url();
        }
        // Keeps imageUrl and position in step with the visible page. For example, swiping to index
        // 2 makes getImageDatas request the third item's invitation_id, and makes sharing use that
        // item's image URL.
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //设置当前在第几页
                imageUrl = friendSharingBean.getList().get(i).getInvitation_img_url();
                position = i;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void setcontent() {
        // Each call to setcontent issues one FRIENDSHARE request with an empty parameter map.
        title_textview.setText("分享好友");
        getDatas();
    }

    private void getDatas() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FRIENDSHARE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loader is hidden before any checks, so it goes away on every response,
                // including ones with no body.
                hideLoading();
                // An unsuccessful response or a null body ends here without a toast.
                if (response.isSuccessful() && response.body() != null) {
                    String responseStr = response.body().toString();
                    LogUtils.printJson("->", responseStr, "邀请牧友");
                    try {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic type, so Gson builds a BaseResponse with
                        // a FriendSharingBean inside; a plain class literal would lose the inner
                        // type.
                        Type objectType = new TypeToken<BaseResponse<FriendSharingBean>>() {
                        }.getType();
                        BaseResponse <FriendSharingBean> baseResponse = gson.fromJson(responseStr, objectType);
                        // Utils.checkData decides whether the envelope holds usable data; if not,
                        // the server's msg is shown. Malformed JSON and other parse errors fall to
                        // the catch and show the generic network-error text.
                        if (Utils.checkData(baseResponse)) {
                            friendSharingBean = baseResponse.getData();
                            // The UI update is queued through mHandler instead of running inline,
                            // so it runs after this callback returns.
                            Message message = new Message();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures also hide the loader and show the generic network-error text.
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /***
     * 获取牧友好友分享图片
     */
    private void getImageDatas() {
        Map<String, String> map = new HashMap<>();
        // Returns quietly before the data has loaded. After that, position must be a valid index
        // into getList().
        if (friendSharingBean == null) {
            return;
        }
        // The id is turned into a string by concatenation, so a numeric id of 7 is sent as "7".
        map.put("invitation_id", "" + friendSharingBean.getList().get(position).getInvitation_id());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FRIENDSHAREADD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    String responseStr = response.body().toString();
                    LogUtils.printJson("->", responseStr, "获取好友分享图片地址");
                    try {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType();
                        BaseResponse<StringDateBean> baseResponse = gson.fromJson(responseStr, objectType);
                        if (Utils.checkData(baseResponse)) {
                            // The returned URL overwrites imageUrl, so later shares use this
                            // poster instead of the page image. An empty URL shows a failure
                            // toast, and nothing is saved.
                            imageUrl = baseResponse.getData().getInvitation_img_url();
                            if (!TextUtils.isEmpty(imageUrl)) {
                                saveImgTolocal(imageUrl);
                            } else {
                                showToast("获取图片失败");
                            }
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        hideLoading();
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Saving goes through the static initNetWorkImage, with this activity passed both as the Glide
     * context and as the gallery context.
     */
    private void saveImgTolocal(String url) {
        initNetWorkImage(url, this, mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play runs only while the screen is in the foreground: it starts here and stops in
        // onStop.
        mXBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 0 so updateUI cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    @OnClick({R.id.title_left_back, R.id.tv_poster, R.id.tv_link, R.id.tv_copy_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_poster:
                // The poster is requested only when checkPermissionBoolean returns true; the
                // string passed is the storage-permission prompt.
                if (checkPermissionBoolean("需要存储权限")) {
                    getImageDatas();
                }
                break;
            case R.id.tv_link:
                // The copy actions do nothing until friendSharingBean has loaded.
                if (friendSharingBean != null) {
                    isCopy(friendSharingBean.getInvitation_url());
                }
                break;

            case R.id.tv_copy_code:
                if (friendSharingBean != null) {
                    isCopy(friendSharingBean.getInvitation_code());
                }
                break;

            default:
                break;
        }
    }

    private void isCopy(String copy_str) {
        // The text is concatenated with an empty string, so a null value is copied as the text
        // "null" rather than throwing.
        cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        mClipData = ClipData.newPlainText("Label", "" + copy_str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 让主界面背景变暗
     */
    public void backgroundAlpha(float f) {
        // Changes the whole activity window's alpha: 0.4 while the share popup is open, and 1 to
        // restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the share popup at the bottom centre, dims the window until the popup is dismissed,
     * and passes the chosen option number to getShareType.
     */
    private void getMainShareDialogUI() {
        MainSharePopupwindow popupwindow = new MainSharePopupwindow(mContext);
        popupwindow.showAtLocation(ll_share_first, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popupwindow.setLisenter(new MainSharePopupwindow.SureOnlickLisenter() {
            @Override
            public void isGiveUp(int position) {
                getShareType(position);
            }
        });
    }

    public void shareWXSceneSession() {
        share(ShareUitls.SHARE_TYPE.Type_WXSceneSession, mContext, imageUrl);
    }

    public void shareWXSceneTimeline() {
        share(ShareUitls.SHARE_TYPE.Type_WXSceneTimeline, mContext, imageUrl);
    }

    /**
     * Options 1 and 2 send imageUrl through the WX API as a session or timeline message, but only
     * if that app is installed. Option 3 saves the image and then calls shareImgToQQ with the
     * saved local file. Option 4 calls shareImgToQzone with the remote imageUrl. Option 5 only
     * saves the image.
     */
    private void getShareType(int position) {
        switch (position) {
            case 1:
                if (TalsatroApp.getApi().isWXAppInstalled()) {
                    shareWXSceneSession();
                } else {
                    showToast("请先安装微信");
                }
                break;
            case 2:
                if (TalsatroApp.getApi().isWXAppInstalled()) {
                    shareWXSceneTimeline();
                } else {
                    showToast("请先安装微信");
                }
                break;
            case 3:
                initNetWorkImage(imageUrl, this, mContext);
                showLoading(getResources().getString(R.string.hint_dialog_loading));
                // The wait is a fixed 3000 ms rather than a signal from the save task, so
                // shareImgToQQ runs at that point whether or not the save has finished.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        hideLoading();
                        System.out.println("图片dd" + PhotoUtil.getImageUrl());
                        shareImgToQQ();
                    }
                }, 3000);
                break;

            case 4:

                shareImgToQzone();
                break;

            case 5:
                initNetWorkImage(imageUrl, this, mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Static, so any activity can use it. It downloads url with Glide on a background thread by
     * blocking on submit().get(), then hands the bitmap to PhotoUtil.saveToSystemGallery. A failed
     * download is logged, leaves the bitmap null, and skips the success toast.
     */
    public static void initNetWorkImage(String url, Activity context, Context mContext) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void[] objects) {
                Bitmap myBitmap = null;
                try {
                    myBitmap = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PhotoUtil.saveToSystemGallery(mContext, myBitmap);
                return myBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Shown only after the download has returned a bitmap and the save has run.
                if (bitmap != null) {
                    ToastShowUtils.showLongToast("图片已保存");
                }
            }
        }.execute();
    }

    /**
     * Downloads url the same way, wraps the full bitmap in a WXImageObject, adds a 100x100 scaled
     * copy as thumbnail bytes, and sends the request from the background thread. The scene comes
     * from type; any other type leaves the request's default scene.
     */
    private static void share(ShareUitls.SHARE_TYPE type, Context mContext, String url) {
        //Glide 加载图片简单用法
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void[] objects) {
                Bitmap myBitmap = null;
                try {
                    myBitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //创建WXImageObject对象，通过网络图片生成的Bitmap对象来进行创建
                WXImageObject imageObject = new WXImageObject(myBitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;

                Bitmap thumbBmp = Bitmap.createScaledBitmap(myBitmap, 100, 100, true);
                mediaMessage.thumbData = PhotoUtil.bitmapBytes(thumbBmp, true);
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The tag is "img" followed by the current time in milliseconds, for example
                // "img12345" for a clock reading of 12345.
                req.transaction = buildTransaction("img");
                req.message = mediaMessage;
                switch (type) {
                    case Type_WXSceneSession:
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        break;
                    case Type_WXSceneTimeline:
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        break;
                    default:
                        break;
                }
                TalsatroApp.getApi().sendReq(req);
                return myBitmap;
            }
        }.execute();

    }

    /**
     * A null type gives just the millisecond clock value; otherwise the type is prefixed to it.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Created in initView; shareImgToQQ and shareImgToQzone use it, so they need initView to have
     * run.
     */
    private Tencent mTencent;
    private BaseUIListener mIUiListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the Tencent SDK first. handleResultData also runs, but
        // only for the request and result code pairs checked below.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        //分享到QQ
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, mIUiListener);
        }
    }

    /**
     * Shares the local file whose path PhotoUtil.getImageUrl reports, so it depends on a save
     * through initNetWorkImage having stored that path.
     */
    private void shareImgToQQ() {
        Bundle params=new Bundle();
        //分享类型：图片
        params.putInt("req_type", 5);
        //本地图片路径
        params.putString("imageLocalUrl", PhotoUtil.getImageUrl());
        //标识该消息的来源应用，值为应用程序名
        params.putString("appName",  "高原之宝");

        // The cast to Activity holds because initView sets mContext to this activity.
        mTencent.shareToQQ(((Activity)mContext), params, mIUiListener);
    }

    /**
     * Sends a Qzone share whose link is the invitation URL and whose single image is the current
     * imageUrl. It requires friendSharingBean to be loaded, because getInvitation_url is read
     * directly.
     */
    private void shareImgToQzone() {
        final Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", 1);
        //标题
        params.putString("title", "高原之宝");
        //摘要
        params.putString("summary", "高原之宝");
        params.putString("targetUrl", friendSharingBean.getInvitation_url());
        //分享的图片, 以ArrayList<String>的类型传入

        ArrayList<String> imageUrls = new ArrayList<String>();

        imageUrls.add(imageUrl);

        // The image is sent under the key "imageUrl" as an ArrayList with one entry.
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone((Activity)mContext, params,  mIUiListener);
    }

}
