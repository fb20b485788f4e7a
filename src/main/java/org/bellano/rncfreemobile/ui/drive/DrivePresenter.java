/*
 * Feeds the drive screen from the radio manager: two subscriptions run on the io scheduler,
 * deliver on the ui scheduler and hand cells to the view, while the preference methods read
 * display settings from the data manager. Both subscriptions go into the shared composite
 * disposable so they can be disposed together. The cell recorder manager arrives by field
 * injection after construction.
 */
package org.bellano.rncfreemobile.ui.drive;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class DrivePresenter<V extends DriveMvpView> extends BasePresenter<V>
        implements DriveMvpPresenter<V> {
    private static final String TAG = "DrivePresenter";

    /**
     * Null during the constructor; set by field injection right after it.
     */
    @Inject
    CellRecorderManager cellRecorderManager;

    @Inject
    DrivePresenter(DataManager dataManager,
                   RadioManager radioManager,
                   SchedulerProvider schedulerProvider,
                   CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Forwards non-null cells from cell-change events only while a view is attached; an error is
     * logged and ends this subscription.
     */
    public void registerOnCellChange() {
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(currentCell -> {
                    if (isViewAttached()) {
                        if (currentCell != null) {
                            getMvpView().updateCell(currentCell);
                        }
                    }
                }, throwable -> {
                    Log.d(TAG, throwable.toString());
                })
        );
    }

    /**
     * Unlike the cell-change path, the null check here is on the radio manager's current cell
     * rather than on the emitted value.
     */
    public void registerOnSignalChange() {
        getCompositeDisposable().add(getRadioManager().registerOnSignalChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(currentCell -> {
                    if (isViewAttached()) {
                        if (getRadioManager().getCurrentCell() != null) {
                            getMvpView().fillInfoDriveMode(currentCell);
                        }
                    }
                })
        );
    }

    /**
     * Delegates to the radio manager; the activity calls it after subscribing to signal changes.
     */
    public void refreshSignalChange() {
        getRadioManager().refreshSignalChangeObservers();
    }

    public boolean prefIsMapDriveMode() {
        return getDataManager().isMapDriveMode();
    }

    public boolean prefIsCenterMap() {
        return getDataManager().isMapCenter();
    }

    @Override
    public CellRecorderManager getCellRecorderManager() {
        return cellRecorderManager;
    }

    @Override
    public void onViewPrepared() {
    }
}
