/*
 * Tests the shopping cart tab against the test server's seeded cart of user 1 (rows of 2 × 59.90,
 * 1 × 69.00 and one out of stock). The static helpers open HomeActivity on the cart, tap views
 * inside laid-out rows and read the server's own cart list, so each UI step can be checked against
 * both the screen and the server. The tests change counts, pick rows and check the running total
 * and the order intent, load the cart after a late login, and walk the minus limit, empty
 * checkout, select-all, manage-mode delete and the empty-cart recommendations.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopSureOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart (tab 3). Seed cart of user 1: row 1 = 2 x 59.90, row 2 = 1 x 69.00, row 3 out of stock. */
public class YShopCartFragmentTest extends AppTestCase {

    /** HomeActivity on tab 3 with the cart loaded (rows rows). */
    public static View cartTab(int rows) {
        // setup() runs the activity to the resumed state, so the tab bar exists before the cart
        // tab is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mycart);
        View cart = fragment(home, YShopCartFragment.class).getView();
        RecyclerView list = cart.findViewById(R.id.recyclerview);
        // An empty cart hides the list, so visibility is only required when rows are expected; for
        // 0 the item count alone ends the wait.
        waitUntil("cart rows", () -> list.getAdapter().getItemCount() == rows && (rows == 0 || list.getVisibility() == View.VISIBLE));
        // The refresh indicator closes 1.5 s after the load (finishRefresh(1500)); a user is slower than that.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Drops activities queued during startup, so a later nextStarted sees only what the test's
        // own taps start.
        shadowOf(app()).clearNextStartedActivities();
        return cart;
    }

    /**
     * laidOutRow is used rather than the adapter so the click lands on a real child view, which
     * only exists once the row is bound and laid out.
     */
    public static void tapInRow(View cart, int row, int id) {
        click(laidOutRow(cart.findViewById(R.id.recyclerview), row).findViewById(id));
    }

    static String total(View cart) {
        return text(cart, R.id.tv_all_price);
    }

    /**
     * Reads the cart straight from the server with the user's token, independent of what the
     * screen shows.
     */
    static JsonArray serverCart() throws Exception {
        return post("/v1/mallyou/opgoodscartlist", USER_TOKEN).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Row indexes follow the server list order, which the tests assume matches the on-screen
     * order.
     */
    static int serverCount(int row) throws Exception {
        return serverCart().get(row).getAsJsonObject().get("goods_num").getAsInt();
    }

    @Test
    public void cartChangesCountsOnTheServerTotalsTheChosenRowsAndSettles() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View cart = cartTab(3);
        // Seed row 1 holds 2 goods, so the count field starts at "2".
        assertEquals("2", rowText(cart.findViewById(R.id.recyclerview), 0, R.id.goodsRule_numTv));
        tapInRow(cart, 0, R.id.goodsRule_addRelative);
        // settle() lets the count request reach the server before it is queried; without it
        // serverCount could still read the old 2.
        settle();
        assertEquals(3, serverCount(0));
        tapInRow(cart, 0, R.id.goodsRule_minusRelative);
        settle();
        assertEquals(2, serverCount(0));
        assertEquals("2", rowText(cart.findViewById(R.id.recyclerview), 0, R.id.goodsRule_numTv));

        // Picking row 1 alone gives 2 × 59.90 = 119.80.
        tapInRow(cart, 0, R.id.ll_selected);
        assertEquals("119.80", total(cart));
        // Adding row 2 gives 119.80 + 1 × 69.00 = 188.80.
        tapInRow(cart, 1, R.id.ll_selected);
        assertEquals("188.80", total(cart));
        click(cart.findViewById(R.id.tv_jiesuan));
        Intent order = nextStarted(YShopSureOrderActivity.class);
        // The two chosen rows' ids reach the order screen as one comma-joined string.
        assertEquals("1,2", order.getStringExtra("cart_ids"));
        assertEquals("1", order.getStringExtra("confirm_type"));
    }

    @Test
    public void aCartOpenedBeforeLoggingInLoadsOnceLoggedIn() {
        // The controller is kept so the same activity can be paused and resumed after the login.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.ll_mycart);
        // The login happens after the cart tab is already shown, so the first load ran without a
        // user.
        logIn(USER_TOKEN, USER_PHONE);
        // The pause/resume cycle is what the test relies on to make the tab load again with the
        // new login.
        home.pause().resume();
        RecyclerView list = fragment(home.get(), YShopCartFragment.class).getView().findViewById(R.id.recyclerview);
        // Before any load the adapter can still be null, so it is checked before counting.
        waitUntil("cart rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void cartRulesMinusStopsAtOneNothingChosenSelectAllDeleteAndEmptyCart() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        View cart = cartTab(3);
        // Row 2 holds 1: minus is refused on the spot and nothing reaches the server.
        tapInRow(cart, 1, R.id.goodsRule_minusRelative);
        assertEquals("不能再减了哦", ShadowToast.getTextOfLatestToast());
        // The count on the server is still 1, which proves no request was sent.
        assertEquals(1, serverCount(1));
        // Settling with nothing chosen.
        click(cart.findViewById(R.id.tv_jiesuan));
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        // No activity was started, so checkout stops at the toast.
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Select all takes the rows in stock only: 2 x 59.90 + 69.00.
        View selectAll = cart.findViewById(R.id.rl_isshow).findViewById(R.id.tv_selected);
        click(selectAll);
        // The out-of-stock row is skipped: 119.80 + 69.00 = 188.80, not including a third row.
        assertEquals("188.80", total(cart));
        assertFalse(laidOutRow(cart.findViewById(R.id.recyclerview), 2).findViewById(R.id.tv_selected).isSelected());
        tapInRow(cart, 0, R.id.ll_selected);
        tapInRow(cart, 1, R.id.ll_selected);
        // Deselecting both chosen rows brings the total back to 0.00, showing it is recomputed
        // from the chosen rows rather than only added to.
        assertEquals("0.00", total(cart));

        // Manage mode: the out-of-stock row can be chosen and deleted.
        click(cart.findViewById(R.id.tv_administration));
        // In manage mode the checkout button turns into the delete button.
        assertEquals("删除", text(cart, R.id.tv_jiesuan));
        tapInRow(cart, 2, R.id.ll_selected);
        click(cart.findViewById(R.id.tv_jiesuan));
        waitForToast("删除成功");
        // The server cart drops from 3 to 2 rows.
        assertEquals(2, serverCart().size());
        RecyclerView list = cart.findViewById(R.id.recyclerview);
        waitUntil("two rows left", () -> list.getAdapter().getItemCount() == 2);
        // Lets the refresh indicator's delayed close run before the next taps.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Deleting the rest empties the cart: the recommendations show instead.
        click(cart.findViewById(R.id.rl_isshow).findViewById(R.id.tv_selected));
        click(cart.findViewById(R.id.tv_jiesuan));
        settle();
        // Select-all in manage mode takes both remaining rows, so the server cart ends empty.
        assertEquals(0, serverCart().size());
        RecyclerView recommended = cart.findViewById(R.id.recycler);
        waitUntil("recommendations", () -> recommended.getAdapter().getItemCount() == 3);
        // The empty cart swaps the list for the recommendation block and hides the manage switch.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_isshow).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(cart.findViewById(R.id.tv_administration).getVisibility() != View.VISIBLE);
    }
}
