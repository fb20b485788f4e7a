/*
 * Saves a cell attribution and updates the matching log. onClickAttribLcid looks up a stored cell
 * by lcid and tech. If one with a positive lcid exists, it updates that cell on an io thread and
 * calls updateLog on the UI thread; otherwise it adds the cell and calls updateLog at once.
 * updateLog copies the support fields and the tag onto the log, sets sync to 0, persists the log
 * and refreshes the radio manager. Marker and long-press events reach the view only while it is
 * attached.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class LogsAttribPresenter <V extends LogsAttribMvpView> extends BasePresenter<V> implements LogsAttribMvpPresenter<V>{
    private static final String TAG = "LogsAttribPresenter";

    @Inject
    LogsAttribPresenter(DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

    @Override
    public void onClickAttribLcid(IMyCell att, int tag) {
        // The stored cell is matched on lcid together with tech.
        CellBase cell = getDataManager().findRncByLcid(att.getLcid(), att.getTech());
        if (cell != null && cell.get_lcid()>0) {
            // The stored row's id is copied onto the new data so that updateRnc targets that row.
            att.getCellBase().set_id(cell.get_id());
            getCompositeDisposable().add(getDataManager().updateRnc(att.getCellBase())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(ret ->{
                        updateLog(att.getCellBase(),tag);
                    },error -> {
                        // On failure the error is only logged, and updateLog does not run.
                        Log.d(TAG,"Une erreur s'est produite: "+error.toString());
                    }));
        } else {
            getDataManager().addRnc(att.getCellBase());
            updateLog(att.getCellBase(),tag);
        }
    }
    private void updateLog(CellBase att, int tag){
        // The log is found by tech and lcid, the same pair that was used to find the cell.
        RncLogs logs = getDataManager().findOneRncLogsByLcid(att.get_tech(), att.get_lcid());
        logs.set_support_id(att.get_support_id());
        logs.set_dept(att.get_dept());
        logs.set_img(att.get_img());
        logs.set_lat(att.get_lat());
        logs.set_lon(att.get_lon());
        logs.set_txt(att.get_txt());
        logs.set_tag(tag);
        logs.set_sync(0);
        getDataManager().persist(logs);
        // Once the log is saved, cell-change observers and the API are refreshed so that other
        // parts of the app pick up the change.
        getRadioManager().refreshCellChangeObservers();
        getRadioManager().refreshApi();
    }

    @Override
    public void onClickMarker(String sup) {
        if (isViewAttached()) {
            // The page sends the support as JSON text, which Gson maps onto SupportsData fields.
            SupportsData supportsData = new Gson().fromJson(sup, SupportsData.class);
            getMvpView().onClickMarker(supportsData);
        }
    }

    @Override
    public void onLongClick(double lat, double lon) {
        if (isViewAttached()) {
            getMvpView().onLongClick(lat,lon);
        }
    }

}
