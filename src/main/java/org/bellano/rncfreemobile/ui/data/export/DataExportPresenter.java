/*
 * Loads the screen's data and performs the upload. onViewPrepared runs two DataManager queries on
 * the io scheduler and delivers the results on the ui scheduler, but only while a view is
 * attached. onClickexportOnline loads every RNC log and passes the list to an AsyncTask. The task
 * turns each log into a SupportsLinesDataWrite stamped with the username, app version, device id
 * and model, and sends the batch through DataManager. It then shows the response, stores an Export
 * record and reloads the screen. Every subscription goes into the CompositeDisposable supplied by
 * BasePresenter.
 */
package org.bellano.rncfreemobile.ui.data.export;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataWrite;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class DataExportPresenter<V extends DataExportMvpView> extends BasePresenter<V>  implements DataExportMvpPresenter<V>  {

    private final static String TAG = "DataPresenter";

    /**
     * Set by field injection after the constructor, so it is not available inside the constructor.
     * It is used only to obtain the device id.
     */
    @Inject
    @ApplicationContext
    Context mContext;

    /**
     * Stamped on every uploaded row and on the stored Export record.
     */
    @Inject
    @VersionInfo
    String appVersion;

    @Inject
    DataExportPresenter(DataManager dataManager, RadioManager mRadioManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mRadioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

        // The two queries are independent, so either result may reach the view first. Errors are
        // only logged.
        getCompositeDisposable().add(getDataManager().findAllExport()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        getMvpView().updateHistoryList(list);
                    }

                }, throwable -> Log.d(TAG, "Erreur: " + throwable.toString())));

        getCompositeDisposable().add(getDataManager().findAllRncLogsObservable().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        getMvpView().updateRnclogList(list);
                    }
                }, throwable -> Log.d(TAG, "Erreur: " + throwable.toString())));

    }

    @Override
    public void onClickexportOnline() {

        // The logs are queried again here rather than reusing the list behind the displayed count.
        // The export starts only if a view is still attached when the list arrives.
        getCompositeDisposable().add(getDataManager().findAllRncLogsObservable().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        exportOnline(list);
                    }
                }, throwable -> Log.d(TAG, "Erreur: " + throwable.toString())));

    }

    private void exportOnline(final List<RncLogs> mRNCData) {
        // A new task is created for each call, because an AsyncTask instance can be executed only
        // once.
        new ExportLogsTask(mRNCData).execute();
    }

    @Override
    public String getPrefUsername() {
        return getDataManager().getPseudo();
    }

    @Override
    public void setPrefUsername(String pseudo) {
        getDataManager().setPseudo(pseudo);
    }

    /**
     * An inner, non-static class, so it reaches the presenter's DataManager, view and disposables
     * directly.
     */
    private class ExportLogsTask extends AsyncTask<Void, Integer, String> {

        private List<RncLogs> rncLogs;

        public ExportLogsTask(List<RncLogs> rncLogs) {
            this.rncLogs = rncLogs;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the main thread before doInBackground, so this status text
            // shows first.
            if (isViewAttached()) {
                getMvpView().exportResult("Démarrage de l'exportation...");
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (isViewAttached()) {
                getMvpView().exportResult("En cours...");
            }
        }

        @Override
        protected String doInBackground(Void... params) {

            List<SupportsLinesDataWrite> mPostsArray = new ArrayList<>();

            // Makes onProgressUpdate run on the main thread and show the in-progress text; the
            // value 0 itself is not read.
            publishProgress(0);
            // Builds one post per log, so 3 logs give 3 posts. An empty list produces an empty
            // batch, which is still sent.
            for (int i = 0; i < rncLogs.size(); i++) {
                SupportsLinesDataWrite post = new SupportsLinesDataWrite(rncLogs.get(i));
                // The username is read from DataManager for each log. The device id and model are
                // the same in every post.
                post.setPseudo(getDataManager().getPseudo());
                post.setVersion(appVersion);
                post.setDeviceId(MyTelephonyFactory.getInstance().get(mContext).getDeviceId());
                post.setDevice(android.os.Build.MODEL);
                mPostsArray.add(post);
            }
            // doInBackground only subscribes here and returns right away. The response is handled
            // later on the ui scheduler, not in onPostExecute.
            getCompositeDisposable().add(getDataManager().doServerExportCellApiCall(mPostsArray)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (isViewAttached()) {
                            getMvpView().exportResult(response);
                        }

                        // The export time is formatted as local time with a French locale.
                        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
                        Export mExport = new Export();
                        mExport.set_type("RNCMobile");
                        mExport.set_date(curFormater.format(new Date()));
                        // The version is recorded only if a view is still attached; otherwise it
                        // is an empty string.
                        mExport.set_app_version(isViewAttached()  ? appVersion : "");
                        mExport.set_user_tel(android.os.Build.MODEL);
                        // The count comes from the list captured when the task was created, so it
                        // matches the batch that was sent.
                        mExport.set_nb(rncLogs.size());
                        mExport.set_user_nick(getDataManager().getPseudo());
                        mExport.set_user_pwd("");
                        mExport.set_user_txt("");

                        // After the record is stored, onViewPrepared reloads the history so the
                        // new record is shown.
                        getCompositeDisposable().add(getDataManager().addExport(mExport)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(export -> {
                                    onViewPrepared();
                                }, throwable -> {
                                    getMvpView().showMessage("Une erreur s'est produite (addExport)");
                                }));

                    }, throwable -> {
                        // handle the export error here
                        if (isViewAttached()) {
                            // On failure, no Export record is written. The same error appears both
                            // as a message and as the status text.
                            getMvpView().showMessage("Une erreur s'est produite lors de l'exportation.");
                            if (isViewAttached()) {
                                getMvpView().exportResult("Une erreur s'est produite lors de l'exportation.");
                            }
                        }

                        Log.d(TAG, "Erreur: " + throwable.toString());
                    }));

            return "100";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }
}
