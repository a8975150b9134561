/*
 * Drives the order list the way a user reaches it, under Robolectric. Each test seeds its own
 * orders by posting to the test server. It then builds HomeActivity, taps an order entry in the
 * Mine fragment, and builds MyAllOrdersActivity from the intent that tap queued. The helpers share
 * a fixed order of calls: order() creates data first, fromMine() opens the list and checks its
 * title and selected tab, and rowsShown() and tab() then read the same RecyclerView as the tabs
 * change its rows. One test stays on the list; the other follows a row into
 * YShopOrderDetailsActivity.
 */
package com.talsatro.xz.ui.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopOrderDetailsActivity;
import com.talsatro.xz.ui.homefragment.MineFragment;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders, from the Mine tab's order entries, and an order's details from a row of it. */
public class MyAllOrdersActivityTest extends AppTestCase {

    /**
     * Runs before every test and writes both preference flags before any activity is built,
     * because each test builds HomeActivity only afterwards.
     */
    @Before
    public void loggedInWithoutGuides() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        logIn(USER_TOKEN, USER_PHONE);
    }

    /** Submits the seed cart row as an order (to the default address) and gives its id. */
    private static String order(String cartId) throws Exception {
        // Reads data.order_id from the reply; a reply without data or order_id fails here with a
        // NullPointerException, before any screen is built.
        return post("/v1/mallyou/opordermallsubmit", USER_TOKEN, "cart_ids", cartId, "confirm_type", "1")
                .getAsJsonObject("data").get("order_id").getAsString();
    }

    /** Taps an entry of the Mine tab (HomeActivity's first) and opens the order list it starts. */
    private static MyAllOrdersActivity fromMine(int entry, int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(fragment(home, MineFragment.class).getView().findViewById(entry));
        // The list is built from the intent HomeActivity queued, so whatever extras the tapped
        // entry put there reach the list; the selected tab asserted below depends on them.
        MyAllOrdersActivity orders = Robolectric.buildActivity(MyAllOrdersActivity.class, nextStarted(MyAllOrdersActivity.class)).setup().get();
        assertEquals("我的订单", text(orders, R.id.title_textview));
        assertEquals(tab, ((TabLayout) orders.findViewById(R.id.tablayout)).getSelectedTabPosition());
        return orders;
    }

    /**
     * Waits until the list holds count rows, lets pending work run, then asserts the count again,
     * so a late second load that adds or drops rows fails the test instead of passing on the first
     * match.
     */
    private static RecyclerView rowsShown(MyAllOrdersActivity orders, int count) {
        RecyclerView rv = orders.findViewById(R.id.rv);
        waitUntil(count + " orders", () -> count(rv) == count);
        settle();
        assertEquals(count, count(rv));
        return rv;
    }

    /**
     * Clicks the tab's own view, the path a user's tap takes, rather than calling select(); a
     * position past the last tab gives a null tab and a NullPointerException.
     */
    private static void tab(MyAllOrdersActivity orders, int position) {
        click(((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(position).view);
    }

    @Test
    public void awaitingPaymentListsTheUnpaidOrderAndEachTabItsStatus() throws Exception {
        // Two orders from cart rows 1 and 2; only the second is then paid, so exactly one order
        // stays unpaid.
        order("1");
        String paid = order("2");
        String orderNo = post("/v1/mallyou/opordermallinfo", USER_TOKEN, "order_id", paid).getAsJsonObject("data").get("order_no").getAsString();
        post("/v1/payyou/opunionpaymakeordernew", USER_TOKEN, "order_no", orderNo, "bmethod", "3");

        // The payment entry must open the list on tab 1, which shows only the unpaid order from
        // cart row 1: 2 x ¥59.90 = ¥119.80.
        MyAllOrdersActivity orders = fromMine(R.id.ll_fukuan, 1);
        RecyclerView rv = rowsShown(orders, 1);
        assertTrue(rowText(rv, 0, R.id.tv_order_no).startsWith("订单编号：YX"));
        assertEquals("待付款", rowText(rv, 0, R.id.tv_order_status));
        assertEquals("牦牛肉干 麻辣味 250g x2", rowText(rv, 0, R.id.tv_goods));
        assertEquals("实付款：¥119.80", rowText(rv, 0, R.id.tv_money_order));

        // The same RecyclerView is reused across tabs; tab 0 holds both orders, with the paid one
        // in row 0.
        tab(orders, 0);
        rowsShown(orders, 2);
        assertEquals("订单编号：" + orderNo, rowText(rv, 0, R.id.tv_order_no));
        assertEquals("待发货", rowText(rv, 0, R.id.tv_order_status));
        tab(orders, 2);
        rowsShown(orders, 1);
        assertEquals("牦牛酸奶 12杯 x1", rowText(rv, 0, R.id.tv_goods));
        tab(orders, 3);
        // Tab 3 has no rows, so there is no count to wait for; the wait is on the empty view
        // appearing instead, after which the list itself is hidden.
        waitUntil("none awaiting receipt", () -> orders.findViewById(R.id.ll_isgosn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void aRowOpensTheOrdersDetails() throws Exception {
        // The order is left unpaid, so the details page shows the status "待付款".
        String id = order("1");
        MyAllOrdersActivity orders = fromMine(R.id.tv_all_orders, 0);
        clickItem(rowsShown(orders, 1), 0);
        // The row click must start the details page with the order id as its "order_id" extra.
        Intent intent = nextStarted(YShopOrderDetailsActivity.class);
        assertEquals(id, intent.getStringExtra("order_id"));

        YShopOrderDetailsActivity details = Robolectric.buildActivity(YShopOrderDetailsActivity.class, intent).setup().get();
        // Details load asynchronously; the wait is on the status text because the fields read
        // below are only filled after the load.
        waitUntil("details", () -> "待付款".equals(text(details, R.id.tv_order_status)));
        assertEquals("订单详情", text(details, R.id.title_textview));
        assertEquals("张三", text(details, R.id.tv_name));
        assertEquals("13800000001", text(details, R.id.tv_mobile_number));
        // Name, phone and address come from the default address the order was submitted to; the
        // totals are 2 x ¥59.90 = ¥119.80 with ¥0.00 freight.
        assertEquals("四川省成都市武侯区天府大道100号", text(details, R.id.tv_address));
        RecyclerView goods = details.findViewById(R.id.rv);
        assertEquals(1, count(goods));
        assertEquals("牦牛肉干 麻辣味 250g", rowText(goods, 0, R.id.tv_title));
        assertEquals("x2", rowText(goods, 0, R.id.tv_goods_num));
        assertTrue(text(details, R.id.tv_order_no).startsWith("订单编号：YX"));
        assertEquals("商品总价：¥119.80", text(details, R.id.tv_total_blance));
        assertEquals("运费：¥0.00", text(details, R.id.tv_freight));
        assertEquals("实付款：¥119.80", text(details, R.id.tv_money_order));
    }
}
