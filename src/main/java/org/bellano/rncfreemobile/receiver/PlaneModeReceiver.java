/*
 * Reacts to each received broadcast by scheduling RadioManager.refreshApi on the main looper three
 * seconds later, using the RadioManager handed in by whoever builds and registers the receiver.
 */
package org.bellano.rncfreemobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.bellano.rncfreemobile.managers.RadioManager;

public class PlaneModeReceiver extends BroadcastReceiver {
    private final static String TAG = "PlaneModeReceiver";
    RadioManager mRadioManager;
    /**
     * With no no-argument constructor, the system cannot create this receiver itself, so it has to
     * be registered from code.
     */
    public PlaneModeReceiver(RadioManager radioManager) {
        this.mRadioManager = radioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Asks the radio manager to refresh three seconds later, without blocking the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(mRadioManager::refreshApi, 3000);
    }
}
