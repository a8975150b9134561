package com.talsatro.xz.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.fosterage.ExperiencePayMainActivity;
import com.talsatro.xz.ui.activity.fosterage.ExperiencePaySuccessMainActivity;
import com.talsatro.xz.ui.activity.fosterage.FosterageDetailsActivity;
import com.talsatro.xz.ui.activity.fosterage.FosteragePayActivity;
import com.talsatro.xz.ui.activity.fosterage.FosteragePaySuccessActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopPaySuccessActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopSureOrderActivity;
import com.talsatro.xz.ui.activity.ymyx.YXShopPayActivity;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlipayCallbackTest extends AppTestCase {

    @Test
    public void ranchPaymentResultToastsItsCodeAndRoutesOnlyWhenTheServerHasThePayment() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        // The extras stand for a ranch, a yak and a pen as FosterageDetailsActivity reads them;
        // yaks_no having text is the sign its details have loaded.
        FosterageDetailsActivity details = Robolectric.buildActivity(FosterageDetailsActivity.class,
                new Intent(app(), FosterageDetailsActivity.class).putExtra("type_id", 1).putExtra("ranch_id", 1)
                        .putExtra("yaks_id", 2).putExtra("ranch_name", "红原牧场").putExtra("peg", 1)).setup().get();
        waitUntil("details", () -> text(details, R.id.yaks_no).length() > 0);
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);
        FosteragePayActivity pay = Robolectric.buildActivity(FosteragePayActivity.class,
                waitForStarted(FosteragePayActivity.class)).setup().get();
        RecyclerView payList = pay.findViewById(R.id.recycler);
        // The order button is clicked only once the pay-option list has rows and ranch_no has
        // text; before that the screen has nothing to submit.
        waitUntil("pay list", () -> payList.getAdapter() != null && payList.getAdapter().getItemCount() > 0
                && text(pay, R.id.ranch_no).length() > 0);
        click(pay, R.id.tv_submint_order); // first row: 银联支付 through ChinaPay
        Intent chinaPay = waitForStarted(MainActivity.class);
        String orderInfo = chinaPay.getStringExtra("orderInfo");
        // orderInfo is JSON whose MerResv field is itself a JSON string, so it is parsed twice to
        // reach trade_no, the trade later marked paid.
        String tradeNo = new JSONObject(new JSONObject(orderInfo).getString("MerResv")).getString("trade_no");

        // ChinaPay reports "0000", but the backend has no payment for the trade: no success screen.
        Activity unpaid = callback("0000", orderInfo);
        // Waiting for the callback to finish ties the asserts below to its status query having
        // been answered, not to the moment the link arrived.
        waitUntil("status asked", unpaid::isFinishing);
        assertTrue(ShadowToast.showedToast("支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果为准。"));
        assertTrue(ShadowToast.showedToast("订单尚未支付"));
        // With the trade unpaid, nothing is started and the pay screen stays open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        // Once the backend has the payment, the screen routes to success, whatever code the Uri carried.
        assertTrue(server.markPaid(tradeNo));
        // 1000 is not the success code, so the toast below reports failure, yet routing still goes
        // to the success screen because the server now holds the payment.
        Activity paid = callback("1000", orderInfo);
        waitUntil("status asked", paid::isFinishing);
        assertTrue(ShadowToast.showedToast("支付失败"));
        nextStarted(FosteragePaySuccessActivity.class);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paidTradesRouteToTheCardCashierAndRechargeScreens() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        // card_apy: the experience-card payment screen moves on to its success screen.
        ExperiencePayMainActivity cardPay = Robolectric.buildActivity(ExperiencePayMainActivity.class,
                new Intent(app(), ExperiencePayMainActivity.class).putExtra("experience_price", "99.00")
                        .putExtra("experience_price_id", 1).putExtra("experience_type_id", 1).putExtra("experience_num", 1))
                .setup().get();
        RecyclerView payList = cardPay.findViewById(R.id.recycler);
        waitUntil("pay list", () -> payList.getAdapter() != null && payList.getAdapter().getItemCount() > 0
                && text(cardPay, R.id.experience_no).length() > 0);
        // As in the ranch flow, the first pay row goes through ChinaPay, whose intent carries the
        // orderInfo read next.
        click(cardPay, R.id.tv_submint_order);
        String orderInfo = waitForStarted(MainActivity.class).getStringExtra("orderInfo");
        assertTrue(server.markPaid(new JSONObject(new JSONObject(orderInfo).getString("MerResv")).getString("trade_no")));
        // The callback activity is only needed for its finishing signal, so it is built and waited
        // on in one expression.
        waitUntil("status asked", callback("0000", orderInfo)::isFinishing);
        nextStarted(ExperiencePaySuccessMainActivity.class);
        assertTrue(cardPay.isFinishing());

        // order_pay: the live cashier, whose Alipay payment came back unpaid, moves on to its success screen.
        YShopSureOrderActivity confirm = Robolectric.buildActivity(YShopSureOrderActivity.class,
                new Intent(app(), YShopSureOrderActivity.class).putExtra("cart_ids", "1").putExtra("confirm_type", "1"))
                .setup().get();
        waitUntil("order confirmed", () -> text(confirm, R.id.tv_money_order).length() > 0);
        click(confirm, R.id.tv_submint_order);
        YXShopPayActivity cashier = Robolectric.buildActivity(YXShopPayActivity.class,
                waitForStarted(YXShopPayActivity.class)).setup().get();
        settle(); // the member info (is a transaction password set?) decides what the pay button does
        click(cashier, R.id.rl_alipay);
        click(cashier, R.id.tv_submint_order);
        // PayFragmentDialog is found by its tag; filling pay_pwd_view is enough to go on, since
        // the test next waits for the failure toast without another click.
        PayFragmentDialog password = (PayFragmentDialog) cashier.getSupportFragmentManager().findFragmentByTag("Pay");
        ((EditText) password.getView().findViewById(R.id.pay_pwd_view)).setText("123456");
        waitForToast("支付失败");
        // The Alipay attempt never passes through ChinaPay, so there is no orderInfo extra to
        // read; markLatestTradePaid returns the trade number, and the helper builds the order data
        // with pay_type_id 2.
        String tradeNo = server.markLatestTradePaid();
        waitUntil("status asked", callback("0000", orderInfo(tradeNo, "2"))::isFinishing);
        nextStarted(YShopPaySuccessActivity.class);
        assertTrue(cashier.isFinishing());

        // recharge_pay: a recharge opens the home screen.
        assertTrue(server.markPaid("TN202406010001"));
        waitUntil("status asked", callback("0000", orderInfo("TN202406010001", "1"))::isFinishing);
        // The default 0 makes the assert fail if HomeActivity is started without the isPay extra.
        assertEquals(1, nextStarted(HomeActivity.class).getIntExtra("isPay", 0));
    }

    /** The order data a payment app hands back: its MerResv names the trade. */
    private static String orderInfo(String tradeNo, String payTypeId) throws Exception {
        // Mirrors the shape the payment intent carries: MerResv is serialised to a string before
        // it is put in the outer object, and both out_trade_no and trade_no hold the same number.
        return new JSONObject().put("MerResv", new JSONObject().put("out_trade_no", tradeNo).put("system_type", "2")
                .put("pay_type_id", payTypeId).put("trade_no", tradeNo).put("version", "1").toString()).toString();
    }

    /** The payment app hands its result back through the return link, which the manifest routes to this screen. */
    private static Activity callback(String respCode, String orderInfo) {
        Uri uri = new Uri.Builder().scheme("talsatro").authority("payresult").appendQueryParameter("respCode", respCode)
                .appendQueryParameter("respMsg", "").appendQueryParameter("orderInfo", orderInfo).build();
        // ACTION_VIEW with the BROWSABLE category is how a link from outside the app arrives.
        Intent link = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager with MATCH_DEFAULT_ONLY checks the manifest's
        // intent filter rather than naming the class, and exported must be true for another app to
        // reach the screen.
        ActivityInfo reached = app().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(AlipayCallbackActivity.class.getName(), reached.name);
        assertTrue(reached.exported);
        // After the routing checks, the same link intent is delivered straight to the callback
        // screen.
        return Robolectric.buildActivity(AlipayCallbackActivity.class, link).setup().get();
    }
}
