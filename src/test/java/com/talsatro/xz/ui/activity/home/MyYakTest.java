/*
 * Robolectric tests of the yak owner's screens reached from the home screen: the yak list with its
 * tabs, paging and per-row actions, the trajectory screen with its date-range popup and web map,
 * and the ranch video list with its player. The tests log in with the shared user credentials from
 * AppTestCase and build each screen with Robolectric. Most screens are built from the intent the
 * previous screen started, read through nextStarted, so the extras match what the app itself
 * passes along. The row counts and texts checked here are those of the data this user can see.
 */
package com.talsatro.xz.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.VideoOpenActivity;
import com.talsatro.xz.ui.activity.fosterage.GrazeCardMainActivity;
import com.talsatro.xz.ui.activity.travel.SeePhotosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyYakTest extends AppTestCase {

    /** HomeActivity opens on the Mine tab; taps one of its entries. */
    private static void tapMine(int id) {
        // The session is set before HomeActivity is built, so the screen starts in the logged-in
        // state.
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // Clearing the queue of started activities drops anything HomeActivity launched during
        // setup, so the next nextStarted call sees only the activity opened by the tap.
        shadowOf(app()).clearNextStartedActivities();
        click(home, id);
    }

    @Test
    public void myYaksPerTabWithPhotosTrajectoryAndCards() {
        tapMine(R.id.ll_my_yak);
        // MyYakActivity is built from the intent HomeActivity started, so it gets the same extras
        // it would get in the app.
        MyYakActivity mine = Robolectric.buildActivity(MyYakActivity.class, nextStarted(MyYakActivity.class)).setup().get();
        RecyclerView yaks = mine.findViewById(R.id.recyclerview);
        // The list fills asynchronously. The all tab holds two yaks, ordered HY0001 then LT0001.
        waitUntil("all yaks", () -> yaks.getAdapter().getItemCount() == 2);
        assertEquals("HY0001", rowText(yaks, 0, R.id.yaks_no));
        assertEquals("LT0001", rowText(yaks, 1, R.id.yaks_no));
        assertEquals("呢称：小拉姆", rowText(yaks, 1, R.id.yaks_name));
        // Each card opens its own panel, whichever card was opened before.
        click(row(yaks, 0).findViewById(R.id.tv_expand_down));
        click(row(yaks, 1).findViewById(R.id.tv_expand_down));
        // Only row 1 is checked, after row 0 was opened first, so the second tap must still open
        // the second card's panel.
        assertEquals(View.VISIBLE, row(yaks, 1).findViewById(R.id.ll_open_function).getVisibility());

        // Load-more asks for page 2; an empty page keeps the rows.
        ((SmartRefreshLayout) mine.findViewById(R.id.refresh)).autoLoadMore();
        // settle and then two seconds of main-looper time let the page 2 answer and any delayed
        // main-thread work run before the count is read.
        settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Still two rows: the empty page 2 neither clears the list nor adds to it.
        assertEquals(2, yaks.getAdapter().getItemCount());

        TabLayout tabs = mine.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // Tab 1 keeps only the grazing yak HY0001. Waiting on the count and the number together
        // means the check cannot pass on the two-row list it replaces.
        waitUntil("grazing", () -> yaks.getAdapter().getItemCount() == 1 && "HY0001".equals(rowText(yaks, 0, R.id.yaks_no)));
        tabs.getTabAt(2).select();
        // Tab 2 also gives one row, so the check on LT0001 is what proves the list was reloaded
        // and not left over from tab 1.
        waitUntil("expired", () -> yaks.getAdapter().getItemCount() == 1 && "LT0001".equals(rowText(yaks, 0, R.id.yaks_no)));

        click(row(yaks, 0).findViewById(R.id.header_img_url));
        // The extra key is spelled imsges, as the activity reads it. The expired yak has one
        // photo.
        assertEquals(1, nextStarted(SeePhotosActivity.class).getStringArrayListExtra("imsges").size());
        click(row(yaks, 0).findViewById(R.id.btn_trajectory));
        Intent trail = nextStarted(TrajectoryMainActivity.class);
        // The row passes its own yak id 6 and device number, the same two extras
        // trajectoryListAndMapPerDateRange sets by hand.
        assertEquals(6, trail.getIntExtra("yaks_id", 0));
        assertEquals("DEV0006", trail.getStringExtra("yaks_device_no"));
        click(mine, R.id.title_right);
        nextStarted(GrazeCardMainActivity.class);
        click(mine, R.id.title_left_back);
        // Back does more than finish: it starts HomeActivity with type 5 and then finishes this
        // screen.
        assertEquals(5, nextStarted(HomeActivity.class).getIntExtra("type", 0));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void trajectoryListAndMapPerDateRange() {
        logIn(USER_TOKEN, USER_PHONE);
        // The extras are set by hand, not taken from the yak list, so the test chooses which yak
        // is asked for; the same Intent is reused further down with other extras.
        Intent intent = new Intent(app(), TrajectoryMainActivity.class).putExtra("yaks_id", 1).putExtra("yaks_device_no", "DEV0001");
        TrajectoryMainActivity trail = Robolectric.buildActivity(TrajectoryMainActivity.class, intent).setup().get();
        RecyclerView points = trail.findViewById(R.id.rv_left);
        // Before any range is picked, the list shows today's range, which holds one point for yak
        // 1.
        waitUntil("today", () -> points.getAdapter().getItemCount() == 1);

        // The range is chosen in the popup and sent on "continue".
        click(trail, R.id.by_time_img);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.btn_two));
        click(popup.getContentView().findViewById(R.id.tv_continue));
        // The week range returns seven points.
        waitUntil("a week (近一周)", () -> points.getAdapter().getItemCount() == 7);

        click(trail, R.id.tv_real_time_map);
        WebView map = trail.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(View.GONE, trail.findViewById(R.id.refresh).getVisibility());
        settle();
        // The map URL carries the yak id and the day count, so the week picked in the popup also
        // applies to the map as days=7.
        assertTrue(shadowOf(map).getLastLoadedUrl().endsWith("doc/trail?yaks_id=1&days=7"));

        // A refused answer (not this user's yak) shows the empty panel of the open tab.
        intent.putExtra("yaks_id", 3).putExtra("yaks_device_no", "DEV0003");
        // Yak 3 does not belong to this user, so its requests are refused.
        TrajectoryMainActivity other = Robolectric.buildActivity(TrajectoryMainActivity.class, intent).setup().get();
        waitUntil("empty list panel", () -> other.findViewById(R.id.ll_isgosn).getVisibility() == View.VISIBLE);
        click(other, R.id.tv_real_time_map);
        waitUntil("empty map panel", () -> other.findViewById(R.id.ll_isgosn_right).getVisibility() == View.VISIBLE);
        // Once the map tab is open, the list's empty panel is hidden, so only the open tab's empty
        // panel shows.
        assertEquals(View.GONE, other.findViewById(R.id.ll_isgosn).getVisibility());
    }

    @Test
    public void ranchVideosPageAndPlay() {
        tapMine(R.id.ll_ranch_video);
        RanchVideoMainActivity videos = Robolectric.buildActivity(RanchVideoMainActivity.class,
                nextStarted(RanchVideoMainActivity.class)).setup().get();
        RecyclerView list = videos.findViewById(R.id.recyclerview);
        // Page 1 is full at ten rows, and load-more then adds a single eleventh row.
        waitUntil("page 1", () -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) videos.findViewById(R.id.refresh)).autoLoadMore();
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 11);
        // tv_forward shows the first video's view count with the 人观看 suffix.
        assertEquals("128人观看", rowText(list, 0, R.id.tv_forward));

        click(row(list, 0).findViewById(R.id.iv_image));
        Intent play = nextStarted(VideoOpenActivity.class);
        // The player is built from the intent that the row tap started, and its VideoView must
        // point at the first video's media file.
        VideoOpenActivity player = Robolectric.buildActivity(VideoOpenActivity.class, play).setup().get();
        VideoView view = player.findViewById(R.id.video_view);
        assertTrue(shadowOf(view).getVideoPath().endsWith("/media/yak_hy_morning.mp4"));
    }
}
