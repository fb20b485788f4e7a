/*
 * Backs the map web view by forwarding its requests to the DataManager: preference reads,
 * exclude-zone inserts and deletions, and the full zone list. Only the zone list travels back to
 * the view, through getCellExcludeZone, and only while a view is attached.
 */
package org.bellano.rncfreemobile.views.MyMapWebview;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class MyMapWebviewPresenter<V extends MyMapWebviewMvpView> extends BasePresenter<V>
        implements MyMapWebviewMvpPresenter<V> {
    private static final String TAG = "MyWebviewPresenter";
    @Inject
    MapsRequest.MapRequestSupports mapsRequestSupports;

    @Inject
    public MyMapWebviewPresenter(DataManager dataManager, RadioManager radioManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }


    @Override
    public boolean prefIsCenterMap() {
        // Feeds the centring check in the view's onNewLocationAvailable.
        return getDataManager().isMapCenter();
    }

    @Override
    public void getCellExcludeZone() {
        // A request that arrives while no view is attached is dropped, not queued.
        if (isViewAttached())
            getMvpView().getCellExcludeZone(getDataManager().findAllExcludedZone());

    }


    @Override
    public void addExcludedZone(ExcludeZone newExcludedZone) {
        getDataManager().addExcludedZone(newExcludedZone);
    }

    @Override
    public void removeCellRecorderZone(int eznId) {
        // Deletion works on the stored entity, so the id is first resolved through
        // findExcludedZone.
        ExcludeZone excludedZone = getDataManager().findExcludedZone(eznId);

        getDataManager().deleteExcludedZone(excludedZone);
    }


    @Override
    public String prefGoto() {
        // Returned as text; the view parses it to an integer to choose the navigation target.
        return getDataManager().getGoTo();
    }

    @Override
    public String prefPseudo() {
        return getDataManager().getPseudo();
    }


}
