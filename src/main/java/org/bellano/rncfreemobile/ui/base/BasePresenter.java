package org.bellano.rncfreemobile.ui.base;

import android.util.Log;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

/**
 * Base class that implements the Presenter interface and provides a base implementation for
 * onAttach() and onDetach(). It also handles keeping a reference to the mvpView that can be
 * accessed from the children classes by calling getMvpView().
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private static final String TAG = "BasePresenter";

    private final DataManager mDataManager;
    private final RadioManager mRadioManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         RadioManager radioManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mRadioManager = radioManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Only drops the view: the presenter is shared per activity and keeps its subscriptions,
     * which check isViewAttached() before touching the view.
     */
    @Override
    public void onDetach() {
        mMvpView = null;
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public RadioManager getRadioManager() {
        return mRadioManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void handleApiError(ANError error) {
        Log.d(TAG, "Erreur API: " + error);
        if (isViewAttached()) {
            getMvpView().showMessage(R.string.generalError);
        }
    }
}
