/*
 * Shows a drive-mode dashboard that keeps the screen awake and updates live radio-cell details,
 * speed, altitude and distance to the serving antenna. The injected presenter pushes cell changes
 * into updateCell and signal changes into fillInfoDriveMode, and both store the latest cell in a
 * field. Each location fix from the fused listener then measures the distance to that cell's base
 * and forwards the coordinates to the embedded map page. The map page calls back through a
 * JavaScript bridge to open an antenna detail page, and the map's own GPS starts only after its
 * page has loaded.
 */
package org.bellano.rncfreemobile.ui.drive;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.databinding.ActivityDriveModeBinding;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GeoPoint;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

public class DriveActivity extends BaseActivity implements DriveMvpView, FusedLocationListener.Listener, MyMapMapWebviewView.Listener {

    private static final String TAG = "DriveActivity";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DriveActivity.class);
    }

    /**
     * View binding inflated in onCreate; every UI access below goes through it, so nothing may
     * touch it before onCreate has run.
     */
    private ActivityDriveModeBinding binding;

    /**
     * Created in setUp and still null if setUp throws before reaching that step, hence the null
     * check in onDestroy.
     */
    private FusedLocationListener gps;

    /**
     * Most recent cell from either presenter callback; null until the first one arrives, and while
     * null, location fixes skip the distance display.
     */
    private IMyCell cell;

    @Inject
    DriveMvpPresenter<DriveMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the first use of mPresenter on the lines below, otherwise the
        // field is still null.
        getActivityComponent().inject(this);

        binding = ActivityDriveModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attach the view before any subscription exists, because the presenter forwards events
        // only while a view is attached.
        mPresenter.onAttach(this);
        mPresenter.onViewPrepared();
        binding.mywebview.setMapsRequestSupports(new MapsRequest.MapRequestSupports());
        binding.mywebview.setListener(this);
        binding.mywebview.setAntenneFunction("drive");

        JavaScriptInterface jsi = new JavaScriptInterface();
        // The bridge name is the global object the map page's script uses to reach
        // clickAntennesDrive; renaming either side breaks the antenna click.
        binding.mywebview.getWebview().addJavascriptInterface(jsi, "AndroidFunctionDrive");
        // Runs last, after the webview is configured, because it may show the map and starts the
        // location updates that call into it.
        setUp();
    }

    @Override
    protected void setUp() {
        // Any exception during setup is logged and the activity closes instead of running half
        // initialised.
        try {
            // The map keeps the visibility the layout gives it unless the map drive mode
            // preference is on.
            if (mPresenter.prefIsMapDriveMode())
                binding.mywebview.setVisibility(View.VISIBLE);

            setSupportActionBar(binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }


            // Keeps the display on for as long as this window is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mPresenter.registerOnCellChange();
            mPresenter.registerOnSignalChange();
            // Called after both subscriptions exist so that anything the refresh emits can reach
            // them.
            mPresenter.refreshSignalChange();

            binding.txtDriveTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);

            gps = new FusedLocationListener(getContext());
            gps.setListener(this);
            gps.startGps();
        } catch (Exception ex) {
            Log.d(TAG, "Une erreur s'est produite");
            finish();
        }
    }

    @Override
    public void onFirstFix() {
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        // Without a known cell or cell base the distance text keeps its previous value, while
        // speed, altitude and the map still update.
        if (this.cell != null && this.cell.getCellBase() != null) {
            double distKm = Utils.calculationByDistance( // Distance in kilometers
                    new GeoPoint(location.getLatitude(), location.getLongitude()),
                    new GeoPoint(cell.getCellBase().get_lat(), this.cell.getCellBase().get_lon()));

            DecimalFormat df = new DecimalFormat("#.##"),
                    mf = new DecimalFormat("##");

            String text;
            // Above one kilometre the distance is shown in km with up to two decimals, e.g. 2.3456
            // gives 2.35km; one kilometre or less is shown in whole metres, e.g. 0.4567 km gives
            // 456.7 and then 457m, and exactly 1 km gives 1000m.
            if (distKm / 1 > 1) { //1000 Mètre
                text = df.format(distKm / 1) + "km";
            } else {
                text = mf.format(distKm * 1000) + "m";
            }
            binding.txtDriveToBts.setText(text);
        }

        // Location.getSpeed is in metres per second; the utility converts it for the km/h string
        // resource.
        binding.txtDriveCurrentSpeed.setText(getString(R.string.unit_kmh, Utils.getCurrentSpeedKMS(location.getSpeed())));
        binding.txtDriveCurrentAltitude.setText(getString(R.string.unit_m, location.getAltitude()));

        // The coordinates are concatenated as Java double text into a call of the page's
        // onNewLocationAvailable function, e.g. onNewLocationAvailable(48.85, 2.35);.
        this.binding.mywebview.evaluateJavascript(
                "onNewLocationAvailable(" +
                        location.getLatitude() + ", " + location.getLongitude() + ");");

    }

    @Override
    public void updateCell(IMyCell cell) {
        // Only stores the cell for the next distance computation; the displayed fields are
        // refreshed by fillInfoDriveMode.
        this.cell = cell;
    }

    @Override
    public void fillInfoDriveMode(IMyCell cell) {

        this.cell = cell;
        binding.txtDriveTechno.setText(cell.getNetworkTechnoTxt());
        binding.txtDriveMccMnc.setText(getString(R.string.concatMccMncOpe, cell.getMcc(), cell.getMncOpe(), cell.getMnc()));
        binding.txtDriveCid.setText(String.valueOf(cell.getCid()));
        binding.txtDriveRnc.setText(getString(R.string.concatRncCid, cell.getRnc(), cell.getCid()));
        if (cell.getCellBase() != null)
            binding.txtDriveTxt.setText(cell.getCellBase().get_txt());
        else
            binding.txtDriveTxt.setText("-");

        // Signal in dBm maps to bars in bands of 23.5 dB: from -44 down to just above -67.5 gives
        // four, down to just above -91 three, down to just above -114.5 two, anything lower one;
        // e.g. -80 shows three bars, and a value above -44 leaves the previous icon in place.
        double signal = cell.getMainSignal();
        if (signal <= -44 && signal > -67.5)
            binding.imageViewSignal.setImageResource(R.drawable.signal_cellular_4_bar_white_24x24);
        else if (signal <= -67.5 && signal > -91)
            binding.imageViewSignal.setImageResource(R.drawable.signal_cellular_3_bar_white_24x24);
        else if (signal <= -91 && signal > -114.5)
            binding.imageViewSignal.setImageResource(R.drawable.signal_cellular_2_bar_white_24x24);
        else if (signal <= -114.5)
            binding.imageViewSignal.setImageResource(R.drawable.signal_cellular_1_bar_white_24x24);

        binding.txtDriveSignal.setText(getString(R.string.unit_dbm, (float) signal));
        binding.txtDriveFreqSect.setText(getString(R.string.driveFreqSect, String.valueOf(cell.getFreq()), String.valueOf(cell.getSect())));
    }

    @Override
    public void onPageFinished() {
        // Starts the map view's location tracking only after its page has finished loading.
        this.binding.mywebview.startGps();
    }

    /**
     * Makes the recorder button visible and blinks it: alpha fades from 1 to 0 over 500 ms and
     * back, forever, so one full blink lasts one second.
     */
    private void startCellRecorderAnimation() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
        anim.setDuration(500); // duration - half a second
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        anim.setRepeatMode(Animation.REVERSE); // Reverse toggles each time the animation repeats

        binding.fabCellRecorder.setVisibility(View.VISIBLE);
        binding.fabCellRecorder.startAnimation(anim);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the button follows the recorder state each time the screen
        // comes back.
        if (mPresenter.getCellRecorderManager().isCrEnabled()) {
            this.startCellRecorderAnimation();
        } else
            binding.fabCellRecorder.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Location updates stop first so no fix arrives after the presenter detaches or the
        // webview is destroyed.
        if (gps != null)
            gps.stop();

        mPresenter.onDetach();
        binding.mywebview.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onMockLocationsDetected() {

    }

    /**
     * Only methods annotated with JavascriptInterface are callable from the page through the
     * AndroidFunctionDrive object.
     */
    private class JavaScriptInterface {
        @JavascriptInterface
        public void clickAntennesDrive(int idLocation) {
            // Opens a web view for the antenna id passed by the page, e.g. id 42 gives BASE_URL
            // followed by app/support/marker/view/42.
            DriveActivity.this.startActivity(
                    WebviewActivity.getStartIntent(getContext(), "Information antenne", AppConstants.BASE_URL + "app/support/marker/view/" + idLocation));

        }
    }
}
