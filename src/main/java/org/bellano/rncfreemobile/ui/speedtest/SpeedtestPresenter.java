/*
 * Drives the speedtest screen: it fetches test servers for the current cell's country code,
 * measures latency to each server, and opens parallel download or upload streams with
 * SpeedTestSocket, keeping the latest rate per direction for polling through getCurrentSpeed. Each
 * Rx job subscribes on the io scheduler, observes on the ui scheduler and is added to the shared
 * CompositeDisposable. The running flag gates pinging and socket creation: refreshServersList or
 * setRunning raises it, and stop lowers it and closes every registered socket. callApiSave stamps
 * device details onto a result before sending it.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.telephony.ServiceState;
import android.util.Log;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.IRepeatListener;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.ComputationMethod;
import fr.bmartel.speedtest.model.SpeedTestError;
import fr.bmartel.speedtest.model.UploadStorageType;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.math.RoundingMode;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class SpeedtestPresenter<V extends SpeedtestMvpView> extends BasePresenter<V>
        implements SpeedtestMvpPresenter<V> {
    /**
     * Upload chunk size handed to setUploadChunkSize for every upload socket.
     */
    private static final int OPTIMAL_CHUNK_SIZE = 65535;
    private static final String TAG = "SpeedtestPresenter";
    /**
     * One entry per stream opened by download or upload. It is synchronized because sockets are
     * added from io threads while stop may iterate and clear it from another thread.
     */
    private final List<SpeedTestSocket> speedTestSockets = Collections.synchronizedList(new ArrayList<>());
    /**
     * Read inside the io-thread callables of pingServers, download and upload, hence volatile.
     * While it is false, those calls open nothing and ping yields -1.0.
     */
    private volatile boolean running = false;
    /**
     * Latest download rate: the transfer rate in bits divided by 1,000,000 and truncated. Every
     * report from any download socket overwrites it, so with several streams it holds the most
     * recent single-stream value, not a total.
     */
    private long currentDownloadSpeed = 0;
    private long currentUploadSpeed = 0;
    /**
     * Set by field injection after construction, so it stays null until the factory or members
     * injector has run; getServiceState depends on it.
     */
    @Inject
    @ApplicationContext
    Context mContext;

    @Inject
    SpeedtestPresenter(DataManager dataManager,
                       RadioManager radioManager,
                       SchedulerProvider schedulerProvider,
                       CompositeDisposable compositeDisposable) {
        super(dataManager, radioManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
    }

    /**
     * Forwards each cell emitted by the radio manager's signal stream to the view on the ui
     * scheduler. A second call adds a second, independent subscription.
     */
    @Override
    public void registerOnSignalChange() {
        getCompositeDisposable().add(getRadioManager().registerOnSignalChange()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(cell -> {
                    if (isViewAttached())
                        getMvpView().updateCell(cell);
                }));

    }

    @Override
    public void refreshSignalChange() {
        // One-shot push of the current cell, skipped when the radio manager has none yet.
        if (getRadioManager().getCurrentCell() != null)
            if (isViewAttached())
                getMvpView().updateCell(getRadioManager().getCurrentCell());
    }

    @Override
    public void refreshServersList() {

        // Servers are looked up by the current cell's MCC, so without a cell nothing is requested
        // and running stays as it was.
        if (getRadioManager().getCurrentCell() != null) {
            // Raised here so that later pingServers, download and upload calls proceed. It stays
            // raised even if the request then fails.
            running = true;
            getCompositeDisposable().add(this.getDataManager().doServerSpeedtestServersApiCall(getRadioManager().getCurrentCell().getMcc())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (isViewAttached()) {
                            // An empty list is reported as a message instead of being passed to
                            // the view.
                            if (response.size() > 0)
                                getMvpView().updateServersList(response);
                            else
                                getMvpView().showMessage("Aucun serveur de test disponible.");
                        }
                    }, error -> {
                        if (isViewAttached())
                            getMvpView().showMessage("Une erreur s'est produite lors de la récupération de la liste des serveurs de speedtest");
                    }));
        } else
            getMvpView().showMessage("Non connecté au réseau mobile");
    }


    @Override
    public void pingServers(SpeedtestServersData servEntity) {
        // The probe runs on io. The host name comes from a lookup of the server's DNS IP, and the
        // URL is always built as http from that IP and the file path.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
                    if (running) {
                        try {
                            return Utils.getLatency(InetAddress.getByName(servEntity.getDnsIp()).getHostName(), "http://" + servEntity.getDnsIp() + servEntity.getFilePath(), servEntity.getType());
                        } catch (Exception e) {
                            Log.d(TAG, "Erreur IPV6");
                        }
                    }
                    // A stopped test and any exception, including a failed lookup, both end here
                    // with -1.0, the value the view treats as no result.
                    return -1.0;
                }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ping -> {
                    if (isViewAttached())
                        getMvpView().updateThreadResult(servEntity, ping);
                }, err -> {
                    // Stream errors are also reported as -1.0, so the view gets one result per
                    // server either way.
                    if (isViewAttached())
                        getMvpView().updateThreadResult(servEntity, -1.0);
                }));
    }


    @Override
    public void download(SpeedtestServersData inServer, int repeatWindow) {

        // Each call builds one more download stream, starts its repeat task and registers it for
        // stop. Several calls therefore give several parallel streams against the same URL.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
                    try {
                        // Checked on the io thread, so a download requested after stop opens
                        // nothing.
                        if (running) {
                            String httpX = inServer.isHttps() ? "https://" : "http://";

                            SpeedTestSocket speedTestSocket = new SpeedTestSocket();
                            // The timeout is 10000 ms. MEDIAN_INTERVAL and HALF_UP set how the
                            // library derives and rounds the reported rate.
                            speedTestSocket.setSocketTimeout(10000);
                            speedTestSocket.setComputationMethod(ComputationMethod.MEDIAN_INTERVAL);
                            speedTestSocket.setDefaultRoundingMode(RoundingMode.HALF_UP);

                            // repeatWindow is passed to the library unchanged, and 500 is the
                            // report period in ms.
                            speedTestSocket.startDownloadRepeat(httpX + inServer.getDnsIp() + inServer.getFilePath(),
                                    repeatWindow, 500, new IRepeatListener() {
                                        @Override
                                        public void onCompletion(SpeedTestReport report) {
                                            Log.d(TAG, "tache down complete");
                                            // called when repeat task is finished
                                        }

                                        @Override
                                        public void onReport(SpeedTestReport report) {
                                            // Bits per second to whole megabits by truncation: a
                                            // report of 23,700,000 gives 23.7 and stores 23.
                                            currentDownloadSpeed = (long) (report.getTransferRateBit().floatValue() / 1000000);
                                            Log.d(TAG, "Download speed: " + currentDownloadSpeed + " Mbps");
                                            // called when download/upload is in progress
                                        }
                                    });

                            speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

                                @Override
                                public void onCompletion(SpeedTestReport report) {

                                    // called when download/upload is finished
                                }

                                @Override
                                public void onError(SpeedTestError speedTestError, String errorMessage) {
                                    Log.d(TAG, speedTestError.toString() + errorMessage);
                                    // called when a download/upload error occur
                                }

                                @Override
                                public void onProgress(float percent, SpeedTestReport report) {
                                    // Sent on every progress event, not only the first.
                                    if (isViewAttached())
                                        getMvpView().downloadStarted(true);

                                    // Progress events and repeat reports write the same field, so
                                    // it tracks whichever arrived last.
                                    currentDownloadSpeed = (long) (report.getTransferRateBit().floatValue() / 1000000);
                                    // called to notify download/upload progress
                                }
                            });

                            // Only sockets added here are reached by stop.
                            speedTestSockets.add(speedTestSocket);

                            Log.d(TAG, "open down socket #" + speedTestSockets.size());
                        }
                    } catch (Exception ex) {
                        if (isViewAttached())
                            getMvpView().showMessage("Une exception s'est produite: download");
                    }
                    // Setup exceptions are caught above, so the callable returns true even when no
                    // socket was opened. onErrorReturnItem turns any other upstream error into
                    // false, so both cases reach the success callback.
                    return true;
                }).onErrorReturnItem(false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> Log.d(TAG, "Ok down"), err -> {
                    if (isViewAttached())
                        getMvpView().showMessage("Une erreur s'est produite: download");
                }));
    }

    @Override
    public void upload(SpeedtestServersData inServer, int repeatWindow) {

        // Mirrors download, but opens an upload stream with its own speed field and the
        // uploadStarted flag.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
                    try {
                        if (running) {
                            String httpX = inServer.isHttps() ? "https://" : "http://";
                            SpeedTestSocket speedTestSocket = new SpeedTestSocket();
                            speedTestSocket.setSocketTimeout(10000);
                            speedTestSocket.setComputationMethod(ComputationMethod.MEDIAN_INTERVAL);
                            speedTestSocket.setDefaultRoundingMode(RoundingMode.HALF_UP);
                            // Sends in chunks of OPTIMAL_CHUNK_SIZE bytes, with the upload body
                            // staged using the library's FILE_STORAGE option.
                            speedTestSocket.setUploadChunkSize(OPTIMAL_CHUNK_SIZE);
                            speedTestSocket.setUploadStorageType(UploadStorageType.FILE_STORAGE);
                            // Uploads a 5,000,000-byte body repeatedly over the repeat window,
                            // reporting every 500 ms.
                            speedTestSocket.startUploadRepeat(httpX + inServer.getDnsIp() + inServer.getFilePath(), repeatWindow, 500, 5000000, new IRepeatListener() {
                                @Override
                                public void onCompletion(SpeedTestReport report) {
                                    Log.d(TAG, "tache up complete");
                                    // called when repeat task is finished
                                }

                                @Override
                                public void onReport(SpeedTestReport report) {
                                    Log.d(TAG, "report up complete");
                                    // Same truncation as download: 8,400,000 bits per second
                                    // becomes 8.
                                    currentUploadSpeed = (long) (report.getTransferRateBit().floatValue() / 1000000);
                                    Log.d(TAG, "Upload speed: " + currentUploadSpeed + " Mbps");
                                    // called when download/upload is in progress
                                }
                            });

                            speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
                                @Override
                                public void onCompletion(SpeedTestReport report) {
                                    Log.d(TAG, "Speedtest up complet");
                                    // called when download/upload is finished

                                }

                                @Override
                                public void onError(SpeedTestError speedTestError, String errorMessage) {
                                    Log.d(TAG, "Attention ! " + speedTestError.toString() + errorMessage);
                                    // called when a download/upload error occur
                                }

                                @Override
                                public void onProgress(float percent, SpeedTestReport report) {

                                    if (isViewAttached())
                                        getMvpView().uploadStarted(true);

                                    currentUploadSpeed = (long) (report.getTransferRateBit().floatValue() / 1000000);
                                }
                            });

                            // Both directions share one list, so stop ends download and upload
                            // streams together.
                            speedTestSockets.add(speedTestSocket);

                            Log.d(TAG, "open up socket #" + speedTestSockets.size());
                        }
                    } catch (Exception ex) {
                        if (isViewAttached())
                            getMvpView().showMessage("Une exception s'est produite: upload");
                    }
                    return true;
                }).onErrorReturnItem(false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> Log.d(TAG, "Ok up"), err -> {
                    if (isViewAttached())
                        getMvpView().showMessage("Une erreur s'est produite: upload");
                }));
    }

    /**
     * Lowers running first, so pending callables that have not yet checked it open nothing. It
     * then closes each registered socket and empties the list. The speed fields keep their last
     * values.
     */
    @Override
    public void stop() {
        running = false;
        try {
            // Indexed walk over the synchronized list; null entries are skipped.
            for (int i = 0; i < speedTestSockets.size(); i++) {
                if (speedTestSockets.get(i) != null) {
                    speedTestSockets.get(i).closeSocket();
                    Log.d(TAG, "close socket #" + i);
                }
            }
            speedTestSockets.clear();
        } catch (Exception e) {
            Log.d(TAG, "erreur stop speedtest");
        }
    }

    /**
     * Mutates the caller's record with the device model, user pseudo and Android SDK, release and
     * codename before sending. Success ends with updateSpeedtestFinish; failure shows a message
     * and passes the error text to updateSpeedtestFinishError.
     */
    @Override
    public void callApiSave(SpeedtestsData postData) {
        postData.setPhone(Build.MODEL);
        postData.setPseudo(getDataManager().getPseudo());
        postData.setAndroid_sdk(Build.VERSION.SDK_INT);
        postData.setAndroid_release(Build.VERSION.RELEASE);
        postData.setAndroid_codename(Build.VERSION.CODENAME);

        getCompositeDisposable().add(getDataManager().doServerSendSpeedtestApiCall(postData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (isViewAttached())
                        getMvpView().updateSpeedtestFinish();
                }, error -> {
                    if (isViewAttached()) {
                        getMvpView().showMessage("Une erreur serveur s'est produite: save");
                        getMvpView().updateSpeedtestFinishError(error.getMessage());
                    }
                }));
    }

    @Override
    public void getTopUsersList() {
        // The "-3 years" period string is passed to the top-list request unchanged.
        getCompositeDisposable().add(getDataManager().doServerSpeedtestTopApiCall("-3 years")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (isViewAttached())
                        getMvpView().updateSkinSpeedometer(response);
                }, error -> {
                    if (isViewAttached())
                        getMvpView().showMessage("Une erreur s'est produite: skin " + error.toString());
                }));
    }

    @Override
    public void getExtInfosTask(Context context, Location location) {

        // Geocodes the location on io. For a null location the callable returns null, which RxJava
        // 2 rejects as an error, so the view receives updateAddress(null) whether the location is
        // missing or the lookup fails.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
                    if (location != null) {
                        return Utils.getAddress(context, location.getLatitude(), location.getLongitude());
                    } else {
                        return null;
                    }
                }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    if (isViewAttached())
                        getMvpView().updateAddress(res);
                }, err -> {
                    if (isViewAttached())
                        getMvpView().updateAddress(null);
                }));
    }

    /**
     * Reads the service state through MyTelephonyFactory with the injected application context,
     * synchronously on the caller's thread.
     */
    @Override
    public ServiceState getServiceState() {
        return MyTelephonyFactory.getInstance().get(mContext).getServiceState();
    }

    /**
     * The default thread count and duration come from DataManager as strings; parsing them is left
     * to the caller.
     */
    @Override
    public String prefNbThreadsDef() {
        return getDataManager().getSpeedtestThreads();
    }

    @Override
    public String prefNbTimeDef() {
        return getDataManager().getSpeedtestTime();
    }

    /**
     * Re-arms the gate after stop without refetching the server list.
     */
    @Override
    public void setRunning() {
        this.running = true;
    }

    /**
     * Type 0 selects download and any other value selects upload; for example, getCurrentSpeed(1)
     * and getCurrentSpeed(7) both return currentUploadSpeed.
     */
    @Override
    public long getCurrentSpeed(int type) {
        return type == 0 ? currentDownloadSpeed : currentUploadSpeed;
    }
}
