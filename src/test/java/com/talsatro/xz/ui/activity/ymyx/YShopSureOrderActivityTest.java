/*
 * Drives the order-confirmation screen the way a user reaches it: rows are chosen in the cart tab,
 * settle taps the settle button and builds the confirmation activity from the intent that tap
 * started, and each test reads totals, points and address text before submitting. Results are
 * checked on screen and again on the server through post calls, with order fetching a placed order
 * by its id. The shown address lives in a static field on the activity, so the @Before hook clears
 * it before every test. settle and order are static so the cashier tests can reuse this same path.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.widget.dialog.YxNoGoodsDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.cartTab;
import static com.talsatro.xz.ui.fragment.YShopCartFragmentTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order confirmation and submit from the cart. */
public class YShopSureOrderActivityTest extends AppTestCase {

    @Before
    public void noAddressPickedYet() throws Exception {
        // The page keeps the shown address in a static field; each test starts as a fresh app would.
        YShopSureOrderActivity.setShippingAddressBean(null);
    }

    /** Settles the chosen cart rows and opens the confirmation page from the started intent. */
    static ActivityController<YShopSureOrderActivity> settle(View cart) {
        // The click has to come first, because the confirmation activity is built from the intent
        // that this tap started; setup() takes it to the resumed state before the caller reads any
        // view.
        click(cart.findViewById(R.id.tv_jiesuan));
        return Robolectric.buildActivity(YShopSureOrderActivity.class, nextStarted(YShopSureOrderActivity.class)).setup();
    }

    /**
     * Reads the placed order back from the server with the main user's token, so assertions check
     * what was stored rather than what the screen showed; only the data object is returned.
     */
    static JsonObject order(String orderId) throws Exception {
        return post("/v1/mallyou/opordermallinfo", USER_TOKEN, "order_id", orderId).getAsJsonObject("data");
    }

    /**
     * Rows 0 and 1 of the three-row cart are chosen here, which holds 3 pieces in all; the
     * out-of-stock row is left out.
     */
    @Test
    public void confirmShowsServerTotalsPickedAddressIsUsedAndSubmitOpensTheCashier() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View cart = cartTab(3);
        tapInRow(cart, 0, R.id.ll_selected);
        tapInRow(cart, 1, R.id.ll_selected);
        ActivityController<YShopSureOrderActivity> controller = settle(cart);
        YShopSureOrderActivity order = controller.get();
        // The confirmation answer arrives asynchronously, so this wait must pass before the other
        // totals are read.
        waitUntil("confirmed", () -> text(order, R.id.tv_money_order).equals("¥188.80"));
        assertEquals("188.80", text(order, R.id.tv_total_blance));
        assertEquals("0.00", text(order, R.id.tv_freight));
        assertEquals("共3件,", text(order, R.id.tv_all_num));
        assertEquals("可用13积分抵用", text(order, R.id.tv_integral));
        assertEquals("四川省成都市武侯区天府大道100号", text(order, R.id.tv_address));

        // The address picker: a tap saves that address for the order and closes the picker.
        click(order, R.id.rl_add_address2);
        // The address picker is built from the intent that the address tap started.
        YShopAddressActivity picker = Robolectric.buildActivity(YShopAddressActivity.class,
                nextStarted(YShopAddressActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv);
        // clickItem index 1 picks the second of the two addresses, which the placed order later
        // shows as address id 2.
        waitUntil("addresses", () -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 1);
        assertTrue(picker.isFinishing());
        // Pausing and resuming replays the return from the picker; the new address shows only
        // after this, and a fresh confirmation is awaited before submitting.
        controller.pause().resume();
        assertEquals("四川省阿坝州红原县邛溪镇牧场路8号", text(order, R.id.tv_address));
        waitUntil("confirmed again", () -> text(order, R.id.tv_money_order).equals("¥188.80"));

        click(order, R.id.tv_submint_order);
        // A successful submit finishes the page and starts the cashier, whose order_id extra is
        // used to read the order from the server.
        waitUntil("submitted", order::isFinishing);
        Intent cashier = nextStarted(YXShopPayActivity.class);
        JsonObject placed = order(cashier.getStringExtra("order_id"));
        assertEquals(2, placed.getAsJsonObject("shipping_address").get("id").getAsInt());
        assertEquals("188.80", placed.get("toal_actual_pay").getAsString());
        // The ordered rows left the cart; the out-of-stock row stays.
        assertEquals(1, post("/v1/mallyou/opgoodscartlist", USER_TOKEN).getAsJsonObject("data").get("cart_num").getAsInt());
    }

