/*
 * Copies the boolean "caindicator" extra of each received broadcast into the shared flag
 * AppConstants.samsungLteca, where other code reads it.
 */
package org.bellano.rncfreemobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.bellano.rncfreemobile.utils.AppConstants;

public class LteCaReceiver extends BroadcastReceiver {
    private final static String TAG = "LteCaReceiver";

    public LteCaReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast whose extras lack the "caindicator" key sets the flag to false, the Bundle
        // default.
        AppConstants.samsungLteca = intent.getExtras().getBoolean("caindicator");
    }
}
