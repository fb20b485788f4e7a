/*
 * Embeds the server's map page in a WebView and links it to native state in both directions.
 * Native code pushes the current cell, device locations, exclude zones and map centring into the
 * page by posting evaluateJavascript calls. The page calls back through the JavaScriptInterface
 * registered as AndroidFunction to save its last position, add or remove exclude zones and open
 * detail, photo or navigation screens. GPS starts only once startGps has been called and the page
 * has finished loading, whichever happens last. onDestroy stops location updates and detaches the
 * presenter, and startGps attaches it again.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.databinding.ViewWebviewBinding;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BaseView;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class MyMapMapWebviewView extends BaseView<WebView> implements MyMapWebviewMvpView, FusedLocationListener.Listener {
    @Inject
    MyMapWebviewPresenter<MyMapWebviewMvpView> mPresenter;

    /**
     * Set by startGps and cleared by onDestroy; lets onPageFinished start GPS for a request made
     * before the page loaded.
     */
    private boolean askedForGps = false;
    private Location location;
    private Listener listener;
    private FusedLocationListener fusedLocationListener;
    private MapsRequest.MapRequestSupports mapsRequestSupports;
    private ViewWebviewBinding binding;
    /**
     * Becomes true at the first onPageFinished; from then on startGps starts location updates at
     * once.
     */
    private boolean webViewLoaded = false;
    /**
     * Latches true on the first mock-location report and is never reset in this class.
     */
    private boolean mockLocation = false;
    private boolean firstLoc = false;
    /**
     * Counts location updates since the map was last centred; see onNewLocationAvailable.
     */
    private int countRefresh = 0;
    /**
     * Decided on each ACTION_DOWN by onInterceptTouchEvent and read on the move events that
     * follow.
     */
    private boolean intercepMove = false;

    public MyMapMapWebviewView(Context context) {
        super(context);
        setUp();
    }


    public MyMapMapWebviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    @Override
    protected void setUp() {
        // The presenter is injected and attached before the page exists, so the page's callbacks
        // always find it.
        getViewComponent().inject(this);
        mPresenter.onAttach(this);
        binding = ViewWebviewBinding.inflate(((Activity) getContext()).getLayoutInflater(), this, true);
        JavaScriptInterface jsi = new JavaScriptInterface();

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
        binding.webview.loadUrl(AppConstants.BASE_URL + "app/map");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.clearCache(true);
        // The page reaches the inner JavaScriptInterface under the name AndroidFunction, and each
        // of its @JavascriptInterface methods can be called from the page's scripts.
        binding.webview.addJavascriptInterface(jsi, "AndroidFunction");
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Subframe loads and pages on the app's own origin or in the bundled assets stay
                // in the WebView. Any other top-level navigation is handed to whichever app
                // handles ACTION_VIEW for that URI.
                if (!request.isForMainFrame() || isAppUrl(request.getUrl()))
                    return false;
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception ignored) {

                }
                // Returns true even when no app could open the link, so the WebView does not load
                // that page itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // loadMap reads the cell base's support id, so it is skipped until the radio
                // manager has a current cell with a base.
                if (mPresenter.getRadioManager().getCurrentCell() != null && mPresenter.getRadioManager().getCurrentCell().getCellBase() != null)
                    loadMap();

                if (listener != null)
                    listener.onPageFinished();

                if (askedForGps)
                    startTheGps();

                // This also runs for the local error page, so a failed load still counts as
                // loaded.
                webViewLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // host lookup failure of the page itself: show the local error page
                if (request.isForMainFrame() && error.getErrorCode() == ERROR_HOST_LOOKUP) {
                    try {
                        binding.webview.loadUrl("file:///android_asset/error.html");
                    } catch (Exception e) {
                        showMessage("Une erreur s'est produite lors du chargement de la carte");
                    }
                }
            }
        });

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location access is granted only to origins that isAppUrl accepts. The final
                // false means the choice is not remembered, so the prompt comes back next time.
                callback.invoke(origin, origin != null && isAppUrl(Uri.parse(origin)), false);
            }
        });

    }

    /**
     * File URIs pass only under the bundled asset folder. Other URIs need the same scheme, host
     * and port as BASE_URL, with scheme and host compared case-insensitively. Uri.getPort returns
     * -1 when no port is written, so a URI with an explicit :443 does not match a base that omits
     * it.
     */
    private static boolean isAppUrl(Uri uri) {
        if (uri == null)
            return false;
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.toString().startsWith("file:///android_asset/");
        Uri base = Uri.parse(AppConstants.BASE_URL);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    public void loadMap() {
        if (mPresenter.getRadioManager() != null && mPresenter.getRadioManager().getCurrentCell() != null) {
            // Stores the current cell for the session through the page's ajaxCall first. The form
            // fill is posted, so it is queued after this script.
            binding.webview.evaluateJavascript("ajaxCall('/app/cell/session/store'," + new Gson().toJson(mPresenter.getRadioManager().getCurrentCell()) + ");", null);
            // Gson writes a null mapsRequestSupports as the JSON literal null.
            binding.webview.post(() -> binding.webview.evaluateJavascript("populateFormDataFromApp(" + new Gson().toJson(mapsRequestSupports) + "," + mPresenter.getRadioManager().getCurrentCell().getCellBase().get_support_id() + ");", s -> {
            }));
        }
    }


    public void startGps() {
        askedForGps = true;
        // onDestroy detaches the presenter when a host pauses: attach it again on resume.
        mPresenter.onAttach(this);

        if (webViewLoaded)
            startTheGps();
    }

    /**
     * Creates the location listener once and reuses it afterwards; getLoc supplies a position
     * straight away, before the first callback.
     */
    private void startTheGps() {
        if (fusedLocationListener == null)
            fusedLocationListener = new FusedLocationListener(getContext());

        fusedLocationListener.setListener(this);
        fusedLocationListener.startGps();
        location = fusedLocationListener.getLoc();
    }

    @Override
    public void onNewLocationAvailable(Location loc) {
        firstLoc = true;
        location = loc;

        // Posting runs evaluateJavascript on the view's thread, whichever thread delivered the
        // location.
        binding.webview.post(() -> binding.webview.evaluateJavascript("onNewLocationAvailable(" + loc.getLatitude() + ", " + loc.getLongitude() + ");", null));

        // With centring on, the map recentres on every 11th fix: countRefresh climbs from 0 to 10
        // over ten fixes, and the eleventh finds 10, resets it to 0 and calls centerPos. With
        // centring off the counter keeps climbing, so switching centring on recentres at the very
        // next fix.
        if (mPresenter.prefIsCenterMap() && countRefresh >= 10) {
            countRefresh = 0;
            centerPos();
        } else
            countRefresh++;
    }

    @Override
    public void onMockLocationsDetected() {
        mockLocation = true;
    }

    @Override
    public void onFirstFix() {

    }


    public void evaluateJavascript(final String javascript) {
        binding.webview.post(() -> binding.webview.evaluateJavascript(javascript, null));
    }

    public interface Listener {
        void onPageFinished();
    }

    public void switchConnectedIcon(final IMyCell cell) {
        if (cell != null && cell.getCellBase() != null) {
            // Stores the new cell through the page, then queues switchIcons for the cell's support
            // id at least 200 ms after the store script.
            binding.webview.post(() ->
                    binding.webview.evaluateJavascript("ajaxCall('/app/cell/session/store'," + new Gson().toJson(cell) + ");", null));

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.webview.post(() -> binding.webview.evaluateJavascript("switchIcons(" + cell.getCellBase().get_support_id() + ",1);", null));
                }
            }, 200);
        }
    }

    @Override
    public void getCellExcludeZone(final List<ExcludeZone> zones) {
        // Reached from the presenter's getCellExcludeZone, which the page triggers through
        // callCellExcludeZone; posting moves the script onto the view's thread.
        binding.webview.post(() ->
                binding.webview.evaluateJavascript("receiveCellExcludeZone(" + new Gson().toJson(zones) + ");", null));
    }


    /**
     * Bridge object the page calls as AndroidFunction. Its methods do not run on the UI thread, so
     * anything that touches the WebView goes through the posting evaluateJavascript helper.
     */
    private class JavaScriptInterface {

        @JavascriptInterface
        public void setLastPos(double latitude, double longitude, double zoom) {
            // Persists the map view so that getLastPos can restore it later.
            mPresenter.getDataManager().setLastLat(latitude);
            mPresenter.getDataManager().setLastLon(longitude);
            mPresenter.getDataManager().setLastZoom(zoom);
        }

        @JavascriptInterface
        public void getLastPos() {
            // Answers the page asynchronously by running setView with the saved latitude,
            // longitude and zoom.
            evaluateJavascript("setView(" + mPresenter.getDataManager().getLastLat() + "," + mPresenter.getDataManager().getLastLon() + "," + mPresenter.getDataManager().getLastZoom() + ")");
        }

        @JavascriptInterface
        public void setNewCellRecorderZone(double lat, double lon, int radius) {
            ExcludeZone newExcludedZone = new ExcludeZone(lat, lon, radius);
            mPresenter.addExcludedZone(newExcludedZone);
        }

        @JavascriptInterface
        public void callCellExcludeZone() {
            mPresenter.getCellExcludeZone();
        }


        @JavascriptInterface
        public void removeCellRecorderZone(int id) {
            mPresenter.removeCellRecorderZone(id);
        }


        @JavascriptInterface
        public void onClickBtnInfo(int supportId) {
            // Opens the screen through the static main activity rather than this view's context,
            // with the support id appended to the info path.
            AppConstants.mainActivity.startActivity(WebviewActivity.getStartIntent(AppConstants.mainActivity, "Infos antenne", AppConstants.BASE_URL + "app/support/marker/view/" + supportId));
        }

        @JavascriptInterface
        public void onClickBtnImage(int supportId) {
            AppConstants.mainActivity.startActivity(WebviewActivity.getStartIntent(AppConstants.mainActivity, "Photos antenne", AppConstants.BASE_URL + "app/support/photos/view/" + supportId));


        }

        @JavascriptInterface
        public void onClickBtnGo(double lat, double lon) {
            try {
                String uri = "";
                // prefGoto must hold a number: 1 picks the navigation URI built from latitude and
                // longitude, and any other number picks the web link. A non-numeric value throws
                // NumberFormatException, which the catch swallows, so nothing opens; the same
                // happens when no app handles the URI.
                if (Integer.parseInt(mPresenter.prefGoto()) == 1)
                    uri = "google.navigation:q=" + lat + "," + lon;
                else
                    uri = "https://waze.com/ul?ll=" + lat + "," + lon;
                AppConstants.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));
            } catch (Exception ignored) {

            }
        }

        @JavascriptInterface
        public void onClickAddImage(int supportId) {
            // The pseudo is percent-encoded so it stays a single path segment; the device id from
            // the telephony factory is appended after it.
            AppConstants.mainActivity.startActivity(WebviewActivity.getStartIntent(AppConstants.mainActivity,
                    "Ajout photos antenne",
                    AppConstants.BASE_URL + "app/support/photos/add/" + supportId + "/" + Uri.encode(mPresenter.prefPseudo()) + "/" + MyTelephonyFactory.getInstance().get(getContext()).getDeviceId()));
        }

        @JavascriptInterface
        public void onClickInfoSite(int siteId) {
            AppConstants.mainActivity.startActivity(WebviewActivity.getStartIntent(AppConstants.mainActivity,
                    "Détail site",
                    AppConstants.BASE_URL + "site/" + siteId));
        }

    }

    public void centerPos() {
        // Centres the map using the last saved zoom level.
        binding.webview.post(() -> binding.webview.evaluateJavascript("centerPos(" + mPresenter.getDataManager().getLastZoom() + ");", null));
    }

    public void onDestroy() {
        // Clearing the flag stops a later onPageFinished from restarting GPS.
        askedForGps = false;

        if (fusedLocationListener != null)
            fusedLocationListener.stop();

        // startGps attaches the presenter again when the host resumes.
        mPresenter.onDetach();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean getMockLocation() {
        return mockLocation;
    }

    public Location getLocation() {
        return location;
    }

    public boolean getFirstLoc() {
        return firstLoc;
    }

    public void setMapsRequestSupports(MapsRequest.MapRequestSupports mapsRequestSupports) {
        this.mapsRequestSupports = mapsRequestSupports;
    }

    /**
     * setMapsRequestSupports must have been called first; the name is sent to the page with the
     * next loadMap.
     */
    public void setAntenneFunction(String name) {
        mapsRequestSupports.setClickAntenneFunction(name);
    }

    public WebView getWebview() {
        return binding.webview;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // only keep the gesture inside the map when it starts away from the side edges
                intercepMove = event.getX() * 100 > getWidth() * 5 && event.getX() * 100 < getWidth() * 95;
                break;
            case MotionEvent.ACTION_MOVE:
                // Gestures that start inside the band stop ancestors from taking over the drag, so
                // the map pans. Edge gestures call performClick on every move event instead.
                if (intercepMove && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                else
                    performClick();
                break;
        }
        // Never intercepts, so the WebView always receives the whole gesture.
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
