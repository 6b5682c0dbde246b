/*
 * A JUnit rule that gives each test a ShopServer freshly started from its seed and stops it
 * afterwards. before() takes the port from the app's base_url, clears any signed-in user and
 * points the router's static context at the current test application. waitFor is how every test
 * lets asynchronous answers land: it keeps draining the main looper and sleeping until a condition
 * holds.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.example.baselibrary.AppCache;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the server stand-in, fresh from its seed, for each test, where the app's setting points;
 * and binds the router to this test's application (the router keeps its first application for the
 * JVM's life, while each Robolectric test makes a new one).
 */
public class ShopServerRule extends ExternalResource {
    private ShopServer server;

    @Override
    protected void before() {
        // Uri.getPort returns -1 when the URL names no port, so base_url must carry an explicit
        // one for the server to bind where the app sends requests.
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        server = ShopServer.start(Uri.parse(baseUrl).getPort());
        // AppCache's static fields survive from one test to the next in the same JVM, so they are
        // cleared before each test.
        signOut();
        try {
            // set(null, …) works because mContext is a static field of _ARouter.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** A fresh install has no user: its preferences are new, and the cache's copies go too. */
    public static void signOut() {
        // Assigns the static fields directly and touches nothing else.
        AppCache.accessToken = null;
        AppCache.userId = null;
        AppCache.userName = null;
    }

    public ShopServer server() {
        return server;
    }

    /** Runs the main thread's tasks until the condition holds, as requests answer off it. */
    public static void waitFor(BooleanSupplier condition) {
        // Allows 30 seconds of wall time; past that the test fails with an AssertionError.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idle() runs every task now queued on the main looper; the sleep gives background
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so tasks posted together with the result also
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
