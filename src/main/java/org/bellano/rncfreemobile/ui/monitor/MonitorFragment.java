/*
 * Shows the live radio monitor: the serving cell's identity, frequency and signal, its support
 * picture, speed-test totals and neighbour cells grouped by technology. The injected presenter
 * drives it through the MonitorMvpView callbacks. refreshMonitor stores the current cell and fills
 * the header; updateSpeedtest and updateCellNeighbours fill the lower panels; noCell, planeMode
 * and noGps show a status icon that the next refreshMonitor hides again. The click handlers all
 * read the stored cell, so until the first refreshMonitor they only show the "not identified"
 * message. The presenter is attached in onCreateView and detached in onDestroyView.
 */
package org.bellano.rncfreemobile.ui.monitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.di.component.ActivityComponent;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.adapters.GridCellInfoAdapter;
import org.bellano.rncfreemobile.ui.adapters.GridStInfoAdapter;
import org.bellano.rncfreemobile.ui.adapters.ListPscAdapter;
import org.bellano.rncfreemobile.ui.base.BaseFragment;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GlideApp;
import org.bellano.rncfreemobile.utils.StUtils;
import org.bellano.rncfreemobile.utils.Utils;

public class MonitorFragment extends BaseFragment implements MonitorMvpView {
    private static final String TAG = "MonitorFragment";

    /**
     * Label sets handed to GridCellInfoAdapter in refreshMonitor, one per technology code 2, 3, 4
     * and 5, together with the cell whose values the grid shows.
     */
    private final String[] INFOS_CELL_2G = {"CID", "ARFCN", "LAC", "RXL", "BSIC", "TA"};
    private final String[] INFOS_CELL_3G = {"CI", "CID", "LAC", "RNC", "PSC", "RSCP", "ARFCN"};
    private final String[] INFOS_CELL_4G = {"eNb", "CID", "CI", "RSSI", "TAC", "RSRP", "PCI", "RSRQ", "TA", "SNR", "EARFCN", "BW"};
    private final String[] INFOS_CELL_5G = {"gNB", "CID", "NCI", "SS RSRP", "TAC","SS RSRQ", "PCI", "SS SNR", "ARFCN", "BW"};

    LinearLayout cdMonitorInfosGeneral;
    LinearLayout cellBottom;
    LinearLayout listSpeedtest;
    LinearLayout layoutCi;
    LinearLayout listNoSpeedtest;
    LinearLayout lyt4gSpeedtest;
    LinearLayout lyt5gSpeedtest;
    SwipeRefreshLayout swiperefresh;

    GridView gvInfosCell;
    GridView gvInfosSt;

    RecyclerView listPsc2G;
    RecyclerView listPsc3G;
    RecyclerView listPsc4G;
    RecyclerView listPsc5G;

    ImageView imgPause;
    ImageView imgSupport;
    ImageView imgBtnMonitorInfo;
    ImageView imgBtnMonitorPhoto;
    ImageView imgBtnMonitorDrive;
    ImageView imgBtnMonitorMap;
    ImageView imgBtnMonitorShare;
    ImageView img4gSpeedtest;
    ImageView img5gSpeedtest;

    TextView txtOperator;
    TextView txtOpeTech;
    TextView txtFreq;
    TextView txtSect;
    TextView txtNsa;
    TextView txtMccMnc;
    TextView txtData;
    TextView txtTitleSpeedtest;
    TextView txtStNb4g;
    TextView txtStNb5g;
    TextView txtAgreg;
    TextView txtPsc5G;
    TextView txtPsc4G;
    TextView txtPsc3G;
    TextView txtPsc2G;
    TextView txtRnc;
    TextView txtSignal;
    TextView txt4gSpeedtest;
    TextView txt5gSpeedtest;
    TextView txtTitle4gSpeedtest;
    TextView txtTitle5gSpeedtest;

    /**
     * The PSC lists below do not use this instance. Each builds its own LinearLayoutManager,
     * because a RecyclerView layout manager can belong to only one RecyclerView at a time.
     */
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Four separate adapter instances, one per technology list, so clearing or filling one list in
     * updateCellNeighbours leaves the others untouched.
     */
    @Inject
    ListPscAdapter adapterPsc2G;
    @Inject
    ListPscAdapter adapterPsc3G;
    @Inject
    ListPscAdapter adapterPsc4G;
    @Inject
    ListPscAdapter adapterPsc5G;

