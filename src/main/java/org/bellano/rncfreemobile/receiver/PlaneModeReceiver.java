package org.bellano.rncfreemobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.bellano.rncfreemobile.managers.RadioManager;

public class PlaneModeReceiver extends BroadcastReceiver {
    private final static String TAG = "PlaneModeReceiver";
    RadioManager mRadioManager;
    public PlaneModeReceiver(RadioManager radioManager) {
        this.mRadioManager = radioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Waits three seconds before asking the radio manager to refresh. Any exception, including
        // an interrupted sleep, is dropped silently.
        try {
            Thread.sleep(3000);
            mRadioManager.refreshApi();
        } catch (Exception ignored) {}
    }
}
