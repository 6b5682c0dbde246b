/*
 * Robolectric run that follows the app's start-up screens. It builds each activity from the
 * launcher intent onward and waits up to three seconds for it to start another screen of the app.
 * It repeats for at most five screens. The last activity reached is printed as its visible texts
 * and drawn into a PNG. ShopServerRule answers the requests those screens make.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a user does (README: the start command): the server stand-in, then the
 * manifest's launcher, following each screen it opens; prints what the last screen shows and
 * saves it as target/screenshot.png. Not one of the tests (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Test
    public void launch() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = null;
        // Stops when a screen starts no other app screen within its wait, or after five screens,
        // so a start-up loop cannot run forever.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> screen = classOf(intent);
            System.out.println("screen: " + screen.getName());
            // setup() takes the activity through create, start, post-create and resume, and makes
            // it visible.
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                ShopServerRule.waitFor(() -> true);
                intent = shadowOf(application).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    intent = null; // not a screen of the app (a system request)
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size; the class's native graphics mode is
        // what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and each run overwrites the file.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Only intents with a component reach here, because the loop drops those without one;
            // the class must be on the test classpath.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped with all its children, so only what a user would see is
        // printed; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
