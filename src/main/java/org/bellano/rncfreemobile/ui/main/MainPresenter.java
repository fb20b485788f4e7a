/*
 * Presenter for the main screen that reads state through DataManager and RadioManager and pushes
 * results to the attached MainMvpView. Constructor arguments go to BasePresenter, while the two
 * contexts and CellRecorderManager are assigned as fields afterwards, so no method should run
 * before that injection ends. Both Rx subscriptions run on the io scheduler, deliver on the ui
 * scheduler, and join the shared CompositeDisposable. The remaining methods forward preference
 * reads and writes to DataManager.
 */
package org.bellano.rncfreemobile.ui.main;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.di.ActivityContext;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class MainPresenter <V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    private static final String TAG = "MainPresenter";
    /**
     * Used to resolve strings and build the DataActivity intent; its qualifier keeps it apart from
     * activityContext.
     */
    @Inject
    @ApplicationContext
    Context context;
    /**
     * Must be a MainActivity, because the snackbar code casts it to that type to show messages and
     * start activities.
     */
    @Inject
    @ActivityContext
    Context activityContext;
    @Inject
    CellRecorderManager cellRecorderManager;

    @Inject
    MainPresenter(DataManager dataManager,RadioManager radioManager,SchedulerProvider schedulerProvider
            , CompositeDisposable compositeDisposable) {
        super(dataManager,radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
    }

    /**
     * Shows a snackbar whose action opens DataActivity when the database file date is more than
     * five days old. For example, a file six days old falls before the cutoff and triggers the
     * warning, while one four days old does not.
     */
    @Override
    public void checkAgeDatabase() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
            Calendar cal = Calendar.getInstance();
            // Moving the calendar back five days gives the cutoff; before() is strict, so a date
            // exactly at the cutoff is not flagged.
            cal.add(Calendar.DAY_OF_YEAR, -5);
            // A null parse result becomes a NullPointerException here, which lands in the catch
            // block just like a parse failure.
            Date dateBase = Objects.requireNonNull(format.parse(getDataManager().getDatabseFileDate()));
            if (dateBase.before(cal.getTime())) {
                ((MainActivity)activityContext).showSnackBar(1,context.getString(R.string.baseObsolete),
                        context.getString(R.string.update),
                        view -> ((MainActivity)activityContext).startActivity(DataActivity.getStartIntent(context)));
            }
        } catch (Exception e) {
            // An unreadable database date is treated as an obsolete database
            Log.d(TAG, "Une erreur s'est produite: " + e.toString());
            ((MainActivity)activityContext).showSnackBar(1,context.getString(R.string.baseObsolete),
                    context.getString(R.string.update),
                    view -> ((MainActivity)activityContext).startActivity(DataActivity.getStartIntent(context)));
        }
    }

    /**
     * Chooses on each cell change between a full-screen notice and hiding it. Checks run in a
     * fixed order, plane mode, then GPS off, then a cell id of zero or less, and the first match
     * wins; for example, plane mode with GPS off shows only the plane mode notice. Expert mode
     * skips all three checks, so each emission then hides the notice.
     */
    @Override
    public void registerOnCellChange() {
        getCompositeDisposable().add(getRadioManager().registerOnCellChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        cell -> {
                            // Cell events can arrive after the view detaches, so the view is
                            // touched only while attached.
                            if(isViewAttached()){
                                if(MyTelephonyFactory.getInstance().get(context).isPlaneMode() && !getDataManager().isExpertMode()){
                                    getMvpView().displayFullScreenMessage(null,R.drawable.ic_airplanemode_active_black_24dp,
                                            context.getString(R.string.planeModeTitle),context.getString(R.string.planeModeDesc));
                                    return;
                                }else if(!(new FusedLocationListener(context).isGpsEnabled()) && !getDataManager().isExpertMode()){
                                    getMvpView().displayFullScreenMessage(null,R.drawable.ic_location_off_black_24dp,
                                            context.getString(R.string.noGpsTitle),context.getString(R.string.noGpsnDesc));
                                    return;
                                }else if (cell.getLcid() <= 0 && !getDataManager().isExpertMode()) {
                                    getMvpView().displayFullScreenMessage(null,R.drawable.ic_signal_cellular_off_black_24dp,
                                            context.getString(R.string.noSignalTitle),context.getString(R.string.noSignalDesc));
                                    return;
                                }
                                getMvpView().hideFullScreenMessage();
                            }
                        },
                        throwable -> {
                            Log.d(TAG, throwable.toString());
                        }));
    }

    /**
     * Queries the server with the device id, the pseudo and a false flag, then shows the count of
     * new messages; a failed call only logs and leaves the shown count as it was.
     */
    @Override
    public void getCountMessages() {
        getCompositeDisposable().add(getDataManager().doServerMessagesApiCall(MyTelephonyFactory.getInstance().get(context).getDeviceId(),
                                                                            getDataManager().getPseudo(),false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> {
                    if (isViewAttached()) {
                        getMvpView().countNewMessages(data.getCountNew());
                    }
                }, throwable -> {
                    Log.d(TAG, "Une erreur s'est produite getMessages ");
                }));
    }

    @Override
    public Boolean prefIsScreen() {
        return getDataManager().isScreen();
    }

    @Override
    public Boolean prefIsBackgroud() {
        return getDataManager().isBackgroundService();
    }

    @Override
    public Boolean prefIsExpertMode() {
        return getDataManager().isExpertMode();
    }

    @Override
    public Boolean prefIsSartupSimChoice() {
        return getDataManager().isSartupSimChoice();
    }

    @Override
    public void setIsSartupSimChoice(boolean value) {
        getDataManager().setSartupSimChoice(value);
    }

    @Override
    public void setActiveSim(String value) {
        getDataManager().setActiveSim(value);
    }

    /**
     * Stores a Netstat built with its no-argument constructor as a new entry.
     */
    @Override
    public void setEmptyNetstat() {
        getDataManager().addNetstat(new Netstat());
    }

    @Override
    public void setPrefDarkTheme(boolean value) {
        getDataManager().setIsDarkTheme(value);
    }

    @Override
    public CellRecorderManager getCellRecorderManager() {
        return cellRecorderManager;
    }
}
