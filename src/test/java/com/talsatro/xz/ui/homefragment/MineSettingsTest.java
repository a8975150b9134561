/*
 * Tests the settings, invitation-code, about and real-name screens reached from the Mine tab. The
 * field home keeps the HomeActivity controller that mineTab builds, so a test can later pause,
 * resume or deliver an intent to that same activity and watch Mine update. Each test waits for the
 * member name (or the logged-out label) before tapping into a screen, then builds that screen from
 * the started intent.
 */
package com.talsatro.xz.ui.homefragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.home.RealNameMainActivity;
import com.talsatro.xz.ui.activity.person.SetInvitationActivity;
import com.talsatro.xz.ui.activity.setting.AboutMeActivity;
import com.talsatro.xz.ui.activity.setting.SettingActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and logout, the invitation code, about us and real-name certification, from the Mine tab. */
public class MineSettingsTest extends AppTestCase {

    /**
     * Set by mineTab; tests that use home.pause() must call mineTab first.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void noGuides() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
    }

    /** HomeActivity opens on Mine; returns the tab's view once VIPINFO (or its refusal) is shown. */
    private View mineTab(String expectedName) {
        // Stored so later steps can resume this same activity instead of building a new one.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        View mine = fragment(home.get(), MineFragment.class).getView();
        waitUntil("Mine filled", () -> expectedName.equals(text(mine, R.id.tv_loginregister)));
        return mine;
    }

    @Test
    public void settingsShowTheRegistrationDateSetTheLanguageAndLogOut() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View mine = mineTab("高原牧民");
        click(mine.findViewById(R.id.top_setup));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, nextStarted(SettingActivity.class)).setup().get();
        assertEquals("注册时间：2023-03-01 10:00:00", text(setting, R.id.tv_register_date));
        // The simplified-Chinese option starts selected.
        assertTrue(setting.findViewById(R.id.tv_language_cn).isSelected());

        click(setting, R.id.tv_language_tw);
        assertTrue(setting.findViewById(R.id.tv_language_tw).isSelected());
        // A fresh HomeActivity is built to check that the chosen locale is applied to new screens.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The configuration of the new activity carries Locale.TAIWAN.
        assertEquals(Locale.TAIWAN, next.getResources().getConfiguration().locale);
        next.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back-key toast comes from the traditional-Chinese resources, showing the locale
        // reached the strings.
        assertEquals("再按一次返回鍵退出", ShadowToast.getTextOfLatestToast());

        click(setting, R.id.btn_logout);
        // Logout starts HomeActivity and finishes the settings screen.
        Intent back = waitForStarted(HomeActivity.class);
        assertTrue(setting.isFinishing());
        // The saved login is removed locally.
        assertNull(PreferencesUtils.getLoginData(app(), "LoginParamDto"));
        // The old token is refused by the server (401), so logout also ended the session there.
        assertEquals(401, post("/v1/member/opmemberinfo", USER_TOKEN).get("code").getAsInt());
        // Delivering the logout intent to the first HomeActivity shows its login block and resets
        // Mine's name label.
        home.pause().newIntent(back).resume();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.fl_islogin).getVisibility());
        waitUntil("Mine logged out", () -> "登录/注册".equals(text(mine, R.id.tv_loginregister)));
    }

    @Test
    public void invitationCodeSetsTheInviterOnce() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View mine = mineTab("高原牧民");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_setting_code).getVisibility());
        click(mine.findViewById(R.id.iv_setting_code));
        SetInvitationActivity set = Robolectric.buildActivity(SetInvitationActivity.class, nextStarted(SetInvitationActivity.class)).setup().get();

        // An empty field is refused on the phone: no answer of the server follows.
        click(set, R.id.btn_next);
        // settle() gives any request time to answer; the toast is still the local one.
        settle();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_invitation_code, "TS0001");
        click(set, R.id.btn_next);
        // TS0001 is the logged-in user's own code, so the server refuses it.
        waitForToast("不能填写自己的邀请码");
        type(set, R.id.et_invitation_code, "TS0002");
        click(set, R.id.btn_next);
        waitForToast("邀请人设置成功");
        assertTrue(set.isFinishing());
        // Accepting TS0002 stores user 2 as the recommender of user 1.
        assertEquals(2, server.user(USER_PHONE).get("recommender_uid").getAsInt());

        // Direct server calls: an unknown code is refused for user 2.
        assertEquals("邀请码不存在", post("/v1/member/opsetrecommender", "seed-token-2", "invitation_code", "XX9999").get("msg").getAsString());
        // A second code for user 1 is refused because the inviter is already set, so the inviter
        // can be set only once.
        assertEquals("已设置邀请人", post("/v1/member/opsetrecommender", USER_TOKEN, "invitation_code", "TS0003").get("msg").getAsString());
        // Resuming reloads Mine, whose member data now hides the invitation entry.
        home.pause().resume();
        waitUntil("icon hidden", () -> mine.findViewById(R.id.iv_setting_code).getVisibility() == View.GONE);
    }

    @Test
    public void aboutUsShowsTheAboutPage() {
        // No login: the name label shows the login/register text.
        View mine = mineTab("登录/注册");
        click(mine.findViewById(R.id.ll_about_me));
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, nextStarted(AboutMeActivity.class)).setup().get();
        assertEquals("关于我们", text(about, R.id.title_textview));
        WebView web = about.findViewById(R.id.web_privacy);
        // The page comes through loadDataWithBaseURL, so its HTML is read from the WebView shadow.
        waitUntil("about_html", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("认养牦牛、牧场直供"));
    }

    @Test
    public void refusedRealNameShowsTheRemarkAndIsSentAgain() {
        String phone = "13800000003";
        // User 3 is seeded with a refused certification.
        logIn("seed-token-3", phone);
        View mine = mineTab("新牧友");
        click(mine.findViewById(R.id.tv_real_name));
        Intent intent = nextStarted(RealNameMainActivity.class);
        // Mine passes the refused status 2 to the real-name screen.
        assertEquals(2, intent.getIntExtra("certification_status", 0));
        RealNameMainActivity realName = Robolectric.buildActivity(RealNameMainActivity.class, intent).setup().get();
        waitUntil("certification info", () -> "身份证号与姓名不符".equals(text(realName, R.id.tv_remark)));
        assertEquals("认证失败", text(realName, R.id.tv_status));
        assertEquals("手机号：" + phone, text(realName, R.id.tv_cellphone));
        assertEquals("真实姓名：李四", text(realName, R.id.tv_name));
        assertEquals("身份证号：513200199501015678", text(realName, R.id.tv_idcard));
        // A refused status keeps the form visible so the data can be sent again.
        assertEquals(View.VISIBLE, realName.findViewById(R.id.ll_form).getVisibility());

        click(realName, R.id.btn_submit);
        // The empty name field is refused locally.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(realName, R.id.et_real_name, "李小四");
        type(realName, R.id.et_idcard, "513200199501019999");
        click(realName, R.id.btn_submit);
        waitForToast("已提交，请等待审核");
        waitUntil("waiting for review", () -> "认证中".equals(text(realName, R.id.tv_status)));
        assertEquals("真实姓名：李小四", text(realName, R.id.tv_name));
        assertEquals(View.GONE, realName.findViewById(R.id.ll_form).getVisibility());
        // After the new submission the server holds status 3, and the screen shows the waiting
        // state with the form hidden.
        assertEquals(3, server.user(phone).get("certification_status").getAsInt());
    }
}
