/*
 * Tests the Mine tab itself: the member's name, badges, counts and figures, copying and hiding of
 * the invitation code, every entry that opens another screen, the logged-out redirects, and the
 * list screens behind it. The static mineTab waits until the tab shows the expected name, after
 * which the tests check the views and the intents each tap starts. List screens are built directly
 * and awaited by row count.
 */
package com.talsatro.xz.ui.homefragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.MyFansActivity;
import com.talsatro.xz.ui.activity.MyHerdsmanMainActivity;
import com.talsatro.xz.ui.activity.MyIntegralActivity;
import com.talsatro.xz.ui.activity.MyTravelActivity;
import com.talsatro.xz.ui.activity.PointExchangeMainActivity;
import com.talsatro.xz.ui.activity.help.HelpCenterIndexActivity;
import com.talsatro.xz.ui.activity.help.HelpCenterSolutionDetailActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.home.RanchVideoMainActivity;
import com.talsatro.xz.ui.activity.home.RealNameMainActivity;
import com.talsatro.xz.ui.activity.home.TransactionDetailsActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.person.FootprintActivity;
import com.talsatro.xz.ui.activity.person.MyAllOrdersActivity;
import com.talsatro.xz.ui.activity.person.MyNewsActivity;
import com.talsatro.xz.ui.activity.person.SetInvitationActivity;
import com.talsatro.xz.ui.activity.setting.AboutMeActivity;
import com.talsatro.xz.ui.activity.setting.SettingActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.HelpChatDialogNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab, and the screens joined behind it. */
public class MineTest extends AppTestCase {

