package org.bellano.rncfreemobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the app's threads, and playing a page's or a WebView's part. */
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

    /** A WebView request for that URL, of the page itself (main frame) or of one of its parts. */
    public static WebResourceRequest request(String url, boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(TestSupport.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getName().equals("isForMainFrame") ? mainFrame : false);
    }

    /** The error a WebView reports when the host name doesn't resolve. */
    public static WebResourceError hostLookupError() {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
    }
}
