/*
 * Walks the 499 offer page through its three states within one test. The page is reached from the
 * store's banner. Between checks, server data is changed with direct posts: a purchase through the
 * order page and cashier, then a new user registering with the shown invitation code. Each change
 * is followed by pause() and resume() on the kept controller, and the test then waits for the
 * button texts of the next state. tapBoth() checks that both buttons of a state start the same
 * screen. The final claim goes through the order page, where the server refuses it and the refusal
 * dialog leads back to HomeActivity.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.MyFansActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new-customer 499 offer (store banner "499huodong"): its three states and their buttons. */
public class NewCustomePreferentialActivityTest extends AppTestCase {

    /**
     * The shipping address on YShopSureOrderActivity is static and outlives a test, so it is
     * cleared before each test, before any order page is built.
     */
    @Before
    public void noAddressPickedYet() throws Exception {
        YShopSureOrderActivity.setShippingAddressBean(null);
    }

    /**
     * Clicks the submit button, then the invite button; after each click, the next started intent
     * must be for target. Each intent is taken as soon as it is started, so every click is checked
     * on its own intent. For the order page, the offer's gid "901" and confirm_type "4" must be in
     * each intent.
     */
    private static void tapBoth(NewCustomePreferentialActivity offer, Class<? extends android.app.Activity> target) {
        for (int id : new int[]{R.id.tv_submit_order, R.id.tv_users_invite_btn}) {
            click(offer, id);
            Intent started = nextStarted(target);
            if (target == YShopSureOrderActivity.class) {
                assertEquals("901", started.getStringExtra("gid"));
                assertEquals("4", started.getStringExtra("confirm_type"));
            }
        }
    }

    @Test
    public void offerMustBuyThenMustInviteThenCanClaimAndAClaimAfterBuyingIsRefused() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View store = SmartRanchStoreTest.storeTab(home);
        View banner = store.findViewById(R.id.bannerContainer);
        // Under Robolectric the banner has no size until it is measured and laid out, so it gets a
        // fixed 1080 x 400 first; the click then goes to the first child of its first child.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        click(((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0));
        // The controller is kept, not only the activity, so pause().resume() can be used later to
        // make the page show new server state.
        ActivityController<NewCustomePreferentialActivity> controller = Robolectric.buildActivity(
                NewCustomePreferentialActivity.class, nextStarted(NewCustomePreferentialActivity.class)).setup();
        NewCustomePreferentialActivity offer = controller.get();

        // State 1: buy first; the invite button only explains.
        waitUntil("state 1", () -> text(offer, R.id.tv_submit_order).equals("立即支付¥499.00"));
        assertEquals("立刻邀请领好礼", text(offer, R.id.tv_users_invite_btn));
        assertEquals("TS0001", text(offer, R.id.tv_invitation_code));
        // In state 1 the invite button starts nothing and only shows the toast checked below.
        click(offer, R.id.tv_users_invite_btn);
        assertEquals("购买499优惠套餐后，方可参与邀请有礼活动哦", ShadowToast.getTextOfLatestToast());
        // The purchase runs through the real screens: the order page shows ¥499.00, submitting
        // finishes it and starts the cashier, and paying there finishes the cashier and starts the
        // success page.
        click(offer, R.id.tv_submit_order);
        YShopSureOrderActivity order = Robolectric.buildActivity(YShopSureOrderActivity.class,
                nextStarted(YShopSureOrderActivity.class)).setup().get();
        waitUntil("gift confirmed", () -> text(order, R.id.tv_money_order).equals("¥499.00"));
        click(order, R.id.tv_submint_order);
        waitUntil("submitted", order::isFinishing);
        YXShopPayActivity cashier = Robolectric.buildActivity(YXShopPayActivity.class, nextStarted(YXShopPayActivity.class)).setup().get();
        // The balance option must be selected before paying; the wait covers the cashier's
        // asynchronous load.
        waitUntil("balance shown", () -> cashier.findViewById(R.id.is_my_money).isSelected());
        YXShopPayActivityTest.pay(cashier, "123456");
        waitUntil("paid", cashier::isFinishing);
        nextStarted(YShopPaySuccessActivity.class);

        // State 3: bought, 2 of 3 friends invited: both buttons go to the fans page.
        controller.pause().resume();
        // Two of three invited friends are already seeded, so after buying the page shows "继续邀请"
        // and the bottom list.
        waitUntil("state 3", () -> text(offer, R.id.tv_submit_order).equals("继续邀请"));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.recy_bottom).getVisibility());
        tapBoth(offer, MyFansActivity.class);

        // A third friend registers with the invitation code: state 2, both buttons claim.
        post("/v1/accounts/opgetverifycode", "", "cellphone", "13800000009", "type", "1");
        assertEquals(200, post("/v1/accounts/opregister", "", "cellphone", "13800000009", "type", "1", "password", "a123456",
                "code", server.lastCode("13800000009"), "invitation_code", "TS0001").get("code").getAsInt());
        controller.pause().resume();
        waitUntil("state 2", () -> text(offer, R.id.tv_submit_order).equals("免费领取"));
        assertEquals("立刻领取", text(offer, R.id.tv_users_invite_btn));
        // In state 2 both buttons go to the order page with gid "901" and confirm_type "4".
        tapBoth(offer, YShopSureOrderActivity.class);

        // Claiming through the order page: the server answers 5001 (already bought), the dialog leads home.
        click(offer, R.id.tv_submit_order);
        YShopSureOrderActivity claim = Robolectric.buildActivity(YShopSureOrderActivity.class,
                nextStarted(YShopSureOrderActivity.class)).setup().get();
        waitUntil("claim confirmed", () -> text(claim, R.id.tv_money_order).equals("¥499.00"));
        click(claim, R.id.tv_submint_order);
        // A dialog may already be the latest before the refusal arrives, so the wait also requires
        // a view with the id tv_message.
        waitUntil("refusal dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("您已购买过新人优惠套餐", ((TextView) refusal.findViewById(R.id.tv_message)).getText().toString());
        click(refusal.findViewById(R.id.tv_sure));
        // Confirming starts HomeActivity with the int extra "type" set to 1; the default of 0
        // makes an absent extra fail.
        assertEquals(1, nextStarted(HomeActivity.class).getIntExtra("type", 0));
        assertTrue(!refusal.isShowing());
    }
}
