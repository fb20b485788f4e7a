/*
 * Shows the map screen: a map web view plus an info line giving the serving cell's identifiers,
 * its distance from the device, signal, speed and SNR. Cell data arrives through the MapsMvpView
 * methods: updateCell stores the cell, updateIconCell changes the connected icon on the map, and
 * updateInfoBox rebuilds the line, which each new location also triggers. Views and injected
 * members are wired in onCreateView, and location tracking runs from onResume to onPause. One-shot
 * flags in AppConstants, set by other screens, make onResume reload the map or make onCreateView
 * turn on speedtests.
 */
package org.bellano.rncfreemobile.ui.maps;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.Objects;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.databinding.FragmentMapsBinding;
import org.bellano.rncfreemobile.di.component.ActivityComponent;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BaseFragment;
import org.bellano.rncfreemobile.ui.maps.search.MapsSearchActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GeoPoint;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

public class MapsFragment extends BaseFragment implements MapsMvpView, FusedLocationListener.Listener, MyMapMapWebviewView.Listener {

    private static final String TAG = "MapsFragment";
    @Inject
    MapsMvpPresenter<MapsMvpView> mPresenter;
    @Inject
    MapsRequest.MapRequestSupports mapsRequestSupports;

    /**
     * Created in onCreateView; every method that touches views relies on it, so they need the view
     * to exist first.
     */
    private FragmentMapsBinding binding;
    private FusedLocationListener fusedLocationListener;
    /**
     * Latest fix, seeded in onResume from the listener and replaced by each callback; while null
     * the info line has no distance or speed.
     */
    private Location location;
    /**
     * Last cell given to updateCell; while it or its base is null, updateInfoBox leaves the views
     * as they are.
     */
    private IMyCell cell;

    public MapsFragment() {
        // Required empty public constructor
    }


    @Override
    protected void setUp(View view) {
        // Swaps the info text colour for the dark palette, resolved against the activity theme.
        if (AppConstants.DARK_MODE) binding.mapExtInfosTxt.setTextColor(getResources().getColor(R.color.colorTextPrimaryDark, requireActivity().getTheme()));
    }

    @Override
    public void updateCell(IMyCell cell) {
        // Only stores the cell; the text on screen changes on the next updateInfoBox call.
        this.cell = cell;
    }

    @Override
    public void updateIconCell(IMyCell cell) {
        binding.mywebview.switchConnectedIcon(cell);
    }

    @Override
    public void updateInfoBox() {

        if (cell != null && cell.getCellBase() != null) {

            String snrTxt= "";
            // SNR is only shown for 4G cells
            if(cell.getTech() == 4) snrTxt = " • SNR : " + cell.getSnr() + " dB";

            // Line starts as "rnc:cid", and each later part is joined with " • ".
            StringBuilder infobox_txt = new StringBuilder(cell.getRnc() + ":" + cell.getCid());

            // When the base has no text, the previous text stays on screen.
            if(cell.getCellBase() != null && cell.getCellBase().get_txt() != null)
                binding.mapExtInfosTxt.setText(cell.getCellBase().get_txt());

            if(location != null && Objects.requireNonNull(cell.getCellBase()).isIdentified()) {
                // The returned distance is handled as kilometres by the branch below.
                final double dist_metre = Utils.calculationByDistance(new GeoPoint(location.getLatitude(), location.getLongitude()), new GeoPoint(cell.getCellBase().get_lat(), cell.getCellBase().get_lon()));

                DecimalFormat df_km = new DecimalFormat("#.##");
                DecimalFormat df_m = new DecimalFormat("##");

                String distance;
                // Above 1 it prints kilometres to two decimals (2.347 gives "2.35km"); otherwise
                // it prints whole metres, so 0.4567 gives "457m" and exactly 1 gives "1000m".
                if (dist_metre > 1) distance = df_km.format(dist_metre) + "km";
                else distance = df_m.format(dist_metre * 1000) + "m";

                 // Adds distance, main signal in dBm, speed converted from the fix's speed and
                 // formatted with the unit_kmh string, then the SNR part, which is empty unless
                 // the cell is 4G.
                 infobox_txt.append(" • ").append(distance).append(" • ").append(cell.getMainSignal()).append(" dBm • ").append(getString(R.string.unit_kmh, Utils.getCurrentSpeedKMS(location.getSpeed()))).append(snrTxt);

            }
            else {
                // With no fix or an unidentified base, only signal and SNR follow the identifiers.
                infobox_txt.append(" • ").append(cell.getMainSignal()).append(" dBm").append(snrTxt);
            }

            binding.mapExtInfosRnc.setText(infobox_txt);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_maps, menu);

        MenuItem item = menu.findItem(R.id.action_maps_search);
        // Tapping search opens MapsSearchActivity; returning true marks the click as handled.
        item.setOnMenuItemClickListener(item1 -> {

            startActivity(MapsSearchActivity.getStartIntent(getContext()));

            return true;

        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onNewLocationAvailable(Location loc) {
        this.location = loc;
        // Each fix redraws the line at once so the distance and speed track the device.
        updateInfoBox();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        binding.mywebview.startGps();

        // The flag is set by the search screen's confirm button; clearing it here makes the reload
        // happen once per confirmation.
        if(AppConstants.reloadMap) { binding.mywebview.loadMap(); AppConstants.reloadMap = false; }

        // A fresh listener is built on each resume and stopped in onPause; seeding location from
        // its last fix lets the info line show distance before the first callback.
        fusedLocationListener = new FusedLocationListener(getContext());
        fusedLocationListener.setListener(this);
        fusedLocationListener.startGps();
        location = fusedLocationListener.getLoc();

        // Asks the radio manager to re-register its signal observers now that the screen is
        // visible again.
        mPresenter.getRadioManager().refreshSignalChangeObservers();

    }

    @Override
    public void onFirstFix() {

    }

    @Override
    public void onMockLocationsDetected() {

    }

    @Override
    public void onPageFinished() {
        Log.d(TAG, "onPageFinished");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the listener created in onResume; onResume replaces it with a new one.
        fusedLocationListener.stop();

        binding.mywebview.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onAttach done in onCreateView.
        mPresenter.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMapsBinding.inflate(inflater, container, false);

        setHasOptionsMenu(true);

        // Injection, presenter attach and web view wiring all happen only when an activity
        // component exists; the binding is inflated first so the presenter can reach the views.
        ActivityComponent component = getActivityComponent();
        if(component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
            mPresenter.onViewPrepared();

            // Azimuths are switched on every time the view is created, whatever the settings held
            // before.
            mapsRequestSupports.setDisplayAzimuts(true);

            // One-shot flag: speedtests are shown this time and the flag is cleared so later views
            // do not force them.
            if(AppConstants.fromSpeedtest) {
                mapsRequestSupports.setDisplaySpeedtests(true);
                AppConstants.fromSpeedtest = false;
            }

            binding.mywebview.setListener(this);
            binding.mywebview.setMapsRequestSupports(mapsRequestSupports);
        }

        return binding.getRoot();
    }
}
