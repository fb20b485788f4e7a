/*
 * Receives broadcasts but acts on none of them, because onReceive is empty; registering it changes
 * nothing beyond the registration itself.
 */
package org.bellano.rncfreemobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhoneStateReceiver extends BroadcastReceiver {
    private final static String TAG = "PhoneStateReceiver";

    public PhoneStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
