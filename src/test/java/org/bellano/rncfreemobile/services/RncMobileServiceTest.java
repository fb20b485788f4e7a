/*
 * Tests, under Robolectric, the background service and the pieces around it. With the background
 * flag set and permissions granted, building MainActivity starts RncMobileService. Once started,
 * the service posts a foreground notification and schedules PhoneStateJobService as job 0. It also
 * uploads stored netstats, records the send date and clears them, and destroying it cancels the
 * job. The other tests drive the job itself, the notification's cancel service and the LTE CA
 * broadcast receiver. ApiServer is started once for the class so the service's network calls get
 * an answer.
 */
package org.bellano.rncfreemobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The background service: its notification, the netstat upload and the receivers it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RncMobileServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void serviceStartedFromMainActivityShowsItsNotificationAndSendsOldNetstats() throws Exception {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        DataManager dm = app.getComponent().getDataManager();
        Netstat old = new Netstat();
        // A past date makes this an old netstat, which the service should upload and then delete.
        old.set_date("2020-01-01 10:00:00");
        dm.addNetstat(old);
        // The flag and the permissions are both set before the activity is built, because
        // MainActivity's setup is what starts the service checked just below.
        dm.setBackgroundService(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The intent MainActivity passed to startService is reused so the service under test is
        // built with exactly what the activity sent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RncMobileService.class.getName(), started.getComponent().getClassName());

        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1, as a real start would.
        ServiceController<RncMobileService> service = Robolectric.buildService(RncMobileService.class, started).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertEquals(PhoneStateJobService.class.getName(), jobs.getPendingJob(0).getService().getClassName());

        // The upload runs off the main thread, so this polls up to 150 times at 100 ms, about 15
        // s, idling the main looper each round so posted callbacks run, until the send date begins
        // with today's yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 0; i < 150 && !dm.getSendNetstatDate().startsWith(today); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dm.getSendNetstatDate().startsWith(today));
        // Deletion of the sent rows may land after the date is stored, so a second poll of up to
        // 50 rounds, about 5 s, waits for the table to empty.
        for (int i = 0; i < 50 && !dm.findAllNetstatObservable().blockingFirst().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dm.findAllNetstatObservable().blockingFirst().isEmpty());
        service.destroy();
        // Destroying the service must also cancel job 0.
        assertNull(jobs.getPendingJob(0));
    }

    @Test
    public void phoneStateJobSchedulesItsNextRun() {
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // By the JobService contract, false from onStartJob means the work is finished; a pending
        // job 0 afterwards shows the job scheduled its own next run.
        assertFalse(Robolectric.buildService(PhoneStateJobService.class).create().get().onStartJob(null));
        assertNotNull(jobs.getPendingJob(0));
    }

    @Test
    public void notificationActionTurnsTheBackgroundServiceOff() {
        DataManager dm = ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        dm.setBackgroundService(true);
        // One start of the cancel service must clear the flag that keeps the background service
        // on.
        Robolectric.buildService(MonitorCancelNotification.class).create().startCommand(0, 1);
        assertFalse(dm.isBackgroundService());
    }

    @Test
    public void lteCaBroadcastSetsTheFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app, and the caindicator extra is the value the
        // receiver copies into the flag.
        app.sendBroadcast(new Intent("org.bellano.rncfreemobile.action.LTE_CA")
                .setPackage(app.getPackageName()).putExtra("caindicator", true));
        // Broadcasts are delivered on the main looper, so it must be idled before the flag is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConstants.samsungLteca);
    }
}
