/*
 * Follows a first and a later start of the app through SplashActivity, HomeActivity and the two
 * guide screens. Along the way it checks the PreferencesUtils flags each step reads or clears: the
 * consent (getStart), the first-launch guide and the poster guide. Each test sets up the flags it
 * needs before building the first activity, because those flags decide which dialog or screen
 * comes next. The last test opens and destroys HomeActivity once per tab, so that answers to
 * requests made by that tab arrive after the screen is gone.
 */
package com.talsatro.xz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.HomeAgreementDialog;
import com.talsatro.xz.widget.dialog.IsBackDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void consentOpensHomeWhoseSixTabsOpen() {
        // With no flags set, the splash shows the consent dialog instead of moving on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HomeAgreementDialog);
        assertTrue(consent.isShowing());

        // Declining asks again through IsBackDialog, whose "continue" brings the agreement back.
        click(consent.findViewById(R.id.tv_back));
        Dialog isBack = ShadowDialog.getLatestDialog();
        assertTrue(isBack instanceof IsBackDialog);
        // Declining hides the agreement before IsBackDialog is shown, so only one of the two is up
        // at a time.
        assertFalse(consent.isShowing());
        click(isBack.findViewById(R.id.tv_continue));
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HomeAgreementDialog);
        // Going round the decline loop does not record consent; only the agreement's continue
        // button does, as the next asserts show.
        assertFalse(PreferencesUtils.getStart(app()));

        click(consent.findViewById(R.id.tv_continue));
        assertTrue(PreferencesUtils.getStart(app()));
        assertTrue(splash.isFinishing());
        Intent home = nextStarted(HomeActivity.class);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The first-launch flag is still set, so setting up HomeActivity starts GuideActivity; its
        // intent is taken now and built only after the tabs are checked.
        Intent guide = nextStarted(GuideActivity.class);
        for (int tab : new int[]{R.id.ll_home, R.id.ll_myshop, R.id.ll_mycart, R.id.ll_selection,
                R.id.ll_mine, R.id.ll_information}) {
            click(activity, tab);
            // The condition holds as soon as any fragment is attached, so after the first tab it
            // passes at once; the check is that none of the six clicks fails or finishes the
            // activity.
            waitUntil("tab shown", () -> activity.getSupportFragmentManager().getFragments().size() > 0);
        }
        assertFalse(activity.isFinishing());

        // The guide's last page leads in and clears the first-launch flag.
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pages = guideActivity.findViewById(R.id.vp_guide);
        // The jump goes straight to the adapter's last page; idling the main looper lets the
        // ViewPager lay out that page's view.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View enter = null;
        // The ViewPager keeps several page views as children in no fixed order, so the loop looks
        // for the one whose enter button is visible instead of using a child index.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View candidate = pages.getChildAt(i).findViewById(R.id.tv_guide_enter);
            if (candidate.getVisibility() == View.VISIBLE) {
                enter = candidate;
            }
        }
        click(enter);
        assertTrue(guideActivity.isFinishing());
        assertFalse(PreferencesUtils.isFirstLauncher(app()));
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        // With this flag cleared, the splash shows no dialog and starts home directly, as the
        // asserts check.
        PreferencesUtils.setFirstLauncherDialog(app(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        Intent home = nextStarted(HomeActivity.class);

        // The second launch shows the poster guide once; leaving it clears its flag.
        PreferencesUtils.setFirstLauncher(app(), false);
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        HomeGuideActivity poster = Robolectric.buildActivity(HomeGuideActivity.class, nextStarted(HomeGuideActivity.class)).setup().get();
        click(poster, R.id.tv_know);
        assertTrue(poster.isFinishing());
        assertFalse(PreferencesUtils.isFirstPoster(app()));
        // Once the poster flag is cleared, a further HomeActivity starts no other screen.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void answersArrivingAfterHomeClosedAreDropped() {
        PreferencesUtils.setFirstLauncher(app(), false);
        PreferencesUtils.setFirstPoster(app(), false);
        // ll_mycart and ll_mine are not in this list.
        for (int tab : new int[]{R.id.ll_home, R.id.ll_myshop, R.id.ll_selection, R.id.ll_information}) {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            // The first settle lets home's start-up answers arrive before the tab click. The
            // second runs after destroy, when the tab's own answers can only reach a closed
            // screen. The test has no asserts and fails only if handling them throws.
            settle();
            home.get().findViewById(tab).performClick();
            // Running pending transactions attaches the tab's fragment, so it makes its requests
            // before the activity is torn down.
            home.get().getSupportFragmentManager().executePendingTransactions();
            home.pause().stop().destroy();
            settle();
        }
    }
}
