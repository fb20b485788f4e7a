/*
 * Shows a page in an in-app WebView, opened from an intent that carries a title and a URL, and
 * lets the page's JavaScript call back into the app through the AndroidFunction bridge. onCreate
 * injects the presenter and attaches it, then runs setUp, which loads the page and installs two
 * clients. The chrome client hands file-picker requests to another activity, and onActivityResult
 * returns the chosen URIs to the page. The view client records the current page URL, swaps in a
 * bundled error page when DNS fails, and sends link taps to outside apps. The bridge reads the
 * recorded URL so that the photo action only runs on a page from the app's base host.
 */
package org.bellano.rncfreemobile.ui.webview;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;
import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.ActivityWebviewBinding;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class WebviewActivity extends BaseActivity implements WebviewMvpView {

    private final static String TAG = "WebviewActivity";
    /**
     * Request code that links the picker result in onActivityResult back to the pending file
     * chooser.
     */
    private static final int REQUEST_FILE_PICKER = 1;

    private ActivityWebviewBinding binding;

    @Inject
    WebviewMvpPresenter<WebviewMvpView> mPresenter;

    /**
     * Pending callback from the page's file input; it is set when the chooser opens, then answered
     * and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    /**
     * URL of the page being loaded. onPageStarted writes it on the UI thread, and the bridge
     * methods read it on the WebView's own thread, hence volatile.
     */
    private volatile String mPageUrl;

    /**
     * Both extras are required: onCreate and setUp call toString on them, so a missing title or
     * url throws.
     */
    public static Intent getStartIntent(Context context, String titre, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title",titre);
        intent.putExtra("url",url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        if(AppConstants.DARK_MODE){
            this.setTheme(R.style.RFMTheme_Dark);
        } else {
            this.setTheme(R.style.RFMTheme);
        }

        // Injection must come before onAttach and setUp, because both use mPresenter.
        getActivityComponent().inject(this);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPresenter.onAttach(this);

        setSupportActionBar(binding.toolbar);

        setTitle(getIntent().getSerializableExtra("title").toString());
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setUp();
    }

    @Override
    protected void setUp() {

        mPresenter.onViewPrepared();

        binding.webview.loadUrl(getIntent().getSerializableExtra("url").toString());

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exposes JavaScriptInterface to page scripts as window.AndroidFunction; only methods
        // marked @JavascriptInterface can be reached from scripts.
        binding.webview.addJavascriptInterface(new JavaScriptInterface(), "AndroidFunction");

        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                // Returning true tells the WebView that the app will answer filePathCallback
                // itself; multiple selection is asked for, so the result may come back as
                // ClipData.
                Intent intent = fileChooserParams.createIntent();
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, REQUEST_FILE_PICKER);

                return true;
            }
        });

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed DNS lookup of the main document swaps in the bundled error page;
                // failed images or scripts, and other error codes, leave the page as it is.
                if (request.isForMainFrame() && error.getErrorCode() == ERROR_HOST_LOOKUP) {
                    try {
                        binding.webview.loadUrl("file:///android_asset/error.html");
                    } catch (Exception e) {
                        showMessage("Une erreur s'est produite lors du chargement du composant");
                    }
                }
            }

            // Open every link in an external viewer
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());

                view.getContext().startActivity(intent);
                // Returning true stops the WebView from loading the URL itself.
                return true;
            }
        });

        if (mPresenter != null) {
            if (mPresenter.prefIsScreen()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // Remote DevTools inspection is on only in debuggable builds; this static setting covers
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * True when url has the same scheme and host as AppConstants.BASE_URL, ignoring case, and the
     * same port. Uri.getPort gives -1 when no port is written, so two URLs without ports match,
     * while one with an explicit :443 does not match one without.
     */
    private static boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(AppConstants.BASE_URL);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores other request codes, and results that arrive when no chooser is pending.
        if (requestCode != REQUEST_FILE_PICKER || null == mUploadMessage)
            return;
        List<Uri> result = new ArrayList<>();

            // A cancelled picker gives no intent: the page is then handed null.
            if (null != intent && null != intent.getData()) {
                // Handle the single-file chosen case.
                result.add(intent.getData());
            }

            // When several files are picked, ClipData holds all of them, so the list is rebuilt
            // from it rather than added to the single getData entry; three picks give three URIs.
            if (null != intent && null != intent.getClipData()) {
                result = new ArrayList<>();
                ClipData clipData = intent.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result.add(item.getUri());
                }
            }

        // An empty list becomes null, which tells the page that nothing was chosen.
        Uri[] results = (result.isEmpty()) ? null : result.toArray(new Uri[result.size()]);
        mUploadMessage.onReceiveValue(results);
        // Clearing the callback lets the next onShowFileChooser start fresh, and a later stray
        // result then returns early instead of answering twice.
        mUploadMessage = null;
    }


    @Override
    public void serverError(){
        showMessage("Serveur Error");
    }


    private class JavaScriptInterface{

        @JavascriptInterface
        public void launchViewAddImages(int idAntenne) {
            // Does nothing unless the current page is on the base host, because this call hands
            // the user's pseudo and device id to the page.
            if (!isAppPage(mPageUrl)) {
                return;
            }
            String pseudoUser = mPresenter.prefPseudo();
            String deviceId = MyTelephonyFactory.getInstance().get(getContext()).getDeviceId();
            // Quote the pseudo and device id as JavaScript string literals
            String pseudoJs = pseudoUser == null ? "null" : JSONObject.quote(pseudoUser);
            String deviceIdJs = deviceId == null ? "null" : JSONObject.quote(deviceId);
            // evaluateJavascript has to run on the UI thread while bridge calls arrive on a
            // WebView thread, so the call is posted.
            binding.webview.post(() -> {
                binding.webview.evaluateJavascript("setUserInfos(" + pseudoJs + "," + deviceIdJs + ");",null);
            });
            // Opens a new WebviewActivity on the photo page; id 42 with pseudo "Jean Luc" gives a
            // path ending add/42/Jean%20Luc/ followed by the device id.
            startActivity(getStartIntent(getContext(), "Ajout photos antenne", AppConstants.BASE_URL + "app/support/photos/add/" + idAntenne + "/" + Uri.encode(pseudoUser) + "/" + deviceId));
        }

        @JavascriptInterface
        public void goToMap(String lat, String lon) {
            AppConstants.fromSpeedtest = true;
            // Double.parseDouble throws NumberFormatException on text that is not a number. The
            // position is stored with zoom 15, then MainActivity is brought to the front with
            // EXTRA_PAGE "3", and this activity finishes.
            mPresenter.setLastLonLat(Double.parseDouble(lat), Double.parseDouble(lon), 15.0);
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("EXTRA_PAGE", "3");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 1);
            finish();
        }

        @JavascriptInterface
        public void onClickBtnInfo(String idAntenne) {
            // Integer.parseInt turns the id text into a number, so "0042" yields marker/view/42,
            // while text that is not a number throws.
            startActivity(getStartIntent(getContext(), "Infos antenne", AppConstants.BASE_URL + "app/support/marker/view/" + Integer.parseInt(idAntenne)));
        }
    }
}
