/*
 * Covers buying experience cards and their order lists, and transferring graze cards, with each
 * screen built from the start intent the screen before it produced. openGrazeCards walks from Home
 * through My Yaks to the graze card screen. build sets up the next started activity of the given
 * class, so the build calls must follow the order in which the screens were started. payByChinaPay
 * runs the ChinaPay activity and hands its result back; a paid outcome needs the test to set the
 * "0000" result and mark the latest trade paid. The transfers depend on server state: codes sent
 * to each phone, each user's card counts, and transaction passwords.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.GuideActivity;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.widget.dialog.ConfirmTransferDialog;
import com.talsatro.xz.widget.payTransaction.PasswordErrorDialog;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;
import com.talsatro.xz.widget.payTransaction.SetTransactionPasswordDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Experience cards and their orders, the graze cards and their transfer. */
public class GrazeCardJobsTest extends AppTestCase {

    /**
     * Second seeded user, logged in with seed-token-2; the target of transfers, and the sender in
     * the last test.
     */
    private static final String OTHER_PHONE = "13800000002";

    /** From the start: Home opens on the Mine tab, 我的牦牛, then its title button to the graze cards. */
    private static GrazeCardMainActivity openGrazeCards() {
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home starts the guide screen during setup; that start is taken first.
        nextStarted(GuideActivity.class);
        waitUntil("Mine tab", () -> home.findViewById(R.id.ll_my_yak) != null);
        click(home, R.id.ll_my_yak);
        // My Yaks is built from the Mine tab's start, and its title's right button starts the
        // graze card screen.
        click(build(MyYakActivity.class), R.id.title_right);
        return cardsShown(build(GrazeCardMainActivity.class));
    }

    private static GrazeCardMainActivity cardsShown(GrazeCardMainActivity cards) {
        // The card count is empty until the card data has arrived; the same activity is returned
        // so calls can be chained.
        waitUntil("cards", () -> !text(cards, R.id.grazing_card_num).isEmpty());
        return cards;
    }

    private static <T extends Activity> T build(Class<T> type) {
        // Takes the intent from nextStarted(type), so each call must match the next screen
        // started.
        return Robolectric.buildActivity(type, nextStarted(type)).setup().get();
    }