    /**
     * All three rows are chosen, so the out-of-stock row reaches the confirmation and the submit.
     */
    @Test
    public void integralToggleAndOutOfStockItemsDroppedOnContinue() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View cart = cartTab(3);
        tapInRow(cart, 0, R.id.ll_selected);
        tapInRow(cart, 1, R.id.ll_selected);
        // The out-of-stock row can only be chosen in manage mode; the choice stays when leaving it.
        click(cart.findViewById(R.id.tv_administration));
        tapInRow(cart, 2, R.id.ll_selected);
        click(cart.findViewById(R.id.tv_administration));
        YShopSureOrderActivity order = settle(cart).get();
        waitUntil("confirmed", () -> text(order, R.id.tv_money_order).equals("¥248.70"));
        assertEquals("可用18积分抵用", text(order, R.id.tv_integral));
        click(order, R.id.tv_use_integral);
        assertTrue(order.findViewById(R.id.tv_use_integral).isSelected());
        // The points toggle takes its deduction off the total on the client: 248.70 minus 18 gives
        // 230.7, shown without the trailing zero that the server-formatted totals carry.
        assertEquals("¥230.7", text(order, R.id.tv_money_order));

        // Submit: 203 lists the out-of-stock goods; "continue" drops them and confirms again.
        click(order, R.id.tv_submint_order);
        // The out-of-stock answer comes back asynchronously, so the test polls for the dialog
        // instead of reading it at once.
        waitUntil("out-of-stock dialog", () -> ShadowDialog.getLatestDialog() instanceof YxNoGoodsDialog);
        YxNoGoodsDialog dialog = (YxNoGoodsDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        click(dialog.findViewById(R.id.tv_continue));
        // After continue, the points and total match the two-row order of the first test, so the
        // dropped row accounted for 248.70 − 188.80 = 59.90 and 5 points.
        waitUntil("confirmed without it", () -> text(order, R.id.tv_integral).equals("可用13积分抵用"));
        assertEquals("¥188.80", text(order, R.id.tv_money_order));
        // Continue only confirms again; it starts no activity and does not submit.
        assertNull(shadowOf(app()).getNextStartedActivity());

        click(order, R.id.tv_submint_order);
        waitUntil("submitted", order::isFinishing);
        JsonObject placed = order(nextStarted(YXShopPayActivity.class).getStringExtra("order_id"));
        // 175.80 is 188.80 minus the 13 points, so the points toggle stayed on through the new
        // confirmation.
        assertEquals("175.80", placed.get("toal_actual_pay").getAsString());
        // The member's points total is read from the server after the order, showing the deduction
        // was booked.
        assertEquals("107", post("/v1/member/opmemberinfo", USER_TOKEN).getAsJsonObject("data").get("total_integral").getAsString());
    }

    @Test
    public void submitWithoutAnAddressAsksForOne() throws Exception {
        // The second seeded account has a single cart row and no shipping address, so the
        // add-address prompt is shown instead of an address.
        logIn("seed-token-2", "13800000002");
        View cart = cartTab(1);
        tapInRow(cart, 0, R.id.ll_selected);
        YShopSureOrderActivity order = settle(cart).get();
        waitUntil("confirmed", () -> text(order, R.id.tv_money_order).equals("¥119.70"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_add_address).getVisibility());
        click(order, R.id.tv_submint_order);
        // Without an address the submit stops at a toast: no cashier starts, the page stays open
        // and the cart row is not consumed.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(order.isFinishing());
        assertEquals(1, post("/v1/mallyou/opgoodscartlist", "seed-token-2").getAsJsonObject("data").get("cart_num").getAsInt());
    }
}
