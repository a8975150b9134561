/*
 * Tests the travel tab of the home screen: showTab builds the home activity, taps the travel tab
 * and keeps the fragment's view and article list in fields for the test that follows. The tests
 * follow banner, search, tile and article taps to the activities they start, check that opening
 * and liking an article needs a login, and compare likes with the server through article, which
 * reads one entry of the travel index. One test edits the seed data so that only the first travel
 * type exists.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.travel.TravelDetailsActivity;
import com.talsatro.xz.ui.activity.travel.TravelHomePageMainActivity;
import com.talsatro.xz.ui.activity.travel.TravelSearchActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Travel home (tab 4) and liking one of its articles. */
public class TravelHomeTest extends AppTestCase {

    private HomeActivity home;
    private View page;
    private RecyclerView articles;

    /**
     * Marks the launch guide and the poster as already seen before any test builds HomeActivity.
     */
    @Before
    public void skipGuides() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
    }

    private void showTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_selection);
        page = fragment(home, HomeTravelFragment.class).getView();
        articles = page.findViewById(R.id.recyclerview);
        // Waits for both the count and a laid-out first row, since row can return null until the
        // list has been laid out.
        waitUntil("articles", () -> articles.getAdapter().getItemCount() == 4 && row(articles, 0) != null);
    }

    @Test
    public void travelTabShowsItsHomeAndOpensItsEntries() throws Exception {
        showTab();
        assertEquals("川西环线七日游", ((TextView) row(articles, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("18", ((TextView) row(articles, 0).findViewById(R.id.tv_like)).getText().toString());

        ViewGroup banner = (ViewGroup) ((ViewGroup) page.findViewById(R.id.bannerContainer)).getChildAt(0);
        // The banner's first page opens a VIEW intent on the server's doc/ad address rather than
        // an in-app screen.
        click(banner.getChildAt(0));
        Intent ad = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals(server.baseUrl() + "doc/ad", ad.getDataString());

        click(page.findViewById(R.id.ll_first));
        nextStarted(TravelSearchActivity.class);
        click(page.findViewById(R.id.iv_search));
        nextStarted(TravelSearchActivity.class);
        int[] tiles = {R.id.advanced_travel, R.id.personal_travel, R.id.double_travel};
        Intent tile = null;
        // Tile i carries type id i+1 and position i; the loop leaves the last tile's intent, type
        // 3, for the routes screen below.
        for (int i = 0; i < 3; i++) {
            click(page.findViewById(tiles[i]));
            tile = nextStarted(TravelHomePageMainActivity.class);
            assertEquals(i + 1, tile.getIntExtra("type_id", 0));
            assertEquals(i, tile.getIntExtra("position", -1));
        }
        // The last tile's screen lists the routes of its ticket type (3) from the server.
        TravelHomePageMainActivity routes = Robolectric.buildActivity(TravelHomePageMainActivity.class, tile).setup().get();
        RecyclerView routeList = routes.findViewById(R.id.rv);
        waitUntil("routes", () -> count(routeList) == 2);
        assertEquals("双人浪漫游", text(routes, R.id.title_textview));
        assertEquals("若尔盖花湖双人四日游", rowText(routeList, 0, R.id.tv_route_name));
        assertEquals("理塘星空双人三日游", rowText(routeList, 1, R.id.tv_route_name));

        // Opening an article needs a login: the first tap goes to the login screen, and after
        // logging in the same row opens details for article "2".
        click(row(articles, 1));
        nextStarted(NewLoginActivity.class);
        logIn(USER_TOKEN, USER_PHONE);
        click(row(articles, 1));
        Intent details = nextStarted(TravelDetailsActivity.class);
        assertEquals("2", details.getStringExtra("article_id"));
        TravelDetailsActivity article = Robolectric.buildActivity(TravelDetailsActivity.class, details).setup().get();
        assertEquals("百度", text(article, R.id.title_textview));
        assertEquals("http://www.baidu.com", shadowOf((WebView) article.findViewById(R.id.web_privacy)).getLastLoadedUrl());

        // Someone else likes article 3 on the server; pulling the list down shows the new count.
        post("/v1/articlecollege/opArticlecollegefabulous", "seed-token-2", "article_id", "3");
        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoRefresh();
        waitUntil("refreshed count", () -> row(articles, 2) != null
                && "26".equals(((TextView) row(articles, 2).findViewById(R.id.tv_like)).getText().toString()));
    }

    @Test
    public void aTileWithoutATravelTypeOpensNothing() throws Exception {
        // Indexes 2 then 1 are removed in that order; removing 1 first would shift the list and
        // take out the original fourth entry instead, leaving one type, so the second and third
        // tiles start nothing.
        seed(seed -> {
            JsonArray types = seed.getAsJsonObject("travel_home").getAsJsonArray("area_travel_list");
            types.remove(2);
            types.remove(1);
        });
        showTab();
        click(page.findViewById(R.id.advanced_travel));
        assertEquals(1, nextStarted(TravelHomePageMainActivity.class).getIntExtra("type_id", 0));
        click(page.findViewById(R.id.personal_travel));
        click(page.findViewById(R.id.double_travel));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void likeCountsOnceOnTheServerAndNeedsALogin() throws Exception {
        showTab();
        // While logged out, the like button only opens the login screen.
        click(row(articles, 0).findViewById(R.id.ll_like));
        nextStarted(NewLoginActivity.class);

        logIn(USER_TOKEN, USER_PHONE);
        View first = row(articles, 0);
        click(first.findViewById(R.id.ll_like));
        waitForToast("点赞成功");
        // The count goes from 18 to 19 and the icon switches, and the server shows the same count
        // with the like recorded.
        assertEquals("19", ((TextView) first.findViewById(R.id.tv_like)).getText().toString());
        assertEquals(R.mipmap.school_icon_like, shadowOf(((ImageView) first.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        JsonObject liked = article(0);
        assertEquals(19, liked.get("fabulous_num").getAsInt());
        assertEquals(1, liked.get("is_fabulous").getAsInt());

        // Once the list comes back from the server the liked row offers no like any more.
        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoRefresh();
        settle();
        click(row(articles, 0).findViewById(R.id.ll_like));
        assertEquals("19", ((TextView) row(articles, 0).findViewById(R.id.tv_like)).getText().toString());
        assertEquals(19, article(0).get("fabulous_num").getAsInt());
    }

    /**
     * Reads an article from the travel index with the main user's token, so is_fabulous reflects
     * that user's like.
     */
    private static JsonObject article(int index) throws Exception {
        return post("/v1/travelrecord/optravelindex", USER_TOKEN).getAsJsonObject("data")
                .getAsJsonArray("area_article_list").get(index).getAsJsonObject();
    }
}
