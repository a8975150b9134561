package com.talsatro.xz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.google.gson.JsonParser;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
        // A fresh default EventBus: the screens of earlier tests stay subscribed otherwise, and an
        // event posted now (e.g. the login's "4") would reach their torn-down windows.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** Late answers would otherwise reach the next test's main looper and the torn-down screens of this one. */
    @After
    public void finishRequests() {
        settle();
    }

    /** Restarts the backend from the seed as the edit changes it; the next test starts from the plain seed again. */
    protected static void seed(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.seed", file.getPath());
        try {
            server.reset();
        } finally {
            System.clearProperty("backend.seed");
        }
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

    /** Runs the main looper until no request of the app is in flight and every answer has been handled. */
    protected static void settle() {
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil("all answers", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The activity's fragment of this type, or fails. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits (running the main looper) until the app starts this activity, and gives its Intent. */
    protected static Intent waitForStarted(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The next activity the app started, or fails. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** The shown row view at this adapter position of a list, or null while it is not laid out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Posts to the backend as a user (token) with key/value pairs, to read or change its state beside the app. */
    protected static JsonObject post(String path, String token, String... keyValues) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("user_token", token);
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Clicks the row at this position, after laying the list out. */
    protected static void clickItem(RecyclerView list, int position) {
        click(laidOutRow(list, position));
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return text(laidOutRow(list, position), id);
    }

    /** The row view at this position, after laying the list out in full (rows off the screen too). */
    protected static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Item count of a list, -1 while it has no adapter. */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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
