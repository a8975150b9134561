/*
 * Tests the ranch screen opened from the shop home: the logged-in "my yak" page with its three
 * info dialogs, track and renaming, the logged-out ranch cards, and the ranch introduction tabs.
 * startedRanch builds the ranch activity from the intent the last tap started, and openDialog taps
 * a view and returns the view of the dialog fragment it shows. The last test seeds an empty ranch
 * list to check the introduction without tabs.
 */
package com.talsatro.xz.ui.homefragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopHomeFragment;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.home.TrajectoryMainActivity;
import com.talsatro.xz.widget.dialog.ConsumptionOfCattleDialog;
import com.talsatro.xz.widget.dialog.ConsumptionOfMilkDialog;
import com.talsatro.xz.widget.dialog.EditYakNameDialog;
import com.talsatro.xz.widget.dialog.NoLoggedRanchDetailsDialog;
import com.talsatro.xz.widget.dialog.PastureDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test enters the ranch screen through tapMyShopEntry, so a HomeActivity is always started
 * first.
 */
public class RanchHomeTest extends AppTestCase {

    /**
     * Uses the started intent, so the tab chosen by the entry tapped is kept.
     */
    private static RaisingCattleActivtity startedRanch() {
        return Robolectric.buildActivity(RaisingCattleActivtity.class, nextStarted(RaisingCattleActivtity.class)).setup().get();
    }

    /** Taps a view that opens a dialog, returns the dialog's view. */
    private static <T extends DialogFragment> View openDialog(RaisingCattleActivtity ranch, View button, Class<T> type) {
        click(button);
        // The dialog is found among the ranch activity's fragments by its class, so only one of
        // that type may be showing.
        View view = fragment(ranch, type).getView();
        return view;
    }

