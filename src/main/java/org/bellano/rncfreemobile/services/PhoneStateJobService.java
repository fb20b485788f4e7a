/*
 * Runs as a scheduled job that refreshes the injected RadioManager, then schedules the job again
 * with Utils.scheduleJob. Each run therefore sets up the following one, and the chain goes on as
 * long as runs complete.
 */
package org.bellano.rncfreemobile.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import javax.inject.Inject;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.di.component.DaggerServiceComponent;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.Utils;

/**
 * Job scheduled by Utils.scheduleJob: refreshes the radio manager, then schedules the next run.
 */
public class PhoneStateJobService extends JobService {
    @Inject
    RadioManager mRadioManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs before onStartJob, which uses mRadioManager.
        DaggerServiceComponent.builder()
                .applicationComponent(((RncmobileApp) getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mRadioManager.refreshApi();
        // Each run schedules its successor; without this line the refresh would happen only once.
        Utils.scheduleJob(getApplicationContext());
        // The work is finished synchronously, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Asks the system to reschedule if the job is stopped early.
        return true;
    }
}
