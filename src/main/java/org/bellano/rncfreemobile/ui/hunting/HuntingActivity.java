/*
 * Drives a live cell-hunting screen: the presenter passes the current cell to updateSignal and
 * updateCell, and a support picked on the map WebView arrives as SupportsData through
 * updateSupportsDetails. Each of these stores what it received and calls refreshUi, which rewrites
 * the cell fields and sets the attribution button's text, color and enabled state from the cell,
 * the support, plane mode and the GPS fix. setUp runs on every resume and wires the map, its
 * JavaScript bridge, the signal chart and the button. The button opens a confirmation dialog whose
 * listeners hand the cell and the support to the presenter.
 */
package org.bellano.rncfreemobile.ui.hunting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataRead;
import org.bellano.rncfreemobile.databinding.ActivityHuntingBinding;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.models.cells.MyCell;
import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GeoPoint;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

public class HuntingActivity extends BaseActivity implements HuntingMvpView, MyMapMapWebviewView.Listener {

    private static final String TAG = "HuntingActivity";

    @Inject HuntingMvpPresenter<HuntingMvpView> mPresenter;
    @Inject LinearLayoutManager mLayoutManager;
    @Inject ListPscAdapter adapterPsc3G;
    @Inject ListPscAdapter adapterPsc4G;

    private ActivityHuntingBinding binding;

    /**
     * Last cell received by updateSignal, read by refreshUi and by the attribution button;
     * refreshUi returns early while it is still null.
     */
    IMyCell cell;
    /**
     * Set when the attribution button is pressed and passed to the presenter by the dialog
     * listeners; updateSignal reassigns only cell, so a signal update while the dialog is open
     * does not change which object is sent.
     */
    IMyCell attribCell;
    /**
     * Null until updateSupportsDetails receives non-null data; while it is null, refreshUi keeps
     * the attribution button disabled.
     */
    private SupportsData supportData;

