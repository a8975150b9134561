/*
 * Robolectric tests of three phone login flows. A registered number logs in with a password. A new
 * Hong Kong number registers through the agreement dialog, an invitation code and an SMS code. A
 * number without a password sets one with a code. Each flow starts on NewLoginActivity and follows
 * each started intent into the next screen. Results are checked in the LoginBean stored in
 * preferences and in the server's user records. Where a wrong input is tried first, the test
 * asserts that nothing was stored or registered before the right input goes through.
 */
package com.talsatro.xz.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.LoginAgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in by phone number, through LOGINPHONE's three answers. */
public class PhoneLoginTest extends AppTestCase {

    /** Records the events the login posts. */
    public static class Events {
        /**
         * The events' strings, in the order they were posted.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(HostTalkUserEvent event) {
            got.add(event.getStr());
        }
    }

    private static LoginBean stored() {
        // Returns null until a login has been saved, which is how the failure steps show that
        // nothing was stored.
        return PreferencesUtils.getLoginData(app(), "LoginParamDto");
    }

    @Test
    public void registeredPhoneLogsInWithPasswordFromTheHomeOverlay() {
        // Both first-run flags are set to false before HomeActivity is built, so the test starts
        // past those first-run states.
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        // The controller is kept so the same HomeActivity can later receive the intent that brings
        // the user back.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.fl_islogin).getVisibility());
        click(home.get(), R.id.fl_islogin);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, nextStarted(NewLoginActivity.class)).setup().get();

        // +86 takes 11 digits: the button waits for the whole number.
        type(login, R.id.et_phone, USER_PHONE.substring(0, 10));
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_phone, USER_PHONE);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);

        // The agreement box is ticked, so no dialog is shown, and this registered number goes
        // straight to the password screen.
        Intent pwdIntent = waitForStarted(LoginPwdActivity.class);
        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class, pwdIntent).setup().get();
        assertEquals("+86 " + USER_PHONE, text(pwd, R.id.tv_phone));

        // A wrong password shows the server's message and stores nothing.
        type(pwd, R.id.et_password, "wrong1");
        click(pwd, R.id.btn_login);
        waitForToast("密码错误");
        assertNull(stored());

        Events events = new Events();
        // The subscriber is on the default bus only around the successful login, and the finally
        // block removes it, so a failed assertion cannot leave it registered for later tests.
        EventBus.getDefault().register(events);
        try {
            type(pwd, R.id.et_password, "a123456");
            click(pwd, R.id.btn_login);
            Intent back = waitForStarted(HomeActivity.class);
            assertTrue(pwd.isFinishing());
            assertEquals(USER_PHONE, stored().getCellphone());
            assertNotEquals("", stored().getUser_token());
            // The stored token must be new and non-empty, not the token the seed user had.
            assertNotEquals(USER_TOKEN, stored().getUser_token());
            assertTrue(events.got.contains("4"));

            // Delivering the returned intent and cycling pause and resume makes the kept
            // HomeActivity show its logged-in state, with the overlay gone.
            home.newIntent(back).pause().resume();
            assertEquals(View.GONE, home.get().findViewById(R.id.fl_islogin).getVisibility());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void newHongKongPhoneRegistersThroughAgreementInvitationAndCode() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.tv_changeplace);
        AlertDialog areas = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the area list is +852.
        areas.getListView().performItemClick(null, 1, 1);
        assertEquals("+852", text(login, R.id.tv_changeplace));
        type(login, R.id.et_phone, "6123456");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_phone, "61234567");
        // Seven digits keep the button disabled and eight enable it, so a +852 number needs eight
        // digits.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // The agreement is not ticked: the dialog asks, and agreeing goes on with the number.
        click(login, R.id.btn_login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof LoginAgreementDialog);
        click(agreement.findViewById(R.id.tv_continue));

        Intent invitationIntent = waitForStarted(LoginInvitationActivity.class);
        NewLoginBean bean = (NewLoginBean) invitationIntent.getSerializableExtra("newLoginBean");
        // The bean handed to the invitation step carries islogin 1. The passwordless number below
        // gets 4, and a WeChat binding gets 3.
        assertEquals(1, bean.getIslogin());
        LoginInvitationActivity invitation = Robolectric.buildActivity(LoginInvitationActivity.class, invitationIntent).setup().get();
        type(invitation, R.id.et_invitation_code, "TS9999");
        click(invitation, R.id.btn_next);
        // TS9999 is refused with the server's message and the screen stays open, so TS0001 can be
        // tried next on the same screen.
        waitForToast("邀请码不存在");
        type(invitation, R.id.et_invitation_code, "TS0001");
        click(invitation, R.id.btn_next);
        Intent codeIntent = waitForStarted(LoginCodeActivity.class);
        assertEquals("邀请人：高原牧民", text(invitation, R.id.tv_inviter));

        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, codeIntent).setup().get();
        click(code, R.id.tv_get_code);
        // The code is looked up under the area code joined to the number, 852 + 61234567.
        waitUntil("code sent", () -> server.lastCode("85261234567") != null);
        String sent = server.lastCode("85261234567");

        // A wrong code shows the server's message; nobody is registered.
        type(code, R.id.et_code, "000000".equals(sent) ? "111111" : "000000");
        click(code, R.id.btn_commit);
        waitForToast("验证码错误");
        assertNull(stored());
        // server.user is keyed by the number without its area code, while lastCode used the
        // prefixed form.
        assertNull(server.user("61234567"));

        type(code, R.id.et_code, sent);
        click(code, R.id.btn_commit);
        waitForStarted(HomeActivity.class);
        JsonObject user = server.user("61234567");
        // recommender_uid 1 links the new user to the owner of TS0001, and the stored uid must
        // equal the uid of the server's new record.
        assertEquals(1, user.get("recommender_uid").getAsInt());
        assertEquals("61234567", stored().getCellphone());
        assertEquals(user.get("uid").getAsInt(), stored().getUid());
    }

    @Test
    public void phoneWithoutPasswordSetsOneWithACode() {
        String phone = "13800000003";
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);

        Intent setIntent = waitForStarted(LoginSetPwdnActivity.class);
        // islogin 4 routes this number to LoginSetPwdnActivity instead of the password screen.
        assertEquals(4, ((NewLoginBean) setIntent.getSerializableExtra("newLoginBean")).getIslogin());
        LoginSetPwdnActivity set = Robolectric.buildActivity(LoginSetPwdnActivity.class, setIntent).setup().get();
        click(set, R.id.tv_get_code);
        waitUntil("code sent", () -> server.lastCode(phone) != null);
        type(set, R.id.et_code, server.lastCode(phone));
        type(set, R.id.et_password, "b123456");
        click(set, R.id.btn_commit);

        waitForStarted(HomeActivity.class);
        // The server keeps the password exactly as typed, and the login is stored for this number.
        assertEquals("b123456", server.user(phone).get("password").getAsString());
        assertEquals(phone, stored().getCellphone());
    }
}
