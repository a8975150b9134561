/*
 * Tests the store tab in HomeActivity and the milk plan page it opens. storeTab() is a shared
 * helper that other test classes also call: it switches to the store and waits for both of its
 * lists. The first test checks the store's tabs, then taps each entry of the two entry lists. Each
 * tap must start its screen, open the help dialog, or switch the home tab. The test then empties
 * the goods list by hand and re-taps the store tab to see it reload. The second test runs without
 * logIn, opens the milk plan from entry 0 and checks the goods each of its tabs lists.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.MyFansActivity;
import com.talsatro.xz.ui.activity.MyTravelActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.person.MyAllOrdersActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;
import com.talsatro.xz.widget.dialog.HelpChatDialogNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The smart-ranch store (tab 2) and the milk plan it opens. */
public class SmartRanchStoreTest extends AppTestCase {

    /** HomeActivity on tab 2 (the store), with its header and first goods page loaded. */
    public static View storeTab(HomeActivity home) {
        // Works only on a HomeActivity that is already set up; the wait covers both lists, so
        // callers can click in either one as soon as it returns.
        click(home, R.id.ll_myshop);
        View store = fragment(home, YShopHomeGaoyuanzibaoFragment.class).getView();
        // The store's tabs are types 2, 1, 3; type 2 (牦牛奶) holds goods 105-107.
        waitUntil("store goods", () -> count(store.findViewById(R.id.recyclerview)) == 3
                && count(store.findViewById(R.id.recycler_top_image2)) == 7);
        return store;
    }

    @Test
    public void storeShowsTabsAndGoodsItsEntriesOpenTheirScreensAndEvent4Reloads() {
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops the starts queued while HomeActivity was set up, so nextStarted below sees only
        // the starts caused by these clicks.
        shadowOf(app()).clearNextStartedActivities();
        View store = storeTab(home);
        TabLayout tabs = store.findViewById(R.id.tablayout1);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        // Tab 1 is type 1, which lists 4 goods.
        waitUntil("type 1 goods", () -> count(store.findViewById(R.id.recyclerview)) == 4);

        // Index 3 starts no activity, so the loop skips nextStarted for it. Only index 1 carries
        // isCps 2; an absent extra also reads as 0 through the default.
        Class<?>[] top = {MilkPlanActivity.class, RaisingCattleActivtity.class, RaisingCattleActivtity.class, null,
                MyAllOrdersActivity.class};
        for (int i = 0; i < top.length; i++) {
            clickItem(store.findViewById(R.id.recycler_top_image1), i);
            if (top[i] != null) {
                Intent started = nextStarted(top[i].asSubclass(Activity.class));
                assertEquals(i == 1 ? 2 : 0, started.getIntExtra("isCps", 0));
            }
        }
        // plant_shop posts event "1": the home switches to tab 1.
        assertTrue(home.findViewById(R.id.iv_home).isSelected());
        // Entry 3 moved the home screen to tab 1, so the store tab is selected again before using
        // its second list.
        click(home, R.id.ll_myshop);

        Class<?>[] details = {RaisingCattleActivtity.class, MyYakActivity.class, YShopAddressActivity.class,
                MyTravelActivity.class, MyAllOrdersActivity.class, MyFansActivity.class};
        // Entries 0 to 5 each start the screen at the same index; only the class is checked.
        for (int i = 0; i < details.length; i++) {
            clickItem(store.findViewById(R.id.recycler_top_image2), i);
            nextStarted(details[i].asSubclass(Activity.class));
        }
        // Entry 6 opens the help dialog instead of a screen; the dialog is dismissed so it does
        // not stay the latest dialog.
        clickItem(store.findViewById(R.id.recycler_top_image2), 6);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpChatDialogNew);
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the selected store tab again posts event "4": the current list is loaded again.
        RecyclerView list = store.findViewById(R.id.recyclerview);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).setNewData(new ArrayList<>());
        assertEquals(0, list.getAdapter().getItemCount());
        click(home, R.id.ll_myshop);
        waitUntil("reloaded", () -> list.getAdapter().getItemCount() == 4);
        assertFalse(home.isFinishing());
    }

    @Test
    public void milkPlanShowsTheGoodsOfEachTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(app()).clearNextStartedActivities();
        clickItem(storeTab(home).findViewById(R.id.recycler_top_image1), 0);
        MilkPlanActivity milk = Robolectric.buildActivity(MilkPlanActivity.class, nextStarted(MilkPlanActivity.class)).setup().get();
        RecyclerView list = milk.findViewById(R.id.recyclerview);
        // First all milk goods (type 2: 105, 106, 107), then per tab: 酸奶 (105), 奶粉 (106).
        waitUntil("all milk goods", () -> list.getAdapter().getItemCount() == 3);
        // The tab row is not looked up on the activity but through the list's parent view.
        TabLayout tabs = ((View) list.getParent()).findViewById(R.id.tablayout1);
        assertEquals(2, tabs.getTabCount());
        // settle() is used, not a wait, so each tab's count is checked only after its load has
        // run: tab 1 leaves goods 106 alone, and tab 0 leaves 105.
        tabs.getTabAt(1).select();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("牦牛奶粉 400g", rowText(list, 0, R.id.tv_manage));
        tabs.getTabAt(0).select();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("牦牛酸奶 12杯", rowText(list, 0, R.id.tv_manage));
        assertEquals(View.GONE, milk.findViewById(R.id.ll_empty).getVisibility());
    }
}