    /**
     * X position of the next chart point, shared by every series and raised by one on each
     * non-null updateSignal call.
     */
    private int countNbPoints=0;

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, HuntingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before the binding inflates the layout, because views take their
        // styles from the theme in force when they are inflated.
        if(AppConstants.DARK_MODE) {
            setTheme(R.style.RFMTheme_Dark);
        } else {
            setTheme(R.style.RFMTheme);
        }
        binding = ActivityHuntingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Injection must come first: mPresenter is null until it is assigned, and every presenter
        // call below goes through it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(HuntingActivity.this);
        mPresenter.registerOnCellChange();
        mPresenter.registerOnSignalChange();
        mPresenter.refreshSignalChange();
    }

    /**
     * Called from onResume, so everything here runs again each time the screen comes back; any
     * exception is logged and the activity is finished.
     */
    @Override
    protected void setUp() {
        try {
            setSupportActionBar(binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            //===================  MAP WEBVIEW ===========================================
            MapsRequest.MapRequestSupports requestSupports = new MapsRequest.MapRequestSupports();
            // The map is asked to draw support azimuths, and the activity registers as its
            // listener so that it can receive onPageFinished.
            requestSupports.setDisplayAzimuts(true);
            binding.mywebview.setMapsRequestSupports(requestSupports);
            binding.mywebview.setListener(this);

            /** Pour activer JS sur les maps */
            binding.mywebview.setAntenneFunction("hunting");
            JavaScriptInterface JSInterface = new JavaScriptInterface();
            // The map page reaches clickAntenneHunting through the JavaScript object named
            // AndroidFunctionHunting; only methods marked @JavascriptInterface are exposed to it.
            binding.mywebview.getWebview().addJavascriptInterface(JSInterface,"AndroidFunctionHunting");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mPresenter.onViewPrepared();

            //===================  Graphique  ===========================================
            YAxis y = binding.myChartRadio.getAxisLeft();
            // The left axis spans -130 to -50 dBm with exactly 9 labels.
            int numberOfLabels = 9;
            int startX = -130;
            int endX = -50;
            y.setLabelCount(numberOfLabels, true);

            y.setAxisMinimum(startX);
            y.setAxisMaximum(endX);

            // A range of 80 over 8 intervals gives a step of 10, and the integer division is exact
            // here, so the labels fall at -130, -120, … -50.
            int rangeOfValues = endX - startX;
            float stepSize = rangeOfValues / (numberOfLabels-1);
            y.setGranularityEnabled(true);
            y.setGranularity(stepSize);
            y.setDrawZeroLine(true);
            y.setZeroLineWidth(1f);
            y.setDrawGridLines(true);

            binding.myChartRadio.initRadioGraph(y, 9,true);
            // updateSignal adds points by series name: RXL for 2G, RSCP for 3G and RSRP for 4G.
            binding.myChartRadio.createSet("RXL", Color.RED);
            binding.myChartRadio.createSet("RSSI", Color.RED);
            binding.myChartRadio.createSet("RSCP", Color.RED);
            binding.myChartRadio.createSet("RSRP", Color.GREEN);

            binding.btnAttrib.setOnClickListener(view -> {
                // A sup_id of 0 is refused with the same error message as a missing support.
                if(supportData != null && supportData.get_sup_id() != 0) {
                    attribCell = new MyCell(cell);
                    // 2G, 3G ou 5G : identification par secteur
                    if(attribCell.getTech()== 2 || attribCell.getTech()== 3 || attribCell.getTech() == 5) {
                        String message = "ATTENTION! Vous allez identifier un CID 2G, 3G ou 5G. Il faut identifier chaque secteur."+
                                "RNC "+attribCell.getRnc()+" / CID "+attribCell.getCid()+")";
                        new MaterialAlertDialogBuilder(HuntingActivity.this)
                                .setMessage(message)
                                .setPositiveButton("Oui", dialogClickListener3G)
                                .setNegativeButton("Non", dialogClickListener3G).show();
                    } else {
                        String message = "Etes-vous sur de vouloir attribuer le RNC " + attribCell.getRealRnc() + " à cette addresse ?";
                        new MaterialAlertDialogBuilder(this)
                                .setMessage(message)
                                .setPositiveButton("Oui", dialogClickListener)
                                .setNegativeButton("Non", dialogClickListener).show();
                    }
                } else {
                    showMessage("Erreur lors de l'attribution (Support ID)");
                }
            });

        } catch (Exception e) {
            Log.d(TAG, "Une erreur s'est produite");
            finish();
        }
    }

    @Override
    public void updateSignal(IMyCell cell) {
        // A null cell is ignored and leaves the chart, the counter and the stored cell unchanged.
        if(cell == null) return;
        try {
            this.cell = cell;
            Log.d(TAG, "tech detected: "+this.cell.getTech());

            // The main signal goes to the series for the cell's tech, and for 4G the SNR is added
            // as well when it is positive. The counter still grows for a tech that has no series,
            // for example 5, so such updates leave a step on the x axis with no point.
            if (this.cell.getTech() == 2)
                binding.myChartRadio.addEntry("RXL", this.cell.getMainSignal(),countNbPoints); //RXL

            if (this.cell.getTech() == 3)
                binding.myChartRadio.addEntry("RSCP", this.cell.getMainSignal(),countNbPoints); //RSCP

            if (this.cell.getTech() == 4) {
                binding.myChartRadio.addEntry("RSRP", this.cell.getMainSignal(),countNbPoints);
                if (this.cell.getSnr() > 0)
                    binding.myChartRadio.addEntry("SNR", this.cell.getSnr(),countNbPoints);
            }

            countNbPoints++;
            refreshUi();

        } catch (Exception e) {
            showMessage("Une erreur s'est produite lors du rafrachissement du signal");
        }
    }

    /**
     * The button rules are checked in order, and the first one that matches sets the button: no
     * support data, cell already identified, network neither authorized nor is4GZB, plane mode,
     * femtocell, and last the GPS and distance test.
     */
    private void refreshUi() {
        try {
            if(this.cell == null) {
                return;
            }

            // Tech 2 leaves the label as it was, and techs 4 and 45 both show eNb.
            if (this.cell.getTech() == 3)
                binding.txtLabelRnc.setText("RNC");

            if (this.cell.getTech() == 4 || this.cell.getTech() == 45)
                binding.txtLabelRnc.setText("eNb");

            if (this.cell.getTech() == 5)
                binding.txtLabelRnc.setText("gNb");

            binding.txtOperator.setText(getString(R.string.concatMccMncOpe, cell.getMcc(), cell.getMncOpe(), cell.getMnc()));

            binding.txtLacTac.setText(String.valueOf(cell.getXac()));
            binding.txtRncEnb.setText(getString(R.string.huntingRncDotted, cell.getRnc()));
            binding.txtCid.setText(String.valueOf(cell.getCid()));
            binding.txtPscPci.setText(String.valueOf(cell.getPxx()));
            binding.txtData.setText(cell.getCellBase().get_txt());
            // The tech line is rewritten only when a frequency is known, so otherwise it keeps the
            // text of an earlier cell.
            if(cell.getFreq() != null)
                binding.txtTech.setText(getString(R.string.huntingTechFreq, cell.getNetworkTechnoTxt(), getString(R.string.unit_mhz, cell.getFreq())));

            binding.txtRsrpRscp.setText(getString(R.string.unit_dbm, cell.getMainSignal()));
            // Runs after the CID and PSC texts are set, so that it can highlight them when they
            // match a line of the selected support.
            invertedVideo();
            if(supportData == null) {
                binding.btnAttrib.setEnabled(false);
            } else {
                if(cell.getCellBase().isIdentified()) {
                    binding.btnAttrib.setEnabled(false);
                    binding.btnAttrib.setText(getString(R.string.huntingAlreadyIdentified));
                    binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                } else if(!cell.isAuthorizedNetwork() && !cell.is4GZB()) {
                    binding.btnAttrib.setText(getString(R.string.huntingNotOwnNetwork));
                    binding.btnAttrib.setEnabled(false);
                    binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                } else if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode()) {
                    binding.btnAttrib.setText(getString(R.string.planeMode));
                    binding.btnAttrib.setEnabled(false);
                    binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                } else if (cell.isFemto()) {  /* Si c'est une femtocell */
                    binding.btnAttrib.setEnabled(false);
                    binding.btnAttrib.setText(getString(R.string.femto));
                    binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    // A mocked location or a missing first fix leads to the wait or forbidden
                    // message below.
                    if(!cell.getCellBase().isIdentified()) {
                        // The distance test needs a first fix, a known location and a location not
                        // reported as mocked. Without a first fix the button asks to wait for GPS;
                        // if any other condition fails, attribution is refused.
                        if(binding.mywebview.getFirstLoc() && binding.mywebview.getLocation() != null && !binding.mywebview.getMockLocation() && supportData != null) {
                            double distance = Utils.calculationByDistance(
                                    new GeoPoint(
                                            binding.mywebview.getLocation().getLatitude(),
                                            binding.mywebview.getLocation().getLongitude()
                                    ),
                                    new GeoPoint(
                                            supportData.get_lat(),
                                            supportData.get_lon()
                                    ));

                            DecimalFormat df = new DecimalFormat("#.##");
                            // Within 1.5, as measured by Utils.calculationByDistance, the cell's
                            // isAutoriseToAttrib decides the state. Farther away the button shows
                            // the distance through "#.##", so 2.347 reads 2.35.
                            if (distance < 1.5) {
                                if (!cell.isAutoriseToAttrib()) {
                                    binding.btnAttrib.setEnabled(false);
                                    binding.btnAttrib .setText(getString(R.string.huntingApproachAntenna));
                                    binding.btnAttrib.setBackgroundColor(getResources().getColor(R.color.ColorRedAlpha, getTheme()));
                                } else {
                                    if (cell.isZB() || cell.isAutoriseToAttrib()) {
                                        binding.btnAttrib.setEnabled(true);
                                        binding.btnAttrib .setText(getString(R.string.huntingAttrib));
                                        binding.btnAttrib.setBackgroundColor(getResources().getColor(R.color.ColorGreenAlpha, getTheme()));
                                    }
                                    // A weak signal keeps the button enabled but turns it orange:
                                    // -95 is below -80, while -80 itself stays green.
                                    if (cell.getMainSignal() < -80) {
                                        binding.btnAttrib.setBackgroundColor(getResources().getColor(R.color.ColorOrangeAlpha, getTheme()));
                                    }
                                    // Appends the signal to whatever text the button holds at this
                                    // point, through the huntingMarkerAttrib format.
                                    binding.btnAttrib .setText(getString(R.string.huntingMarkerAttrib, binding.btnAttrib .getText(), cell.getMainSignal()));
                                }
                            } else {
                                binding.btnAttrib.setEnabled(false);
                                binding.btnAttrib.setText(getString(R.string.huntingFarSupport, df.format(distance)));
                                binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                            }
                        } else {
                            if(!binding.mywebview.getFirstLoc()) {
                                binding.btnAttrib.setText(getString(R.string.gpsWait));
                            } else {
                                binding.btnAttrib.setText(getString(R.string.huntingAttribForbidden));
                            }
                            binding.btnAttrib.setEnabled(false);
                            binding.btnAttrib.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.d(TAG, "refreshMonitor: " + e.toString() + "\n" + e.getMessage());
            showMessage("Une erreur s'est produite lors du rafrachissement du de l'ui");
        }
    }

    /**
     * Clears the CID and PSC highlight unless plane mode is on, and refreshUi then reapplies it
     * through invertedVideo. The text fields come from the cell stored by updateSignal; the
     * argument here only drives the map's connected icon.
     */
    @Override
    public void updateCell(IMyCell cell) {
        try {
            if(!MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode()) {
                binding.txtCid.setBackgroundColor(Color.TRANSPARENT);
                if(AppConstants.DARK_MODE) {
                    binding.txtCid.setTextColor(getResources().getColor(R.color.grey_20, getTheme()));
                } else {
                    binding.txtCid.setTextColor(getResources().getColor(R.color.grey_80, getTheme()));
                }
                binding.txtPscPci.setBackgroundColor(Color.TRANSPARENT);
                if(AppConstants.DARK_MODE) {
                    binding.txtPscPci.setTextColor(getResources().getColor(R.color.grey_20, getTheme()));
                } else {
                    binding.txtPscPci.setTextColor(getResources().getColor(R.color.grey_80, getTheme()));
                }
            }

            binding.mywebview.switchConnectedIcon(cell);
            refreshUi();
        } catch (Exception e) {
            Log.d(TAG, "refreshMonitor: " + e.toString() + "\n" + e.getMessage());
            showMessage("Une erreur s'est produite lors du changement de cell");
        }
    }

    /**
     * Only sets the highlight and never clears it; clearing is left to updateCell and
     * updateSupportsDetails. For a 3G cell with a CID above 100, the CID turns white on black when
     * any support line has the same CID, and the PSC does the same on a matching PSC. For example,
     * a cell with CID 12345 and PSC 300 against a line with CID 12345 and PSC 12 highlights only
     * the CID. cell must be non-null, which refreshUi checks before calling.
     */
    public void invertedVideo() {
        if(supportData != null && supportData.getSupportsLines() != null && supportData.getSupportsLines().size()>0) {
            for (int i=0; i < supportData.getSupportsLines().size(); i++) {
                SupportsLinesDataRead line = (SupportsLinesDataRead) supportData.getSupportsLines().get(i);
                if (cell.getTech() == 3 && cell.getCid() > 100) {
                    if (line.getCid() == cell.getCid()) {
                        binding.txtCid.setBackgroundColor(Color.BLACK);
                        binding.txtCid.setTextColor(Color.WHITE);
                    }
                    if (line.getPsc() == cell.getPxx()) {
                        binding.txtPscPci.setBackgroundColor(Color.BLACK);
                        binding.txtPscPci.setTextColor(Color.WHITE);
                    }
                }
            }
        }
    }

    /**
     * A click on an antenna in the map asks the presenter for that support's details. The button
     * shows the checking text and stays disabled until refreshUi sets it again, as
     * updateSupportsDetails does once it receives support data.
     */
    private class JavaScriptInterface {
        @JavascriptInterface
        public void clickAntenneHunting(int sup_id) {
            // The bridge runs on a WebView thread: the views are changed on the UI thread.
            runOnUiThread(() -> {
                mPresenter.callServerSupportDetailApi(sup_id);
                binding.btnAttrib.setText(getString(R.string.huntingChecking));
                binding.btnAttrib.setEnabled(false);
            });
        }
    }

    @Override
    public void updateSupportsDetails(SupportsData supportData) {
        // Null data is ignored, so any earlier support is kept.
        if(supportData == null) {
            return;
        }
        this.supportData = supportData;
        binding.txtSupport.setText(String.valueOf(this.supportData.get_sup_id()));
        // A new support clears the CID and PSC highlight, and refreshUi then reapplies it against
        // the new support lines.
        binding.txtCid.setBackgroundColor(Color.TRANSPARENT);
        binding.txtCid.setTextColor(getResources().getColor(AppConstants.DARK_MODE ? R.color.grey_20 : R.color.grey_80, getTheme()));
        binding.txtPscPci.setBackgroundColor(Color.TRANSPARENT);
        binding.txtPscPci.setTextColor(getResources().getColor(AppConstants.DARK_MODE ? R.color.grey_20 : R.color.grey_80, getTheme()));
        refreshUi();
    }

    /**
     * Boite de dialogue pour l'attribution
     */
    private final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // attribCell and supportData are read when Yes is pressed, so supportData is
                // whichever support was stored last, even if another was picked while the dialog
                // was open.
                mPresenter.onClickAttrib(attribCell, supportData);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
        }
    };

    /**
     * Boite de dialogue pour l'attribution d'un LCID
     */
    private final DialogInterface.OnClickListener dialogClickListener3G = (dialog, which) -> {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                mPresenter.onClickAttribLcid(attribCell, supportData);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
        }
    };

    /**
     * setUp runs here rather than in onCreate, so the map, the bridge, the chart and the button
     * listener are set up again on every resume before GPS starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUp();
        binding.mywebview.startGps();
    }

    @Override
    public void onPageFinished() {
        // GPS is started once the map page has loaded, in addition to the start in onResume.
        binding.mywebview.startGps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The map WebView is destroyed before the presenter is detached and destroyed.
        binding.mywebview.onDestroy();

        mPresenter.onDetach();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
