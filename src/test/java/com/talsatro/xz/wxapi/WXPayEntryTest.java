/*
 * Checks the WeChat pay callback entry against a live cashier. A logged-in user confirms and
 * submits an order, the cashier screen that starts is built, and pay responses are then fed to
 * fresh entry activities. Code 0 opens the pay-success screen and closes both the cashier and the
 * entry. Codes -2 and -1 only toast, and their entries close once the main looper has run for two
 * seconds.
 */
package com.talsatro.xz.wxapi;

import android.content.Intent;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.activity.ymyx.YShopPaySuccessActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopSureOrderActivity;
import com.talsatro.xz.ui.activity.ymyx.YXShopPayActivity;
import com.talsatro.xz.utils.permission.Const;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WXPayEntryTest extends AppTestCase {

    @Test
    public void paidRoutesTheCashierToSuccessWhileCancelAndFailureOnlyToast() {
        logIn(USER_TOKEN, USER_PHONE);
        YShopSureOrderActivity confirm = Robolectric.buildActivity(YShopSureOrderActivity.class,
                new Intent(app(), YShopSureOrderActivity.class).putExtra("cart_ids", "1").putExtra("confirm_type", "1"))
                .setup().get();
        // Waiting for the order total to show means the confirm screen has its data before submit
        // is tapped.
        waitUntil("order confirmed", () -> text(confirm, R.id.tv_money_order).length() > 0);
        click(confirm, R.id.tv_submint_order);
        // The cashier is built from the intent that submit started, so it is a live activity that
        // the success result can finish.
        YXShopPayActivity cashier = Robolectric.buildActivity(YXShopPayActivity.class,
                waitForStarted(YXShopPayActivity.class)).setup().get();
        // What the cashier sets just before it hands its PayReq to WeChat (no WeChat app is installed here).
        Const.isMyShopCallback = 2;

        WXPayEntryActivity paid = payResult(0);
        nextStarted(YShopPaySuccessActivity.class);
        assertTrue(cashier.isFinishing());
        assertTrue(paid.isFinishing());

        WXPayEntryActivity cancelled = payResult(-2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivity failed = payResult(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Both toasts appear at once, yet the entries stay open until the looper is idled for two
        // seconds.
        assertFalse(cancelled.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(cancelled.isFinishing());
        assertTrue(failed.isFinishing());
    }

    /** WeChat opens the pay entry and the SDK hands it the PayResp. */
    private static WXPayEntryActivity payResult(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(app(), WXPayEntryActivity.class)).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }
}
