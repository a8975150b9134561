/*
 * Exercises the cashier screen reached by cart, confirmation and submit; cashier replays that
 * whole path for a given cart size and number of chosen rows, then builds the cashier from the
 * intent the submit started. shown finds the dialog fragment of a type that is currently showing,
 * pay taps the pay button and types a password into the panel, and order reads the order's server
 * status, which these tests expect to be 1 before payment and 2 after. The @Before hook clears
 * both the static shipping address and the PayTask result queued for the next Alipay call, so no
 * test sees another's state.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.widget.dialog.IsPayDialog;
import com.talsatro.xz.widget.payTransaction.PasswordErrorDialog;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;
import com.talsatro.xz.widget.payTransaction.SetTransactionPasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.cartTab;
import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier, opened by submitting an order from the cart. */
public class YXShopPayActivityTest extends AppTestCase {

    @Before
    public void noAddressPickedYet() throws Exception {
        // Clears the address a previous test may have left in the confirmation page's static
        // field.
        YShopSureOrderActivity.setShippingAddressBean(null);
        // Empties any Alipay result a previous test queued, so Alipay answers not-paid unless a
        // test sets one.
        PayTask.setNextResult(null);
    }

    /** Cart -> settle the first rows -> submit: the cashier, built from the intent the submit started. */
    static YXShopPayActivity cashier(int cartRows, int chosen) {
        View cart = cartTab(cartRows);
        // chosen must not exceed cartRows; the first chosen rows are tapped in order.
        for (int i = 0; i < chosen; i++) {
            tapInRow(cart, i, R.id.ll_selected);
        }
        YShopSureOrderActivity order = YShopSureOrderActivityTest.settle(cart).get();
        // The address section becomes visible only for an account that has an address, which is
        // why the second account adds one before calling this.
        waitUntil("confirmed", () -> order.findViewById(R.id.rl_add_address2).getVisibility() == View.VISIBLE);
        click(order, R.id.tv_submint_order);
        waitUntil("submitted", order::isFinishing);
        YXShopPayActivity cashier = Robolectric.buildActivity(YXShopPayActivity.class, nextStarted(YXShopPayActivity.class)).setup().get();
        // The cashier is ready for the tests only after its balance line is filled in.
        waitUntil("balance shown", () -> text(cashier, R.id.tv_money).startsWith("(爱心豆余额"));
        settle(); // the member info (is a transaction password set?) decides what the pay button does
        return cashier;
    }

