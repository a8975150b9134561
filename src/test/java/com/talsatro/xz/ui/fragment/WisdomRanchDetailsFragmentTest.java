/*
 * Tests the live-ranch details screen: open builds it from an intent and waits for the ranch
 * title, and icon reads which drawable resource an ImageView shows, so the like and collect state
 * can be checked. The first test reaches the screen through the wisdom-ranch list, then reopens it
 * from the same intent to prove the like and the collect were kept on the server, and follows the
 * hot yak list and the more button. The second builds it for a video id with no details.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.activity.fosterage.FosterageDetailsActivity;
import com.talsatro.xz.ui.activity.fosterage.FosterageListMainActivity;
import com.talsatro.xz.ui.activity.fosterage.WisdomRanchDetailsMainActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WisdomRanchDetailsFragmentTest extends AppTestCase {

    /**
     * getCreatedFromResId identifies the image only when the drawable was set from a resource.
     */
    private static int icon(WisdomRanchDetailsMainActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static WisdomRanchDetailsMainActivity open(Intent intent) {
        WisdomRanchDetailsMainActivity a = Robolectric.buildActivity(WisdomRanchDetailsMainActivity.class, intent).setup().get();
        // The title combines ranch and camera, so seeing it means the details answer has arrived.
        waitUntil("details", () -> text(a, R.id.text_ranch).equals("红原牧场 1号机位"));
        return a;
    }

    @Test
    public void likeCollectShareStayOnTheServerAndHotYakOpens() {
        logIn(USER_TOKEN, USER_PHONE);
        tapMyShopEntry(R.id.recycler_top_image1, 1);
        RaisingCattleActivtity ranch = Robolectric.buildActivity(RaisingCattleActivtity.class,
                nextStarted(RaisingCattleActivtity.class)).setup().get();
        RecyclerView videos = ranch.findViewById(R.id.rv_ranch);
        assertEquals(View.VISIBLE, videos.getVisibility());
        waitUntil("ranch videos", () -> videos.getAdapter().getItemCount() > 0);
        clickItem(videos, 0);
        Intent intent = nextStarted(WisdomRanchDetailsMainActivity.class);

        WisdomRanchDetailsMainActivity details = open(intent);
        assertEquals("12人赞过", text(details, R.id.fabulous_num));
        assertEquals("24小时视频监控", text(details, R.id.text_three));
        assertEquals(View.GONE, details.findViewById(R.id.text_four).getVisibility());
        assertEquals(R.mipmap.collect_img, icon(details, R.id.collect_img));
        assertEquals(R.mipmap.love_img, icon(details, R.id.love_img));

        // collect_img is the like button here: the first tap likes, a second tap only reports the
        // like was already given.
        click(details, R.id.collect_img);
        waitForToast("点赞成功");
        assertEquals(R.mipmap.collect_img_select, icon(details, R.id.collect_img));
        click(details, R.id.collect_img);
        waitForToast("您已点过赞了");
        click(details, R.id.share_img);
        waitForToast("分享成功");

        // Opened again, the screen shows what the server kept: liked, not collected.
        WisdomRanchDetailsMainActivity again = open(intent);
        assertEquals("13人赞过", text(again, R.id.fabulous_num));
        assertEquals(R.mipmap.collect_img_select, icon(again, R.id.collect_img));
        assertEquals(R.mipmap.love_img, icon(again, R.id.love_img));
        // love_img is the collect button; a third open confirms the collect was stored.
        click(again, R.id.love_img);
        waitForToast("收藏成功");
        assertEquals(R.mipmap.love_img_select, icon(again, R.id.love_img));
        assertEquals(R.mipmap.love_img_select, icon(open(intent), R.id.love_img));

        // A free yak of this ranch opens its adoption details; "more" opens the ranch's yak list.
        RecyclerView hot = again.findViewById(R.id.rv);
        // Two hot yaks are listed; the first opens adoption details for yak id 2 of this ranch.
        waitUntil("hot yaks", () -> hot.getAdapter().getItemCount() == 2);
        clickItem(hot, 0);
        Intent yak = nextStarted(FosterageDetailsActivity.class);
        assertEquals(2, yak.getIntExtra("yaks_id", 0));
        assertEquals("红原牧场", yak.getStringExtra("ranch_name"));
        // More opens the ranch's yak list with ranch id 1 and finishes the details screen.
        click(again, R.id.right_more);
        assertEquals(1, nextStarted(FosterageListMainActivity.class).getIntExtra("ranch_id", 0));
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreOpensNothingWithoutTheDetails() {
        // Video id 999 has no details, so the screen never learns a ranch and more starts nothing
        // while the screen stays open.
        Intent gone = new Intent(app(), WisdomRanchDetailsMainActivity.class).putExtra("real_video_id", 999).putExtra("uuid", "none");
        WisdomRanchDetailsMainActivity details = Robolectric.buildActivity(WisdomRanchDetailsMainActivity.class, gone).setup().get();
        settle();
        click(details, R.id.right_more);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(details.isFinishing());
    }
}
