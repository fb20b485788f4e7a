/*
 * Runs a timed two-phase throughput test (download, then upload) over several servers, draws live
 * speed on a gauge and two charts, and assembles cell, location and device details into one
 * SpeedtestsData record that is handed to the presenter to save. onCreate attaches the presenter
 * and starts location updates, and setUp wires the controls. The presenter and location callbacks
 * (updateServersList, updateCell, onFirstFix) make the start button usable. A start click records
 * the starting technology and RNC and launches the download tasks plus a CountDownTimer whose 100
 * ms ticks sample speed through refreshUi. When the download timer finishes it starts the upload
 * phase, and the end of that phase fills the record and saves it. checkStNOk compares the current
 * cell against startTech and startRnc at each phase boundary, and the four-page pager rebuilds its
 * views from speedtestsData whenever it is notified.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.databinding.ActivitySpeedtestBinding;
import org.bellano.rncfreemobile.databinding.PageviewSpeedtestBinding;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.adapters.GridSpeedtestThreadsAdapter;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GeoPoint;
import org.bellano.rncfreemobile.utils.RootUtils;
import org.bellano.rncfreemobile.utils.StUtils;
import org.bellano.rncfreemobile.utils.Utils;

/**
 * Acts both as the presenter's view and as the fused-location listener, so its state changes
 * through presenter callbacks, location callbacks, button clicks and timer ticks, all on the UI
 * thread.
 */
public class SpeedtestActivity extends BaseActivity implements SpeedtestMvpView, FusedLocationListener.Listener {

    private static final String TAG = "SpeedtestActivity";
    /**
     * Servers of type 0 picked for the download phase on each start click, capped at the thread
     * count; cleared at every start.
     */
    List<SpeedtestServersData> mServersDown = new ArrayList<>();
    /**
     * Every server of type 1 from the list; these are pinged at start and uploaded to when the
     * download timer ends.
     */
    List<SpeedtestServersData> mServersUp = new ArrayList<>();
    /**
     * The full server list supplied by updateServersList; stays empty until that call, so a start
     * click before then launches no transfers.
     */
    List<SpeedtestServersData> speedtestServersData = new ArrayList<>();
    /**
     * One record reused for a whole run and recreated by each setUp; the timers, share text and
     * pager pages all read from it.
     */
    SpeedtestsData speedtestsData;
    private GridSpeedtestThreadsAdapter mStDownThreadsAdapter;
    private GridSpeedtestThreadsAdapter mStUpThreadsAdapter;
    private SpeedtestPagerAdapter adapterSlider;
    private ActivitySpeedtestBinding binding;
    private IMyCell cell;
    private FusedLocationListener fusedLocationListener;
    private Location location;
    /**
     * Holds the timer of the current phase so stopTestView and onDestroy can cancel it;
     * initCountCancel replaces it at each phase.
     */
    private CountDownTimer cdt, cdtStartStop;
    /**
     * Two decimals rounded up, so 12.341 is formatted as "12.35"; used only in the share text.
     */
    private DecimalFormat df;
    /**
     * tranfertStarted gates sampling in refreshUi and is driven by downloadStarted and
     * uploadStarted; wifi picks the Wi-Fi gauge scale, share wording and pager text.
     */
    private boolean isStartedTimeLaunched = false, isFakeGps = false, serversListReady = false, gpsReady = false, tranfertStarted = false, wifi = false;
    private final boolean vpn = false;
    /**
     * Snapshot taken at start: duration in seconds, technology value (0 on Wi-Fi or VPN) and RNC;
     * checkStNOk compares the live cell against the last two.
     */
    private int startTime, startTech, startRnc;
    /**
     * Device-to-cell distance text built by onNewLocationAvailable and shown beside the city on
     * pager page 0.
     */
    private String txtDistance;
    /**
     * Speed samples accepted by refreshUi during the current phase; average and max are computed
     * from it at the phase end and it is cleared before the next phase.
     */
    private final ArrayList<Long> lAvg = new ArrayList<>();
    @Inject
    @VersionInfo
    String appVersion;
    @Inject
    SpeedtestMvpPresenter<SpeedtestMvpView> mPresenter;

