/*
 * Covers the grazing home screen reached from the shop entry grid: entry index 2 opens it showing
 * type cards, index 1 opens it straight in wisdom-ranch video mode. The first test walks the ads,
 * type tabs, ticker, the rights fragment of a type card, the shortcut buttons and the hot-activity
 * banner, then switches to videos, loads a second page and filters by a video-type tab. firstPage
 * digs into a banner's view tree for its first page, which the hot banner only has once loaded.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.DailyCheckInMainActivity;
import com.talsatro.xz.ui.GrazingOrderMainActivity;
import com.talsatro.xz.ui.activity.PointExchangeMainActivity;
import com.talsatro.xz.ui.activity.fosterage.ExperienceCardMainActivity;
import com.talsatro.xz.ui.activity.fosterage.WisdomRanchDetailsMainActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class FosterageFragmentTest extends AppTestCase {

    /**
     * Assumes the banner's first child is a ViewGroup; returns null until a page is added, so
     * callers wait on it.
     */
    private static View firstPage(View banner) {
        return ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void grazingHomeShowsTypesAndWisdomRanchPagesVideos() {
        logIn(USER_TOKEN, USER_PHONE);
        tapMyShopEntry(R.id.recycler_top_image1, 2);
        RaisingCattleActivtity ranch = Robolectric.buildActivity(RaisingCattleActivtity.class,
                nextStarted(RaisingCattleActivtity.class)).setup().get();

        // FOSTERAGEHOMEPAGE: ads, type tabs, the banner cell plus the first type doubled, the ticker.
        RecyclerView types = ranch.findViewById(R.id.rv_type);
        waitUntil("type cards", () -> types.getAdapter().getItemCount() == 4);
        TabLayout left = ranch.findViewById(R.id.tablayout_left);
        assertEquals(3, left.getTabCount());
        assertEquals("黑卡放牧", left.getTabAt(1).getText().toString());
        // The ad pager is the first child of the banner container, and its adapter count is the
        // number of ads.
        ViewPager ads = (ViewPager) ((ViewGroup) ranch.findViewById(R.id.bannerContainer)).getChildAt(0);
        assertEquals(2, ads.getAdapter().getCount());
        TextView ticker = (TextView) ((ViewGroup) ranch.findViewById(R.id.tv_banner)).getChildAt(0);
        assertEquals("138****0001 认养了理塘牧场的牦牛LT0001", ticker.getText().toString());

        // A type card opens its rights, each title beside its own icon.
        clickItem(types, 1);
        settle();
        // The rights fragment is looked up by the tag "str"; the preceding settle lets the
        // fragment transaction run first.
        View rights = ranch.getSupportFragmentManager().findFragmentByTag("str").getView();
        waitUntil("rights", () -> text(rights, R.id.milk).length() > 0);
        assertEquals("每月牦牛奶", text(rights, R.id.milk));
        assertEquals("牧场旅行券", text(rights, R.id.travel));

        // The shortcuts and the hot-activity banner open their screens.
        click(ranch, R.id.iv_daily_check_in);
        // Each shortcut's intent is taken before the next click, so every assertion sees only the
        // activity its own button started.
        nextStarted(DailyCheckInMainActivity.class);
        click(ranch, R.id.iv_point_exchange);
        nextStarted(PointExchangeMainActivity.class);
        click(ranch, R.id.iv_my_yaks);
        nextStarted(MyYakActivity.class);
        click(ranch, R.id.iv_grazing_order);
        nextStarted(GrazingOrderMainActivity.class);
        View hot = ranch.findViewById(R.id.bannerContainer_two);
        waitUntil("hot activity", () -> firstPage(hot) != null);
        click(firstPage(hot));
        nextStarted(ExperienceCardMainActivity.class);

        // Wisdom-ranch mode: WISDOMRANCH 12 a page, the next page appended on load-more.
        click(ranch, R.id.ll_wisdom_ranch);
        RecyclerView videos = ranch.findViewById(R.id.rv_ranch);
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(View.GONE, types.getVisibility());
        waitUntil("first page", () -> videos.getAdapter().getItemCount() == 12);
        ((SmartRefreshLayout) ranch.findViewById(R.id.refresh)).autoLoadMore();
        // Going from 12 to 13 shows the second page held one video and was appended, not swapped
        // in.
        waitUntil("second page", () -> videos.getAdapter().getItemCount() == 13);
        // Running two seconds of main-looper time lets delayed work from the load-more finish
        // before the tab switch.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // A video-type tab lists that type only; a video opens its details.
        TabLayout right = ranch.findViewById(R.id.tablayout_right);
        assertEquals(2, right.getTabCount());
        right.getTabAt(1).select();
        // The second video-type tab reloads the list with that type's 6 videos; the first one
        // carries video id 2 and its camera uuid.
        waitUntil("type 2 videos", () -> videos.getAdapter().getItemCount() == 6);
        clickItem(videos, 0);
        Intent details = nextStarted(WisdomRanchDetailsMainActivity.class);
        assertEquals(2, details.getIntExtra("real_video_id", 0));
        assertEquals("cam-hy-02", details.getStringExtra("uuid"));
    }

    @Test
    public void cloudRanchEntryOpensTheWisdomRanchWithPageOneOnce() {
        // No login here: the cloud-ranch entry opens the screen for a logged-out user.
        tapMyShopEntry(R.id.recycler_top_image1, 1);
        RaisingCattleActivtity ranch = Robolectric.buildActivity(RaisingCattleActivtity.class,
                nextStarted(RaisingCattleActivtity.class)).setup().get();
        RecyclerView videos = ranch.findViewById(R.id.rv_ranch);
        assertEquals(View.VISIBLE, videos.getVisibility());
        // Waiting for at least 12, then settling and checking exactly 12, proves page one was
        // loaded once and not appended twice.
        waitUntil("first page", () -> videos.getAdapter().getItemCount() >= 12);
        settle();
        assertEquals(12, videos.getAdapter().getItemCount());
    }
}
