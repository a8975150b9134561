/*
 * Walks from the Mine tab of the home screen to the point exchange screen, checks that its banner
 * pager holds four pages, then follows the title's right button to the daily check-in screen. Each
 * screen is built from the intent the one before it started, so the steps must run in this order.
 */
package com.talsatro.xz.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.DailyCheckInMainActivity;
import com.talsatro.xz.ui.GuideActivity;
import com.talsatro.xz.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Point exchange, from the Mine tab. */
public class PointExchangeTest extends AppTestCase {

    @Test
    public void bannersShowAndTheTitleButtonOpensDailyCheckIn() {
        logIn(USER_TOKEN, USER_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home starts the guide screen during setup, and that start is taken first so the next
        // lookup finds the exchange screen.
        nextStarted(GuideActivity.class);
        waitUntil("Mine tab", () -> home.findViewById(R.id.ll_exchange) != null);
        click(home, R.id.ll_exchange);
        PointExchangeMainActivity exchange = Robolectric.buildActivity(PointExchangeMainActivity.class,
                nextStarted(PointExchangeMainActivity.class)).setup().get();
        ViewPager pages = (ViewPager) ((XBanner) exchange.findViewById(R.id.bannerContainer)).getChildAt(0);
        assertEquals(4, pages.getAdapter().getCount());

        click(exchange, R.id.title_right);
        DailyCheckInMainActivity checkIn = Robolectric.buildActivity(DailyCheckInMainActivity.class,
                nextStarted(DailyCheckInMainActivity.class)).setup().get();
        assertEquals("每日签到", text(checkIn, R.id.title_textview));
    }
}
