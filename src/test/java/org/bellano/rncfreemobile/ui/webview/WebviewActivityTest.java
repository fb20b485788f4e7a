/*
 * Robolectric tests of WebviewActivity. Each opens the activity through open() with a title and
 * URL, then drives it through the shadow WebView's clients and its "AndroidFunction" JavaScript
 * interface, as a loaded page would. The first test checks the URL and toolbar title. It then
 * shows that bridge calls act only after onPageStarted has reported one of the app's own URLs, and
 * follows three calls to the activities they start and, for goToMap, to the map position stored in
 * DataManager. The other tests cover a host-lookup error replaced by the bundled error page, an
 * outside link sent to an external viewer, and the file chooser, whose callback is answered on
 * every result, cancelled or not.
 */
package org.bellano.rncfreemobile.ui.webview;

import static org.bellano.rncfreemobile.TestSupport.hostLookupError;
import static org.bellano.rncfreemobile.TestSupport.js;
import static org.bellano.rncfreemobile.TestSupport.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app page screen loads its URL, and its bridge does what the page asks; the test plays the page. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /**
     * The title and URL reach the activity only through getStartIntent's intent; setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private static WebviewActivity open(String title, String url) {
        return Robolectric.buildActivity(WebviewActivity.class,
                WebviewActivity.getStartIntent(RuntimeEnvironment.getApplication(), title, url)).setup().get();
    }

    @Test
    public void loadsThePageAndAnswersItsBridge() throws Exception {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        DataManager dm = app.getComponent().getDataManager();
        dm.setPseudo("Bob");
        // The shadow device id is set here, but the expected value is read back from
        // MyTelephonyFactory below.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("dev42");
        // the factory keeps the telephony of the first app of the run
        String device = MyTelephonyFactory.getInstance().get(app).getDeviceId();
        String url = AppConstants.BASE_URL + "app/speedtests/top/1234/0";
        WebviewActivity activity = open("Top 100", url);
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("Top 100", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        Object bridge = shadowOf(web).getJavascriptInterface("AndroidFunction");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A foreign page start is reported first, so the bridge call after it must start nothing.
        client.onPageStarted(web, "https://elsewhere.example/page", null);
        js(bridge, "launchViewAddImages", 7);
        assertNull(shadowOf(activity).getNextStartedActivity()); // only the app's own pages may ask

        // Reporting the app's own URL as started lets the same call go through.
        client.onPageStarted(web, url, null);
        js(bridge, "launchViewAddImages", 7);
        // Idling runs what the bridge call queued on the main looper before the JavaScript and the
        // new activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is handed the pseudo and the device id as two quoted arguments of setUserInfos.
        assertEquals("setUserInfos(\"Bob\",\"" + device + "\");", shadowOf(web).getLastEvaluatedJavascript());
        // The id 7 passed to the bridge lands in the path, followed by the pseudo and the device
        // id.
        assertEquals(AppConstants.BASE_URL + "app/support/photos/add/7/Bob/" + device,
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        js(bridge, "onClickBtnInfo", "9");
        assertEquals(AppConstants.BASE_URL + "app/support/marker/view/9",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        js(bridge, "goToMap", "48.5", "2.5");
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), map.getComponent().getClassName());
        // goToMap opens MainActivity on page "3" after saving the given coordinates and a zoom of
        // 15 in DataManager.
        assertEquals("3", map.getStringExtra("EXTRA_PAGE"));
        assertEquals(48.5, dm.getLastLat(), 0);
        assertEquals(2.5, dm.getLastLon(), 0);
        assertEquals(15.0, dm.getLastZoom(), 0);
        // goToMap also sets the static fromSpeedtest flag and finishes the web screen.
        assertTrue(AppConstants.fromSpeedtest && activity.isFinishing());
        // The flag is static and outlives this test, so it is put back to false for the tests that
        // run after it in the same process.
        AppConstants.fromSpeedtest = false;
    }

    @Test
    public void unknownHostShowsTheBundledErrorPage() throws Exception {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        WebviewActivity activity = open("Infos", "http://no-such-host.invalid/");
        WebView web = activity.findViewById(R.id.webview);
        // The client is handed a host-lookup failure for the request of the page just loaded.
        shadowOf(web).getWebViewClient().onReceivedError(web, request(shadowOf(web).getLastLoadedUrl(), true), hostLookupError());
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        // read() gives -1 on an empty asset, so a positive first byte shows that error.html ships
        // with the app.
        assertTrue(app.getAssets().open("error.html").read() > 0);
    }

    @Test
    public void aLinkOpensOnlyInTheExternalViewer() {
        WebviewActivity activity = open("Infos", AppConstants.BASE_URL + "app/support/marker/view/9");
        WebView web = activity.findViewById(R.id.webview);
        String link = "https://www.anfr.fr/";
        // True means the WebView does not load the link itself; the activity instead starts a
        // viewer intent whose data is the link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link, true))); // the page stays
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theFilePickerAnswersThePageEvenWhenCancelled() {
        WebviewActivity activity = open("Ajout photos antenne", AppConstants.BASE_URL + "app/support/photos/add/7/Bob/dev");
        WebView web = activity.findViewById(R.id.webview);
        Uri photo = Uri.parse("content://media/external/images/media/12");
        // A result for request code 2 arrives before any chooser is open; the final count of two
        // answers shows that it reached no callback.
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(photo)); // another request's result
        List<Uri[]> answers = new ArrayList<>();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN_MULTIPLE;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        };

        // Each chooser gets answers::add as its callback, so every answer is appended in order.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, params);
        // receiveResult returns the result to the request that started the picker intent; a cancel
        // with no data must answer null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, params);
        // An OK result with data answers with a one-element array holding its Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(2, answers.size());
        assertNull(answers.get(0));
        assertArrayEquals(new Uri[]{photo}, answers.get(1));
    }
}
