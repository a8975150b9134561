/*
 * Publishes a newer release on the test server and walks through a first launch and a later
 * launch. It checks that the update offer appears only after the poster guide is dismissed, shows
 * the release note, and that accepting it hands the APK URL to an ACTION_VIEW intent.
 */
package com.talsatro.xz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends AppTestCase {

    @Test
    public void startInitRunsAndTheUpdateCheckOffersANewerReleaseOnceThePosterGuideIsDone() {
        String apk = server.baseUrl() + "download/talsatro.apk";
        server.publishUpgrade("9.0.0", apk, "修复若干问题");

        // First launch: the consent runs TalsatroApp.initStart (Bugly, WeChat, X5, OkGo), then the guide.
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup();
        // The guide is left with Back instead of the last page's enter button.
        Robolectric.buildActivity(GuideActivity.class, nextStarted(GuideActivity.class)).setup().get().onBackPressed();

        // Later launch: the poster guide comes first; the update check waits until it is done.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup();
        HomeGuideActivity poster = Robolectric.buildActivity(HomeGuideActivity.class, nextStarted(HomeGuideActivity.class)).setup().get();
        click(poster, R.id.tv_know);
        // The update check runs on resume, so this pause and resume after the poster closes is
        // what lets it start.
        home.pause().resume();

        // The latest dialog must be an AlertDialog that is showing; the consent dialog from the
        // first launch is not an AlertDialog, so it cannot satisfy the wait.
        waitUntil("update offered", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts no download in the app; it hands the published APK URL to
        // whatever handles ACTION_VIEW.
        Intent download = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }
}
