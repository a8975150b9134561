/*
 * Receives WeChat Pay results for the app. onCreate and onNewIntent pass each incoming intent to
 * the shared API object from TalsatroApp, which calls onResp, and only COMMAND_PAY_BY_WX responses
 * are acted on. On success, the static Const.isMyShopCallback value picks which payment screen is
 * told through its static instance to continue, and then this activity closes. Cancel and failure
 * show a toast and close after two seconds.
 */
package com.talsatro.xz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.ui.activity.fosterage.ExperiencePayMainActivity;
import com.talsatro.xz.ui.activity.fosterage.FosteragePayActivity;
import com.talsatro.xz.ui.activity.ymyx.YXShopPayActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.permission.Const;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // ImmersionBar is set up here and released in onDestroy.
        ImmersionBar.with(this).init();

        api = TalsatroApp.getApi();

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        /**
         * baseResp.getType()
         * 1：ConstantsAPI.COMMAND_SENDAUTH 代表微信登录返回
         * 2：ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX 代表微信分享返回
         * 5：ConstantsAPI.COMMAND_PAY_BY_WX 代表微信支付返回
         * */

        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // errCode 0 is success, -2 is cancel and -1 is failure; any other value leaves the
            // activity open with no message.
            if (baseResp.errCode == 0) {

                //支付成功
                LogUtils.printLog("CODE_RECHARGE_DONE", "支付成功");

                // 按支付来源通知对应的页面
                if (Const.isMyShopCallback == 2) {

                    // isMyShopCallback picks the page to notify: 2 for YXShopPayActivity, 3 for
                    // FosteragePayActivity, 4 for ExperiencePayMainActivity. Other values notify
                    // none, and the activity still closes. The chosen page's static instance has
                    // to be set when this runs.
                    YXShopPayActivity.instance.isGoGroup();

                } else if (Const.isMyShopCallback == 3) {

                    FosteragePayActivity.instance.isGoGroup();

                } else if(Const.isMyShopCallback == 4) {

                    ExperiencePayMainActivity.instance.isGoGroup();

                }

                finish();

            } else if(-2 == baseResp.errCode) {

                //支付取消
                ToastShowUtils.showLongToast("支付取消");
                LogUtils.printLog("CODE_RECHARGE_DONE", "支付取消");

                // The two-second delay leaves the long toast visible before the activity closes;
                // the failure branch below does the same.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        finish();
                    }
                }, 2000);


            } else if (-1 == baseResp.errCode) {

                //支付失败
                ToastShowUtils.showLongToast("支付失败");

                LogUtils.printLog("CODE_RECHARGE_DONE", "支付失败");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        finish();
                    }
                }, 2000);


            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