    /**
     * Returns the first fragment of the given type whose dialog exists and is showing, or null;
     * callers poll it inside waitUntil, so null means keep waiting. The cast assumes type is a
     * DialogFragment subclass.
     */
    static <T extends Fragment> T shown(YXShopPayActivity cashier, Class<T> type) {
        for (Fragment f : cashier.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Pays: the pay button, then the six digits into the password panel. */
    static void pay(YXShopPayActivity cashier, String password) {
        // Setting six digits on the password view is enough to send them with no further tap;
        // callers wait for the outcome right after.
        click(cashier, R.id.tv_submint_order);
        waitUntil("password panel", () -> shown(cashier, PayFragmentDialog.class) != null);
        ((EditText) shown(cashier, PayFragmentDialog.class).getView().findViewById(R.id.pay_pwd_view)).setText(password);
    }

    /**
     * The order id comes from the cashier's own intent; the token is a parameter because one test
     * pays as the second account.
     */
    static JsonObject order(String token, YXShopPayActivity cashier) throws Exception {
        return post("/v1/mallyou/opordermallinfo", token, "order_id", cashier.getIntent().getStringExtra("order_id")).getAsJsonObject("data");
    }

    /**
     * With 800.00 in balance against a 188.80 order, the balance option is preselected and paying
     * leaves 800.00 − 188.80 = 611.20.
     */
    @Test
    public void balancePaysAtOnceAfterThePasswordAndOpensTheSuccessPage() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        YXShopPayActivity cashier = cashier(3, 2);
        assertEquals("收银台", text(cashier, R.id.title_textview));
        assertEquals("(爱心豆余额800.00)", text(cashier, R.id.tv_money));
        assertEquals("188.80", text(cashier, R.id.tv_money_order));
        assertTrue(cashier.findViewById(R.id.is_my_money).isSelected());
        // The countdown text starts at thirty minutes, matching the back dialog's wording in the
        // last test.
        waitUntil("countdown", () -> text(cashier, R.id.tv_remaining_time).startsWith("支付剩余时间00:30:"));

        pay(cashier, "123456");
        waitUntil("paid", cashier::isFinishing);
        // The success page is told the order was paid through isPay 1.
        assertEquals(1, nextStarted(YShopPaySuccessActivity.class).getIntExtra("isPay", 0));
        assertEquals(2, order(USER_TOKEN, cashier).get("status").getAsInt());
        assertEquals("611.20", post("/v1/mallyou/opassetaccountinfo", USER_TOKEN).getAsJsonObject("data").get("total_balance").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheErrorDialogAndRetryPays() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        YXShopPayActivity cashier = cashier(3, 1);
        // A wrong password leaves the order unpaid (status 1) and shows the error dialog, whose
        // retry reopens the password panel.
        pay(cashier, "111111");
        waitUntil("password error", () -> shown(cashier, PasswordErrorDialog.class) != null);
        assertEquals(1, order(USER_TOKEN, cashier).get("status").getAsInt());
        click(shown(cashier, PasswordErrorDialog.class).getView().findViewById(R.id.tv_retry));
        waitUntil("password panel again", () -> shown(cashier, PayFragmentDialog.class) != null);
        ((EditText) shown(cashier, PayFragmentDialog.class).getView().findViewById(R.id.pay_pwd_view)).setText("123456");
        waitUntil("paid", cashier::isFinishing);
        nextStarted(YShopPaySuccessActivity.class);
        assertEquals(2, order(USER_TOKEN, cashier).get("status").getAsInt());
    }

    @Test
    public void withoutATransactionPasswordItIsSetFirstThenWeChatAnswersNotPaid() throws Exception {
        String token = "seed-token-2";
        logIn(token, "13800000002");
        // The second account starts with no address; one is added on the server first so cashier
        // can get through the confirmation step.
        post("/v1/mallyou/opaddressadd", token, "name", "王五", "mobile_number", "13800000002", "province_name", "四川省",
                "city_name", "成都市", "region_name", "锦江区", "address", "春熙路1号");
        YXShopPayActivity cashier = cashier(1, 1);
        // Balance 50.00 is below 119.70: WeChat is chosen.
        assertTrue(cashier.findViewById(R.id.sw_wechat).isSelected());
        click(cashier, R.id.tv_submint_order);
        waitUntil("set-password dialog", () -> shown(cashier, SetTransactionPasswordDialog.class) != null);
        EditText digits = shown(cashier, SetTransactionPasswordDialog.class).getView().findViewById(R.id.pay_pwd_view);
        // The same six digits are typed twice: once to set the password and once to confirm it,
        // after which the normal password panel opens.
        digits.setText("654321");
        digits.setText("654321");
        waitUntil("password panel", () -> shown(cashier, PayFragmentDialog.class) != null);
        // The server now verifies 654321, proving the new password was stored before the payment
        // step.
        assertEquals(200, post("/v1/member/opverifytranspassword", token, "trans_password", "654321").get("code").getAsInt());
        ((EditText) shown(cashier, PayFragmentDialog.class).getView().findViewById(R.id.pay_pwd_view)).setText("654321");
        // With WeChat chosen the payment stops at the install prompt, the cashier stays open and
        // the order stays at status 1.
        waitForToast("请先安装微信");
        assertFalse(cashier.isFinishing());
        assertEquals(1, order(token, cashier).get("status").getAsInt());
    }

    @Test
    public void alipayAndUnionPayAnswerNotPaidUntilTheTestMakesAlipayPay() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        YXShopPayActivity cashier = cashier(3, 1);
        // UnionPay is chosen; the wait below is on the activity's myshopOrderWXPayBean field,
        // which is set once the pay parameters come back, while the cashier stays open.
        click(cashier, R.id.sw_unionpay_card);
        pay(cashier, "123456");
        waitUntil("pay parameters answered", () -> ReflectionHelpers.getField(cashier, "myshopOrderWXPayBean") != null);
        assertFalse(cashier.isFinishing());

        // Switching to Alipay changes the pay label; with no queued result the Alipay call reports
        // failure.
        click(cashier, R.id.rl_alipay);
        assertEquals("支付宝:", text(cashier, R.id.tv_pay_text));
        pay(cashier, "123456");
        waitForToast("支付失败");
        assertFalse(cashier.isFinishing());
        assertEquals(1, order(USER_TOKEN, cashier).get("status").getAsInt());

        // With this result queued, the same pay steps end in the success toast; earlier toasts are
        // cleared so the wait only sees this attempt.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        ShadowToast.reset();
        pay(cashier, "123456");
        waitForToast("支付成功");
        assertTrue(cashier.isFinishing());
        nextStarted(YShopPaySuccessActivity.class);
        // The server order turns to status 2 only after the trade is marked paid on the server;
        // the client's success alone does not change it.
        server.markLatestTradePaid();
        assertEquals(2, order(USER_TOKEN, cashier).get("status").getAsInt());
    }

    @Test
    public void backAsksAndGivingUpOpensTheOrderDetails() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        YXShopPayActivity cashier = cashier(3, 1);
        // Pressing back shows a confirm dialog whose text starts with the thirty-minute payment
        // window; continue keeps the cashier open.
        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        IsPayDialog dialog = (IsPayDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_manage)).getText().toString().startsWith("订单在0小时30分钟内"));
        click(dialog.findViewById(R.id.tv_continue));
        assertFalse(cashier.isFinishing());
        click(cashier, R.id.title_left_back);
        // Giving up through the title back button opens the order details for the same order and
        // finishes the cashier, and nothing else is started.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_back));
        Intent details = nextStarted(YShopOrderDetailsActivity.class);
        assertEquals(cashier.getIntent().getStringExtra("order_id"), details.getStringExtra("order_id"));
        assertTrue(cashier.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
