/*
 * Builds SplashActivity, accepts the consent dialog, builds HomeActivity from the intent the
 * splash started and gives it a fixed three seconds. It then prints the decor view's visible tree
 * and renders the same view into a bitmap saved as PNG. The test asserts nothing itself, and its
 * output is what gets printed.
 */
package com.talsatro.xz.run;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as a person sees it: the launcher, the consent, then the home screen once its
 * data has arrived; prints the screen's view tree and writes a PNG of it (target/screenshots).
 * Run through RunApp (its name keeps it out of the test suite).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog's class name is printed so the run shows which consent dialog appeared before
        // it is accepted.
        System.out.println("Consent dialog: " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        Intent home = nextStarted(HomeActivity.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        long until = System.currentTimeMillis() + 3000;
        // The condition only turns true after 3000 ms of wall-clock time, so the home screen gets
        // that long to receive its data, whatever it receives.
        waitUntil("home data", () -> System.currentTimeMillis() > until);

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
        // The bitmap takes the decor view's laid-out size: the qualifiers give a 360x640 dp screen
        // at xhdpi (2 px per dp), so a full-screen decor view gives 720x1280 px. NATIVE graphics
        // mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/home.png");
        // The directory is resolved against the working directory, and mkdirs' result is ignored
        // because an existing directory also returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Prints one line per view, depth-first, adding two spaces per level; a view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id carry View.NO_ID (-1), so only positive ids are looked up by name.
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // Any TextView subclass, such as a Button or EditText, also prints its text, but only when
        // the text is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
