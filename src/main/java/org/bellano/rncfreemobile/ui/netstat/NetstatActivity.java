/*
 * Shows two pie charts of recorded network statistics, one by radio technology and one by
 * frequency band, over a period chosen with three toggle buttons. onCreate picks the theme,
 * inflates the layout, injects dependencies and attaches to the presenter. setUp then configures
 * the charts and asks the presenter for the full Netstat list. Each list the presenter delivers,
 * whether on request, after a cell change or after clearing, arrives in refreshListDebug, which
 * keeps the records within the selected period, totals them with NetstatUtils and rebuilds both
 * charts. The pressed state of the period buttons is the only record of the selection; it is read
 * both when filtering and when writing the share text.
 */
package org.bellano.rncfreemobile.ui.netstat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.databinding.ActivityNetstatBinding;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.NetstatUtils;
import org.bellano.rncfreemobile.utils.Utils;

/**
 * Implements the view side of the presenter contract and receives slice selection callbacks from
 * both charts, which register it in initBaseChart.
 */
public class NetstatActivity extends BaseActivity implements NetstatMvpView, OnChartValueSelectedListener {

    /**
     * Set once in setUp from the layout binding; refreshListDebug dereferences both, so they must
     * be initialised before any list is drawn.
     */
    PieChart mChartTech;
    PieChart mChartFreq;

    /**
     * Package-visible rather than private so the members injector can assign it; it stays null
     * until inject runs in onCreate.
     */
    @Inject
    NetstatMvpPresenter<NetstatMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * Created in onCreate; every view access goes through it except the screenshot root, which is
     * looked up by id.
     */
    private ActivityNetstatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the inflated views take their
        // styles from it.
        if(AppConstants.DARK_MODE) {
            setTheme(R.style.RFMTheme_Dark);
        } else {
            setTheme(R.style.RFMTheme);
        }

