/*
 * Builds the ongoing, low-importance notification for background monitoring and keeps it in a
 * public field for the caller to post. The field stays null until run is called, and each call
 * rebuilds it. Tapping the notification opens MainActivity, and its pause action starts
 * MonitorCancelNotification as a service.
 */
package org.bellano.rncfreemobile.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.services.MonitorCancelNotification;
import org.bellano.rncfreemobile.ui.main.MainActivity;

/**
 * The notification of the background monitoring, shown by RncMobileService in the foreground.
 */
public class NotificationBar {

    private static final String CHANNEL_ID = "rncmobile_monitor";
    private static NotificationBar instance;

    public Notification notification;

    /**
     * Lazy singleton. The method is synchronized so that concurrent first calls still create only
     * one instance.
     */
    public static synchronized NotificationBar getInstance() {
        if (instance == null) {
            instance = new NotificationBar();
        }
        return instance;
    }

    public void run(Context context) {
        // Notification channels exist only from API 26. Creating a channel whose ID already exists
        // does not add a second one, so repeating this on every run is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notificationChannel), NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and above. Both
        // intents use request code 0, but they target different component types, so they stay
        // separate.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), flags);
        PendingIntent stop = PendingIntent.getService(context, 0, new Intent(context, MonitorCancelNotification.class), flags);
        // setOngoing stops the user from swiping the notification away while monitoring runs.
        notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.rncmobile_logo_nb_medium)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notificationText))
                .setContentIntent(open)
                .addAction(R.drawable.baseline_pause_24, context.getString(R.string.notificationStop), stop)
                .setOngoing(true)
                .build();
    }
}