    /**
     * Builds an explicit intent for launching this screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SpeedtestActivity.class);
    }

    /**
     * The theme must be set before the layout is inflated so views pick it up; injection must
     * precede any use of mPresenter, and the location listener is started before setUp so fixes
     * can arrive while the server list loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConstants.DARK_MODE) {
            setTheme(R.style.RFMTheme_Dark);
        } else {
            setTheme(R.style.RFMTheme);
        }
        binding = ActivitySpeedtestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.onViewPrepared();
        mPresenter.registerOnSignalChange();
        mPresenter.refreshSignalChange();
        fusedLocationListener = new FusedLocationListener(getContext());
        fusedLocationListener.setListener(this);
        fusedLocationListener.startGps();
        setUp();
    }

    /**
     * Also re-run from the Ok button of the stop dialogs, which resets controls, charts, adapters
     * and the record and requests a fresh server list.
     */
    @Override
    protected void setUp() {
        // Locking orientation avoids a rotation recreating the activity mid-test, since onDestroy
        // stops the running test.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Lifts StrictMode thread checks on the main thread so blocking work started from here,
        // such as the MediaStore insert when sharing, is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Keeps the display awake while the screen is shown; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        // Both grids start empty and are filled by updateThreadResult as latency results arrive;
        // pager pages 1 and 2 bind them.
        mStDownThreadsAdapter = new GridSpeedtestThreadsAdapter(getContext(), new ArrayList<>());
        mStUpThreadsAdapter = new GridSpeedtestThreadsAdapter(getContext(), new ArrayList<>());
        speedtestsData = new SpeedtestsData();
        binding.btnTweet.setVisibility(View.GONE);

        // Fades the start button in and makes it visible once the 500 ms animation ends.
        binding.startButton.animate().alpha(1.0f).setListener(new AnimatorListenerAdapter() {

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.startButton != null) {
                    binding.startButton.setVisibility(View.VISIBLE);
                }
            }
        }).setDuration(500);

        if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode()) {
            binding.toolbar.setTitle("Speedtest - Mode avion");
            binding.txtInfos.setText(R.string.planeMode);
        }


        // The +/- handlers parse these texts as integers, so the preference defaults must be
        // numeric strings.
        binding.txtThreads.setText(mPresenter.prefNbThreadsDef());
        binding.txtTemps.setText(mPresenter.prefNbTimeDef());


        cdtStartStop = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
            }
        };

        // Four pages; the dot indicator is redrawn on each page selection.
        adapterSlider = new SpeedtestPagerAdapter();
        binding.pager.setAdapter(adapterSlider);

        binding.pager.setCurrentItem(0);
        Utils.addBottomDots(this, binding.layoutDots, adapterSlider.getCount(), 0);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Utils.addBottomDots(SpeedtestActivity.this, binding.layoutDots, adapterSlider.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //chart config
        binding.chartDownload.setNoDataText("");
        binding.chartUpload.setNoDataText("");

        // serversListReady is never reset, so on a re-run of setUp the button can be re-enabled
        // here immediately from the list loaded earlier.
        activateStartButton();

        // Pulses the status text between 10% and full opacity every two seconds, reversing
        // forever.
        Animation anim = new AlphaAnimation(0.1f, 1.f);
        anim.setDuration(2000);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        binding.txtInfos.startAnimation(anim);

        // Duration steps by 5 s between 5 and 30; the bounds hold for multiples of 5, while a
        // default of 7 would climb 12, 17, 22, 27, 32 because 27 is still below 30.
        binding.imgTempsMoins.setOnClickListener(v -> {
            if (Integer.parseInt(binding.txtTemps.getText().toString()) > 5) {
                binding.txtTemps.setText(String.valueOf(Integer.parseInt(binding.txtTemps.getText().toString()) - 5));
            }
        });

        binding.imgTempsPlus.setOnClickListener(v -> {
            if (Integer.parseInt(binding.txtTemps.getText().toString()) < 30) {
                binding.txtTemps.setText(String.valueOf(Integer.parseInt(binding.txtTemps.getText().toString()) + 5));
            }
        });

        // Thread count steps by one and stays within 2 to 20.
        binding.imgThreadsMoins.setOnClickListener(v -> {
            if (Integer.parseInt(binding.txtThreads.getText().toString()) > 2) {
                binding.txtThreads.setText(String.valueOf(Integer.parseInt(binding.txtThreads.getText().toString()) - 1));
            }
        });

        binding.imgThreadsPlus.setOnClickListener(v -> {
            if (Integer.parseInt(binding.txtThreads.getText().toString()) < 20) {
                binding.txtThreads.setText(String.valueOf(Integer.parseInt(binding.txtThreads.getText().toString()) + 1));
            }
        });

        // Nothing happens until the presenter has supplied a cell; the button is disabled and
        // faded out before the run begins.
        binding.startButton.setOnClickListener(v -> {
            if (cell == null) return;
            binding.startButton.setEnabled(false);
            binding.startButton.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.startButton.setVisibility(View.GONE);
                }
            }).setDuration(500);


            cdtStartStop.start();

            // Wi-Fi takes precedence over VPN, and only a plain mobile connection shows the cell
            // technology and operator in the title.
            if (MyTelephonyFactory.getInstance().get(getContext()).isWifiEnabled()) {
                binding.toolbar.setTitle("Speedtest - WIFI");
                wifi = true;
            } else {
                if (MyTelephonyFactory.getInstance().get(getContext()).isVpnEnabled()) {
                    binding.toolbar.setTitle("Speedtest - VPN");
                } else {
                    binding.toolbar.setTitle("Speedtest - " + cell.getNetworkTechnoTxt() + " - " + MyTelephonyFactory.getInstance().get(getContext()).getNetworkOperatoName());
                }
            }


            isStartedTimeLaunched = false;

            binding.btnTweet.setVisibility(View.GONE);
            // Duration and thread controls stay locked for the whole run and are unlocked when the
            // upload phase ends.
            binding.imgTempsMoins.setClickable(false);
            binding.imgTempsPlus.setClickable(false);
            startTime = Integer.parseInt(binding.txtTemps.getText().toString());
            binding.imgThreadsMoins.setClickable(false);
            binding.imgThreadsPlus.setClickable(false);

            // Charts are cleared and their left axes reset each run; 500 and 300 are the values
            // passed to initRadioGraph for download and upload.
            binding.chartDownload.clear();
            binding.chartUpload.clear();
            YAxis leftAxis = binding.chartDownload.getAxisLeft();
            leftAxis.setLabelCount(1, true);
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setDrawGridLines(false);
            binding.chartDownload.initRadioGraph(leftAxis, 500, false);
            binding.chartDownload.createSpeedtestSet("ST", Color.BLACK);

            YAxis leftAxis2 = binding.chartUpload.getAxisLeft();
            leftAxis2.setLabelCount(1, true);
            leftAxis2.setTextColor(Color.BLACK);
            leftAxis2.setPosition(YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis2.setDrawGridLines(false);
            binding.chartUpload.initRadioGraph(leftAxis2, 300, false);
            binding.chartUpload.createSpeedtestSet("ST", Color.BLACK);

            // Clearing here keeps samples from a previous run out of this run's averages.
            lAvg.clear();

            // With three y letters SimpleDateFormat still prints the full year.
            SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyy HH:mm:ss", Locale.FRANCE);
            Date aujourdhui = new Date();

            speedtestsData.setDate(formater.format(aujourdhui));
            speedtestsData.setRnc(cell.getRnc());
            speedtestsData.setCid(cell.getCid());
            speedtestsData.setS_signal((int) cell.getMainSignal());

            // Computed exactly as checkStNOk computes its comparison value, so an unchanged Wi-Fi
            // or VPN connection compares 0 with 0 and passes.
            if (!MyTelephonyFactory.getInstance().get(getContext()).isWifiEnabled()) {
                if (!MyTelephonyFactory.getInstance().get(getContext()).isVpnEnabled()) {
                    startTech = cell.getTechDetect();
                } else {
                    startTech = 0;
                }
            } else {
                startTech = 0;
            }
            startRnc = cell.getRnc();

            // Right after the snapshot, tech and RNC match, so this mainly catches plane mode, no
            // network or a missing gauge; the run ends before any transfer starts.
            if (checkStNOk()) return;

            mPresenter.getExtInfosTask(getContext(), location);

            // Checks run in order and the last match wins: tech 4 with techDetect 45 ends at 1600,
            // and Wi-Fi overrides everything with 1000 labelled 1 Gbps.
            if (cell.getTech() == 3) {
                binding.speedometer.setMaxSpeed(21);
                binding.txtGradEnd.setText(getString(R.string.unit_mbps, 21.0));
            }
            if (cell.getTech() == 4) {
                binding.speedometer.setMaxSpeed(800);
                binding.txtGradEnd.setText(getString(R.string.unit_mbps, 800.0));
            }
            if (cell.getTechDetect() == 45) {
                binding.speedometer.setMaxSpeed(1600);
                binding.txtGradEnd.setText(getString(R.string.unit_mbps, 1600.0));
            }
            if (cell.getTech() == 5) {
                binding.speedometer.setMaxSpeed(1800);
                binding.txtGradEnd.setText(getString(R.string.unit_mbps, 1800.0));
            }
            if (wifi) {
                binding.speedometer.setMaxSpeed(1000); // 1 Gbps by default
                binding.txtGradEnd.setText(getString(R.string.unit_gbps, 1.0));
            }

            // The duration text is in seconds; 15 gives a 15000 ms timer ticking every 100 ms,
            // about 150 refreshUi calls.
            initCountCancel((Integer.parseInt(String.valueOf(binding.txtTemps.getText())) * 1000), 0);

            mPresenter.setRunning();

            mServersDown.clear();
            mServersUp.clear();
            int i;


            //initialize the threads
            for (i = 0; i < speedtestServersData.size(); i++) {
                binding.txtInfos.setText(getString(R.string.speedtestDonwloadProgress));

                if (speedtestServersData.get(i).getType() == 0 && mServersDown.size() < Integer.parseInt(String.valueOf(binding.txtThreads.getText()))) {

                    mServersDown.add(speedtestServersData.get(i));
                    mPresenter.pingServers(speedtestServersData.get(i));

                    mPresenter.download(speedtestServersData.get(i), Integer.parseInt(String.valueOf(binding.txtTemps.getText())) * 1000);
                }
                if (speedtestServersData.get(i).getType() == 1) {

                    mServersUp.add(speedtestServersData.get(i));
                    mPresenter.pingServers(speedtestServersData.get(i));
                }
            }
        });

        // The Wi-Fi wording is the default and is replaced for mobile runs, where startTech 45
        // prints "4G+5G" and any other value prints the number followed by "G", e.g. 4 gives "4G".
        binding.btnTweet.setOnClickListener(v -> {
            try {

                String txt = "Speedtest WIFI #RNCMobile de " + binding.txtTemps.getText() + " sec. sur " + Build.MODEL + ": " + df.format(speedtestsData.getAvg_down()) + " (Down) " + df.format(speedtestsData.getAvg_up()) + " (Up) réalisé (" + speedtestsData.getCity() + ")";

                if (!wifi) {
                    txt = "Speedtest #RNCMobile " + (startTech == 45 ? "4G+5" : startTech) + "G de " + binding.txtTemps.getText() + " sec. sur " + Build.MODEL + ": " + df.format(speedtestsData.getAvg_down()) + " (Down) " + df.format(speedtestsData.getAvg_up()) + " (Up) réalisé sur le RNC " + startRnc + " (" + speedtestsData.getCity() + ")";
                }

                final Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, txt);

                View rootView = findViewById(R.id.speedtest_content).getRootView();
                rootView.setDrawingCacheEnabled(true);
                // The bitmap is copied before the drawing cache is turned off, because disabling
                // the cache discards the cached bitmap.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);

                Random randomGenerator = new Random();
                // Image title is "st" plus a number from 0 to 14999.
                int randomInt = randomGenerator.nextInt(15000);

                String status = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "st" + randomInt, null);

                // insertImage returns the new image URI as a string, or null when the insert
                // fails, which is reported instead of sharing.
                if (status != null) {
                    Uri imageUri = Uri.parse(status);
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.setType("image/*");
                    startActivity(Intent.createChooser(share, "Partager avec"));
                } else {
                    showMessage("Impossible de partager les statistiques");
                }
            } catch (Exception e) {
                Log.d(TAG, "Erreur");
                showMessage("Impossible de partager les statistiques");
            }
        });


        mPresenter.getTopUsersList();
        binding.txtInfos.setText(getString(R.string.speedtestWaitingServerList));
        // Runs after activateStartButton, so the button stays unclickable until updateServersList
        // or onFirstFix calls activateStartButton again.
        binding.startButton.setClickable(false);
        mPresenter.refreshServersList();
    }

    /**
     * Gated only on the server list; a missing GPS fix does not block starting.
     */
    private void activateStartButton() {
        if (serversListReady) {
            binding.startButton.setEnabled(true);
            binding.startButton.setClickable(true);
            binding.lytSpeedtometer.setAlpha(1.f);
            binding.txtInfos.setText(getString(R.string.speedtestReady));
        }
    }

    /**
     * The start click, checkStNOk and the phase-end code all read this field, so updates during a
     * run are what the tech and RNC checks compare against.
     */
    public void updateCell(IMyCell cell) {
        this.cell = cell;
    }

    /**
     * Marks the list ready and enables start; without a GPS fix the ready text is immediately
     * overwritten by the GPS-waiting message.
     */
    public void updateServersList(List<SpeedtestServersData> speedtestServersData) {
        this.speedtestServersData = speedtestServersData;
        serversListReady = true;
        activateStartButton();
        if (!gpsReady) {
            binding.txtInfos.setText(getString(R.string.speedtestGpsWaiting));
        }
    }

    /**
     * Matches servers with equals and stores the latency on the shared server object, then hands
     * the whole list to the grid; a server present in both lists is updated in both.
     */
    public void updateThreadResult(SpeedtestServersData s, Double result) {
        for (int j = 0; j < mServersDown.size(); j++) {
            if (mServersDown.get(j).equals(s)) {
                mServersDown.get(j).setLatence(result);
                mStDownThreadsAdapter.addAllItem(mServersDown);
            }
        }
        for (int j = 0; j < mServersUp.size(); j++) {
            if (mServersUp.get(j).equals(s)) {
                mServersUp.get(j).setLatence(result);
                mStUpThreadsAdapter.addAllItem(mServersUp);
            }
        }
    }

    /**
     * Called on every 100 ms timer tick with dir 0 for download and 1 for upload.
     */
    public void refreshUi(int dir) {

        // Losing the network or entering plane mode stops the run; stopTestView cancels the timer,
        // so the dialog appears once rather than on every tick.
        if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode() || !MyTelephonyFactory.getInstance().get(getContext()).isNetworkConnected()) {
            stopTestView();

            new MaterialAlertDialogBuilder(this).setIcon(R.drawable.baseline_warning_24).setTitle("Arret du test").setMessage(getString(R.string.speedtestCanceledPlaneMode)).setPositiveButton("Ok", (dialog, which) -> setUp()).show();


            return;
        }

        // Ticks are ignored until the presenter reports the transfer as started.
        if (binding.speedometer == null || !tranfertStarted) return;

        if (!isStartedTimeLaunched) {

            isStartedTimeLaunched = true;
        }

        // Zero or negative values and anything above 10000 are dropped, so a 0 during ramp-up is
        // not counted and averages cover only positive samples.
        long result = mPresenter.getCurrentSpeed(dir);

        if (result <= 0 || result > 10000) return;

        lAvg.add(result);

        // The latest accepted sample is also stored as the current speed of the matching
        // direction.
        if (dir == 0) {

            binding.speedometer.speedTo(result);
            binding.chartDownload.addEntry("ST", result);

            speedtestsData.setSpeed_down((double) result);
        }
        if (dir == 1) {

            binding.speedometer.speedTo(result);
            binding.chartUpload.addEntry("ST", result);

            speedtestsData.setSpeed_up((double) result);
        }
    }

    /**
     * Creates and starts the timer for one phase; dir 0 runs download and, when it ends, chains
     * the upload phase by calling itself with dir 1.
     */
    private void initCountCancel(int milli, int dir) {
        cdt = new CountDownTimer(milli, 100) {
            public void onTick(long millisUntilFinished) {
                refreshUi(dir);
            }

            public void onFinish() {

                // A technology or RNC change during the phase abandons the run here, so neither
                // the upload nor the save happens.
                if (checkStNOk()) return;

                boolean noCheckGps;
                if (dir == 0) {

                    // Average and max must be taken before lAvg is cleared further down.
                    mPresenter.stop();
                    speedtestsData.setAvg_down(StUtils.getAverage(lAvg));
                    speedtestsData.setMax_down(StUtils.getMax(lAvg));

                    binding.speedometer.speedTo(0);

                    // Restores the duration text to the value captured at start; the upload
                    // duration is read back from it.
                    binding.txtTemps.setText(String.valueOf(startTime));

                    mPresenter.getExtInfosTask(getContext(), location);

                    isStartedTimeLaunched = false;
                    // Sampling pauses until uploadStarted reports the upload running.
                    tranfertStarted = false;

                    lAvg.clear();

                    mPresenter.setRunning();

                    binding.txtInfos.setText(getString(R.string.speedtestUploadPorigress));


                    int i;
                    // One upload per server in mServersUp, each for the same duration as the
                    // download.
                    for (i = 0; i < mServersUp.size(); i++) {
                        mPresenter.upload(mServersUp.get(i), Integer.parseInt(String.valueOf(binding.txtTemps.getText())) * 1000);
                    }

                    initCountCancel((Integer.parseInt(String.valueOf(binding.txtTemps.getText())) * 1000), 1);


                    // Upload scale uses the same last-match-wins order: 10, 40, 100, 600, and 600
                    // for Wi-Fi.
                    if (cell.getTech() == 3) {
                        binding.speedometer.setMaxSpeed(10);
                        binding.txtGradEnd.setText(getString(R.string.unit_mbps, 10.0));
                    }
                    if (cell.getTech() == 4) {
                        binding.speedometer.setMaxSpeed(40);
                        binding.txtGradEnd.setText(getString(R.string.unit_mbps, 40.0));
                    }
                    if (cell.getTechDetect() == 45) {
                        binding.speedometer.setMaxSpeed(100);
                        binding.txtGradEnd.setText(getString(R.string.unit_mbps, 100.0));
                    }
                    if (cell.getTech() == 5) {
                        binding.speedometer.setMaxSpeed(600);
                        binding.txtGradEnd.setText(getString(R.string.unit_mbps, 600.0));
                    }
                    if (wifi) {
                        binding.speedometer.setMaxSpeed(600);
                        binding.txtGradEnd.setText(getString(R.string.unit_mbps, 600.0));
                    }
                    // getItemPosition returns POSITION_NONE, so this rebuilds every page with the
                    // new download figures.
                    adapterSlider.notifyDataSetChanged();
                }
                if (dir == 1) {
                    mPresenter.stop();
                    speedtestsData.setAvg_up(StUtils.getAverage(lAvg));
                    speedtestsData.setMax_up(StUtils.getMax(lAvg));
                    binding.speedometer.speedTo(0);

                    // The button is enabled but stays hidden until updateSpeedtestFinish fades it
                    // back in.
                    binding.startButton.setEnabled(true);

                    binding.imgTempsMoins.setClickable(true);
                    binding.imgTempsPlus.setClickable(true);

                    binding.imgThreadsMoins.setClickable(true);
                    binding.imgThreadsPlus.setClickable(true);
                    binding.txtInfos.setText(getString(R.string.speedtestSendInfosServer));

                    adapterSlider.notifyDataSetChanged();

                    // Error code sent with the result; the last matching condition wins
                    int fakeGpsError = 5;
                    int noCheckGpsStId = 10;
                    int rootDevice = 20;
                    int vpn = 15;
                    int femtoError = 25;

                    // 0 means no condition matched; with the checks below, VPN beats femto, which
                    // beats root, which beats no GPS, which beats fake GPS, e.g. a rooted device
                    // without a fix sends 20.
                    int typeError = 0;
                    //Fakegps
                    if (isFakeGps) typeError = fakeGpsError;
                    //Gps enabled
                    if (!gpsReady) typeError = noCheckGpsStId;
                    //rootedDevice
                    if (RootUtils.isDeviceRooted()) typeError = rootDevice;
                    if (cell.isFemto()) typeError = femtoError;
                    //Vpn
                    boolean vpnConnected = Utils.checkVpn() != null && (Objects.requireNonNull(Utils.checkVpn()).contains("tun0") || Objects.requireNonNull(Utils.checkVpn()).contains("ppp0"));
                    if (vpnConnected) typeError = vpn;

                    // No GPS check is flagged when the cell has no base record or its text carries
                    // one of the listed tags.
                    noCheckGps = cell.getCellBase() == null || (cell.getCellBase().get_txt().contains("[RATP]") || cell.getCellBase().get_txt().contains("[SNCF]") || cell.getCellBase().get_txt().contains("[INDOOR]") || cell.getCellBase().get_txt().contains("[Tisseo]"));

                    speedtestsData.setVersion("v" + appVersion);
                    // Without a fix the record gets speed 0, coordinates 0.0 and accuracy -1.
                    speedtestsData.setSpeed(location != null ? location.getSpeed() : 0.0f);
                    speedtestsData.setThreads(Integer.parseInt(binding.txtThreads.getText().toString()));
                    // Stored in milliseconds, e.g. 15 s becomes 15000.
                    speedtestsData.setT_time(Integer.parseInt(binding.txtTemps.getText().toString()) * 1000);
                    // The technology captured at start is saved, not the current one.
                    speedtestsData.setTech(startTech);
                    speedtestsData.setMcc(cell.getMcc());
                    speedtestsData.setMnc(cell.getMnc());
                    speedtestsData.setLcid(String.valueOf(cell.getLcid()));
                    // Replaces the RNC set at start; a non-numeric getRealRnc value would throw
                    // NumberFormatException inside this timer callback.
                    speedtestsData.setRnc(Integer.parseInt(cell.getRealRnc()));
                    speedtestsData.setCid(cell.getCid());
                    speedtestsData.setLac(cell.getXac());
                    speedtestsData.setS_signal((int) cell.getMainSignal());
                    speedtestsData.setS_snr(cell.getSnr());
                    speedtestsData.setTa(cell.getTimingAdvance());
                    // Manual network selection is saved as 1 or 0, and dual SIM as 2 against 1 for
                    // single.
                    speedtestsData.setManual(mPresenter.getServiceState() != null && Objects.requireNonNull(mPresenter.getServiceState()).getIsManualSelection() ? 1 : 0);
                    speedtestsData.setDualSim(MyTelephonyFactory.getInstance().get(getContext()).isDualSim() ? 2 : 1);
                    speedtestsData.setLat(String.valueOf(location != null ? location.getLatitude() : 0.0));
                    speedtestsData.setLon(String.valueOf(location != null ? location.getLongitude() : 0.0));
                    speedtestsData.setGps_accy(location != null ? location.getAccuracy() : -1.0f);
                    speedtestsData.setNocheckgps(noCheckGps ? 1 : 0);
                    speedtestsData.setDevice_id(MyTelephonyFactory.getInstance().get(getContext()).getDeviceId());
                    // The error is sent as the API base URL plus "speedtest_errors/" and the code.
                    speedtestsData.setError_id(AppConstants.BASE_URL_API + "speedtest_errors/" + typeError);
                    mPresenter.callApiSave(speedtestsData);
                }
            }
        }.start();
    }

    /**
     * Stops any running test and location updates before detaching the presenter, since
     * stopTestView still calls it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        stopTestView();
        fusedLocationListener.stop();
        if (cdt != null) {
            cdt.cancel();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPresenter.onDetach();
    }

    /**
     * Returns true when the current run must stop and shows a dialog whose Ok re-runs setUp; it
     * only reports and cancels nothing itself.
     */
    public boolean checkStNOk() {

        if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode() || !MyTelephonyFactory.getInstance().get(getContext()).isNetworkConnected()) {
            new MaterialAlertDialogBuilder(this).setIcon(R.drawable.baseline_warning_24).setTitle("Arret du test")
                    .setMessage(getString(R.string.speedtestCanceledPlaneMode)).setPositiveButton("Ok", (dialog, which) -> setUp()).show();
            return true;
        }
        int techTmp;
        if (MyTelephonyFactory.getInstance().get(getContext()).isWifiEnabled()) {
            techTmp = 0;

        } else {
            if (MyTelephonyFactory.getInstance().get(getContext()).isVpnEnabled()) {
                techTmp = 0;

            } else {
                techTmp = cell.getTechDetect();
            }
        }

        // E.g. a run started with techDetect 45 that now reads 4 stops with the technology-changed
        // message.
        if (startTech != techTmp) {
            new MaterialAlertDialogBuilder(this).setIcon(R.drawable.baseline_warning_24).setTitle("Arret du test").setMessage(getString(R.string.speedtestCanceledTechno)).setPositiveButton("Ok", (dialog, which) -> setUp()).show();
            return true;
        }
        if (startRnc != cell.getRnc()) {
            new MaterialAlertDialogBuilder(this).setIcon(R.drawable.baseline_warning_24).setTitle("Arret du test").setMessage(getString(R.string.speedtestCanceledRncChanged)).setPositiveButton("Ok", (dialog, which) -> setUp()).show();
            return true;
        }
        // The last check returns true only when the gauge view is missing.
        return binding.speedometer == null;
    }

    /**
     * Cancels the current phase timer, zeroes the gauge and stops the presenter's transfers; the
     * null check lets it run before any phase has started.
     */
    public void stopTestView() {
        if (cdt != null) {
            cdt.cancel();
        }
        if (binding.speedometer != null) {
            binding.speedometer.speedTo(0);
        }
        mPresenter.stop();
    }

    /**
     * Uses the first address only; a null or empty list leaves the previous city and postal code.
     */
    public void updateAddress(List<Address> address) {

        if (address != null && !address.isEmpty()) {
            speedtestsData.setCity(address.get(0).getLocality());
            speedtestsData.setCp(address.get(0).getPostalCode());
        }
    }

    /**
     * Shows the result: share button, a ranking image chosen from the average download, the IPv6
     * icon when applicable, rebuilt pages and the start button faded back in.
     */
    public void updateSpeedtestFinish() {
        binding.txtInfos.setText(getString(R.string.speedtestFinish));

        binding.btnTweet.setVisibility(View.VISIBLE);
        binding.imgSpeedtestRecompense.setImageResource(StUtils.getRang(speedtestsData.getAvg_down()));
        try {
            if (MyTelephonyFactory.getInstance().get(getContext()).isIpv6Address()) {
                binding.imageViewipv6.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.d(TAG, "Erreur ipv6");
        }
        adapterSlider.notifyDataSetChanged();

        binding.startButton.animate().alpha(1.0f).setListener(new AnimatorListenerAdapter() {

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.startButton != null) {
                    binding.startButton.setVisibility(View.VISIBLE);
                }
            }
        }).setDuration(500);
    }

    public void updateSpeedtestFinishError(String message) {
        binding.txtInfos.setText(new StringBuilder(getString(R.string.genericError) + message));
    }

    /**
     * Fixes are ignored until a cell with a base record is known, because the distance is measured
     * to that base position.
     */
    public void onNewLocationAvailable(Location location) {

        if (cell == null || cell.getCellBase() == null) return;

        gpsReady = true;
        this.location = location;

        GeoPoint deviceLocation = new GeoPoint(
                location.getLatitude(), location.getLongitude());
        GeoPoint cellLocation = new GeoPoint(
                cell.getCellBase().get_lat(), cell.getCellBase().get_lon());
        // The result is treated as kilometres: 1.25 shows "1.25km", while 0.4237 becomes 423.7 m
        // and shows "424m"; exactly 1.0 falls to the metre branch as "1000m".
        double distanceDouble = Utils.calculationByDistance(deviceLocation, cellLocation);

        DecimalFormat df = new DecimalFormat("#.##");
        DecimalFormat df2 = new DecimalFormat("##");
        double distanceKm = distanceDouble / 1;
        double distanceM = distanceDouble * 1000;
        if (distanceKm > 1.0) {
            txtDistance = df.format(distanceKm) + "km";
        } else {
            txtDistance = df2.format(distanceM) + "m";
        }
    }

    /**
     * Never reset, so every later run in this activity reports the fake GPS code unless a
     * higher-priority code applies.
     */
    @Override
    public void onMockLocationsDetected() {
        isFakeGps = true;
    }

    /**
     * The first fix marks GPS ready and re-checks the start button.
     */
    @Override
    public void onFirstFix() {

        try {

            binding.txtInfos.setText(getString(R.string.gpsOn));

            gpsReady = true;

            activateStartButton();

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * Scans ranked entries for this device's id: index 0 to 10 gets the gold frame, 11 to 20
     * silver, 21 to 30 bronze; the loop stops after index 31, and a null device id skips
     * everything.
     */
    public void updateSkinSpeedometer(List<SpeedtestsData> data) {
        if (data != null && MyTelephonyFactory.getInstance().get(getContext()).getDeviceId()!=null) {
            for (int i = 0; i < data.size(); i++) {
                if (MyTelephonyFactory.getInstance().get(getContext()).getDeviceId().equals(data.get(i).getDevice_id())) {
                    if (i <= 10) {
                        binding.speedometer.setImageSpeedometer(R.drawable.speedtest_cadre_gold);
                    }
                    if (i <= 20 && i > 10) {
                        binding.speedometer.setImageSpeedometer(R.drawable.speedtest_cadre_silver);
                    }
                    if (i <= 30 && i > 20) {
                        binding.speedometer.setImageSpeedometer(R.drawable.speedtest_cadre_bronze);
                    }
                    binding.speedometer.setSpeedAt(0);
                }
                if (i > 30) {
                    break;
                }
            }
        }
    }

    /**
     * Download and upload both drive the same flag that refreshUi checks.
     */
    public void downloadStarted(boolean isRunning) {
        tranfertStarted = isRunning;
    }

    public void uploadStarted(boolean isRunning) {
        tranfertStarted = isRunning;
    }

    public void stopSpeedtest() {
    }

    /**
     * Four pages: 0 is the summary, 1 and 2 are the download and upload thread grids with data
     * used, and 3 shows satellite counts; each call inflates a fresh page from current state.
     */
    public class SpeedtestPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // This local binding is the page layout and hides the activity binding inside this
            // method.
            PageviewSpeedtestBinding binding = PageviewSpeedtestBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), container, false);
            if (position == 0) {
                binding.lytRapportGridview.setVisibility(View.GONE);
                binding.lytRapportSpeedtest.setVisibility(View.VISIBLE);

                // Figures still at zero keep the layout's default text, so a page built before a
                // run shows no values.
                if (speedtestsData != null) {
                    if (speedtestsData.getAvg_down() > 0) {
                        binding.txtSpeedtestAverageDown.setText(getString(R.string.unit_mbps, speedtestsData.getAvg_down()));
                    }
                    if (speedtestsData.getAvg_up() > 0) {
                        binding.txtSpeedtestAverageUp.setText(getString(R.string.unit_mbps, speedtestsData.getAvg_up()));
                    }
                    if (speedtestsData.getMax_down() > 0) {
                        binding.txtSpeedtestMaxDown.setText(getString(R.string.unit_mbps, speedtestsData.getMax_down()));
                    }
                    if (speedtestsData.getMax_up() > 0) {
                        binding.txtSpeedtestMaxUp.setText(getString(R.string.unit_mbps, speedtestsData.getMax_up()));
                    }

                    String txt = "";
                    if (speedtestsData.getRnc() != 0 && speedtestsData.getCid() != 0) {
                        txt += "eNb (cid) : " + speedtestsData.getRnc() + " (" + speedtestsData.getCid() + ")";
                    }
                    // Signal text depends on the saved tech: RSCP for 3, RSRP with SNR for 4 or
                    // 45, and both need non-zero readings.
                    if (speedtestsData.getTech() == 3 && speedtestsData.getS_signal() != 0) {
                        txt += "  \u2022  RSCP : " + speedtestsData.getS_signal() + " dBm";

                    }
                    if ((speedtestsData.getTech() == 4 || speedtestsData.getTech() == 45)
                            && speedtestsData.getS_signal() != 0 && speedtestsData.getS_snr() != 0.0f) {
                        txt += "  \u2022  RSRP (SNR) : " + speedtestsData.getS_signal() + " dBm" + " (" + speedtestsData.getS_snr() + " db)";
                    }

                    // On Wi-Fi the whole cell line is replaced by the network SSID.
                    if (wifi) {
                        txt = " Wifi: " + MyTelephonyFactory.getInstance().get(getContext()).getWifiSSID();
                    }

                    String txt2 = "";
                    if (speedtestsData != null) {
                        if (speedtestsData.getDate() != null && !speedtestsData.getDate().equals("")) {
                            txt2 += speedtestsData.getDate();
                        }
                        if (speedtestsData.getCity() != null && !speedtestsData.getCity().equals("")) {
                            txt2 += "  \u2022  " + speedtestsData.getCity() + " (" + txtDistance + ")";
                        }
                    }

                    binding.txtSpeedtestText1.setText(txt);
                    binding.txtSpeedtestText2.setText(txt2);

                }
            }
            if (position == 1) {
                binding.txtSpeedtestInfo.setText(getString(R.string.speedtestConsoDown));
                if (speedtestsData.getData_consumed_down() > 0) {
                    binding.txtSpeedtestInfoValue.setText(getString(R.string.unit_mo, speedtestsData.getData_consumed_down()));
                }
                binding.gv.setAdapter(mStDownThreadsAdapter);
            }
            if (position == 2) {
                binding.txtSpeedtestInfo.setText(getString(R.string.speedtestConsoUp));
                if (speedtestsData.getData_consumed_up() > 0) {
                    binding.txtSpeedtestInfoValue.setText(getString(R.string.unit_mo, speedtestsData.getData_consumed_up()));
                }
                binding.gv.setAdapter(mStUpThreadsAdapter);
            }
            if (position == 3) {
                binding.txtSpeedtestInfo.setText(getString(R.string.speedtestGps));
                // Shows the total and fixed satellite counts reported by the location listener
                // when the page is built.
                binding.txtSpeedtestInfoValue.setText(getString(R.string.speedtestGpsSat, fusedLocationListener.getNbSat(), fusedLocationListener.getNbFixSat()));
            }

            // The root view is both added and returned, so isViewFromObject can match page objects
            // by identity.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Every page is treated as changed, forcing notifyDataSetChanged to destroy and re-create
         * all pages.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            View view = (View) object;
            container.removeView(view);

        }
    }
}