    @Inject
    MonitorMvpPresenter<MonitorMvpView> mPresenter;

    /**
     * Holds the speed-test grid rows. It starts empty and is filled by updateSpeedtest.
     */
    private GridStInfoAdapter adapterStInfo;

    /**
     * Last cell received in refreshMonitor. It stays null until then, and every click handler and
     * updateCellNeighbours read it.
     */
    private IMyCell cell;


    public MonitorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The basic layout is inflated first. When the preference asks for expert mode it is
        // replaced below, so the inflated view is always the one the findViewById calls run on.
        View view = inflater.inflate(R.layout.fragment_monitor_noob, container, false);
        setHasOptionsMenu(true);
        ActivityComponent component = getActivityComponent();
        // Injection, attaching and all view lookups happen only when an activity component exists.
        // Injection has to come before onAttach, and onAttach before the preference read, since
        // both go through mPresenter.
        if (component != null) {
            component.inject(this);

            mPresenter.onAttach(this);

            // Expert mode swaps in the fuller layout. The same view IDs are then looked up in
            // whichever layout was kept.
            if (mPresenter.prefIsExpertMode())
                view = inflater.inflate(R.layout.fragment_monitor, container, false);

            swiperefresh = view.findViewById(R.id.swiperefresh);

            cdMonitorInfosGeneral = view.findViewById(R.id.cd_monitor_infos_general);
            cellBottom = view.findViewById(R.id.cell_bottom);
            listSpeedtest = view.findViewById(R.id.list_speedtest);
            layoutCi = view.findViewById(R.id.layout_ci);
            listNoSpeedtest = view.findViewById(R.id.list_no_speedtest);
            lyt4gSpeedtest = view.findViewById(R.id.lyt_4g_speedtest);
            lyt5gSpeedtest = view.findViewById(R.id.lyt_5g_speedtest);

            gvInfosCell = view.findViewById(R.id.gv_infos_cell);
            gvInfosSt = view.findViewById(R.id.gv_infos_st);

            listPsc5G = view.findViewById(R.id.list_psc_5G);
            listPsc4G = view.findViewById(R.id.list_psc_4G);
            listPsc3G = view.findViewById(R.id.list_psc_3G);
            listPsc2G = view.findViewById(R.id.list_psc_2G);

            imgSupport = view.findViewById(R.id.img_support);
            imgPause = view.findViewById(R.id.img_pause);
            imgBtnMonitorInfo = view.findViewById(R.id.img_btn_monitor_info);
            imgBtnMonitorPhoto = view.findViewById(R.id.img_btn_monitor_photo);
            imgBtnMonitorDrive = view.findViewById(R.id.img_btn_monitor_drive);
            imgBtnMonitorMap = view.findViewById(R.id.img_btn_monitor_map);
            imgBtnMonitorShare = view.findViewById(R.id.img_btn_monitor_share);
            img4gSpeedtest = view.findViewById(R.id.img_4g_speedtest);
            img5gSpeedtest = view.findViewById(R.id.img_5g_speedtest);

            txtOperator = view.findViewById(R.id.txt_operator);
            txtOpeTech = view.findViewById(R.id.txt_ope_tech);
            txtFreq = view.findViewById(R.id.txt_freq);
            txtSect = view.findViewById(R.id.txt_sect);
            txtNsa = view.findViewById(R.id.txt_nsa);
            txtMccMnc = view.findViewById(R.id.txt_mcc_mnc);
            txtData = view.findViewById(R.id.txt_data);
            txtTitleSpeedtest = view.findViewById(R.id.txt_title_speedtest);
            txtStNb4g = view.findViewById(R.id.txt_st_nb_4g);
            txtStNb5g = view.findViewById(R.id.txt_st_nb_5g);
            txtAgreg = view.findViewById(R.id.txt_agreg);
            txtPsc5G = view.findViewById(R.id.txt_psc_5G);
            txtPsc4G = view.findViewById(R.id.txt_psc_4G);
            txtPsc3G = view.findViewById(R.id.txt_psc_3G);
            txtPsc2G = view.findViewById(R.id.txt_psc_2G);
            txtRnc = view.findViewById(R.id.txt_rnc);
            txtSignal = view.findViewById(R.id.txt_signal);
            txt4gSpeedtest = view.findViewById(R.id.txt_4g_speedtest);
            txtTitle4gSpeedtest = view.findViewById(R.id.txt_title_4g_speedtest);
            txt5gSpeedtest = view.findViewById(R.id.txt_5g_speedtest);
            txtTitle5gSpeedtest = view.findViewById(R.id.txt_title_5g_speedtest);


            adapterStInfo = new GridStInfoAdapter(MonitorFragment.this.getContext(), new ArrayList<>());
            gvInfosSt.setAdapter(adapterStInfo);

            LinearLayoutManager mLayoutManager2G = new LinearLayoutManager(getActivity());
            listPsc2G.setLayoutManager(mLayoutManager2G);

            LinearLayoutManager mLayoutManager3G = new LinearLayoutManager(getActivity());
            listPsc3G.setLayoutManager(mLayoutManager3G);

            LinearLayoutManager mLayoutManager4G = new LinearLayoutManager(getActivity());
            listPsc4G.setLayoutManager(mLayoutManager4G);

            LinearLayoutManager mLayoutManager5G = new LinearLayoutManager(getActivity());
            listPsc5G.setLayoutManager(mLayoutManager5G);

            // The PSC adapters get the same expert flag as the layout, so the row style matches
            // the inflated screen.
            adapterPsc2G.setModeExpert(mPresenter.prefIsExpertMode());
            adapterPsc3G.setModeExpert(mPresenter.prefIsExpertMode());
            adapterPsc4G.setModeExpert(mPresenter.prefIsExpertMode());
            adapterPsc5G.setModeExpert(mPresenter.prefIsExpertMode());

            listPsc2G.setAdapter(adapterPsc2G);
            listPsc3G.setAdapter(adapterPsc3G);
            listPsc4G.setAdapter(adapterPsc4G);
            listPsc5G.setAdapter(adapterPsc5G);


            // Called only after every adapter and layout manager is wired, so presenter callbacks
            // find their targets ready.
            mPresenter.onViewPrepared();

            // The pull gesture asks the radio manager for a refresh and hides the spinner at once.
            // It does not wait for any data to come back.
            swiperefresh.setOnRefreshListener(() -> {
                mPresenter.getRadioManager().refreshApi();
                swiperefresh.setRefreshing(false);
            });
        }

