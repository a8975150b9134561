/*
 * Drives yak adoption through Robolectric screens: picking a grazing type and a ranch, listing
 * free yaks, ticking the agreement on the details screen, and paying. Each step builds the next
 * activity from the intent the previous one started, so a start left unread would throw later
 * steps off. Payment reports success only after the test sets the result that PayTask or the
 * ChinaPay MainActivity hands back. The server's trades and seeded users link user 1's adoption to
 * the refusal of user 2's payment for the same yak. The other tests cover the login, tick and
 * loaded-details checks, the yak list's tabs, paging and layout, and the reservation path.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdoptionTest extends AppTestCase {

    /**
     * Adopts yak HY0002 and pays by Alipay. A rival order by user 2 for the same yak, placed
     * between opening the pay screen and paying, is refused afterwards, and the new yak heads My
     * Yaks.
     */
    @Test
    public void adoptPayByAlipayAndTheYakIsMine() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        tapMyShopEntry(R.id.recycler_top_image1, 2);
        RaisingCattleActivtity ranch = Robolectric.buildActivity(RaisingCattleActivtity.class,
                nextStarted(RaisingCattleActivtity.class)).setup().get();
        RecyclerView types = ranch.findViewById(R.id.rv_type);
        waitUntil("type cards", () -> types.getAdapter().getItemCount() == 4);
        settle(); // the card reads the theme of the update answer
        // Position 1 is the second type card; the dialog it opens is looked up by its fragment tag
        // "str".
        clickItem(types, 1);

        // GrazingTypeDialog: FOSTERAGETYPESELECT, the ranches having yaks of type 1 (the first one again last).
        DialogFragment dialog = (DialogFragment) ranch.getSupportFragmentManager().findFragmentByTag("str");
        assertNotNull(dialog);
        RecyclerView ranches = dialog.getView().findViewById(R.id.rv);
        waitUntil("ranches", () -> ranches.getAdapter().getItemCount() == 5);
        assertEquals("彩卡放牧", ((android.widget.TextView) dialog.getView().findViewById(R.id.title_textview)).getText().toString());
        // Position 4 is the last of the five rows, and the list intent it starts must carry the
        // ranch name 红原牧场.
        clickItem(ranches, 4);
        Intent listIntent = nextStarted(FosterageListMainActivity.class);
        assertEquals("红原牧场", listIntent.getStringExtra("ranch_name"));

        // YAKSLIST / YAKSLISTTYPE: the free yak of type 1 there.
        FosterageListMainActivity list = Robolectric.buildActivity(FosterageListMainActivity.class, listIntent).setup().get();
        RecyclerView yaks = list.findViewById(R.id.rv);
        waitUntil("yaks", () -> yaks.getAdapter().getItemCount() == 1);
        assertEquals("HY0002", rowText(yaks, 0, R.id.yaks_no));
        clickItem(yaks, 0);

        // FosterageDetailsActivity: ticked agreement, FOSTERAGEINFO -> the pay screen.
        FosterageDetailsActivity details = Robolectric.buildActivity(FosterageDetailsActivity.class,
                nextStarted(FosterageDetailsActivity.class)).setup().get();
        // The submit label shows the fee only once the details answer has arrived. Submitting
        // earlier would hit the empty-details toast checked in
        // submitNeedsLoginTickAndLoadedDetails.
        waitUntil("details", () -> text(details, R.id.tv_submit).equals("放牧费用￥3999.00"));
        // Ticks the agreement; without the tick, submit only toasts 请勾选.
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);
        // The pay screen starts after the submit's answer rather than at the click, so the test
        // waits for it.
        Intent payIntent = waitForStarted(FosteragePayActivity.class);

        // FosteragePayActivity: PAYLIST, Alipay chosen; SUREPAY; the stand-in answers paid only because of this test.
        FosteragePayActivity pay = Robolectric.buildActivity(FosteragePayActivity.class, payIntent).setup().get();
        RecyclerView payTypes = pay.findViewById(R.id.recycler);
        // The adapter can still be null before the pay types load, so it is checked first. Row 0
        // is ChinaPay and row 1 is Alipay.
        waitUntil("pay types", () -> payTypes.getAdapter() != null && payTypes.getAdapter().getItemCount() == 2);
        assertEquals("3999.00", text(pay, R.id.tv_money_price));
        // Meanwhile user 2 orders the same yak and starts paying for it.
        String other = post("/v1/ranchadopted/opranchadoptedsubmit", "seed-token-2", "yaks_id", "2")
                .getAsJsonObject("data").getAsJsonObject("info").get("adopted_no").getAsString();
        String otherTrade = post("/v1/payyou/opunionmakeorderpaymch", "seed-token-2", "adopted_no", other, "pay_type_id", "2")
                .getAsJsonObject("data").get("MerOrderNo").getAsString();
        clickItem(payTypes, 1);
        // The next PayTask call hands back this map; with it the screen toasts 支付成功 and opens the
        // success screen.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        click(pay, R.id.tv_submint_order);
        Intent success = waitForStarted(FosteragePaySuccessActivity.class);
        waitForToast("支付成功");
        // User 1's trade was made at the submit, after user 2's, so it is the latest trade and the
        // one marked paid.
        server.markLatestTradePaid();
        // The yak is held now: user 2's payment is refused, and so is paying again.
        assertFalse(server.markPaid(otherTrade));
        assertEquals("该牦牛已被认养", post("/v1/payyou/opunionmakeorderpaymch", "seed-token-2", "adopted_no", other,
                "pay_type_id", "2").get("msg").getAsString());

        // FosteragePaySuccessActivity: FOSTERAGELISTE, the type now with one more adopter; then My Yaks.
        FosteragePaySuccessActivity done = Robolectric.buildActivity(FosteragePaySuccessActivity.class, success).setup().get();
        RecyclerView typeList = done.findViewById(R.id.rv);
        // Three type rows; the first one's adopter count has gone up to 2.
        waitUntil("types", () -> typeList.getAdapter().getItemCount() == 3);
        assertEquals("已有2人放牧", rowText(typeList, 0, R.id.number));
        // Its back arrow goes home to the shop, as the back key does.
        click(Robolectric.buildActivity(FosteragePaySuccessActivity.class, success).setup().get(), R.id.title_left_back);
        // The home intent must carry type 1, the same as the back key.
        assertEquals(1, nextStarted(HomeActivity.class).getIntExtra("type", 0));
        click(done, R.id.tv_back_order);
        MyYakActivity mine = Robolectric.buildActivity(MyYakActivity.class, nextStarted(MyYakActivity.class)).setup().get();
        RecyclerView myYaks = mine.findViewById(R.id.recyclerview);
        // Two seeded yaks plus HY0002 make three, and the new yak comes first.
        waitUntil("my yaks", () -> myYaks.getAdapter().getItemCount() == 3);
        assertEquals("HY0002", rowText(myYaks, 0, R.id.yaks_no));
    }

    /**
     * Builds the intent the details screen reads (type, ranch and yak ids, ranch name, peg 1), so
     * tests can open details without going through the ranch and list screens.
     */
    private static Intent detailsOf(int typeId, int ranchId, int yaksId, String ranchName) {
        return new Intent(app(), FosterageDetailsActivity.class).putExtra("type_id", typeId).putExtra("ranch_id", ranchId)
                .putExtra("yaks_id", yaksId).putExtra("ranch_name", ranchName).putExtra("peg", 1);
    }

    @Test
    public void unpaidAnswersShowPaymentFailedUntilTheTestPays() {
        logIn(USER_TOKEN, USER_PHONE);
        FosterageDetailsActivity details = Robolectric.buildActivity(FosterageDetailsActivity.class,
                detailsOf(1, 2, 4, "若尔盖牧场")).setup().get();
        // yaks_id 4 at ranch 2 loads as RG0001.
        waitUntil("details", () -> text(details, R.id.yaks_no).equals("RG0001"));
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);
        FosteragePayActivity pay = Robolectric.buildActivity(FosteragePayActivity.class,
                waitForStarted(FosteragePayActivity.class)).setup().get();
        RecyclerView payTypes = pay.findViewById(R.id.recycler);
        waitUntil("pay types", () -> payTypes.getAdapter() != null && payTypes.getAdapter().getItemCount() == 2);

        // ChinaPay (first, pre-checked): the stand-in hands back "not paid".
        click(pay, R.id.tv_submint_order);
        payByChinaPay(pay);
        waitForToast("支付失败9999");
        // Alipay: cancelled.
        clickItem(payTypes, 1);
        click(pay, R.id.tv_submint_order);
        waitForToast("支付失败");
        // The ChinaPay start was already taken by payByChinaPay, so an empty queue shows that
        // neither failure opened a screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // Nothing was paid: My Yaks still lists the two seeded yaks.
        MyYakActivity mine = Robolectric.buildActivity(MyYakActivity.class).setup().get();
        RecyclerView myYaks = mine.findViewById(R.id.recyclerview);
        waitUntil("my yaks", () -> myYaks.getAdapter().getItemCount() == 2);

        // Only the test's own answer makes ChinaPay report paid.
        clickItem(payTypes, 0);
        MainActivity.setNextResult(new ResultInfo("0000", "支付成功", ""));
        click(pay, R.id.tv_submint_order);
        payByChinaPay(pay);
        waitForToast("支付成功");
        nextStarted(FosteragePaySuccessActivity.class);
    }

    /** Runs the ChinaPay screen the pay screen started and hands its result back. */
    private static void payByChinaPay(FosteragePayActivity pay) {
        Intent chinaPay = waitForStarted(MainActivity.class);
        MainActivity checkout = Robolectric.buildActivity(MainActivity.class, chinaPay).setup().get();
        // The ChinaPay screen is set up first, so its result code and intent exist; they are then
        // delivered to the pay screen the way onActivityResult would deliver them.
        shadowOf(pay).receiveResult(chinaPay, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
    }

    @Test
    public void submitNeedsLoginTickAndLoadedDetails() {
        ActivityController<FosterageDetailsActivity> controller = Robolectric.buildActivity(FosterageDetailsActivity.class,
                detailsOf(1, 2, 4, "若尔盖牧场")).setup();
        FosterageDetailsActivity details = controller.get();
        waitUntil("details", () -> text(details, R.id.yaks_no).equals("RG0001"));
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);
        nextStarted(NewLoginActivity.class);

        // Back from logging in: the login counts, the agreement must still be ticked.
        logIn(USER_TOKEN, USER_PHONE);
        // Pausing and resuming plays the return from the login screen before the next submit.
        controller.pause().resume();
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);
        assertEquals("请勾选", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // Details that did not load (unknown yak) cannot be submitted.
        FosterageDetailsActivity missing = Robolectric.buildActivity(FosterageDetailsActivity.class,
                detailsOf(1, 2, 99, "若尔盖牧场")).setup().get();
        click(missing, R.id.tv_selected);
        click(missing, R.id.tv_submit);
        waitForToast("放牧详情为空，请重试");
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void yakListTabsLayoutSwitchPagingAndAlreadyGrazed() {
        Intent intent = new Intent(app(), FosterageListMainActivity.class).putExtra("type_id", 1)
                .putExtra("ranch_id", 1).putExtra("ranch_name", "红原牧场");
        FosterageListMainActivity list = Robolectric.buildActivity(FosterageListMainActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        RecyclerView grid = list.findViewById(R.id.rv_two);
        waitUntil("counts", () -> text(list, R.id.sure_graze_num).equals("牧场牦牛共2头"));
        assertEquals("已认养1头", text(list, R.id.already_graze_num));
        waitUntil("yaks", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, rows.getVisibility());

        // An empty later page keeps the rows.
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitUntil("page 2 answered", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.ll_isgosn).getVisibility());

        // The already-grazed list of this ranch and type.
        click(list, R.id.ll_graze_num);
        AlreadyGrazeListMainActivity grazed = Robolectric.buildActivity(AlreadyGrazeListMainActivity.class,
                nextStarted(AlreadyGrazeListMainActivity.class)).setup().get();
        RecyclerView grazedRows = grazed.findViewById(R.id.rv);
        waitUntil("grazed", () -> grazedRows.getAdapter().getItemCount() == 1);
        assertEquals("HY0001", rowText(grazedRows, 0, R.id.yaks_no));
        assertEquals("彩卡放牧", rowText(grazedRows, 0, R.id.graze_way));

        // Grid layout, kept for the next visit; another type's tab lists its yaks.
        click(list, R.id.btn_switch);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        TabLayout tabs = list.findViewById(R.id.tablayout);
        // Tab 1 holds type 2; its grid lists HY0003, whose fosterage button starts details with
        // yaks_id 3 and type_id 2.
        tabs.getTabAt(1).select();
        waitUntil("type 2 yaks", () -> grid.getAdapter().getItemCount() == 1 && "HY0003".equals(rowText(grid, 0, R.id.yaks_no)));
        click(row(grid, 0).findViewById(R.id.fosterage));
        Intent details = nextStarted(FosterageDetailsActivity.class);
        assertEquals(3, details.getIntExtra("yaks_id", 0));
        assertEquals(2, details.getIntExtra("type_id", 0));
        // A new list built from the same intent opens on the grid, so the layout choice carries
        // over between instances.
        FosterageListMainActivity again = Robolectric.buildActivity(FosterageListMainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rv_two).getVisibility());
    }

    @Test
    public void reservedTypeGoesToReservationAndBackHome() {
        logIn(USER_TOKEN, USER_PHONE);
        tapMyShopEntry(R.id.recycler_top_image1, 2);
        RaisingCattleActivtity ranch = Robolectric.buildActivity(RaisingCattleActivtity.class,
                nextStarted(RaisingCattleActivtity.class)).setup().get();
        RecyclerView types = ranch.findViewById(R.id.rv_type);
        waitUntil("type cards", () -> types.getAdapter().getItemCount() == 4);
        settle(); // the card reads the theme of the update answer
        clickItem(types, 3);
        DialogFragment dialog = (DialogFragment) ranch.getSupportFragmentManager().findFragmentByTag("str");
        RecyclerView ranches = dialog.getView().findViewById(R.id.rv);
        waitUntil("ranches", () -> ranches.getAdapter().getItemCount() == 3);
        clickItem(ranches, 2);
        FosterageListMainActivity list = Robolectric.buildActivity(FosterageListMainActivity.class,
                nextStarted(FosterageListMainActivity.class)).setup().get();
        RecyclerView yaks = list.findViewById(R.id.rv);
        waitUntil("yaks", () -> yaks.getAdapter().getItemCount() == 1);
        clickItem(yaks, 0);
        FosterageDetailsActivity details = Robolectric.buildActivity(FosterageDetailsActivity.class,
                nextStarted(FosterageDetailsActivity.class)).setup().get();
        waitUntil("details", () -> text(details, R.id.yaks_no).equals("LT0002"));
        click(details, R.id.tv_selected);
        click(details, R.id.tv_submit);

        // is_subscribe_user 2: GrazeSubmitMainActivity, TOBOFOSTERAGEINFO then SUREFOSTERAGE.
        Intent submitIntent = nextStarted(GrazeSubmitMainActivity.class);
        assertEquals("2999.00", submitIntent.getStringExtra("adopted_fee"));
        GrazeSubmitMainActivity submit = Robolectric.buildActivity(GrazeSubmitMainActivity.class, submitIntent).setup().get();
        // The third rights title appears only once TOBOFOSTERAGEINFO has answered, so it marks the
        // screen as loaded.
        waitUntil("rights", () -> text(submit, R.id.title_three).equals("牦牛命名"));
        assertEquals("理塘牧场", text(submit, R.id.ranch_name));
        click(submit, R.id.tv_submint);
        waitForToast("预约成功");
        nextStarted(DetermineGrazingMainActivity.class);

        // Any other code (the server refuses a second reservation) sends the user home.
        click(submit, R.id.tv_submint);
        waitForToast("您已预约过该牦牛");
        assertEquals(1, nextStarted(HomeActivity.class).getIntExtra("type", 0));
        assertTrue(submit.isFinishing());
    }
}
