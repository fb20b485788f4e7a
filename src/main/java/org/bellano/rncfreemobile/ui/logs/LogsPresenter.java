/*
 * Drives the logs screen by subscribing to cell changes and cell-recorder events, reloading the
 * stored RNC logs after each event or deletion, and pushing the list to the view. Each reactive
 * chain subscribes on the io scheduler, observes on the ui scheduler and is added to the
 * CompositeDisposable from the base presenter. View calls are guarded by isViewAttached. The
 * preference, map-position and PSC methods call the DataManager directly on the caller's thread.
 */
package org.bellano.rncfreemobile.ui.logs;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class LogsPresenter<V extends LogsMvpView> extends BasePresenter<V> implements LogsMvpPresenter<V> {
    private static final String TAG = "LogsPresenter";
    /**
     * Assigned by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    CellRecorderManager cellRecorderManager;

    @Inject
    LogsPresenter(DataManager dataManager, RadioManager mRadioManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mRadioManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Each call registers two more subscriptions, so repeated calls make every later event trigger
     * that many reloads.
     */
    @Override
    public void onViewPrepared() {
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    // Any cell change triggers a full refresh, and the emitted cell itself is not
                    // used.
                    updateList(false);
                }, throwable -> Log.d(TAG, "Une erreur s'est produite: " + throwable.toString())));

        getCompositeDisposable().add(cellRecorderManager.registerOnCRInserted()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(startInsert -> {
                    // A true emission reloads the list through updateFirstLog. A false emission
                    // only asks an attached view to stop its cell recorder.
                    if (startInsert) {
                        updateList(true);
                    } else {
                        if (isViewAttached())
                            getMvpView().stopCellRecorder();
                    }

                }, throwable -> Log.d(TAG, "Une erreur s'est produite: " + throwable.toString())));
    }

    /**
     * isFirst chooses which view callback receives the list. A null list or a detached view drops
     * the result, and errors are only logged.
     */
    @Override
    public void updateList(boolean isFirst) {
        getCompositeDisposable().add(getDataManager().findAllRncLogsObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rnclogsList -> {
                    if (isViewAttached() && rnclogsList != null) {
                        if (isFirst)
                            getMvpView().updateFirstLog(rnclogsList);
                        else
                            getMvpView().updateLogs(rnclogsList);
                    }

                }, throwable -> Log.d(TAG, "Une erreur s'est produite: " + throwable.toString())));
    }

    @Override
    public void onClickLogDelete() {
        // Cell recorders and logs are cleared by two independent chains, each refreshing the list
        // when it emits, so the view can be refreshed twice and in either order.
        getCompositeDisposable().add(getDataManager().deleteCellRecorder()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> updateList(false))
        );
        getCompositeDisposable().add(getDataManager().deleteLogs()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> updateList(false)));
    }

    @Override
    public void onClickOneLogDelete(RncLogs rnc) {
        getCompositeDisposable().add(getDataManager().deleteLogs(rnc)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> {
                            // After the log row is deleted, its base cell is looked up by LCID and
                            // tech. It is removed only when the log's sync value is 0. This lookup
                            // and delete run inside the subscriber, on the ui scheduler.
                            CellBase rncbase = getDataManager().findRncByLcid(rnc.get_lcid(), rnc.get_tech());
                            if (rncbase != null) {
                                if (rnc.get_sync() == 0)
                                    getDataManager().deleteRnc(rncbase);
                            }
                            updateList(false);
                        }
                        , throwable -> Log.d(TAG, "Erreur : " + throwable.toString())));


    }

    @Override
    public void onClickRoamingDelete() {
        getCompositeDisposable().add(getDataManager().deleteRoamingLogs()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> updateList(false)));
    }

    @Override
    public void onClickremoveCellRecorders(List<CellRecorder> cellRecorders) {
        getCompositeDisposable().add(getDataManager().deleteCellRecorder(cellRecorders)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(value -> {
                    // The list is refreshed even when no view is attached, and in that case only
                    // the message is skipped.
                    updateList(false);
                    if (isViewAttached())
                        getMvpView().showMessage("Cell recorders effacés");
                }, throwable -> Log.d(TAG, "Une erreur s'est produite: " + throwable.toString())));
    }

    @Override
    public void updatePsc(RncLogs rnc) {
        // Picks the other tech code to mirror the PSC onto. Tech 4 maps to 45 and any other value
        // maps to 4, so a log with tech 45 looks for its counterpart under tech 4.
        int reverseTech = rnc.get_tech()==4?45:4;
        RncLogs reverselog=getDataManager().findOneRncLogsByLcid(reverseTech,rnc.get_lcid());
        // If a log with the same LCID exists under the other tech, both its psc and lpsc take the
        // new PSC before it is saved. The given log is persisted in every case.
        if(reverselog!=null){
            reverselog.set_psc(rnc.get_psc());
            reverselog.set_lpsc(rnc.get_psc());
            getDataManager().persist(reverselog);
        }
        getDataManager().persist(rnc);
    }

    @Override
    public boolean prefIsLogRoaming() {
        return getDataManager().isLogRoaming();
    }

    @Override
    public boolean prefIsExpertMode() {
        return getDataManager().isExpertMode();
    }

    @Override
    public boolean prefIsLogImage() {
        return getDataManager().isLogImage();
    }

    @Override
    public void setLastLonLat(double lat, double lon, double z) {
        getDataManager().setLastLat(lat);
        getDataManager().setLastLon(lon);
        getDataManager().setLastZoom(z);
    }

    @Override
    public String getPseudo() {
        return getDataManager().getPseudo();
    }

    /**
     * Returns the field-injected manager, which is null if called before injection.
     */
    @Override
    public CellRecorderManager getCellRecorderManager() {
        return cellRecorderManager;
    }
}
