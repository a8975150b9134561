/*
 * Tests the points records screen opened from the Mine tab. An order that spends points is
 * submitted on the server first, then the screen is reached through the Mine entry and its list is
 * checked for the new spending record at the top, followed by the seeded records.
 */
package com.talsatro.xz.ui.homefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.MyIntegralActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** Lists opened from the Mine tab: the points records (收益明细). */
public class MineListsTest extends AppTestCase {

    @Test
    public void pointsRecordsListTheUsersEarningsAndSpending() throws Exception {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        logIn(USER_TOKEN, USER_PHONE);
        // An order that spends 10 points (cart row 1: two goods of 5 points each) adds a record.
        assertEquals(200, post("/v1/mallyou/opordermallsubmit", USER_TOKEN, "cart_ids", "1", "confirm_type", "1",
                "is_use_integral", "1", "total_use_integral", "10").get("code").getAsInt());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View mine = fragment(home, MineFragment.class).getView();
        // Waits for the member name so the tab is filled before its entry is tapped.
        waitUntil("Mine filled", () -> "高原牧民".equals(text(mine, R.id.tv_loginregister)));
        click(mine.findViewById(R.id.ll_opmincomeinfo));
        // Builds the screen from the very intent the tap started, so the test uses whatever extras
        // Mine put in it.
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class, nextStarted(MyIntegralActivity.class)).setup().get();

        RecyclerView records = points.findViewById(R.id.rv);
        // Four records: the new spending plus three seeded ones, newest first.
        waitUntil("points records", () -> count(records) == 4);
        assertEquals("购物抵扣", rowText(records, 0, R.id.tv_title));
        assertEquals("-10积分", rowText(records, 0, R.id.tv_integral));
        // Only the first 10 characters, the yyyy-MM-dd part that LocalDate.toString gives, are
        // compared, because the time of the new record is not known.
        assertEquals(LocalDate.now().toString(), rowText(records, 0, R.id.tv_date).substring(0, 10));
        assertEquals("邀请好友", rowText(records, 1, R.id.tv_title));
        assertEquals("+50积分", rowText(records, 1, R.id.tv_integral));
        // The last row is the oldest seeded record, with its full timestamp.
        assertEquals("2023-03-01 10:00:00", rowText(records, 3, R.id.tv_date));
    }
}