        // Opens the support photo page for an identified cell. A null cell or an unidentified one
        // shows the cidNonIdentifie message instead.
        imgSupport.setOnClickListener(v -> {
            if (cell != null)
                if (!cell.getCellBase().isIdentified())
                    showMessage(R.string.cidNonIdentifie);
                else if (cell == null || !cell.getCellBase().isIdentified())
                    showMessage(R.string.cidNonIdentifie);
                else {
                    // The page URL ends with the support id of the current cell, built on
                    // AppConstants.BASE_URL.
                    startActivity(WebviewActivity
                            .getStartIntent(getContext(), "Photos antenne",
                                    AppConstants.BASE_URL + "app/support/photos/view/" + cell.getCellBase().get_support_id()));
                }
            else
                showMessage(R.string.cidNonIdentifie);

        });

        // Same guard as the photo button, but opens the support marker page.
        imgBtnMonitorInfo.setOnClickListener(v -> {
            if (cell == null || !cell.getCellBase().isIdentified())
                showMessage(R.string.cidNonIdentifie);
            else {
                startActivity(WebviewActivity
                        .getStartIntent(getContext(), "Information antenne",
                                AppConstants.BASE_URL + "app/support/marker/view/" + cell.getCellBase().get_support_id()));
            }
        });

        imgBtnMonitorPhoto.setOnClickListener(v -> {
            if (cell == null || !cell.getCellBase().isIdentified())
                showMessage(R.string.cidNonIdentifie);
            else {
                startActivity(WebviewActivity
                        .getStartIntent(getContext(), "Photos antenne",
                                AppConstants.BASE_URL + "app/support/photos/view/" + cell.getCellBase().get_support_id()));
            }

        });

