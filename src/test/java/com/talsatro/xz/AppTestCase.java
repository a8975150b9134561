package com.talsatro.xz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one backend replacement on 127.0.0.1 for the test run (the app is pointed
 * at it before UrlControl loads), reset to its seed before each test, and helpers to wait for the
 * app's asynchronous calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Seeded user 1 (see stubs/server/backend/seed.json). */
    protected static final String USER_PHONE = "13800000001";
    protected static final String USER_TOKEN = "seed-token-1";

    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer backendServer = new BackendServer(0);
            backendServer.start();
            System.setProperty("talsatro.base_url", backendServer.baseUrl());
            return backendServer;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetBackend() throws Exception {
        server.reset();
    }

    protected static TalsatroApp app() {
        return (TalsatroApp) RuntimeEnvironment.getApplication();
    }

    /** Stores a login as the app does after signing in (token of a seeded user). */
    protected static void logIn(String token, String phone) {
        LoginBean loginBean = new LoginBean();
        loginBean.setUser_token(token);
        loginBean.setCellphone(phone);
        PreferencesUtils.saveLoginData(app(), loginBean);
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the app has no request open and every answer has been handled. */
    protected static void waitForAnswers() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        BooleanSupplier settled = () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        };
        waitUntil("the app's requests", () -> settled.getAsBoolean() && settled.getAsBoolean());
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity the app started, or fails. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Waits for the app to start this activity (after a server answer) and returns its Intent. */
    protected static Intent waitForStarted(Class<? extends Activity> expected) {
        waitUntil(expected.getSimpleName() + " started", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextStarted(expected);
    }

    /** The row view at this adapter position, once the list has made it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickItem(RecyclerView list, int position) {
        click(row(list, position));
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Opens HomeActivity, its tab 2 (我的商城), and taps an entry there: a row of recycler_top_image1
     * (seed smart_ranch.area_important_list: 1 plant_cloud_ranch, 2 plant_pasture) or of
     * recycler_top_image2 (area_details_list: 0 plant_introduction_pasture).
     */
    protected static HomeActivity tapMyShopEntry(int listId, int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_myshop);
        RecyclerView entries = home.findViewById(listId);
        waitUntil("tab 2 entries", () -> entries != null && entries.getAdapter() != null);
        shadowOf(app()).clearNextStartedActivities();
        clickItem(entries, position);
        return home;
    }
}
