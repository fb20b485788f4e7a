/*
 * Backs the data screen: it reports how old the locally stored cell base is, reloads that base
 * from a semicolon-separated file on the server, refreshes stored logs from it, exports logs and
 * uploads cell recorders. Database reads and deletions run as RxJava streams subscribed on the io
 * scheduler and observed on the ui scheduler, while the two network jobs are AsyncTasks that share
 * the presenter's fields. CsvCheckVersionTask, started on every resume, keeps the server file's
 * Last-Modified text in lastCsvUpdate, and CsvRncReader saves that text as the base's date only
 * after a successful load. Both fetch the file named by databaseToManage.
 */
package org.bellano.rncfreemobile.ui.data;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.CellsRecorderData;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class DataPresenter<V extends DataMvpView> extends BasePresenter<V>
        implements DataMvpPresenter<V> {

    private final static String TAG = "DataPresenter";

    /**
     * Shared pattern for the stored base date and the server date; CsvCheckVersionTask formats
     * with a clone off the main thread and parses with this instance on the main thread.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
    /**
     * Server file date from the last successful version check; while it is null, CsvRncReader
     * loads the base but stores no new date.
     */
    private String lastCsvUpdate;
    /**
     * File name appended to AppConstants.BASE_URL by both tasks; onViewPrepared replaces it.
     */
    private String databaseToManage = "20815_rncmobile_4.csv";

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; sent with each uploaded cell recorder.
     */
    @Inject
    @VersionInfo
    String appVersion;
    /**
     * Used to obtain the device id stamped on uploaded cell recorders.
     */
    @Inject
    @ApplicationContext
    Context mContext;


    @Inject
    DataPresenter(DataManager dataManager,
                  RadioManager radioManager,
                  SchedulerProvider schedulerProvider,
                  CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Should run before a check or download starts, since both tasks read databaseToManage in
     * doInBackground.
     */
    @Override
    public void onViewPrepared(String database) {
        this.databaseToManage = database;
    }

    @Override
    public void onViewResumed() {
        //get information regarding the server file every resumed view
        new CsvCheckVersionTask().execute();

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        // The base counts as obsolete when its stored date is more than eight days back: a date
        // stored nine days ago falls before the cutoff, one stored seven days ago does not.
        cal.add(Calendar.DAY_OF_YEAR, -8);

        if (isViewAttached()) {
            try {
                Date fileDate = sdf.parse(getDataManager().getDatabseFileDate());
                if (Objects.requireNonNull(fileDate).before(cal.getTime())) {
                    getMvpView().setInfoDatabaseObsolete();
                } else {
                    getMvpView().setInfoDatabaseUpToDate();
                }
            } catch (Exception e) {
                // A missing or unparsable stored date also shows the base as obsolete.
                getMvpView().setInfoDatabaseObsolete();
            }
        }
    }

    @Override
    public void getNbCellRecodersInfos() {
        // Counts the stored cell recorders for the view; errors are only logged.
        getCompositeDisposable().add(getDataManager().findAllCellRecorderObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cellRecorders -> {
                    if (isViewAttached()) {
                        getMvpView().setNbCellRecorderInfo(cellRecorders.size());
                    }
                }, throwable -> Log.d(TAG, "Erreur onClickDataExport: " + throwable.toString())));
    }

    @Override
    public void onClickDataDownload() {
        if (isViewAttached()) {
            getMvpView().updateDownloadDataTxt("Connection...");
        }
        // CsvRncReader's onPreExecute overwrites this text straight away.
        new CsvRncReader().execute();
    }

    @Override
    public void onClickDataExport() {
        // Loads all stored logs and hands them to the view to write out.
        getCompositeDisposable().add(getDataManager().findAllRncLogsObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rn -> {
                    if (isViewAttached()) {
                        getMvpView().exportFile(rn);
                    }
                }, throwable -> Log.d(TAG, "Erreur onClickDataExport: " + throwable.toString())));
    }

    @Override
    public void onClickDataCleanOk() {
        // deleteAllRnc runs on the calling thread before the two asynchronous deletions start;
        // each deletion refreshes the radio API when it completes, so refreshApi runs twice.
        getDataManager().deleteAllRnc();
        getCompositeDisposable().add(getDataManager().deleteLogs()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(b -> {
                    getRadioManager().refreshApi();
                }));
        getCompositeDisposable().add(getDataManager().deleteCellRecorder()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(b -> {
                    getRadioManager().refreshApi();
                }));
    }

    @Override
    public void onClickExportCellRecorder() {
        getCompositeDisposable().add(getDataManager().findAllCellRecorderObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::exportCellRecorderOnline
                        ,throwable -> Log.d(TAG, "Erreur onClickDataExport: " + throwable.toString())
                ));
    }

    /**
     * Re-resolves every stored log against the base, matching on lcid and technology; logs with no
     * matching cell are left untouched and not persisted. CsvRncReader calls it after the final
     * insert, so it runs off the main thread and sees the complete new base.
     */
    private void updateLogs() {
        List<RncLogs> rncLogs = getDataManager().findAllRncLogs();
        for (int i = 0; i < rncLogs.size(); i++) {
            int tmpTech = rncLogs.get(i).get_tech();
            // A log technology of 45 is looked up as technology 4; every other value is used
            // unchanged.
            if (tmpTech == 45) {
                tmpTech = 4;
            }

            CellBase base = getDataManager().findRncByLcid(rncLogs.get(i).get_lcid(), tmpTech);
            if (base != null) {
                rncLogs.get(i).set_support_id(base.get_support_id());
                rncLogs.get(i).set_txt(base.get_txt());
                rncLogs.get(i).set_lat(base.get_lat());
                rncLogs.get(i).set_lon(base.get_lon());
                rncLogs.get(i).set_psc(base.get_psc());
                // lpsc receives the base psc as well, the same value written to psc.
                rncLogs.get(i).set_lpsc(base.get_psc());
                rncLogs.get(i).set_dept(base.get_dept());
                rncLogs.get(i).set_img(base.get_img());
                rncLogs.get(i).set_rnc(base.get_rnc());
                rncLogs.get(i).set_cid(base.get_cid());
                //register sync
                if(base.isIdentified()) {
                    // sync is 1 for a cell the base marks identified and 0 otherwise.
                    rncLogs.get(i).set_sync(1);
                } else {
                    rncLogs.get(i).set_sync(0);
                }
                getDataManager().persist(rncLogs.get(i));
            }
        }
    }

    /**
     * Wraps each recorder in a CellsRecorderData stamped with the user pseudo, app version, device
     * id and model, and uploads the whole list in one call. On success it shows the server
     * response and then calls deleteCellRecorder, the same deletion onClickDataCleanOk uses. An
     * empty list uploads nothing and only shows a message.
     */
    private void exportCellRecorderOnline(List<CellRecorder> cellRecorders) {
        if (cellRecorders.size() > 0) {
            List<CellsRecorderData> crdList = new ArrayList<>();
            for (int i = 0; i < cellRecorders.size(); i++) {
                CellRecorder cr = cellRecorders.get(i);
                CellsRecorderData crd = new CellsRecorderData(cr);
                crd.set_pseudo(getDataManager().getPseudo());
                crd.set_version(appVersion);
                crd.set_device_id(MyTelephonyFactory.getInstance().get(mContext).getDeviceId());
                crd.set_device(Build.MODEL);
                crdList.add(crd);
            }

            getCompositeDisposable().add(getDataManager().doServerExportCellRecorderApiCall(crdList)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(cellRecorderResponse -> {
                        if (isViewAttached()) {
                            getMvpView().setCellRecorderInfo(cellRecorderResponse);
                        }

                        //clean cell recorders
                        getCompositeDisposable().add(getDataManager().deleteCellRecorder()
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(b -> {
                                    if (isViewAttached()) {
                                        getMvpView().showMessage("Cell recorders éffacés");
                                    }
                                }));

                    }, throwable -> {
                        // On upload failure the recorders are kept, so a later export sends them
                        // again.
                        if (isViewAttached() && isViewAttached()) {
                            getMvpView().showMessage("Une erreur s'est produite lors de l'exportation.");
                            getMvpView().setCellRecorderInfo("Une erreur s'est produite lors de l'exportation.");
                        }
                        Log.d(TAG, "Erreur: " + throwable.toString());
                    }));
        } else {
            if (isViewAttached()) {
                getMvpView().showMessage("Aucun cell recorder, veuillez cartographier via le bouton dédié dans les logs");
            }
        }
    }

    @Override
    public void refreshApi() {
        getRadioManager().refreshApi();
    }

    @Override
    public IMyCell getCurrentCell() {
        return getRadioManager().getCurrentCell();
    }

    /**
     * Downloads the base file and replaces the stored base with it. Progress is published as three
     * floats: percent of the file read, rows parsed so far, and a stage code where 0 means
     * parsing, 2 inserting and 3 updating logs. A null result means the download or parsing
     * failed.
     */
    private class CsvRncReader extends AsyncTask<Void, Float, List<CellBase>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Raised for the whole load and lowered in onPostExecute whether the load succeeds or
            // fails.
            AppConstants.BLOCK_LOGS = true;
            getMvpView().updateDownloadDataTxt("Connecté");
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (isViewAttached()) {
                // Parsing progress reaches the view only every 100 rows: with count 300 the bar
                // and text update, with 301 they do not.
                if (values[2] == 0 && (values[1] % 100) == 0) {
                    //Every x lines updates the progress bar
                    getMvpView().updateDownloadProgressBar(values[0].intValue());
                    getMvpView().updateDownloadDataTxt("Chargement lignes " + values[1].intValue());
                }
                if (values[2] == 1) {
                    //Updating text for the cleaning stage
                    getMvpView().updateDownloadDataTxt("Nettoyage des données...");
                }
                if (values[2] == 2) {
                    //Updating text as now inserting lines into database
                    getMvpView().updateDownloadDataTxt("Insertion des lignes...");
                }
                if (values[2] == 3) {
                    //Updating text as now updating the logs
                    getMvpView().updateDownloadDataTxt("Mise à jour des logs...");
                }
            }
        }

        @Override
        protected List<CellBase> doInBackground(Void... params) {
            URL url;
            try {
                url = new URL(AppConstants.BASE_URL + databaseToManage);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                //ensure we are connecting to a valid file
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    //init
                    int count = 0;
                    int size = 0;
                    String str, tmp[];
                    List<CellBase> rncs = new ArrayList<>();
                    // The percent is size divided by this length times 100, so 5000 characters
                    // read from a 10000-byte file gives 50.
                    float fileSize = connection.getContentLength();
                    InputStreamReader isr = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
                    BufferedReader in = new BufferedReader(isr);

                    //before getting the new db cleans the previous one
                    getDataManager().deleteAllRnc();

                    // Lines without a semicolon are skipped; a line holding only semicolons splits
                    // to an empty array, because split drops trailing empty strings, and is
                    // skipped too.
                    while ((str = in.readLine()) != null) {
                        if (str.contains(";")) {
                            tmp = str.split(";");
                            if (tmp.length > 0) {
                                // Columns in order: support id, technology, mcc, mnc, lcid, cid,
                                // lac, rnc, psc, latitude, longitude, text, department, image. A
                                // line with fewer than 14 fields or a non-numeric number field
                                // throws, which ends the whole load with a null result.
                                CellBase rnc = new CellBase();

                                rnc.set_support_id(Integer.parseInt(tmp[0]));
                                rnc.set_tech(Integer.parseInt(tmp[1]));
                                rnc.set_mcc(Integer.parseInt(tmp[2]));
                                rnc.set_mnc(Integer.parseInt(tmp[3]));
                                rnc.set_lcid(Long.parseLong(tmp[4]));
                                rnc.set_cid(Integer.parseInt(tmp[5]));
                                rnc.set_lac(Integer.parseInt(tmp[6]));
                                rnc.set_rnc(Integer.parseInt(tmp[7]));
                                rnc.set_psc(Integer.parseInt(tmp[8]));
                                rnc.set_lat(Double.parseDouble(tmp[9]));
                                rnc.set_lon(Double.parseDouble(tmp[10]));
                                rnc.set_txt(tmp[11]);
                                rnc.set_dept(tmp[12]);
                                rnc.set_img(tmp[13]);

                                rncs.add(rnc);
                                // size counts characters without line terminators, so the percent
                                // only approximates the bytes read.
                                size = size + str.length();
                                count++;

                                //gathering progress and load to UI
                                publishProgress(((size / fileSize) * 100), (float) count, 0f);
                            }
                        }

                        // Whenever count is a multiple of 25000, including 0 before the first row,
                        // the pending rows are written and the list is cleared, which keeps the
                        // list from holding the whole file.
                        if ((count % 25000) == 0) {
                            getDataManager().addRnc(rncs);
                            rncs.clear();
                        }

                    }

                    in.close();
                    connection.disconnect();

                    //start inserting data in database
                    publishProgress(0f, (float) count, 2f);
                    // Writes the rows left after the last full batch; rncs then holds only those
                    // rows, and onPostExecute uses the result only to tell success from failure.
                    getDataManager().addRnc(rncs);
                    //now we get the logs and update them with the latest information for future display
                    publishProgress(0f, (float) count, 3f);
                    // Must follow the final insert, so logs are matched against the complete base.
                    updateLogs();

                    return rncs;
                }
            } catch (Exception e) {
                if (isViewAttached()) {
                    // The failure is only logged, and only while a view is attached to supply the
                    // string resource.
                    Log.d(TAG, getMvpView().getContext().getString(R.string.genericError));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<CellBase> rows) {
            super.onPostExecute(rows);
            AppConstants.BLOCK_LOGS = false;
            // A failed download leaves the base wiped or partly loaded: its date is not stored.
            if (rows == null) {
                if (isViewAttached()) {
                    getMvpView().updateDownloadDataTxt("Échec du chargement");
                    getMvpView().showMessage("Le chargement de la base a échoué");
                    getMvpView().setInfoDatabaseObsolete();
                }
                return;
            }
            // Only a successful CsvCheckVersionTask fills lastCsvUpdate; without one, the base
            // loads but its stored date stays unchanged.
            if (lastCsvUpdate != null) {
                getDataManager().setDatabaseFileDate(lastCsvUpdate);
            }
            if (isViewAttached()) {
                getMvpView().setDownloadOk();
                getMvpView().showMessage("La base a bien été chargée");
                getMvpView().setInfoDatabaseOk(lastCsvUpdate);
                getRadioManager().refreshApi();
            }
        }
    }

    /**
     * Reads the server file's Last-Modified time and compares it with the stored base date,
     * returning the formatted date or the marker nok on any failure.
     */
    private class CsvCheckVersionTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            try {
                URL url = new URL(AppConstants.BASE_URL + databaseToManage);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Returns 0 when the server sends no Last-Modified header, as on an error status:
                // then there is no remote version.
                long responseDate = urlConnection.getLastModified();
                urlConnection.disconnect();
                if (responseDate == 0) {
                    System.out.println("No last-modified information.");
                    return "nok";
                } else {
                    System.out.println("Last-Modified: " + new Date(responseDate));
                }
                // Formats the millisecond value as a Number, using the shared pattern, on a copy of
                // the formatter: onPostExecute parses with it on the main thread.
                return ((SimpleDateFormat) sdf.clone()).format(responseDate);
            } catch (Exception e) {
                Log.d(TAG, "Error getting 20815 infos" + e.toString());
                return "nok";
            }
        }

        @Override
        protected void onPostExecute(final String lastFileUpdate) {
            // A nok result leaves the view unchanged.
            if (!lastFileUpdate.contains("nok")) {
                try {
                    // Kept before any parsing, so a later download saves this date even when the
                    // local date cannot be parsed.
                    lastCsvUpdate = lastFileUpdate;
                    if (isViewAttached()) {
                        Date localDate = sdf.parse(getDataManager().getDatabseFileDate());
                        Date remoteDate = sdf.parse(lastFileUpdate);
                        // A stored date older than the server's shows both dates as a new version;
                        // an equal or newer one shows the base as up to date.
                        if (Objects.requireNonNull(localDate).before(remoteDate)) {
                            getMvpView().setInfoDatabaseNewVersion(getDataManager().getDatabseFileDate(), lastFileUpdate);
                        } else {
                            getMvpView().setInfoDatabaseOk(lastFileUpdate);
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Error parsing date" + e.toString());
                    if (isViewAttached()) {
                        // A missing or unparsable stored date shows the base as obsolete.
                        getMvpView().setInfoDatabaseObsolete();
                    }
                }
            }
        }
    }
}
