/*
 * Checks how the update answer's amoy, travel_icon and background_theme_list fields shape
 * HomeActivity: which tab entries show, which fragment opens first, the tab bar's background, the
 * theme image and Mine's sections. The first test keeps the test server's seeded answer. The
 * second replaces it with both switches set to 1 and every image URL empty, and expects each
 * setting to flip and each image to fall back. Both tests reach the themed screen through
 * homeAfterUpdate, after noGuides has kept the guide screens from starting.
 */
package com.talsatro.xz.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.activity.ymyx.YShopHomeFragment;
import com.talsatro.xz.ui.activity.ymyx.YShopHomeGaoyuanzibaoFragment;
import com.talsatro.xz.ui.fragment.YShopCartFragment;
import com.talsatro.xz.ui.homefragment.MineFragment;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UPDATEAPK's amoy, travel_icon and theme images set up the tab bar and the backgrounds. */
public class ThemeTest extends AppTestCase {

    @Before
    public void noGuides() {
        // Both guide flags are cleared so HomeActivity starts neither GuideActivity nor
        // HomeGuideActivity, either of which would take the next-started slot.
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
    }

    /** Builds HomeActivity and resumes it until the update answer has been applied (on a later resume). */
    private static HomeActivity homeAfterUpdate() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil("update applied", () -> {
            // Each poll pauses and resumes the activity, because the answer only takes effect on a
            // resume; isPage turning false is what the test treats as the sign it has been
            // applied.
            controller.pause().resume();
            return !PreferencesUtils.isPage(app());
        });
        return controller.get();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /**
     * Several tab fragments can be attached at once, so the first fragment of the type that is not
     * hidden is returned, or null if there is none.
     */
    private static Fragment shown(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void seedThemeKeepsHomeAndTravelTabsAndShowsTheImages() {
        HomeActivity home = homeAfterUpdate();
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.ll_home));
        assertEquals(View.GONE, visibility(home.getWindow().getDecorView(), R.id.ll_mycart));
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.ll_selection));
        // With the seeded theme, home opens on the myshop tab showing
        // YShopHomeGaoyuanzibaoFragment, not on ll_home.
        assertTrue(home.findViewById(R.id.iv_myshop).isSelected());
        assertNotNull(shown(home, YShopHomeGaoyuanzibaoFragment.class));
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("str"));

        click(home, R.id.ll_home);
        assertNotNull(shown(home, YShopHomeFragment.class));
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.image_bg));
        // In the seeded theme, the tab bar background is the plain f7f7f7 colour; with empty
        // images the second test finds the fosterage_tab_img drawable there instead.
        assertEquals(home.getResources().getColor(R.color.color_f7f7f7),
                ((ColorDrawable) home.findViewById(R.id.ll_home_first).getBackground()).getColor());
        ImageView themeImage = home.findViewById(R.id.image_bg);
        // A BitmapDrawable in image_bg means the theme image has been fetched and set; the view is
        // visible before that happens.
        waitUntil("theme image loaded", () -> themeImage.getDrawable() instanceof BitmapDrawable);

        click(home, R.id.ll_mine);
        View mine = shown(home, MineFragment.class).getView();
        // The seeded theme shows the yak and travel entries and hides ll_linear_new and
        // ll_linear_s; amoy and travel_icon set to 1 reverse all four.
        assertEquals(View.VISIBLE, visibility(mine, R.id.ll_my_yak));
        assertEquals(View.GONE, visibility(mine, R.id.ll_linear_new));
        assertEquals(View.VISIBLE, visibility(mine, R.id.ll_my_travel));
        assertEquals(View.GONE, visibility(mine, R.id.ll_linear_s));
        waitUntil("Mine's top image loaded", () -> mine.findViewById(R.id.rl_top).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void amoyAndTravelIconSwapTheTabsAndEmptyImagesFallBack() {
        // All five theme image URLs are empty strings, so every themed view has to fall back to
        // what the app itself provides.
        server.setUpgrade("{\"amoy\":1,\"travel_icon\":1,\"background_theme_list\":{\"travel_index_img\":\"\","
                + "\"my_index_img\":\"\",\"list_img\":\"\",\"frame_img\":\"\",\"top_img\":\"\"}}");
        HomeActivity home = homeAfterUpdate();
        View root = home.getWindow().getDecorView();
        assertEquals(View.GONE, visibility(root, R.id.ll_home));
        assertEquals(View.VISIBLE, visibility(root, R.id.ll_mycart));
        assertEquals(View.GONE, visibility(root, R.id.ll_selection));
        assertNotNull(shown(home, YShopHomeGaoyuanzibaoFragment.class));
        // getCreatedFromResId tells which resource the drawable was inflated from, confirming the
        // fallback image rather than any loaded bitmap.
        assertEquals(R.drawable.fosterage_tab_img,
                shadowOf(home.findViewById(R.id.ll_home_first).getBackground()).getCreatedFromResId());

        click(home, R.id.ll_mycart);
        assertNotNull(shown(home, YShopCartFragment.class));
        // With an empty theme image, image_bg stays gone instead of showing a blank area.
        assertEquals(View.GONE, visibility(root, R.id.image_bg));

        click(home, R.id.ll_mine);
        // settle lets MineFragment apply the answer before its rows are read.
        settle();
        View mine = shown(home, MineFragment.class).getView();
        assertEquals(View.GONE, visibility(mine, R.id.ll_my_yak));
        assertEquals(View.GONE, visibility(mine, R.id.ll_problem));
        assertEquals(View.VISIBLE, visibility(mine, R.id.ll_linear_new));
        assertEquals(View.GONE, visibility(mine, R.id.ll_my_travel));
        assertEquals(View.VISIBLE, visibility(mine, R.id.ll_linear_s));
    }
}
