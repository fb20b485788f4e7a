package org.bellano.rncfreemobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the app's threads, and playing a page's part on a bridge. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Real time for the sockets and io threads, the same time on the main looper for the timers,
     * until the condition holds; fails after the given seconds.
     */
    public static void waitUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        waitUntil(done, 10);
    }

    /** Calls the bridge method of that name, as the page's JavaScript does. */
    public static void js(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
