/*
 * Robolectric tests of the footprint list: paging and refresh over two rows, the empty state for a
 * user with no footprints, and the three answers of the Taobao authorisation that a list item
 * opens. Each authorisation step builds a new OauthActivity from the same intent and then lets the
 * main looper run. The server's authorisation state for the user decides which screen opens next:
 * the failure page, the result page and home, or home directly.
 */
package com.talsatro.xz.ui.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.OauthActivity;
import com.talsatro.xz.ui.activity.home.AuthenticationFailActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Footprint list with its paging, and the Taobao authorisation an item leads to. */
public class FootprintTest extends AppTestCase {

    private static int rows(FootprintActivity activity) {
        // Item count of the adapter behind rv_content.
        return ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount();
    }

    /** OauthActivity checks VIPACCESSTB a moment after it opens. */
    private static OauthActivity authorisation(Intent intent) {
        OauthActivity oauth = Robolectric.buildActivity(OauthActivity.class, intent).setup().get();
        // Three seconds of main-looper time let the delayed check fire before the caller waits for
        // the next activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return oauth;
    }

    @Test
    public void footprintPagesAndAnItemRoutesOnTheTaobaoAuthorisation() {
        logIn(USER_TOKEN, USER_PHONE);
        FootprintActivity footprint = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        // This user's first page holds two rows.
        waitUntil("first page", () -> rows(footprint) == 2);

        // The second page is empty: the rows stay, no empty state; a refresh starts again at page 1.
        SmartRefreshLayout refresh = footprint.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds of idle time plus settle give the load-more answer time to arrive before the
        // count is read.
        settle();
        assertEquals(2, rows(footprint));
        assertEquals(View.GONE, footprint.findViewById(R.id.ll_empty).getVisibility());
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        // A refresh reloads page 1 and replaces the rows instead of appending to them, so the
        // count stays at two.
        assertEquals(2, rows(footprint));

        RecyclerView list = footprint.findViewById(R.id.rv_content);
        // getChildAt(0) is the first row on screen; tapping it opens OauthActivity.
        click(list.getChildAt(0));
        Intent oauthIntent = nextStarted(OauthActivity.class);

        // Not authorised on Taobao yet (-1): the failure page with the server's reason.
        OauthActivity first = authorisation(oauthIntent);
        Intent failed = waitForStarted(AuthenticationFailActivity.class);
        assertEquals(-1, failed.getIntExtra("code", 0));
        assertEquals("淘宝授权未完成", failed.getStringExtra("manager"));
        assertTrue(first.isFinishing());

        // Authorised (200): the result page, and the member info is stored before home opens.
        server.authorizeTaobao(USER_PHONE);
        // The same intent builds a new OauthActivity, because the first one has already finished.
        authorisation(oauthIntent);
        assertEquals(200, waitForStarted(AuthenticationFailActivity.class).getIntExtra("code", 0));
        waitForStarted(HomeActivity.class);
        // The member info is stored in the saved login as part of the 200 path.
        assertNotNull(PreferencesUtils.getLoginData(app(), "LoginParamDto").getVipInfoBean());

        // Already authorised (201): straight home.
        OauthActivity third = authorisation(oauthIntent);
        waitForStarted(HomeActivity.class);
        assertTrue(third.isFinishing());
    }

    @Test
    public void noFootprintsShowTheEmptyState() {
        // User 2 is logged in here, and has no footprints.
        logIn("seed-token-2", "13800000002");
        FootprintActivity footprint = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        waitUntil("empty state", () -> footprint.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // No rows, and the empty panel is visible.
        assertEquals(0, rows(footprint));
    }
}
