/*
 * Tests the information tab: its four type tabs, each type's first page of news, paging by
 * pull-up, and the video and article detail screens a row opens. The pager's FragmentPagerAdapter
 * gives each type's page, from which the test reads the news list and the refresh layout. The
 * details tests build the started activities from the intents that row clicks produce, then wait
 * for the server data to fill them.
 */
package com.talsatro.xz.ui.fragment.information;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.information.InformationEssayMainActivity;
import com.talsatro.xz.ui.activity.information.InformationVideoDetailsMainActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Information (tab 6): the type tabs, each type's news list with paging, and its details pages. */
public class InformationTabTest extends AppTestCase {

    /**
     * Rows come in two layouts; when a row has no R.id.title view, the title is read from
     * R.id.text_title instead.
     */
    private static String title(RecyclerView list, int position) {
        View row = row(list, position);
        TextView title = row.findViewById(R.id.title);
        return (title != null ? title : (TextView) row.findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void typeTabsListTheirNewsAndOpenArticlesAndVideos() {
        // Clears the first-launch and first-poster flags before HomeActivity is built.
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_information);
        // The pager belongs to the tab's content, so both the view and its adapter are awaited
        // after switching tabs.
        waitUntil("tabs", () -> home.findViewById(R.id.viewPager) != null
                && ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        ViewPager pager = home.findViewById(R.id.viewPager);
        SlidingTabLayout tabs = home.findViewById(R.id.tablayout);
        String[] names = {"推荐", "关注", "社会", "文化"};
        String[] newest = {"夏季转场：牦牛迁往高山草场", "牧场新添一批小牦牛", "高原冷链物流新线路开通", "酥油茶里的高原智慧"};
        // Expected first-page sizes per type: the first type fills a full page of 16, the others
        // hold 2 each.
        int[] counts = {16, 2, 2, 2};
        RecyclerView[] lists = new RecyclerView[4];
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTitleView(i).getText().toString());
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            lists[i] = page.getView().findViewById(R.id.rv_forme_tj);
            RecyclerView list = lists[i];
            int count = counts[i];
            // The count alone is not enough: row 0 must also be laid out before its title is read.
            waitUntil("news of type " + (i + 1), () -> list.getAdapter().getItemCount() == count && row(list, 0) != null);
            assertEquals(newest[i], title(list, 0));
        }

        // The first type holds 17 news: pulling up loads the 17th from page 2.
        Fragment first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ((SmartRefreshLayout) first.getView().findViewById(R.id.refresh)).autoLoadMore();
        // A second page adds only the 17th item, so the count goes from 16 to 17.
        waitUntil("page 2", () -> lists[0].getAdapter().getItemCount() == 17);
        settle();
        // After settling, the count is still 17, so the loaded page is added only once.
        assertEquals(17, lists[0].getAdapter().getItemCount());

        click(row(lists[1], 1));
        Intent video = nextStarted(InformationVideoDetailsMainActivity.class);
        // Row 1 of the second type is a video with news_id 3; row 0 of the same type is an article
        // with news_id 4.
        assertEquals(3, video.getIntExtra("news_id", 0));
        InformationVideoDetailsMainActivity player = Robolectric.buildActivity(InformationVideoDetailsMainActivity.class, video).setup().get();
        waitUntil("video", () -> "直击：若尔盖湿地的牦牛群".equals(text(player, R.id.tv_news_title)));
        assertEquals("视频详情", text(player, R.id.title_textview));
        // The video path is the server's base URL joined with the news' relative media path.
        assertEquals(server.baseUrl() + "media/news_rg.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        click(row(lists[1], 0));
        Intent article = nextStarted(InformationEssayMainActivity.class);
        assertEquals(4, article.getIntExtra("news_id", 0));
        InformationEssayMainActivity essay = Robolectric.buildActivity(InformationEssayMainActivity.class, article).setup().get();
        waitUntil("article", () -> "牧场新添一批小牦牛".equals(text(essay, R.id.tv_news_title)));
        // The info line joins source, publish time and read count, separated by two spaces.
        assertEquals("理塘牧场  2024-06-09 12:00:00  阅读 301", text(essay, R.id.tv_news_info));
    }
}
