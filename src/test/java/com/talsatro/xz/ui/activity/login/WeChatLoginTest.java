/*
 * Robolectric tests of the WeChat login. A WeChat account already bound to a user logs straight
 * in. A new WeChat account binds either a new number, through the invitation and code steps, or a
 * registered number, through the code step alone. authorised delivers a successful auth response
 * to WXEntryActivity directly, and the server derives the openid from the auth code, e.g. wx-new
 * gives openid_wx-new. Results are checked in the stored LoginBean and in the server's user
 * records.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with WeChat and bind a phone to a new WeChat account. */
public class WeChatLoginTest extends AppTestCase {

    private static LoginBean stored() {
        return PreferencesUtils.getLoginData(app(), "LoginParamDto");
    }

    /** What the WeChat app hands back after the user allowed the login with this auth code. */
    private static WXEntryActivity authorised(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK together with a code is the successful authorisation. The state is set to the
        // app's package name.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "com.talsatro.xz";
        // onResp is called by hand, the callback through which the WeChat SDK delivers its
        // response.
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void weChatLogsInABoundAccount() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.iv_loginbywechat);
        // In the test environment the WeChat button only shows the install toast. The login then
        // goes on through authorised.
        waitForToast("请先安装微信");

        // The seeded user 1 has bound the WeChat account behind this auth code.
        authorised("wx-user1");
        waitUntil("login stored", () -> stored() != null);
        assertEquals(1, stored().getUid());
        assertEquals(USER_PHONE, stored().getCellphone());
        // NewLoginActivity finishes once the login is stored, even though the response went to
        // WXEntryActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void newWeChatAccountBindsANewOrARegisteredPhone() {
        authorised("wx-new");
        Intent bindIntent = waitForStarted(WXBindingActivity.class);
        assertEquals("openid_wx-new", ((NewLoginBean) bindIntent.getSerializableExtra("newLoginBean")).getOpenid());
        // An unbound account is not logged in: the binding screen gets the openid, and nothing is
        // stored.
        assertNull(stored());

        // A new number: the tip, then the invitation and the code step bind it (WXPHONE).
        WXBindingActivity binding = Robolectric.buildActivity(WXBindingActivity.class, bindIntent).setup().get();
        ((EditText) binding.findViewById(R.id.et_phone)).setText("13900000009");
        // The tip is awaited before commit so the number check has answered first.
        waitUntil("not-registered tip", () -> !text(binding, R.id.tv_tips).isEmpty());
        click(binding, R.id.btn_commit);
        Intent invitationIntent = nextStarted(LoginInvitationActivity.class);
        // islogin 3 marks the WeChat binding route into the invitation step.
        assertEquals(3, ((NewLoginBean) invitationIntent.getSerializableExtra("newLoginBean")).getIslogin());
        LoginInvitationActivity invitation = Robolectric.buildActivity(LoginInvitationActivity.class, invitationIntent).setup().get();
        ((EditText) invitation.findViewById(R.id.et_invitation_code)).setText("TS0002");
        click(invitation, R.id.btn_next);
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, waitForStarted(LoginCodeActivity.class)).setup().get();
        click(code, R.id.tv_get_code);
        waitUntil("code sent", () -> server.lastCode("13900000009") != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.lastCode("13900000009"));
        click(code, R.id.btn_commit);
        waitForStarted(HomeActivity.class);
        JsonObject user = server.user("13900000009");
        assertEquals("openid_wx-new", user.get("wx_openid").getAsString());
        // TS0002 belongs to user 2, and the new record keeps the openid taken from the auth code.
        assertEquals(2, user.get("recommender_uid").getAsInt());
        assertEquals("13900000009", stored().getCellphone());

        // A registered number goes straight to the code step and is bound to the account.
        app().getSharedPreferences("saveLogin_info", 0).edit().clear().commit();
        authorised("wx-two");
        WXBindingActivity second = Robolectric.buildActivity(WXBindingActivity.class, waitForStarted(WXBindingActivity.class)).setup().get();
        ((EditText) second.findViewById(R.id.et_phone)).setText("13800000002");
        waitUntil("number checked", () -> {
            // Commit is retried inside the wait until the check of the registered number has
            // answered and the binding screen finishes.
            click(second, R.id.btn_commit);
            return second.isFinishing();
        });
        // This number skips the invitation step, so the code step follows the binding screen
        // directly.
        LoginCodeActivity code2 = Robolectric.buildActivity(LoginCodeActivity.class, nextStarted(LoginCodeActivity.class)).setup().get();
        click(code2, R.id.tv_get_code);
        waitUntil("code sent", () -> server.lastCode("13800000002") != null);
        ((EditText) code2.findViewById(R.id.et_code)).setText(server.lastCode("13800000002"));
        click(code2, R.id.btn_commit);
        waitForStarted(HomeActivity.class);
        assertEquals("openid_wx-two", server.user("13800000002").get("wx_openid").getAsString());
        // The stored uid is the existing user 2, so the account is joined to that user and no new
        // user is made.
        assertEquals(2, stored().getUid());
    }

    @Test
    public void aTaiwanNumberKeepsTheTenDigitsOfItsLogin() {
        authorised("wx-new");
        WXBindingActivity binding = Robolectric.buildActivity(WXBindingActivity.class, waitForStarted(WXBindingActivity.class)).setup().get();
        click(binding, R.id.tv_onplace);
        ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 3 of the area list is +886.
        areas.performItemClick(null, 3, 3);
        assertEquals("+886", text(binding, R.id.tv_onplace));
        type(binding, R.id.et_phone, "0912345678");
        // After +886 is picked, the field keeps the leading zero and all ten digits.
        assertEquals("0912345678", text(binding, R.id.et_phone));
    }
}
