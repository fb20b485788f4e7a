/*
 * Presenter for the hunting screen. It subscribes to RadioManager's cell and signal streams and to
 * a server call for support details, doing the work on the io scheduler and handing results to the
 * view on the ui scheduler. Every subscription is added to the shared CompositeDisposable, and
 * view updates are skipped when no view is attached. The two attribution methods copy a chosen
 * support's id, coordinates and upper-cased text onto stored cell rows and write them back. They
 * then rewrite the matching log entries with sync reset to 0 and a tag chosen from the signal
 * level, and call refreshApi.
 */
package org.bellano.rncfreemobile.ui.hunting;

import android.util.Log;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class HuntingPresenter<V extends HuntingMvpView> extends BasePresenter<V> implements HuntingMvpPresenter<V> {
    private static final String TAG = "HuntingPresenter";

    @Inject
    HuntingPresenter(DataManager dataManager, RadioManager radioManager,
                     SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider,
              compositeDisposable);
    }

    @Override
    public void registerOnCellChange() {
        // Subscribing on io and observing on ui makes the view callback run on the main thread.
        // Keeping the disposable in the composite means disposing the composite also ends this
        // stream.
        getCompositeDisposable().add(getRadioManager()
                .registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    // Null cells, and cells that arrive after the view has detached, are ignored.
                    // An error is only logged, and under RxJava rules it also ends this
                    // subscription.
                    if (isViewAttached()&&cell!=null){
                        getMvpView().updateCell(cell);
                    }
                },(throwable -> Log.d(TAG,"Erreur lors de la registration registerOnCellChange: "+throwable.toString()))));
    }

    @Override
    public void registerOnSignalChange() {
        getCompositeDisposable().add(getRadioManager()
                .registerOnSignalChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    if (isViewAttached()&&cell!=null) {
                        // Only cells with a positive LCID reach the view. An emission with LCID 0
                        // or -1 is dropped here.
                        if (cell.getLcid()>0)
                            getMvpView().updateSignal(cell);
                    }
                },(throwable -> Log.d(TAG,throwable.toString()+"\n"+throwable.getMessage()))));
    }

    @Override
    public void refreshSignalChange() {
        // Pushes the current cell's signal to the view on demand, without waiting for the stream.
        // Nothing happens when there is no current cell or no attached view.
        if (getRadioManager().getCurrentCell() != null) {
            if (isViewAttached()) {
                if (getRadioManager().getCurrentCell()!=null)
                    getMvpView().updateSignal(getRadioManager().getCurrentCell());
            }
        }
    }

    @Override
    public void callServerSupportDetailApi(int id) {
        getCompositeDisposable().add(getDataManager()
                .doServerSupportsDetailApiCall(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(supportsData -> {
                    if (isViewAttached()) {
                        getMvpView().updateSupportsDetails(supportsData);
                    }
                },throwable ->{
                    // Network errors from the HTTP client go to the base error handler. Every
                    // error, ANError or not, is then logged.
                    if (throwable instanceof ANError){
                        handleApiError((ANError) throwable);
                    }
                    String errmsg = "Une erreur s'est produite: "+throwable.toString();
                    Log.d(TAG,errmsg);
                })
        );
    }

    @Override
    public void onClickAttrib(IMyCell imyCell, SupportsData supportsData) {
        // Every stored row that shares the clicked cell's RNC gets the department and image from
        // the clicked cell's own base, plus the support's id, coordinates and upper-cased text.
        // The rows are changed in memory here and only written by updateRnc below.
        List<CellBase> cellBases = getDataManager().findRncByRnc(imyCell.getRnc());
        for (int i=0;i<cellBases.size();i++){
            cellBases.get(i).set_dept(imyCell.getCellBase().get_dept());
            cellBases.get(i).set_img(imyCell.getCellBase().get_img());
            cellBases.get(i).set_support_id(supportsData.get_sup_id());
            cellBases.get(i).set_lat(supportsData.get_lat());
            cellBases.get(i).set_lon(supportsData.get_lon());
            cellBases.get(i).set_txt(supportsData.get_text().toUpperCase());
        }
        getCompositeDisposable().add(getDataManager()
                .updateRnc(cellBases)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cellBases1 -> {
                    // Logs are looked up by getRealRnc, not by the getRnc key used for the cell
                    // rows. This runs in the success callback, so logs are rewritten only after
                    // the cell rows have been saved.
                    List<RncLogs> rncLogs = getDataManager().findOneRncLogsbyRnc(imyCell.getRealRnc());
                    for (int i=0;i<rncLogs.size();i++){
                        rncLogs.get(i).set_dept(imyCell.getCellBase().get_dept());
                        rncLogs.get(i).set_img(imyCell.getCellBase().get_img());
                        rncLogs.get(i).set_support_id(supportsData.get_sup_id());
                        rncLogs.get(i).set_lat(supportsData.get_lat());
                        rncLogs.get(i).set_lon(supportsData.get_lon());
                        rncLogs.get(i).set_txt(supportsData.get_text().toUpperCase());
                        // Sync 0 is the state in which LogsFragment's popup offers only the
                        // attribution action for a log.
                        rncLogs.get(i).set_sync(0);
                        // The test is strictly below -80. A main signal of -85 gives tag 3, while
                        // -80 or -70 gives tag 1.
                        if (imyCell.getMainSignal()<-80){
                            rncLogs.get(i).set_tag(3);
                        } else {
                            rncLogs.get(i).set_tag(1);
                        }
                        getDataManager().persist(rncLogs.get(i));
                    }
                    // Both run only after every matching log has been persisted.
                    AppConstants.isNotified = false;
                    getRadioManager().refreshApi();
                },(throwable -> Log.d(TAG,"Une erreur s'est produite: "+throwable.toString()))));
    }

    @Override
    public void onClickAttribLcid(IMyCell imyCell, SupportsData supportsData) {
        // The stored row is found by LCID and technology, whereas updateLog finds the log by
        // detected technology and LCID.
        CellBase myCellBase = getDataManager().findRncByLcid(imyCell.getLcid(),imyCell.getTech());
        // The clicked cell's base receives the support data: it is what gets written below, and
        // updateLog copies it onto the log. Only the found row's id is used.
        imyCell.getCellBase().set_support_id(supportsData.get_sup_id());
        imyCell.getCellBase().set_lat(supportsData.get_lat());
        imyCell.getCellBase().set_lon(supportsData.get_lon());
        imyCell.getCellBase().set_txt(supportsData.get_text().toUpperCase());
        if (myCellBase==null){
            // No stored cell yet: the clicked cell's base is added, and its log is updated at
            // once, without waiting on a stream.
            getDataManager().addRnc(imyCell.getCellBase());
            updateLog(imyCell);
        } else {
            // Copying the stored row's id makes updateRnc target that existing row.
            imyCell.getCellBase().set_id(myCellBase.get_id());
            getCompositeDisposable().add(getDataManager().updateRnc(imyCell.getCellBase())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(cellBase -> {
                        // Unlike the add path, the log update here waits for the write to finish,
                        // and it is skipped if the view has detached by then.
                        if (isViewAttached()){
                            updateLog(imyCell);
                        }
                    },throwable -> {
                        Log.d(TAG,"Une erreur s'est produite: "+throwable.toString());
                    }));
        }
    }
    private void updateLog (IMyCell imyCell) {
        // When no log matches, nothing is written and refreshApi is not called. Every copied value
        // comes from the cell's base, which the caller has already filled with the support data.
        RncLogs myLog = getDataManager().findOneRncLogsByLcid(imyCell.getTechDetect(),imyCell.getLcid());
        if (myLog!=null) {
            myLog.set_support_id(imyCell.getCellBase().get_support_id());
            myLog.set_dept(imyCell.getCellBase().get_dept());
            myLog.set_img(imyCell.getCellBase().get_img());
            myLog.set_lat(imyCell.getCellBase().get_lat());
            myLog.set_lon(imyCell.getCellBase().get_lon());
            myLog.set_txt(imyCell.getCellBase().get_txt());
            myLog.set_sync(0);
            if (imyCell.getMainSignal()<-80){
                myLog.set_tag(3);
            } else {
                myLog.set_tag(1);
            }
            getDataManager().persist(myLog);
            getRadioManager().refreshApi();
        }
    }
    @Override
    public void onViewPrepared() {

    }

    @Override
    public boolean prefIsCenterMap() {
        return getDataManager().isMapCenter();
    }
}