    /**
     * Runs before each test so HomeActivity starts without the guide screens.
     */
    @Before
    public void noGuides() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
    }

    /** HomeActivity opens on Mine; returns the tab's view once VIPINFO (or its refusal) is shown. */
    private static View mineTab(String expectedName) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View mine = fragment(home, MineFragment.class).getView();
        waitUntil("Mine filled", () -> expectedName.equals(text(mine, R.id.tv_loginregister)));
        return mine;
    }

    @Test
    public void mineShowsTheMemberHidesCopiesAndOpensEachEntry() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        // One order waits for payment.
        assertEquals(200, post("/v1/mallyou/opordermallsubmit", USER_TOKEN, "cart_ids", "1", "confirm_type", "1")
                .get("code").getAsInt());
        View mine = mineTab("高原牧民");
        assertEquals("VIP会员", text(mine, R.id.tv_vip_name));
        assertEquals("已认证", text(mine, R.id.tv_real_name));
        assertEquals("2026-12-31", text(mine, R.id.tv_vip_data));
        assertEquals("1", text(mine, R.id.tv_newsCount));
        assertEquals("1", text(mine, R.id.tv_fukuan_num));
        // No order waits for shipping, so that badge is hidden rather than showing 0.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_fahuo_num).getVisibility());
        // The code and figures are checked only after the main looper has run 2 s of delayed work.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("TS0001", text(mine, R.id.tv_vertifycode));
        assertEquals("800.00", text(mine, R.id.tv_balance));
        assertEquals("120.00", text(mine, R.id.tv_integral));
        assertEquals("隐藏", text(mine, R.id.tv_hide));
        // The code shown matches the invitation code stored in the saved login.
        assertEquals("TS0001", PreferencesUtils.getLoginData(app(), "LoginParamDto").getVipInfoBean().getInvitation_code());

        click(mine.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the code on the system clipboard.
        assertEquals("TS0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Hiding masks the figures and the code, and is remembered with the login.
        click(mine.findViewById(R.id.tv_hide));
        // Masks have fixed widths, not the length of the value: 7 stars for the code, 3 for the
        // balance.
        assertEquals("*******", text(mine, R.id.tv_vertifycode));
        assertEquals("***", text(mine, R.id.tv_balance));
        assertEquals("显示", text(mine, R.id.tv_hide));
        assertFalse(PreferencesUtils.getLoginData(app(), "LoginParamDto").isIs_hide_code());
        click(mine.findViewById(R.id.tv_hide));
        // Tapping again shows the real code.
        assertEquals("TS0001", text(mine, R.id.tv_vertifycode));

        // Each pair maps an entry view to the activity its tap must start.
        Object[][] entries = {{R.id.iv_news, MyNewsActivity.class}, {R.id.iv_setup, SettingActivity.class},
                {R.id.ll_opmincomeinfo, MyIntegralActivity.class}, {R.id.ll_exchange, PointExchangeMainActivity.class},
                {R.id.iv_setting_code, SetInvitationActivity.class}, {R.id.ll_my_fans, MyFansActivity.class},
                {R.id.ll_fukuan, MyAllOrdersActivity.class}, {R.id.ll_transaction_details, TransactionDetailsActivity.class},
                {R.id.ll_about_me, AboutMeActivity.class}, {R.id.ll_footprint, FootprintActivity.class},
                {R.id.ll_my_yak, MyYakActivity.class}, {R.id.ll_problem, HelpCenterIndexActivity.class},
                {R.id.ll_my_travel, MyTravelActivity.class}, {R.id.ll_my_herdsman, MyHerdsmanMainActivity.class},
                {R.id.ll_ranch_video, RanchVideoMainActivity.class}, {R.id.tv_real_name, RealNameMainActivity.class}};
        for (Object[] entry : entries) {
            // The cast matches the table's first column, which holds view ids.
            click(mine.findViewById((Integer) entry[0]));
            @SuppressWarnings("unchecked")
            Intent started = nextStarted((Class<? extends Activity>) entry[1]);
            if (entry[1] == MyAllOrdersActivity.class) {
                // The pending-payment entry opens the order list with isStatus 3.
                assertEquals(3, started.getIntExtra("isStatus", 0));
            }
        }
        click(mine.findViewById(R.id.ll_help_chat));
        // Help chat opens a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpChatDialogNew);
    }

    @Test
    public void withoutLoginMineAsksToLogIn() {
        View mine = mineTab("登录/注册");
        // Without a login the balance is masked.
        assertEquals("***", text(mine, R.id.tv_balance));
        click(mine.findViewById(R.id.ll_footprint));
        // Entries that need a user start the login screen instead.
        nextStarted(NewLoginActivity.class);
        click(mine.findViewById(R.id.ll_my_fans));
        nextStarted(NewLoginActivity.class);
        click(mine.findViewById(R.id.ll_about_me));
        // About us opens without a login.
        nextStarted(AboutMeActivity.class);
    }

    @Test
    public void screensBehindMineShowTheUsersLists() {
        logIn(USER_TOKEN, USER_PHONE);
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        // count waits for the list to reach the seeded number of rows for user 1.
        waitUntil("messages", () -> count(news.findViewById(R.id.recyclerview)) == 2);
        TransactionDetailsActivity ledger = Robolectric.buildActivity(TransactionDetailsActivity.class).setup().get();
        waitUntil("transactions", () -> count(ledger.findViewById(R.id.recyclerview)) == 2);
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        RecyclerView fanRows = fans.findViewById(R.id.rv);
        waitUntil("fans", () -> count(fanRows) == 2);
        assertEquals("草原来客", rowText(fanRows, 0, R.id.tv_name));
        // The fan's phone is shown with its middle four digits masked.
        assertEquals("138****0002", rowText(fanRows, 0, R.id.tv_phone));
        assertEquals("2023-06-15 09:30:00", rowText(fanRows, 0, R.id.tv_date));
        assertEquals("普通会员", rowText(fanRows, 0, R.id.tv_level));
        // The second page is empty: the fans stay, no empty state.
        ((SmartRefreshLayout) fans.findViewById(R.id.refresh)).autoLoadMore();
        // Lets the load-more request and its delayed finish run before checking.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        assertEquals(2, count(fanRows));
        // An empty second page keeps the two fans and leaves the empty state hidden.
        assertEquals(View.GONE, fans.findViewById(R.id.tv_empty).getVisibility());

        HelpCenterIndexActivity help = Robolectric.buildActivity(HelpCenterIndexActivity.class).setup().get();
        RecyclerView types = help.findViewById(R.id.recyclerview);
        // getChildCount counts laid-out children, so all four service types must be bound on
        // screen.
        waitUntil("service types", () -> types.getChildCount() == 4);
        assertEquals("账户问题", text(types.getChildAt(0), R.id.tv_title));
        click(types.getChildAt(0).findViewById(R.id.ll_item));
        Intent detail = nextStarted(HelpCenterSolutionDetailActivity.class);
        // The first type passes its id 1 to the detail screen.
        assertEquals(1, detail.getIntExtra("id", 0));
        HelpCenterSolutionDetailActivity answers = Robolectric.buildActivity(HelpCenterSolutionDetailActivity.class, detail).setup().get();
        RecyclerView questions = answers.findViewById(R.id.recyclerview);
        waitUntil("the type's questions", () -> count(questions) == 2);
        assertEquals("如何修改登录密码？", rowText(questions, 0, R.id.tv_question));
        assertEquals("在登录页选择忘记密码，用手机验证码重新设置。", rowText(questions, 0, R.id.tv_answer));

        // User 2 has invited nobody: the empty state.
        logIn("seed-token-2", "13800000002");
        MyFansActivity none = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        waitUntil("empty state", () -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // The empty state replaces the list instead of showing beside it.
        assertEquals(View.GONE, none.findViewById(R.id.rv).getVisibility());
    }
}