    /**
     * The ChinaPay stand-in runs and its answer goes back to the screen that started it; when paid,
     * the test itself makes the stand-in answer "0000" and marks the trade paid on the server.
     */
    private static void payByChinaPay(Activity payer, boolean paid) {
        // The pay screen can start ChinaPay some time after the click, so the test waits for the
        // start to appear.
        waitUntil("ChinaPay", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent started = nextStarted(MainActivity.class);
        if (paid) {
            // Both happen before the ChinaPay screen is built at setup, so the result it produces
            // is the paid one. The latest trade is the one the submit just created.
            MainActivity.setNextResult(new ResultInfo("0000", "支付成功", ""));
            server.markLatestTradePaid();
        }
        MainActivity bank = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Hands the ChinaPay result to the paying screen the way onActivityResult would.
        shadowOf(payer).receiveResult(started, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag, Class<T> type) {
        // The tag "str" is reused for the confirm, password-error and set-password dialogs, so the
        // class is checked as well, and the view must exist before its fields are touched.
        waitUntil(type.getSimpleName(), () -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag(tag))
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    private static void enterPassword(TransferMainActivity transfer, String password) {
        // The payment password dialog carries the tag "Pay"; filling pay_pwd_view enters the six
        // digits, and the tests then wait for the confirm or error dialog.
        PayFragmentDialog pay = dialog(transfer, "Pay", PayFragmentDialog.class);
        ((EditText) pay.getView().findViewById(R.id.pay_pwd_view)).setText(password);
    }

    @Test
    public void experienceCardIsPaidOnlyByTheTestsOwnCall() {
        click(openGrazeCards(), R.id.ll_experience);
        ExperienceCardMainActivity card = build(ExperienceCardMainActivity.class);
        waitUntil("prices", () -> count(card.findViewById(R.id.rv_group)) == 2);
        assertEquals("《体验卡协议》", text(card, R.id.agreement));
        click(laidOutRow(card.findViewById(R.id.rv_group), 0));
        click(card, R.id.goodsRule_addRelative);
        assertEquals("去支付放牧卡198.00", text(card, R.id.tv_submit));
        click(card, R.id.tv_selected);
        click(card, R.id.tv_submit);

        ExperiencePayMainActivity pay = build(ExperiencePayMainActivity.class);
        waitUntil("order", () -> text(pay, R.id.experience_no).startsWith("EX") && count(pay.findViewById(R.id.recycler)) == 2);
        assertEquals("198.00", text(pay, R.id.tv_money_price));
        click(laidOutRow(pay.findViewById(R.id.recycler), 1).findViewById(R.id.rl_item)); // Alipay
        click(pay, R.id.tv_submint_order);
        // No PayTask result is set, so Alipay reports failure.
        waitForToast("支付失败");
        click(laidOutRow(pay.findViewById(R.id.recycler), 0).findViewById(R.id.rl_item)); // ChinaPay
        click(pay, R.id.tv_submint_order);
        payByChinaPay(pay, false);
        assertEquals("支付失败9999", ShadowToast.getTextOfLatestToast());
        // The failed ChinaPay run started no success screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        click(pay, R.id.tv_submint_order);
        payByChinaPay(pay, true);
        ExperiencePaySuccessMainActivity paid = build(ExperiencePaySuccessMainActivity.class);
        assertEquals("支付成功", text(paid, R.id.title_textview));
        assertEquals("彩卡放牧体验卡", text(paid, R.id.experience_name));
        assertEquals("2", text(paid, R.id.experience_num));
        assertEquals("198.00", text(paid, R.id.tv_money_price));
        assertEquals("牧场旅行券", rowText(paid.findViewById(R.id.rv_ri), 1, R.id.title));

        ExperienceCardListMainActivity orders = Robolectric.buildActivity(ExperienceCardListMainActivity.class).setup().get();
        // The all-orders tab shows a first page of 10 rows; tab 1 filters down to the paid orders.
        waitUntil("all orders", () -> count(orders.findViewById(R.id.rv)) == 10);
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitUntil("paid orders", () -> count(orders.findViewById(R.id.rv)) == 2);
        assertEquals("已支付", rowText(orders.findViewById(R.id.rv), 0, R.id.status));
        assertEquals("2", rowText(orders.findViewById(R.id.rv), 0, R.id.pay_num));
    }

    @Test
    public void experienceCardChecksPriceTickQuantityAndLimit() {
        logIn(USER_TOKEN, USER_PHONE);
        ExperienceCardMainActivity card = Robolectric.buildActivity(ExperienceCardMainActivity.class).setup().get();
        waitUntil("prices", () -> count(card.findViewById(R.id.rv_group)) == 2);
        click(card, R.id.tv_submit);
        assertEquals("请勾选", ShadowToast.getTextOfLatestToast());
        click(card, R.id.tv_selected);
        click(card, R.id.tv_submit);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        click(card, R.id.goodsRule_minusRelative);
        assertEquals("不能再减了哦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(card, R.id.goodsRule_numTv));
        click(card, R.id.goodsRule_addRelative);
        click(card, R.id.goodsRule_addRelative);
        // The second add would make 3, which is over is_limit 2, so the count stays at 2.
        assertEquals("超过最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(card, R.id.goodsRule_numTv)); // is_limit 2

        click(laidOutRow(card.findViewById(R.id.rv_group), 1));
        assertEquals("去支付放牧卡598.00", text(card, R.id.tv_submit));

        // The black card (is_limit 1, one price) starts afresh: quantity 1, no price chosen.
        ((XBanner) card.findViewById(R.id.banner)).setBannerCurrentItem(1);
        assertEquals("1", text(card, R.id.goodsRule_numTv));
        click(card, R.id.tv_submit);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        click(laidOutRow(card.findViewById(R.id.rv_group), 0));
        assertEquals("去支付放牧卡199.00", text(card, R.id.tv_submit));
        // The same toast text was already the latest, from the first card; resetting makes the
        // next assertion prove a new toast.
        ShadowToast.reset();
        click(card, R.id.goodsRule_addRelative);
        assertEquals("超过最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(card, R.id.goodsRule_numTv));
        click(card, R.id.tv_submit);
        Intent toPay = nextStarted(ExperiencePayMainActivity.class);
        // Black card: experience type 2, price id 3, quantity 1.
        assertEquals(2, toPay.getIntExtra("experience_type_id", 0));
        assertEquals(3, toPay.getIntExtra("experience_price_id", 0));
        assertEquals(1, toPay.getIntExtra("experience_num", 0));

        // The server holds the cap too: three of a card limited to two are refused and the card page opens again.
        ExperiencePayMainActivity pay = Robolectric.buildActivity(ExperiencePayMainActivity.class, new Intent()
                .putExtra("experience_price", "99.00").putExtra("experience_price_id", 1)
                .putExtra("experience_type_id", 1).putExtra("experience_num", 3)).setup().get();
        waitForToast("超过最大购买数量");
        assertTrue(pay.isFinishing());
        nextStarted(ExperienceCardMainActivity.class);
    }

    @Test
    public void experienceOrdersPageByTabCancelAndPay() {
        click(openGrazeCards(), R.id.ll_experience);
        click(build(ExperienceCardMainActivity.class), R.id.ll_experience_list);
        ExperienceCardListMainActivity orders = build(ExperienceCardListMainActivity.class);
        waitUntil("first page", () -> count(orders.findViewById(R.id.rv)) == 10);
        ((SmartRefreshLayout) orders.findViewById(R.id.refresh)).autoLoadMore();
        waitUntil("second page", () -> count(orders.findViewById(R.id.rv)) == 11);
        // Row 10 is the one loaded by load-more, and its second button reads 可转增.
        assertEquals("可转增", rowText(orders.findViewById(R.id.rv), 10, R.id.tv_bottom_2));

        // Runs the main looper two seconds ahead before switching tabs, so delayed work from the
        // load-more has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(2).select();
        waitUntil("unpaid", () -> count(orders.findViewById(R.id.rv)) == 2);
        assertEquals("去支付", rowText(orders.findViewById(R.id.rv), 0, R.id.tv_bottom_2));
        // tv_bottom_1 cancels the order; the unpaid tab drops from 2 rows to 1.
        click(laidOutRow(orders.findViewById(R.id.rv), 0).findViewById(R.id.tv_bottom_1));
        waitForToast("取消成功");
        waitUntil("one unpaid left", () -> count(orders.findViewById(R.id.rv)) == 1);
        assertEquals("待支付", rowText(orders.findViewById(R.id.rv), 0, R.id.status));
        click(laidOutRow(orders.findViewById(R.id.rv), 0).findViewById(R.id.tv_bottom_2));
        // The remaining order goes to payment at 99.00 for one card, and the list screen finishes.
        Intent toPay = nextStarted(ExperiencePayMainActivity.class);
        assertEquals("99.00", toPay.getStringExtra("experience_price"));
        assertEquals(1, toPay.getIntExtra("experience_num", 0));
        assertTrue(orders.isFinishing());

        ExperienceCardListMainActivity again = Robolectric.buildActivity(ExperienceCardListMainActivity.class).setup().get();
        waitUntil("all orders", () -> count(again.findViewById(R.id.rv)) == 10);
        ((TabLayout) again.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitUntil("paid", () -> count(again.findViewById(R.id.rv)) == 1);
        // A paid order's second button opens the graze card screen.
        click(laidOutRow(again.findViewById(R.id.rv), 0).findViewById(R.id.tv_bottom_2));
        nextStarted(GrazeCardMainActivity.class);
    }

    @Test
    public void grazeCardsShowTheCardsTheirDataAndTransfers() {
        GrazeCardMainActivity cards = openGrazeCards();
        assertEquals("3", text(cards, R.id.grazing_card_num));
        assertEquals("2", text(cards, R.id.usable_transfer_num));
        assertEquals("0", text(cards, R.id.transfer_num));
        assertEquals("NO:AD202400000001", text(cards, R.id.no_text));
        assertEquals("可升级", text(cards, R.id.btn_left));
        assertTrue(cards.findViewById(R.id.btn_left).isEnabled());
        assertEquals("可转赠", text(cards, R.id.btn_right));
        assertTrue(cards.findViewById(R.id.btn_right).isEnabled());
        click(cards, R.id.ll_transfer);
        TransferListMainActivity transfers = build(TransferListMainActivity.class);
        waitUntil("empty list", () -> transfers.findViewById(R.id.ll_isgosn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cardTransferMovesTheCardsToTheTarget() {
        GrazeCardMainActivity cards = openGrazeCards();
        click(cards, R.id.btn_right);
        GrazingPackageMainActivity pack = build(GrazingPackageMainActivity.class);
        waitUntil("packages", () -> count(pack.findViewById(R.id.recyclerview)) == 3);
        assertEquals("7998.00元", text(pack, R.id.total_money)); // two cards at the type-1 fee of 3999.00
        click(pack, R.id.btn_next_step);
        // Next step without a chosen type is refused; row 1 is a type the user holds no cards of.
        assertEquals("请选择放牧类型", ShadowToast.getTextOfLatestToast());
        click(laidOutRow(pack.findViewById(R.id.recyclerview), 1));
        assertEquals("抱歉,你没有放牧卡", ShadowToast.getTextOfLatestToast());
        click(laidOutRow(pack.findViewById(R.id.recyclerview), 0));
        // The count starts at 2; minus brings it to 1, and add brings it back to 2 before moving
        // on.
        click(pack, R.id.goodsRule_minusRelative);
        assertEquals("1", text(pack, R.id.goodsRule_numTv));
        click(pack, R.id.goodsRule_addRelative);
        click(pack, R.id.btn_next_step);

        TransferMainActivity transfer = build(TransferMainActivity.class);
        waitUntil("transfer info", () -> "2张".equals(text(transfer, R.id.total_num)));
        assertEquals(USER_PHONE, text(transfer, R.id.et_phone));
        // The transfer button stays disabled until a code and a target have been entered.
        assertFalse(transfer.findViewById(R.id.btn_transfer).isEnabled());
        click(transfer, R.id.tv_gain);
        waitForToast("验证码已发送");
        assertEquals("60 s", text(transfer, R.id.tv_gain));
        assertFalse(transfer.findViewById(R.id.tv_gain).isClickable());
        // 61 seconds covers the whole 60-second countdown, after which the button reads 重新获取 and
        // is clickable again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新获取", text(transfer, R.id.tv_gain));
        assertTrue(transfer.findViewById(R.id.tv_gain).isClickable());

        // The code is read from the server for the sender's phone.
        type(transfer, R.id.et_vertifycode, server.lastCode(USER_PHONE));
        type(transfer, R.id.et_target, OTHER_PHONE);
        click(transfer, R.id.btn_transfer);
        // 123456 is accepted here, so the confirm dialog follows and shows the target phone.
        enterPassword(transfer, "123456");
        ConfirmTransferDialog confirm = dialog(transfer, "str", ConfirmTransferDialog.class);
        assertEquals(OTHER_PHONE, ((TextView) confirm.getView().findViewById(R.id.target_phone)).getText().toString());
        click(confirm.getView().findViewById(R.id.btn_sure));
        waitForToast("转赠成功");

        GrazeCardMainActivity after = cardsShown(build(GrazeCardMainActivity.class));
        waitUntil("sent", () -> "2".equals(text(after, R.id.transfer_num)));
        // Both transferable cards went out: 2 − 2 = 0, so the transfer button reads 不可转赠 and is
        // disabled.
        assertEquals("0", text(after, R.id.usable_transfer_num));
        assertEquals("不可转赠", text(after, R.id.btn_right));
        assertFalse(after.findViewById(R.id.btn_right).isEnabled());
        click(after, R.id.ll_transfer);
        TransferListMainActivity list = build(TransferListMainActivity.class);
        waitUntil("transfer row", () -> count(list.findViewById(R.id.rv)) == 1);
        assertEquals(OTHER_PHONE, rowText(list.findViewById(R.id.rv), 0, R.id.phone));

        // Switches to the receiver, who now has 3 transferable cards but cannot upgrade.
        logIn("seed-token-2", OTHER_PHONE);
        GrazeCardMainActivity received = cardsShown(Robolectric.buildActivity(GrazeCardMainActivity.class).setup().get());
        waitUntil("received", () -> "3".equals(text(received, R.id.usable_transfer_num)));
        assertEquals("不可升级", text(received, R.id.btn_left));
        assertFalse(received.findViewById(R.id.btn_left).isEnabled());
    }

    @Test
    public void transferRefusesBadInputWrongPasswordAndWrongCode() {
        logIn(USER_TOKEN, USER_PHONE);
        TransferMainActivity transfer = Robolectric.buildActivity(TransferMainActivity.class, new Intent()
                .putExtra("adopted_id", "1").putExtra("adopted_type_id", "1").putExtra("card_type", "1")
                .putExtra("card_num", "1").putExtra("is_yaks", "0")).setup().get();
        waitUntil("transfer info", () -> "1张".equals(text(transfer, R.id.total_num)));
        type(transfer, R.id.et_target, OTHER_PHONE);
        assertFalse(transfer.findViewById(R.id.btn_transfer).isEnabled()); // no code yet
        click(transfer, R.id.tv_gain);
        waitForToast("验证码已发送");
        String code = server.lastCode(USER_PHONE);
        // Picks whichever of 000000 and 000001 differs from the real code, so the code is wrong
        // for certain.
        type(transfer, R.id.et_vertifycode, code.equals("000000") ? "000001" : "000000");

        type(transfer, R.id.et_target, "1380000000");
        click(transfer, R.id.btn_transfer);
        enterPassword(transfer, "123456");
        waitForToast("请输入正确的手机号和验证码");
        // The bad phone is refused before the confirm dialog, so no "str" fragment exists.
        assertNull(transfer.getSupportFragmentManager().findFragmentByTag("str"));

        type(transfer, R.id.et_target, OTHER_PHONE);
        click(transfer, R.id.btn_transfer);
        enterPassword(transfer, "654321");
        PasswordErrorDialog wrong = dialog(transfer, "str", PasswordErrorDialog.class);
        // Retry reopens the password entry for the second attempt.
        click(wrong.getView().findViewById(R.id.tv_retry));
        enterPassword(transfer, "123456");
        ConfirmTransferDialog confirm = dialog(transfer, "str", ConfirmTransferDialog.class);
        click(confirm.getView().findViewById(R.id.btn_sure));
        waitForToast("验证码错误");
        // The refused code opens no screen, and the counts below are unchanged.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        GrazeCardMainActivity cards = cardsShown(Robolectric.buildActivity(GrazeCardMainActivity.class).setup().get());
        waitUntil("counts", () -> "2".equals(text(cards, R.id.usable_transfer_num)));
        assertEquals("0", text(cards, R.id.transfer_num));
    }

    @Test
    public void transferWithoutATransactionPasswordSetsOneFirst() {
        logIn("seed-token-2", OTHER_PHONE);
        TransferMainActivity transfer = Robolectric.buildActivity(TransferMainActivity.class, new Intent()
                .putExtra("adopted_id", "0").putExtra("adopted_type_id", "2").putExtra("card_type", "2")
                .putExtra("card_num", "1").putExtra("is_yaks", "0")).setup().get();
        waitUntil("transfer info", () -> "1张".equals(text(transfer, R.id.total_num)));
        click(transfer, R.id.tv_gain);
        waitForToast("验证码已发送");
        type(transfer, R.id.et_vertifycode, server.lastCode(OTHER_PHONE));
        type(transfer, R.id.et_target, USER_PHONE);
        click(transfer, R.id.btn_transfer);
        SetTransactionPasswordDialog set = dialog(transfer, "str", SetTransactionPasswordDialog.class);
        EditText digits = set.getView().findViewById(R.id.pay_pwd_view);
        digits.setText("246810");
        digits.setText("246810");
        enterPassword(transfer, "246810");
        click(dialog(transfer, "str", ConfirmTransferDialog.class).getView().findViewById(R.id.btn_sure));
        waitForToast("转赠成功");
        nextStarted(GrazeCardMainActivity.class);
    }
}