    @Test
    public void myYakShowsItsContentDialogsAndTakesANewName() {
        logIn(USER_TOKEN, USER_PHONE);
        tapMyShopEntry(R.id.recycler_top_image1, 2);
        RaisingCattleActivtity ranch = startedRanch();
        ((TabLayout) ranch.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View page = fragment(ranch, HomeFragment_new.class).getView();
        // The yak number is awaited because it only appears once the yak data loads.
        waitUntil("my yak", () -> text(page, R.id.yak_no).equals("编号HY0001"));
        assertEquals("格桑", text(page, R.id.yak_name));
        settle();
        // A user with a yak sees the footer buttons, not the ranch list meant for users without
        // one.
        assertEquals(View.VISIBLE, page.findViewById(R.id.foot).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.details).getVisibility());

        // RANCHINTRODUCE, YAKSINTRODUCE and YAKSMILK of this yak fill the three dialogs.
        View pasture = openDialog(ranch, page.findViewById(R.id.foot_1), PastureDialog.class);
        // The pasture dialog shows three tabs.
        assertEquals(3, ((TabLayout) pasture.findViewById(R.id.tablayout)).getTabCount());
        assertEquals("红原牧场是高原牦牛核心产区。", text(pasture, R.id.tv_content).trim());
        click(pasture.findViewById(R.id.tv_close));
        View cattle = openDialog(ranch, page.findViewById(R.id.foot_2), ConsumptionOfCattleDialog.class);
        assertEquals("格桑，4岁公牦牛，性格温顺。", text(cattle, R.id.tv_content).trim());
        click(cattle.findViewById(R.id.tv_close));
        View milk = openDialog(ranch, page.findViewById(R.id.foot_3), ConsumptionOfMilkDialog.class);
        assertEquals("红原牧场牦牛奶，每月配送。", text(milk, R.id.tv_content).trim());
        assertTrue(((RecyclerView) milk.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        click(milk.findViewById(R.id.tv_close));

        click(page.findViewById(R.id.trajectory));
        Intent trail = nextStarted(TrajectoryMainActivity.class);
        // The track screen gets the yak's id and device number as extras.
        assertEquals(1, trail.getIntExtra("yaks_id", 0));
        assertEquals("DEV0001", trail.getStringExtra("yaks_device_no"));

        // YAKNOMINATE through EditYakNameDialog: an empty name is refused, a new one shown after the reload.
        View rename = openDialog(ranch, page.findViewById(R.id.yak_name), EditYakNameDialog.class);
        click(rename.findViewById(R.id.tv_sure));
        // The empty name is refused locally with a toast.
        assertEquals("请输入牦牛名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.et_name)).setText("小格桑");
        click(rename.findViewById(R.id.tv_sure));
        waitForToast("命名成功");
        settle();
        // The page reloads after naming, so the new name shows after settle().
        assertEquals("小格桑", text(page, R.id.yak_name));
        MyYakActivity mine = Robolectric.buildActivity(MyYakActivity.class).setup().get();
        RecyclerView yaks = mine.findViewById(R.id.recyclerview);
        // The my-yaks list has two yaks; the renamed one is first and shows the new nickname.
        waitUntil("my yaks", () -> yaks.getAdapter().getItemCount() == 2);
        assertEquals("呢称：小格桑", rowText(yaks, 0, R.id.yaks_name));
    }

    @Test
    public void ranchIntroductionHasATabPerRanchAlsoWhenLoggedOut() {
        HomeActivity home = tapMyShopEntry(R.id.recycler_top_image2, 0);
        RaisingCattleActivtity ranch = startedRanch();
        // plant_introduction_pasture opens the ranch screen on its third tab.
        TabLayout pages = ranch.findViewById(R.id.tab_layout);
        // This entry opens the ranch screen on its third tab, so selection is awaited at index 2.
        waitUntil("third tab", () -> pages.getSelectedTabPosition() == 2);
        // Without a login (no yaks) "我的牦牛" shows the four ranches; each opens its own card.
        View page = fragment(ranch, HomeFragment_new.class).getView();
        settle();
        // Without a login there are no yaks, so the ranch list replaces the footer.
        assertEquals(View.VISIBLE, page.findViewById(R.id.details).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.foot).getVisibility());
        View card = openDialog(ranch, page.findViewById(R.id.details_2), NoLoggedRanchDetailsDialog.class);
        // details_2 opens the card of the second ranch.
        assertEquals("若尔盖牧场", text(card, R.id.tv_ranch_name));
        click(card.findViewById(R.id.tv_close));

        // "牧场介绍": one tab per ranch, its content in the web view.
        RanchIntroduceFragment intro = fragment(ranch, RanchIntroduceFragment.class);
        TabLayout tabs = intro.getView().findViewById(R.id.tablayout);
        WebView web = intro.getView().findViewById(R.id.webview);
        // One tab per seeded ranch: 4 tabs, the last being the fourth ranch.
        assertEquals(4, tabs.getTabCount());
        assertEquals("色达牧场", tabs.getTabAt(3).getText().toString());
        // The first ranch's text is loaded before any tab is touched.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("红原牧场位于川西北高原"));
        tabs.getTabAt(1).select();
        // Selecting tab 1 loads the second ranch's text into the same WebView.
        waitUntil("ranch 2", () -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("若尔盖大草原"));

        // btn_go switches the home screen to its shop tab.
        click(intro.getView().findViewById(R.id.btn_go));
        // The same HomeActivity that started the ranch screen now shows its shop fragment.
        assertTrue(fragment(home, YShopHomeFragment.class).isVisible());
    }

    @Test
    public void noRanchesLeaveTheIntroductionWithoutTabs() throws Exception {
        // Replaces the seeded ranches with an empty array before the screen loads.
        seed(seed -> seed.add("ranches", new JsonArray()));
        tapMyShopEntry(R.id.recycler_top_image2, 0);
        RaisingCattleActivtity ranch = startedRanch();
        settle();
        View intro = fragment(ranch, RanchIntroduceFragment.class).getView();
        // With no ranches the introduction builds no tabs.
        assertEquals(0, ((TabLayout) intro.findViewById(R.id.tablayout)).getTabCount());
    }
}
