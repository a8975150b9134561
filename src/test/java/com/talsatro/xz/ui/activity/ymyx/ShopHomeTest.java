package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The shop home (tab 1), its lists, paging, refresh, and the cart and poster entries. */
public class ShopHomeTest extends AppTestCase {

    @Test
    public void shopHomeListsPagesRefreshesAndOpensCartAndPoster() {
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab 1 is committed only once the update answer is in (HomeActivity.selectTab).
        waitUntil("update answer", () -> ReflectionHelpers.getField(home, "upgradeBean") != null);
        click(home, R.id.ll_home);
        View page = fragment(home, YShopHomeFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Category 1 (牦牛肉) holds goods 101-104; today: 101, 104, 107; floors: 肉干, 酸奶, 虫草.
        waitUntil("main list", () -> list.getAdapter().getItemCount() == 4);
        waitUntil("today and floors", () -> count(page.findViewById(R.id.rv_group)) == 3 && count(page.findViewById(R.id.rv_1)) == 2
                && count(page.findViewById(R.id.rv_2)) == 1 && count(page.findViewById(R.id.rv_3)) == 1);
        TabLayout tabs = page.findViewById(R.id.tablayout1);
        assertEquals(4, tabs.getTabCount());
        assertEquals("牦牛肉", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(1)).getText().toString());

        // Paging: page 2 of category 1 is empty, which ends paging and keeps the rows.
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        refresh.autoLoadMore();
        settle();
        assertEquals(4, list.getAdapter().getItemCount());
        // Pull to refresh loads everything again: page 1 replaces the rows, tabs and floors are not added twice.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        refresh.autoRefresh();
        settle();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, tabs.getTabCount());
        assertEquals(2, ((TabLayout) page.findViewById(R.id.tablyout_1)).getTabCount());
        assertEquals(3, count(page.findViewById(R.id.rv_group)));

        // An empty first page (category 10 has no goods yet) shows the empty view.
        tabs.getTabAt(3).select();
        waitUntil("empty view", () -> page.findViewById(R.id.v_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        click(page.findViewById(R.id.rl_cart_btn));
        YShopCartActivity cart = Robolectric.buildActivity(YShopCartActivity.class, nextStarted(YShopCartActivity.class)).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recyclerview);
        waitUntil("cart rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);

        click(page.findViewById(R.id.iv_poster_1));
        YShopSeckillListActivity seckill = Robolectric.buildActivity(YShopSeckillListActivity.class,
                nextStarted(YShopSeckillListActivity.class)).setup().get();
        assertEquals("今日秒杀", text(seckill, R.id.title_textview));
        // Poster 1 is position 1: goods 101 and 103.
        RecyclerView seckillRows = seckill.findViewById(R.id.rv);
        waitUntil("seckill goods", () -> seckillRows.getAdapter().getItemCount() == 2);
    }
}
