/*
 * Handles the action of the monitoring notification. It gets the DataManager injected, records
 * that the background service is off, stops RncMobileService, and then stops itself. It keeps no
 * binding and is not restarted.
 */
package org.bellano.rncfreemobile.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.di.component.DaggerServiceComponent;

/**
 * The action of the monitoring notification: turns the background service off and stops it.
 */
public class MonitorCancelNotification extends Service {
    @Inject
    DataManager dm;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs before onStartCommand, which needs dm.
        DaggerServiceComponent.builder()
                .applicationComponent(((RncmobileApp) getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        dm.setBackgroundService(false);
        stopService(new Intent(this, RncMobileService.class));
        stopSelf();
        // After being killed the service is not recreated, since its single action is done.
        return START_NOT_STICKY;
    }
}
