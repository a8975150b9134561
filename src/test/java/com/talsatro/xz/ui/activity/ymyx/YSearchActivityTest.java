/*
 * Tests the goods search opened from the shop home's search box. It checks the toast for an empty
 * query, runs two searches, and opens one result. A second, freshly built search page must list
 * both words, latest first. Tapping a listed word must search again and move that word to the
 * front.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The shop home's search box: goods by name, the kept search words, a result opens its goods. */
public class YSearchActivityTest extends AppTestCase {

    /**
     * Reads child i of the history row as a TextView; an index past the children gives null and a
     * NullPointerException.
     */
    private static String historyWord(YSearchActivity search, int i) {
        return ((TextView) ((LinearLayout) search.findViewById(R.id.ll_history)).getChildAt(i)).getText().toString();
    }

    @Test
    public void searchListsGoodsByNameKeepsTheWordsAndOpensAGoods() {
        click(YShopDetailsActivityTest.shopHome().findViewById(R.id.ll_search));
        YSearchActivity search = Robolectric.buildActivity(YSearchActivity.class, nextStarted(YSearchActivity.class)).setup().get();
        RecyclerView rows = search.findViewById(R.id.rv);
        // An empty query must only toast; the history row stays empty.
        click(search, R.id.tv_search);
        waitForToast("请输入搜索内容");
        assertEquals(0, ((LinearLayout) search.findViewById(R.id.ll_history)).getChildCount());

        type(search, R.id.et_search, "牦牛肉干");
        click(search, R.id.tv_search);
        waitUntil("two jerky goods", () -> rows.getAdapter().getItemCount() == 2);
        // Row 1 of the two jerky results is the five-spice one, goods 102, which the click below
        // must open.
        assertEquals("牦牛肉干 五香味 250g", rowText(rows, 1, R.id.tv_manage));
        clickItem(rows, 1);
        assertEquals("102", nextStarted(YShopDetailsActivity.class).getStringExtra("gid"));

        type(search, R.id.et_search, "酸奶");
        click(search, R.id.tv_search);
        waitUntil("one yoghurt", () -> rows.getAdapter().getItemCount() == 1);

        // A later visit shows the words, latest first; a tap searches one again.
        YSearchActivity again = Robolectric.buildActivity(YSearchActivity.class).setup().get();
        assertEquals("酸奶", historyWord(again, 0));
        assertEquals("牦牛肉干", historyWord(again, 1));
        click(((LinearLayout) again.findViewById(R.id.ll_history)).getChildAt(1));
        RecyclerView againRows = again.findViewById(R.id.rv);
        waitUntil("jerky again", () -> againRows.getAdapter().getItemCount() == 2);
        // Searching "牦牛肉干" again moves it from index 1 to index 0.
        assertEquals("牦牛肉干", historyWord(again, 0));
    }
}
