/*
 * Tests the goods details page opened from the shop home's goods list. shopHome() and openGoods()
 * are shared helpers; shopHome() is also used by the search test. The first test checks the shown
 * goods and its footprint record, then adds to the cart and buys at once. It verifies both through
 * the server's cart and order replies. The second test starts logged out, where both buttons open
 * the login page, then logs in on the same page and adds a goods new to the cart.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The goods details (gid) opened from the shop home: add to cart, buy now. Category 1 lists goods 101-104. */
public class YShopDetailsActivityTest extends AppTestCase {

    /**
     * The order page's shipping address is static, so it is cleared before each test.
     */
    @Before
    public void noAddressPickedYet() {
        YShopSureOrderActivity.setShippingAddressBean(null);
    }

    /** The shop home (tab 1) with its first goods page loaded. */
    static View shopHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The update answer is read through reflection; the home tab is clicked only after it is
        // set.
        waitUntil("update answer", () -> ReflectionHelpers.getField(home, "upgradeBean") != null);
        click(home, R.id.ll_home);
        View page = fragment(home, YShopHomeFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitUntil("main list", () -> list.getAdapter().getItemCount() == 4);
        // Clears queued starts so callers' nextStarted calls see only their own clicks.
        shadowOf(app()).clearNextStartedActivities();
        return page;
    }

    static YShopDetailsActivity openGoods(int row, String title) {
        clickItem(shopHome().findViewById(R.id.recyclerview), row);
        YShopDetailsActivity details = Robolectric.buildActivity(YShopDetailsActivity.class,
                nextStarted(YShopDetailsActivity.class)).setup().get();
        // Details load asynchronously; the wait is on the title, so callers can read price and
        // stock right away.
        waitUntil("goods shown", () -> text(details, R.id.tv_goods_title).equals(title));
        return details;
    }

    static JsonObject cart(String token) throws Exception {
        return post("/v1/mallyou/opgoodscartlist", token).getAsJsonObject("data");
    }

    @Test
    public void goodsIsShownKeptInFootprintsAddedToTheCartAndBoughtAtOnce() throws Exception {
        logIn(USER_TOKEN, USER_PHONE);
        YShopDetailsActivity details = openGoods(0, "牦牛肉干 麻辣味 250g");
        assertEquals("¥59.90", text(details, R.id.tv_price));
        assertEquals("库存200件", text(details, R.id.tv_stock));
        // The footprint list must have the viewed goods at its head, sent from the details page's
        // own load.
        assertEquals("牦牛肉干 麻辣味 250g", post("/v1/home/opmemberbrowselist", USER_TOKEN).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("itemtitle").getAsString());

        // The count never goes below 1; goods 101 is already in the cart twice, so its row grows to 4.
        click(details, R.id.tv_minus);
        assertEquals("1", text(details, R.id.tv_num));
        click(details, R.id.tv_plus);
        click(details, R.id.tv_add_cart);
        waitForToast("加入购物车成功");
        // cart_num stays 3 because goods 101 already has a row: its count goes from 2 to 2 + 2 =
        // 4.
        assertEquals(3, cart(USER_TOKEN).get("cart_num").getAsInt());
        assertEquals(4, cart(USER_TOKEN).getAsJsonArray("list").get(0).getAsJsonObject().get("goods_num").getAsInt());

        // Buy now: the order page prices 2 x 59.90 (free shipping from 99), submit opens the cashier.
        click(details, R.id.tv_buy);
        Intent buy = nextStarted(YShopSureOrderActivity.class);
        assertEquals("101", buy.getStringExtra("gid"));
        // goods_num "2" is the count shown on the page after minus then plus.
        assertEquals("2", buy.getStringExtra("goods_num"));
        YShopSureOrderActivity order = Robolectric.buildActivity(YShopSureOrderActivity.class, buy).setup().get();
        waitUntil("confirmed", () -> text(order, R.id.tv_money_order).equals("¥119.80"));
        assertEquals("共2件,", text(order, R.id.tv_all_num));
        click(order, R.id.tv_submint_order);
        waitUntil("submitted", order::isFinishing);
        JsonObject placed = YShopSureOrderActivityTest.order(nextStarted(YXShopPayActivity.class).getStringExtra("order_id"));
        assertEquals("119.80", placed.get("toal_actual_pay").getAsString());
        assertEquals(2, placed.getAsJsonArray("order_list").get(0).getAsJsonObject().get("goods_num").getAsInt());
        // Buying at once leaves the cart as it was: still 3.
        assertEquals(3, cart(USER_TOKEN).get("cart_num").getAsInt());
    }

    @Test
    public void withoutLoginTheLoginPageOpensAndAGoodsNotInTheCartGetsARow() throws Exception {
        // Row 2 is goods 103; no logIn has been called yet, so both buttons must open the login
        // page.
        YShopDetailsActivity details = openGoods(2, "牦牛火锅套餐 4人份");
        click(details, R.id.tv_add_cart);
        nextStarted(NewLoginActivity.class);
        click(details, R.id.tv_buy);
        nextStarted(NewLoginActivity.class);

        logIn(USER_TOKEN, USER_PHONE);
        click(details, R.id.tv_add_cart);
        waitForToast("加入购物车成功");
        // Goods 103 had no row, so it is added after the three seeded rows, at index 3, with count
        // 1.
        JsonObject row = cart(USER_TOKEN).getAsJsonArray("list").get(3).getAsJsonObject();
        assertEquals("103", row.get("gid").getAsString());
        assertEquals(1, row.get("goods_num").getAsInt());
    }
}
