/*
 * Drives the monitor screen from radio events. onViewPrepared subscribes to signal and cell
 * changes from the RadioManager, runs the work on the io scheduler, delivers results on the ui
 * scheduler, and turns each event into one view callback. On an authorized network, a cell change
 * also calls refreshSpeedtest, which fetches stats for the current cell's support id.
 * refreshNeighbourgCells ranks the neighbour cells and pairs each one with a nearby database site.
 * Every subscription goes into the shared CompositeDisposable, and each result is dropped if no
 * view is attached when it arrives.
 */
package org.bellano.rncfreemobile.ui.monitor;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.models.cells.MyCell;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class MonitorPresenter<V extends MonitorMvpView>
        extends BasePresenter<V> implements MonitorMvpPresenter<V>
{
    private static final String TAG = "MonitorPresenter";

    /**
     * Set by field injection after the constructor runs, so it is not available inside the
     * constructor; the stream callbacks read it to check plane mode and GPS.
     */
    @Inject
    @ApplicationContext
    Context mContext;

    @Inject
    CellRecorderManager cellRecorderManager;

    @Inject
    MonitorPresenter(
            DataManager dataManager,
            RadioManager radioManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable)
    {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        getCompositeDisposable().add(getRadioManager().registerOnSignalChange()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(cells -> {
                // The checks run in a fixed order, so plane mode is reported even when GPS is also
                // off, and a cell is shown only when both checks pass and its lcid is positive; an
                // lcid of 0 or -1 gives noCell.
                if (isViewAttached()) {
                    if ( MyTelephonyFactory.getInstance().get(mContext).isPlaneMode() ){
                        getMvpView().planeMode();
                        return;
                    }
                    if (!new FusedLocationListener(mContext).isGpsEnabled()) {
                        getMvpView().noGps();
                        return;
                    }
                    if ( cells.getLcid() > 0) {
                        getMvpView().refreshMonitor(cells);
                    }else {
                        getMvpView().noCell();
                    }
                }
            }, throwable -> {
                // Under RxJava an error ends this stream, so signal updates stop until
                // onViewPrepared subscribes again; the error is only logged.
                Log.d(TAG, "OnSignalChange: " + throwable.toString() + "\n" + throwable.getMessage());
            })
        );
        // Follows the same checks as the signal stream but calls updateCell, and may chain a
        // speedtest request.
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(cells -> {
                    if (isViewAttached()) {

                        if ( MyTelephonyFactory.getInstance().get(mContext).isPlaneMode() ){
                            getMvpView().planeMode();
                            return;
                        }

                        if (!new FusedLocationListener(mContext).isGpsEnabled()) {
                            getMvpView().noGps();
                            return;
                        }

                        if ( cells.getLcid() > 0) {
                            getMvpView().updateCell(cells);

                            // Only an authorized network starts a speedtest fetch, and
                            // refreshSpeedtest still returns early if speedtest monitoring is off
                            // in the DataManager.
                            if (cells.isAuthorizedNetwork()){
                                refreshSpeedtest();
                            }

                        }else {
                            getMvpView().noCell();
                        }
                    }
                }, throwable -> {
                    Log.d(TAG, "OnCellChange: " + throwable.toString());
                })
        );
    }

    @Override
    public void refreshSpeedtest(){
        // The support id is read from the current cell when this method runs, on the caller's
        // thread, before the request is scheduled on io.
        if (!getDataManager().isSpeedtestMonitor()) return;
        getCompositeDisposable().add(getDataManager()
            .doServerSpeedtestStatsMonitorApiCall(getRadioManager().getCurrentCell().getCellBase().get_support_id())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(statsList -> {
                if (isViewAttached()) {
                    // An empty list reaches the view as null, so updateSpeedtest must treat null
                    // as no data.
                    if (statsList.size() >0){
                        getMvpView().updateSpeedtest(statsList);
                    }else {
                        getMvpView().updateSpeedtest(null);
                    }
                }
            }, throwable -> {
                Log.d(TAG, "Une erreur s'est produite lors de la récupération des Speedtests");
            }));
    }

    @Override
    public void refreshNeighbourgCells() {
        // The whole computation runs inside fromCallable on io. Any exception, such as a missing
        // current cell or cell base, is caught here and yields an empty list instead of an error.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
            try {
                List<IMyCell> intersect = new ArrayList<>();
                List<IMyCell> nCells = getRadioManager().getnCells();
                // Sorts by main signal, strongest first, in place on the list that getnCells
                // returns, so the cutoff below keeps the strongest neighbours.
                Collections.sort(nCells, (o1, o2) -> Double.compare(o2.getMainSignal(), o1.getMainSignal()));
                double latC = getRadioManager().getCurrentCell().getCellBase().get_lat();
                double lonC = getRadioManager().getCurrentCell().getCellBase().get_lon();
                for (int i = 0; i < nCells.size(); i++) {
                    int tech;
                    if (nCells.get(i).getMainSignal() != 0.0f) {
                        tech = nCells.get(i).getTech();
                        // A tech value of 45 is looked up as 4, so both values share the same PSC
                        // search.
                        if (tech == 45) tech = 4;
                        List<CellBase> rnc = getDataManager().findRncByPsc(nCells.get(i).getPxx(), tech);
                        IMyCell nCell = new MyCell(nCells.get(i));
                        intersect.add(nCell);
                        // Prefer a site at the serving cell's position, else the nearest one within range
                        double minDist = 1000;
                        // Sites are scanned in query order. With sites at distances 40, 20 and 10,
                        // the first is skipped because it is not under 32, then 20 and 10 each
                        // beat minDist, which leaves the site at 10. An exact coordinate match
                        // stops the scan at once.
                        for (int x = 0; x < rnc.size(); x++) {
                            if (rnc.get(x).get_lat() == latC && rnc.get(x).get_lon() == lonC) {
                                nCell.setCellBase(rnc.get(x));
                                break;
                            }
                            double dist = Utils.distance(rnc.get(x).get_lat(), rnc.get(x).get_lon(), latC, lonC);
                            if (dist < 32) {
                                if (dist < minDist) {
                                    nCell.setCellBase(rnc.get(x));
                                    minDist = dist;
                                }
                            }
                        }
                        // Zero-signal entries are removed and their index is revisited, so i
                        // counts only kept cells; returning once i passes 16 caps the result at 18
                        // neighbours, indices 0 to 17.
                        if(i > 16) return intersect;
                    } else {
                        // Removing an entry shrinks the list, so i steps back to examine the
                        // element that moved into this slot.
                        nCells.remove(nCells.get(i));
                        i--;
                    }
                }
                return intersect;
            }catch (Exception e){
                Log.d(TAG, "Error: refreshNeighbourgCells");
            }
            return new ArrayList<IMyCell>();
        })
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(nCells -> {
            if (isViewAttached()) {
                getMvpView().updateCellNeighbours(nCells);
            }
        }, throwable -> {
            Log.d(TAG, "Une erreur s'est produite lors du calcul des cells voisines");
        }));
    }

    @Override
    public String prefIsGetTo() {
        return getDataManager().getGoTo();
    }

    @Override
    public boolean prefIsExpertMode(){ return getDataManager().isExpertMode();}

    @Override
    public void setLastLonLat(double latitude, double longitude, double zoom) {
        getDataManager().setLastLat(latitude);
        getDataManager().setLastLon(longitude);
        getDataManager().setLastZoom(zoom);
    }

    @Override
    public void debugCellChange() {
        getRadioManager().debugCellChange();
    }
}