        // The preference value is parsed as an integer, so a non-numeric value throws. The catch
        // below turns that, or a failed activity start, into the generalError message.
        imgBtnMonitorDrive.setOnClickListener(v -> {
            try {
                if (cell == null || !cell.getCellBase().isIdentified())
                    showMessage(R.string.cidNonIdentifie);
                else {
                    // 1 = Google Maps navigation, otherwise Waze
                    String toApp = Integer.parseInt(mPresenter.prefIsGetTo()) == 1
                            ? "google.navigation:q=" + cell.getCellBase().get_lat() + "," + cell.getCellBase().get_lon()
                            : "https://waze.com/ul?ll=" + cell.getCellBase().get_lat() + "%2C" + cell.getCellBase().get_lon() + "&navigate=yes";
                    // Example: lat 48.85, lon 2.35 with preference "1" gives
                    // "google.navigation:q=48.85,2.35". Any other number gives the Waze link, with
                    // the comma written as %2C.
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(toApp)));
                }
            } catch (Exception e) {
                showMessage(R.string.generalError);
            }
        });

        // Stores the support's coordinates and 15.0 in the presenter, then switches MainActivity
        // to view 3. The cast assumes the host activity is MainActivity.
        imgBtnMonitorMap.setOnClickListener(v -> {
            if (cell == null || !cell.getCellBase().isIdentified())
                showMessage(R.string.cidNonIdentifie);
            else {
                mPresenter.setLastLonLat(cell.getCellBase().get_lat(), cell.getCellBase().get_lon(), 15.0);
                if (getActivity() != null)
                    ((MainActivity) getActivity()).displayView(3);
            }
        });
        // Sharing needs a context, an activity and an identified cell. Any of them missing shows
        // the not-identified message and stops.
        imgBtnMonitorShare.setOnClickListener(v -> {
            if (getContext() == null || getActivity() == null || cell == null || !cell.getCellBase().isIdentified()) {
                showMessage(R.string.cidNonIdentifie);
                return;
            }
            try {
                // The text extra comes from Utils.txtShareMonitorTweet, and it is sent either
                // alone or together with the support image.
                Intent sendIntent = new Intent().setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, Utils.txtShareMonitorTweet(cell));
                sendIntent.setType("text/plain");
                // "-" marks a support with no picture. In that case only the text is shared,
                // through the else branch.
                if (!cell.getCellBase().get_img().equals("-")) {

                    // The "min__" marker is removed from the image name before Glide loads it, so
                    // the share uses the name without that prefix. The share starts only once the
                    // bitmap is ready.
                    GlideApp.with(getContext()).asBitmap().load(AppConstants.BASE_IMG_URL + cell.getCellBase().get_img().replace("min__", ""))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    String s = MediaStore.Images.Media.insertImage(getBaseActivity().getContentResolver(), bitmap, "m" + new Random().nextInt(10000), null);
                                    // insertImage returns null when the save fails. Then nothing
                                    // is shared and generalError is shown.
                                    if (s != null) {
                                        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(s));
                                        sendIntent.setType("image/*");
                                        Intent shareIntent = Intent.createChooser(sendIntent, "Partager avec");
                                        MonitorFragment.this.startActivity(shareIntent);
                                    } else
                                        showMessage(R.string.generalError);
                                }

                                // Nothing is held from the bitmap after it is shared, so clearing
                                // the target needs no cleanup.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                } else {
                    // No support picture: share the text only
                    startActivity(Intent.createChooser(sendIntent, "Partager avec"));
                }
            } catch (Exception e) {
                // Any exception while building the share intent or starting the image load is
                // logged and reported as generalError.
                Log.d(TAG, "onImgBtnShareClick" + e.toString());
                showMessage(R.string.generalError);
            }
        });

        // Shown when there are no speed tests for the cell. It opens the speed-test screen.
        listNoSpeedtest.setOnClickListener(v ->
                startActivity(SpeedtestActivity.getStartIntent(getContext())));

        // Opens the top-100 page for the cell's support. The last path segment is '1' in dark mode
        // and '0' otherwise. With no cell the tap does nothing.
        listSpeedtest.setOnClickListener(v -> {
            if (cell != null && cell.getCellBase() != null)
                startActivity(WebviewActivity.getStartIntent(getActivity(),
                        "Top 100",
                        AppConstants.BASE_URL + "app/speedtests/top/"
                                + cell.getCellBase().get_support_id() + "/"
                                + (AppConstants.DARK_MODE ? '1' : '0')));
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each of the three menu items opens its own activity and returns true, which marks the
        // click as handled.
        inflater.inflate(R.menu.menu_monitor, menu);
        MenuItem actionDatabase = menu.findItem(R.id.action_monitor_database);
        actionDatabase.setOnMenuItemClickListener(item -> {
            startActivity(DataActivity.getStartIntent(getContext()));
            return true;
        });

        MenuItem actionDrive = menu.findItem(R.id.action_monitor_drive);
        actionDrive.setOnMenuItemClickListener(item -> {
            startActivity(DriveActivity.getStartIntent(getContext()));
            return true;
        });

        MenuItem actionSpeedtest = menu.findItem(R.id.action_monitor_speedtest);
        actionSpeedtest.setOnMenuItemClickListener(item -> {
            startActivity(SpeedtestActivity.getStartIntent(getContext()));
            return true;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the radio manager to refresh its signal-change observers each time the fragment
        // comes back to the foreground.
        mPresenter.getRadioManager().refreshSignalChangeObservers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is injected only when an activity component was found, hence the null check.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void refreshMonitor(IMyCell imcell) {
        // The cell is stored before any view update, so the click handlers and
        // updateCellNeighbours work on this cell.
        this.cell = imcell;


        // A new cell clears any status icon set earlier by noCell, planeMode or noGps.
        imgPause.setVisibility(View.GONE);

        // The data text colour follows AppConstants.DARK_MODE and is set again on every refresh.
        if (AppConstants.DARK_MODE)
            txtData.setTextColor(getResources().getColor(R.color.colorTextPrimaryDark, requireActivity().getTheme()));
        else
            txtData.setTextColor(getResources().getColor(R.color.colorPrimaryDark, requireActivity().getTheme()));
        txtOperator.setText(MyTelephonyFactory.getInstance().get(getContext()).getNetworkOperatoName());
        txtOpeTech.setText(imcell.getNetworkTechnoTxt());
        txtData.setText(imcell.getCellBase().get_txt());
        // The leading string makes the whole expression a string join. MCC and operator MNC are
        // written side by side, with the raw MNC in brackets after them.
        txtMccMnc.setText("" + imcell.getMcc() + imcell.getMncOpe() + " (" + imcell.getMnc() + ")");
        // getFreq is shown as it is, so an unknown band ("null") shows too.
        txtFreq.setText(getString(R.string.unit_mhz,
                imcell.getFreq()));
        // Shown as RNC and CID separated by a colon.
        txtRnc.setText(imcell.getRnc() + ":" + imcell.getCid());
        txtSignal.setText(getString(R.string.unit_dbm, imcell.getMainSignal()));
        // Only positive sector numbers are shown, e.g. sector 2 gives "S2". Zero or negative
        // clears the text.
        if (imcell.getCellBase().getSect() > 0)
            txtSect.setText("S" + imcell.getCellBase().getSect());
        else
            txtSect.setText("");

        // The NSA label is shown only when NR is available. It is red "NSA Inactive" or green "NSA
        // Active", depending on whether NSA is connected.
        if (MyTelephonyFactory.getInstance().get(getContext()).isNrAvailable()) {
            txtNsa.setVisibility(View.VISIBLE);
            if (!MyTelephonyFactory.getInstance().get(getContext()).isNsaConnected()) {
                txtNsa.setTextColor(getResources().getColor(R.color.ColorRed, requireActivity().getTheme()));
                txtNsa.setText("NSA Inactive");
            } else {
                txtNsa.setTextColor(getResources().getColor(R.color.ColorGreen, requireActivity().getTheme()));
                txtNsa.setText("NSA Active");
            }
        } else
            txtNsa.setVisibility(View.GONE);

        //Porteuses agrégées
        if (mPresenter.prefIsExpertMode())
            if (imcell.getTech() == 4 && imcell.isLteCa() && !imcell.isLteCa2()) {
                txtAgreg.setVisibility(View.VISIBLE);
                txtAgreg.setText("Porteuse agrégée : " + imcell.getAgregLteRsrp() + " dBm");
            } else if (imcell.getTech() == 4 && imcell.isLteCa() && imcell.isLteCa2() && !imcell.isLteCa3()) {
                txtAgreg.setVisibility(View.VISIBLE);
                txtAgreg.setText("Porteuses agrégées : " + imcell.getAgregLteRsrp() + " dBm + "
                        + imcell.getAgreg2LteRsrp() + " dBm");
            } else if (imcell.getTech() == 4 && imcell.isLteCa() && imcell.isLteCa2() && imcell.isLteCa3()) {
                txtAgreg.setVisibility(View.VISIBLE);
                txtAgreg.setText("Porteuses agrégées : " + imcell.getAgregLteRsrp() + " dBm + "
                        + imcell.getAgreg2LteRsrp() + " dBm + " + imcell.getAgreg3LteRsrp() + " dBm");
            } else
                txtAgreg.setVisibility(View.GONE);
        else
            txtAgreg.setVisibility(View.GONE);

        // For technology 4 this replaces the frequency text set above. With a positive channel
        // number and aggregation, the band names are joined with "+", e.g. freq "1800" with
        // aggregated "800" gives "1800+800 MHz". The two- and three-carrier forms also need an
        // aggregated value that is not null and does not contain "null". Otherwise only the band
        // name is shown.
        if (imcell.getTech() == 4 && txtOpeTech != null) {
            if (imcell.getICell().getBand().getChannelNumber() > 0) {
                if (imcell.isLteCa() && !imcell.isLteCa2() && !imcell.isLteCa3())
                    txtFreq.setText(imcell.getFreq() + "+" + imcell.getAgregLteEarfcn() + " MHz");
                else
                    if (imcell.isLteCa() && imcell.isLteCa2() && !imcell.isLteCa3()
                            && imcell.getAgregLteEarfcn() != null && !imcell.getAgregLteEarfcn().contains("null"))
                        txtFreq.setText(imcell.getICell().getBand().getName() + "+" + imcell.getAgregLteEarfcn() + "+" + imcell.getAgreg2LteEarfcn() + " MHz");
                    else
                        if (imcell.isLteCa() && imcell.isLteCa2() && imcell.isLteCa3()
                                && imcell.getAgregLteEarfcn() != null && !imcell.getAgregLteEarfcn().contains("null"))
                            txtFreq.setText(imcell.getICell().getBand().getName() + "+" + imcell.getAgregLteEarfcn() + "+" + imcell.getAgreg2LteEarfcn() + "+" + imcell.getAgreg3LteEarfcn() + " MHz");
                        else
                            txtFreq.setText(imcell.getICell().getBand().getName() + "MHz");
            } else
                txtFreq.setText(imcell.getICell().getBand().getName() + " MHz");
        }

        // Picks the label set by technology code. Any code outside 2 to 5 leaves the grid with
        // whatever adapter it already had.
        if (imcell.getTech() == 2)
            gvInfosCell.setAdapter(new GridCellInfoAdapter(requireContext(), INFOS_CELL_2G, imcell));
        else if (imcell.getTech() == 3)
            gvInfosCell.setAdapter(new GridCellInfoAdapter(requireContext(), INFOS_CELL_3G, imcell));
        else if (imcell.getTech() == 4)
            gvInfosCell.setAdapter(new GridCellInfoAdapter(requireContext(), INFOS_CELL_4G, imcell));
        else if (imcell.getTech() == 5)
            gvInfosCell.setAdapter(new GridCellInfoAdapter(requireContext(), INFOS_CELL_5G, imcell));


        // Glide accepts either a drawable resource ID or a URL string, which is why this is typed
        // Object. The app logo is the default.
        Object urlImg = R.drawable.rncmobile_logo_nb_medium;

        // Femto cells always use the femto drawable. Otherwise the server image is used only when
        // the department is known and the image name is neither empty nor "-".
        if (imcell.isFemto())
            urlImg = R.drawable.freebox_revolution_femto;
        else if (!imcell.isFemto() && imcell.getCellBase().get_dept() != null
                && !imcell.getCellBase().get_img().equals("") && !imcell.getCellBase().get_img().equals("-"))
            urlImg = AppConstants.BASE_IMG_URL + imcell.getCellBase().get_img();

        // Cropped to the centre with 12-pixel rounded corners. The logo shows while loading, and
        // Glide caches both the original and the transformed image on disk.
        GlideApp
                .with(this)
                .load(urlImg)
                .transform(new CenterCrop(), new RoundedCorners(12))
                .placeholder(R.drawable.rncmobile_logo_nb_medium)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgSupport);


        // Cells on an authorized network, or flagged 4GZB, keep a transparent header. Any other
        // cell gets a grey background, dark or light to match the theme.
        if (imcell.isAuthorizedNetwork() ||imcell.is4GZB())
            cdMonitorInfosGeneral.setBackgroundColor(Color.TRANSPARENT);
        else
            if (AppConstants.DARK_MODE)
                cdMonitorInfosGeneral.setBackgroundColor(getResources().getColor(R.color.grey_90, requireContext().getTheme()));
            else
                cdMonitorInfosGeneral.setBackgroundColor(getResources().getColor(R.color.grey_10, requireContext().getTheme()));
        // Called last, so the neighbour lists are rebuilt only after the current cell has been
        // stored above.
        mPresenter.refreshNeighbourgCells();
    }

    @Override
    public void updateCell(IMyCell cell) {
        // Hides both speed-test panes. updateSpeedtest decides later which one to show for the new
        // cell.
        listSpeedtest.setVisibility(View.GONE);
        listNoSpeedtest.setVisibility(View.GONE);
    }

    @Override
    public void noCell() {
        // noCell, planeMode and noGps share one ImageView and differ only in the icon.
        // refreshMonitor hides it again.
        imgPause.setVisibility(View.VISIBLE);
        imgPause.setImageResource(R.drawable.baseline_pause_24);
    }

    @Override
    public void planeMode() {
        imgPause.setVisibility(View.VISIBLE);
        imgPause.setImageResource(R.drawable.ic_airplanemode_active_black_24dp);
    }

    @Override
    public void noGps() {
        imgPause.setVisibility(View.VISIBLE);
        imgPause.setImageResource(R.drawable.ic_location_off_red_24dp);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateSpeedtest(List<SpeedtestStatsData> listSt) {
        // Totals are filled only for an identified cell with a non-empty list. A known cell with
        // no usable list shows the no-speed-test pane, and with no cell nothing changes.
        if (cell != null && listSt != null && listSt.size() > 0 && cell.getCellBase().isIdentified()) {

            int nb4G = 0;
            int nb5G = 0;
            // Entries with a download speed of 0 are skipped. Technology 4 feeds the 4G block, and
            // 5 or 45 feed the 5G block. A later entry of the same kind overwrites an earlier one.
            // Example: (tech 4, 120, nb 7), (tech 45, 300, nb 3), (tech 4, 0, nb 2) gives nb4G 7
            // and nb5G 3.
            for (int i = 0; i < listSt.size(); i++) {
                if (listSt.get(i).getSpeed_down() != 0 && listSt.get(i).getTech() == 4) {
                    nb4G = listSt.get(i).getNb();
                    txtTitle4gSpeedtest.setText(getString(R.string.monitorNbSpeedtests, nb4G, "4G"));
                    img4gSpeedtest.setImageResource(StUtils.getStIconDrawable(listSt.get(i).getTech(), listSt.get(i).getSpeed_down(), 0));
                    txt4gSpeedtest.setText(getString(R.string.unit_mbps, listSt.get(i).getSpeed_down()));
                }
                if (listSt.get(i).getSpeed_down() != 0 && (listSt.get(i).getTech() == 5 || listSt.get(i).getTech() == 45)) {
                    nb5G = listSt.get(i).getNb();
                    txtTitle5gSpeedtest.setText(getString(R.string.monitorNbSpeedtests, nb5G, "5G"));
                    img5gSpeedtest.setImageResource(StUtils.getStIconDrawable(listSt.get(i).getTech(), listSt.get(i).getSpeed_down(), 0));
                    txt5gSpeedtest.setText(getString(R.string.unit_mbps, listSt.get(i).getSpeed_down()));
                }
            }
            // With the example above, the overall title shows 10 with an empty technology label.
            // Each per-technology block is shown only when its count is positive.
            if (nb4G > 0 || nb5G > 0) {
                txtTitleSpeedtest.setText(getString(R.string.monitorNbSpeedtests, nb4G + nb5G, ""));

                if (nb4G > 0)
                    lyt4gSpeedtest.setVisibility(View.VISIBLE);
                else
                    lyt4gSpeedtest.setVisibility(View.GONE);

                if (nb5G > 0)
                    lyt5gSpeedtest.setVisibility(View.VISIBLE);
                else
                    lyt5gSpeedtest.setVisibility(View.GONE);

                txtStNb4g.setText(getString(R.string.monitorNbSpeedtestsShort, nb4G, "4G"));
                txtStNb5g.setText(getString(R.string.monitorNbSpeedtestsShort, nb5G, "5G"));

                // The whole list, including any zero-speed entries, goes to the grid adapter, and
                // the speed-test pane replaces the no-speed-test pane.
                adapterStInfo.addAllItems(listSt);
                listSpeedtest.setVisibility(View.VISIBLE);
                listNoSpeedtest.setVisibility(View.GONE);
            } else
                listNoSpeedtest.setVisibility(View.VISIBLE);
        } else if (cell != null)
            listNoSpeedtest.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void updateCellNeighbours(List<IMyCell> listCellNeighbours) {
        // All four lists are emptied and given the current cell before refilling, so rows from an
        // earlier call do not carry over.
        adapterPsc2G.clearCellList();
        adapterPsc3G.clearCellList();
        adapterPsc4G.clearCellList();
        adapterPsc5G.clearCellList();

        adapterPsc2G.setCurrentCell(cell);
        adapterPsc3G.setCurrentCell(cell);
        adapterPsc4G.setCurrentCell(cell);
        adapterPsc5G.setCurrentCell(cell);

        // Each neighbour goes to the list for its technology code. A neighbour with a code outside
        // 2 to 5 appears in no list.
        for (int i = 0; i < listCellNeighbours.size(); i++) {
            if (listCellNeighbours.get(i).getTech() == 2)
                adapterPsc2G.addItem(listCellNeighbours.get(i));
            if (listCellNeighbours.get(i).getTech() == 3)
                adapterPsc3G.addItem(listCellNeighbours.get(i));
            if (listCellNeighbours.get(i).getTech() == 4)
                adapterPsc4G.addItem(listCellNeighbours.get(i));
            if (listCellNeighbours.get(i).getTech() == 5)
                adapterPsc5G.addItem(listCellNeighbours.get(i));
        }
        // One full refresh per adapter after filling, instead of per-item notifications.
        adapterPsc2G.notifyDataSetChanged();
        adapterPsc3G.notifyDataSetChanged();
        adapterPsc4G.notifyDataSetChanged();
        adapterPsc5G.notifyDataSetChanged();
        // A technology header is shown only when its list got at least one neighbour. Example: two
        // 4G neighbours and none for other codes show only the 4G header.
        if (adapterPsc2G.getList().size() > 0)
            txtPsc2G.setVisibility(View.VISIBLE);
        else
            txtPsc2G.setVisibility(View.GONE);
        if (adapterPsc3G.getList().size() > 0)
            txtPsc3G.setVisibility(View.VISIBLE);
        else
            txtPsc3G.setVisibility(View.GONE);
        if (adapterPsc4G.getList().size() > 0)
            txtPsc4G.setVisibility(View.VISIBLE);
        else
            txtPsc4G.setVisibility(View.GONE);
        if (adapterPsc5G.getList().size() > 0)
            txtPsc5G.setVisibility(View.VISIBLE);
        else
            txtPsc5G.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onAttach in onCreateView, so the presenter stops addressing views that
        // are being torn down.
        this.mPresenter.onDetach();
    }
}