        binding = ActivityNetstatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before onAttach, as mPresenter is null until the component fills it;
        // attaching lets the presenter's results reach this view.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        setUp();
    }

    /**
     * Builds the intent that opens this screen; no extras are needed.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NetstatActivity.class);
    }

    @Override
    protected void setUp() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // refreshListDebug uses mChartTech and mChartFreq, so the list requested here relies on
        // its result arriving after the two charts below are set up.
        mPresenter.getFullListNetsat();

        // initBaseChart configures and returns the same instance it receives, so these fields
        // alias the bound chart views.
        mChartTech = initBaseChart(binding.chartNetstatTech, "Techno");
        mChartFreq = initBaseChart(binding.chartNetstatFreq, "Fréquence");
        // From here on, each cell change reloads the list and redraws both charts.
        mPresenter.registerOnCellChange();

        // DARK THEME
        if (AppConstants.DARK_MODE) {
            mChartTech.getLegend().setTextColor(Color.WHITE);
            mChartFreq.getLegend().setTextColor(Color.WHITE);
        }

        // 7 Days / 15 days / 1 month
        binding.btnSevenDays.setPressed(true);

        binding.btnSevenDays.setOnClickListener((view -> {
            // The pressed state is posted so it is applied after the click's own touch handling,
            // which can reset it; the other two buttons are cleared at once. The list is then
            // reloaded so refreshListDebug filters with the new period.
            new Handler().post(() -> binding.btnSevenDays.setPressed(true));
            binding.btnFifteenDays.setPressed(false);
            binding.btnThirtyDays.setPressed(false);
            mPresenter.getFullListNetsat();
        }));

        // Same pattern as the seven-day button, selecting fifteen days.
        binding.btnFifteenDays.setOnClickListener((view -> {
            binding.btnSevenDays.setPressed(false);
            new Handler().post(() -> binding.btnFifteenDays.setPressed(true));
            binding.btnThirtyDays.setPressed(false);
            mPresenter.getFullListNetsat();
        }));

        // Same pattern again, selecting thirty days.
        binding.btnThirtyDays.setOnClickListener((view -> {
            binding.btnSevenDays.setPressed(false);
            binding.btnFifteenDays.setPressed(false);
            new Handler().post(() -> binding.btnThirtyDays.setPressed(true));
            mPresenter.getFullListNetsat();
        }));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_netstat, menu);
        return true;
    }

    /**
     * Tapping a slice only highlights it; no further action follows.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The caption is "Mes statistiques #RNCMobile sur" followed by Build.MODEL, plus " (7
        // jours)" when the seven-day button is pressed; exactly one suffix is added as long as
        // exactly one button is pressed.
        if (id == R.id.action_netstat_share) {
            String shareBody = "Mes statistiques #RNCMobile sur " + Build.MODEL;

            if (binding.btnSevenDays.isPressed()) {
                shareBody = shareBody + " (7 jours)";
            }

            if (binding.btnFifteenDays.isPressed()) {
                shareBody = shareBody + " (15 jours)";
            }

            if (binding.btnThirtyDays.isPressed()) {
                shareBody = shareBody + " (1 mois)";
            }

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            // Screenshot of the whole window: the root view's drawing cache is copied by
            // createBitmap before the cache is switched off, so the image stays usable afterwards.
            View v1 = findViewById(R.id.netstat_content).getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bm = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // The image goes into the shared media store under "n" plus a random number from 0 to
            // 9999. insertImage returns the new item's URI as a string, or null when the insert
            // fails, and the branch below then shows a message instead of sharing.
            int rdmInt = new Random().nextInt(10000);
            String str = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "n" + rdmInt, null);

            if(str != null) {
                sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(str));
                sharingIntent.setType("image/*");
                startActivity(Intent.createChooser(sharingIntent, "Partager avec"));
            } else {
                showMessage("Impossible de partager les statistiques");
            }

            return true;
        } else if (id == R.id.action_netstat_clean) {
            new MaterialAlertDialogBuilder(this)
                    .setIcon(R.drawable.baseline_warning_24)
                    .setTitle("Effacer les stats")
                    .setMessage("Êtes-vous sûr de vouloir effacer toutes les statistiques ?")
                    .setPositiveButton("Oui", (dialogInterface, i) -> mPresenter.cleanStats())
                    .setNegativeButton("Non", null)
                    .show();
            return true;
        }

        // Other items, including the up arrow enabled in setUp, fall through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies the shared look to a pie chart and returns the same instance. Values are shown as
     * percentages of the total. The hole spans 58% of the radius, with a translucent ring out to
     * 61%, and the legend sits centred and vertical outside the drawing area.
     */
    public PieChart initBaseChart(PieChart mChart, String contentDescription) {

        mChart.setUsePercentValues(true);
        mChart.setExtraOffsets(5, 10, 5, 10);

        mChart.getDescription().setEnabled(false);

        mChart.setNoDataText("");

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setContentDescription(contentDescription);

        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        mChart.setDrawHoleEnabled(true);

        // Hole and ring colours follow the theme so the centre blends into the background.
        if(AppConstants.DARK_MODE) {
            mChart.setHoleColor(android.graphics.Color.BLACK);
            mChart.setTransparentCircleColor(android.graphics.Color.BLACK);
        } else {
            mChart.setHoleColor(Color.WHITE);
            mChart.setTransparentCircleColor(Color.WHITE);
        }

        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);

        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawSliceText(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        return mChart;
    }

    @Override
    public void refreshListDebug(List<Netstat> netstat) {
        ArrayList<PieEntry> entriesTech = new ArrayList<>();
        ArrayList<PieEntry> entriesFreq = new ArrayList<>();

        ArrayList<Integer> colorsTech = new ArrayList<>();
        ArrayList<Integer> colorsFreq = new ArrayList<>();

        // FILTER LIST BY SELECTED PERIOD
        List<Netstat> listFilter = new ArrayList<>();

        // A record is kept when Utils.isInDays, given the pressed button's day count as a negative
        // offset, accepts its date. If any check throws, the message is shown and the records kept
        // so far are still charted.
        try {
            for (Netstat ns : netstat) {
                if (binding.btnSevenDays.isPressed() && Utils.isInDays(ns.get_date(), -7)) {
                    listFilter.add(ns);
                }

                if (binding.btnFifteenDays.isPressed() && Utils.isInDays(ns.get_date(), -15)) {
                    listFilter.add(ns);
                }

                if (binding.btnThirtyDays.isPressed() && Utils.isInDays(ns.get_date(), -30)) {
                    listFilter.add(ns);
                }
            }
        } catch (Exception e) {
            showMessage("Une erreur s'est produite: " + e.toString());
            Log.d("NetstatActivity", getString(R.string.genericError));
        }

        // Per-technology and per-band totals for the filtered records; the charts take these raw
        // counts and turn them into shares.
        NetstatData netstatData = NetstatUtils.getCurrentStats(listFilter);

        // TECHNO CHART
        if (netstatData.get_3G() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_3G(), "3G"));

            colorsTech.add(Color.rgb(40,130,204));
        }

        if (netstatData.get_3GZb() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_3GZb(), "3GZB"));

            colorsTech.add(Color.rgb(102,140,255));
        }

        if (netstatData.get_3GFemto() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_3GFemto(), "FemTo"));

            colorsTech.add(Color.rgb(0,255, 128));
        }

        //NSA
        if (netstatData.get_4G() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_4G(), "4G"));

            colorsTech.add(Color.rgb(104,42,211));
        }

        if (netstatData.get_4G5G() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_4G5G(), "5G NSA"));

            colorsTech.add(Color.rgb(255,50,115));
        }

        //SA
        if (netstatData.get_5G() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_5G(), "5G SA"));

            colorsTech.add(Color.rgb(255,112, 50));
        }

        if (netstatData.get_4GZb() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_4GZb(), "4GZB"));

            colorsTech.add(Color.rgb(0,51, 204));
        }

        if (netstatData.get_3GIti() > 0) {
            entriesTech.add(new PieEntry(netstatData.get_3GIti(), "Iti"));

            colorsTech.add(Color.rgb(255, 127, 80));
        }

        // FREQ CHART
        if (netstatData.get_900() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_900(), "900 MHz"));

            colorsFreq.add(Color.rgb(255, 232, 168));
        }

        if (netstatData.get_2100() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_2100(), "2100 MHz"));

            colorsFreq.add(Color.rgb(255, 208, 140));
        }

        if (netstatData.get_700() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_700(), "700 MHz"));

            colorsFreq.add(Color.rgb(139, 233, 255));
        }

        if (netstatData.get_1800() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_1800(), "1800 MHz"));

            colorsFreq.add(Color.rgb(28, 140, 250));
        }

        if (netstatData.get_2600() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_2600(), "2600 MHz"));

            colorsFreq.add(Color.rgb(29,17, 249));
        }

        if (netstatData.get_3500() > 0) {
            entriesFreq.add(new PieEntry(netstatData.get_3500(), "3500 MHz"));

            colorsFreq.add(Color.rgb(255,112, 50));
        }

        // Labels sit outside the slices on two-part leader lines whose first part starts at 80% of
        // the slice radius.
        PieDataSet dataSetTech = new PieDataSet(entriesTech, "");
        if(AppConstants.DARK_MODE) {
            dataSetTech.setValueLineColor(Color.WHITE);
            dataSetTech.setValueTextColor(Color.WHITE);
        }
        dataSetTech.setSelectionShift(5f);

        dataSetTech.setValueLinePart1OffsetPercentage(80.f);
        dataSetTech.setValueLinePart1Length(0.3f);
        dataSetTech.setValueLinePart2Length(0.4f);

        dataSetTech.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSetTech.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // PIEDATASET FREQ
        PieDataSet dataSetFreq = new PieDataSet(entriesFreq, "");
        if(AppConstants.DARK_MODE) {
            dataSetFreq.setValueLineColor(Color.WHITE);
            dataSetFreq.setValueTextColor(Color.WHITE);
        }
        dataSetFreq.setSelectionShift(5f);

        dataSetFreq.setValueLinePart1OffsetPercentage(80.f);
        dataSetFreq.setValueLinePart1Length(0.3f);
        dataSetFreq.setValueLinePart2Length(0.4f);

        dataSetFreq.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSetFreq.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSetTech.setColors(colorsTech);
        dataSetFreq.setColors(colorsFreq);

        PieData dataTech = new PieData(dataSetTech);
        // Bound to the chart, the formatter adds a percent sign because the chart uses percent
        // values.
        dataTech.setValueFormatter(new PercentFormatter(mChartTech));
        dataTech.setValueTextSize(12f);
        if(AppConstants.DARK_MODE) {
            dataTech.setValueTextColor(Color.WHITE);
        } else {
            dataTech.setValueTextColor(Color.DKGRAY);
        }

        mChartTech.setData(dataTech);
        // Clears any highlight left from the previous data, since slice indexes can change between
        // refreshes.
        mChartTech.highlightValues(null);

        // PIEDATA FREQ
        PieData dataFreq = new PieData(dataSetFreq);
        dataFreq.setValueFormatter(new PercentFormatter(mChartFreq));
        dataFreq.setValueTextSize(12f);
        if(AppConstants.DARK_MODE) {
            dataFreq.setValueTextColor(Color.WHITE);
        } else {
            dataFreq.setValueTextColor(Color.DKGRAY);
        }

        mChartFreq.setData(dataFreq);
        mChartFreq.highlightValues(null);

        // Both charts are redrawn only after each holds its new data.
        mChartTech.invalidate();
        mChartFreq.invalidate();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the activity is still intact.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
