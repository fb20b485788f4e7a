/*
 * Runs as a sticky foreground service that keeps radio monitoring going and reports network
 * statistics. onCreate builds the Dagger service component and injects the RadioManager,
 * DataManager and version string before any start command uses them. Each start takes a partial
 * wake lock, shows the notification, schedules the daily NetstatTask the first time, refreshes the
 * radio and schedules a job. onDestroy stores an empty Netstat, releases the lock, stops the
 * executor and the job, and leaves the foreground. NetstatTask uploads the stored netstats at most
 * once a day, then clears them and prompts the logs widget to update.
 */
package org.bellano.rncfreemobile.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.di.component.DaggerServiceComponent;
import org.bellano.rncfreemobile.di.component.ServiceComponent;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.notification.NotificationBar;
import org.bellano.rncfreemobile.ui.widgets.LogsWidget;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.NetstatUtils;
import org.bellano.rncfreemobile.utils.Utils;
import org.bellano.rncfreemobile.utils.rx.AppSchedulerProvider;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class RncMobileService extends Service {
    @Inject
    RadioManager mRadioManager;

    private static final String TAG = "RncMobileService";
    @Inject
    DataManager mDataManager;
    @Inject
    @VersionInfo
    String appVersion;
    private ServiceComponent mServiceComponent;
    /**
     * Provides the io and ui schedulers used by every Rx chain in NetstatTask.
     */
    SchedulerProvider schedulerProvider = new AppSchedulerProvider();
    /**
     * Formats the send date saved after a successful upload, which the one-day check later reads
     * back.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    PowerManager.WakeLock mWakeLock;
    /**
     * Created on the first start that has a notification and kept afterwards, so the daily task is
     * scheduled only once per service instance.
     */
    private ScheduledExecutorService scheduleTaskExecutor;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before onStartCommand touches mRadioManager or mDataManager, which stay null
        // until inject.
        mServiceComponent = DaggerServiceComponent.builder()
                .applicationComponent(((RncmobileApp) getApplication()).getComponent())
                .build();
        mServiceComponent.inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {
            PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RncMobileService");
            if (mWakeLock != null && !mWakeLock.isHeld()) {
                // The 30-minute timeout (30*60*1000 = 1,800,000 ms) releases the lock on its own
                // if onDestroy does not run first.
                mWakeLock.acquire(30 * 60 * 1000L);
            }
            NotificationBar.getInstance().run(getApplicationContext());
            // Without a built notification the service does not enter the foreground, and it skips
            // the netstat scheduling, the radio refresh and the job scheduling.
            if (NotificationBar.getInstance().notification != null) {
                startForeground(1, NotificationBar.getInstance().notification);
                if(scheduleTaskExecutor == null) {
                    scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

                    // Netstat check shortly after start, then once a day
                    scheduleTaskExecutor.scheduleAtFixedRate(new NetstatTask(), 5, 60 * 60 * 24, TimeUnit.SECONDS);
                }
                mRadioManager.refreshApi();
                Utils.scheduleJob(this);
            }
        }
        catch (Exception e) {
            Log.d(TAG,"Une erreur s'est porduite: " +e.toString());
        }
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Log.d(TAG, "onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        // Saves an empty Netstat record on each destruction, before the lock and executor are
        // released.
        mDataManager.addNetstat(new Netstat());
        if(mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if(scheduleTaskExecutor != null)
            scheduleTaskExecutor.shutdown();
        Utils.killScheduleJob(this);
        stopForeground(true);
    }

    private class NetstatTask implements Runnable {
        public void run() {
            // Reset on every daily run, whether or not an upload follows.
            AppConstants.isNotified = false;
            try {
                // Skips the upload while the last successful send, stored as a formatted date
                // string, lies within one day, as decided by Utils.isWhitinOneDay.
                if (Utils.isWhitinOneDay(mDataManager.getSendNetstatDate())){
                    Log.d(TAG, "No need to send netstat: " + mDataManager.getSendNetstatDate());
                } else {
                    Log.d(TAG, "Time to send netstat: " + mDataManager.getSendNetstatDate());

                    // Three steps are chained: load all stored netstats, upload their summary,
                    // then record the send date and clean the table only after the server accepts
                    // it. A failure at any step is logged, and the later steps do not run.
                    mDataManager.findAllNetstatObservable()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe(netstats -> {
                                // Aggregates the stored rows into one NetstatData, then adds
                                // device id, app version, phone model and pseudo before sending.
                                NetstatData data = NetstatUtils.getCurrentStats(netstats);

                                data.set_device_id(MyTelephonyFactory.getInstance().get(getApplicationContext()).getDeviceId());
                                data.set_version(appVersion);
                                data.set_phone(Build.MODEL);
                                data.set_pseudo(mDataManager.getPseudo());
                                mDataManager.doServerSendNetstatApiCall(data)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.ui())
                                        .subscribe(netstatData -> {
                                            Log.d(TAG,"Netstat envoyé");
                                            // Written only on success, so a failed upload is tried
                                            // again on the next daily run.
                                            mDataManager.setSendNetstatDate(sdf.format(new Date()));

                                            mDataManager.cleanNetstat()
                                                    .subscribeOn(schedulerProvider.io())
                                                    .observeOn(schedulerProvider.ui())
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            Log.d(TAG,"Netstat nettoyé !");
                                                        }
                                                    },throwable -> {
                                                        Log.d(TAG,"Une erreur s'est produite: cleanNetstat "+throwable.toString());
                                                    });
                                        },throwable -> {
                                            Log.d(TAG,"Une erreur s'est produite: doServerSendNetstatApiCall "+throwable.toString());
                                        });
                            },throwable -> {
                            Log.d(TAG,"Une erreur s'est produite: doServerSendNetstatApiCall "+throwable.toString());
                            });
                }
            }catch (Exception ignored){}

            // Sends APPWIDGET_UPDATE explicitly to LogsWidget on every run, even when nothing was
            // uploaded.
            Intent intent = new Intent(getBaseContext(), LogsWidget.class);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            sendBroadcast(intent);
        }
    }
}
