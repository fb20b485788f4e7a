/*
 * Records cell measurements tied to GPS positions. startCellRecorder turns the recorder on, tells
 * RadioManager, and creates a new FusedLocationListener with this object as its Listener. Each
 * accepted fix then runs onNewLocationAvailable, which reads the serving cell and neighbours from
 * RadioManager, checks exclude zones and existing rows through DataManager, and adds a
 * CellRecorder. stopCellRecorder undoes the start. The crEnabled flag keeps start and stop
 * idempotent and guards the location callback.
 */
package org.bellano.rncfreemobile.managers;

import android.content.Context;
import android.location.Location;
import android.os.BatteryManager;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.utils.GeoPoint;
import org.bellano.rncfreemobile.utils.Utils;

/**
 * While started, each location fix stores one CellRecorder: the serving cell, its three strongest
 * neighbours and the fix. Fixes inside an exclude zone (radius in metres), without a serving cell,
 * or already stored for this cell at the same position are skipped. A mock location stops the
 * recorder, which is reported as false on registerOnCRInserted.
 */
@Singleton
public class AppCellRecorderManager implements CellRecorderManager, FusedLocationListener.Listener {
    private static final String TAG = "AppCellRecorderManager";

    private final Context mContext;
    private final RadioManager mRadioManager;
    private final DataManager mDataManager;
    /**
     * Emits true after each stored record. PublishSubject replays nothing, so subscribers see only
     * events that come after they subscribe.
     */
    private final PublishSubject<Boolean> onCRInserted = PublishSubject.create();
    /**
     * Each record stores its time twice: this formatted text and the raw epoch milliseconds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
    private FusedLocationListener gps;
    private boolean crEnabled;

    @Inject
    public AppCellRecorderManager(@ApplicationContext Context context, RadioManager radioManager, DataManager dataManager) {
        mContext = context;
        mRadioManager = radioManager;
        mDataManager = dataManager;
    }

    @Override
    public boolean isCrEnabled() {
        return crEnabled;
    }

    @Override
    public PublishSubject<Boolean> registerOnCRInserted() {
        return onCRInserted;
    }

    @Override
    public void startCellRecorder() {
        // Makes a second start a no-op, so only one FusedLocationListener is ever registered at a
        // time.
        if (crEnabled) return;
        crEnabled = true;
        mRadioManager.setCrEnabled(true);
        gps = new FusedLocationListener(mContext);
        gps.setListener(this);
        gps.startGps();
    }

    @Override
    public void stopCellRecorder() {
        if (!crEnabled) return;
        crEnabled = false;
        mRadioManager.setCrEnabled(false);
        // Removes the location and GNSS subscriptions. gps is cleared, so the next start builds a
        // fresh listener with a reset first fix.
        gps.stop();
        gps = null;
    }

    @Override
    public void getCRStatus() {
        Log.d(TAG, "Cell recorder " + (crEnabled ? "actif" : "arrêté"));
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        IMyCell cell = mRadioManager.getCurrentCell();
        // crEnabled is checked because, after a mock fix, FusedLocationListener still delivers
        // that same fix once onMockLocationsDetected has stopped the recorder. An lcid of zero or
        // below means no usable cell.
        if (!crEnabled || cell == null || cell.getLcid() <= 0) return;
        GeoPoint here = new GeoPoint(location.getLatitude(), location.getLongitude());
        for (ExcludeZone zone : mDataManager.findAllExcludedZone()) {
            // Example: a distance of 0.25 times 1000 gives 250, which is below a zone radius of
            // 300, so the fix is skipped.
            if (Utils.calculationByDistance(here, new GeoPoint(zone.get_lat(), zone.get_lon())) * 1000 < zone.get_rayon()) return;
        }
        for (CellRecorder cr : mDataManager.findCellRecodersByLatLon(location.getLatitude(), location.getLongitude())) {
            // Only rows at exactly this latitude and longitude are fetched. A row with the same
            // lcid and detected tech there means this cell was already recorded at this point.
            if (cr.get_lcid() == cell.getLcid() && cr.get_tech() == cell.getTechDetect()) return;
        }
        // Strongest neighbours first; those without signal are left out
        List<IMyCell> nCells = mRadioManager.getnCells();
        // The loop runs backwards so removals do not shift indices still to be visited. getnCells
        // returns a copy, so RadioManager's own list is left untouched.
        for (int i = nCells.size() - 1; i >= 0; i--) {
            if (nCells.get(i).getMainSignal() == 0.0f) nCells.remove(i);
        }
        // Sorts by signal from highest to lowest. Example: -90, -80, -100 becomes -80, -90, -100.
        Collections.sort(nCells, (o1, o2) -> Float.compare(o2.getMainSignal(), o1.getMainSignal()));
        int[] tech = new int[3], psc = new int[3], xrfcn = new int[3];
        float[] signal = new float[3];
        // With fewer than three neighbours, the remaining slots keep their default value of 0.
        for (int i = 0; i < 3 && i < nCells.size(); i++) {
            tech[i] = nCells.get(i).getTech();
            psc[i] = nCells.get(i).getPxx();
            xrfcn[i] = nCells.get(i).getICell().getBand().getChannelNumber();
            signal[i] = nCells.get(i).getMainSignal();
        }
        // Battery charge as a percentage, from BATTERY_PROPERTY_CAPACITY.
        int battery = ((BatteryManager) mContext.getSystemService(Context.BATTERY_SERVICE))
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        long now = System.currentTimeMillis();
        mDataManager.addCellRecorder(new CellRecorder(null, cell.getCellBase().get_support_id(), cell.getTechDetect(),
                tech[0], tech[1], tech[2], cell.getMcc(), cell.getMnc(), cell.getLcid(), cell.getCid(), cell.getRnc(),
                cell.getPxx(), psc[0], psc[1], psc[2], cell.getICell().getBand().getChannelNumber(), xrfcn[0], xrfcn[1], xrfcn[2],
                cell.getXac(), location.getLongitude(), location.getLatitude(), location.getAltitude(), location.getAccuracy(),
                location.getSpeed(), cell.getMainSignal(), signal[0], signal[1], signal[2], battery,
                dateFormat.format(new Date(now)), now, 0));
        onCRInserted.onNext(true);
    }

    @Override
    public void onMockLocationsDetected() {
        // Faked positions must not be recorded
        stopCellRecorder();
        // Sent after stopping, so observers learn that the recorder has turned itself off.
        onCRInserted.onNext(false);
    }

    @Override
    public void onFirstFix() {
    }
}
