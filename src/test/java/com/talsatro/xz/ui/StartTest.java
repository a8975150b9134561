package com.talsatro.xz.ui;

import android.app.Dialog;
import android.content.Intent;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.HomeAgreementDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void consentOpensHomeWhoseSixTabsOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HomeAgreementDialog);
        assertTrue(consent.isShowing());

        click(consent.findViewById(R.id.tv_continue));
        assertTrue(PreferencesUtils.getStart(app()));
        assertTrue(splash.isFinishing());
        Intent home = nextStarted(HomeActivity.class);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        nextStarted(GuideActivity.class);
        for (int tab : new int[]{R.id.ll_home, R.id.ll_myshop, R.id.ll_mycart, R.id.ll_selection,
                R.id.ll_mine, R.id.ll_information}) {
            click(activity, tab);
            waitUntil("tab shown", () -> activity.getSupportFragmentManager().getFragments().size() > 0);
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        PreferencesUtils.setFirstLauncherDialog(app(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertNotNull(nextStarted(HomeActivity.class));
    }
}
