/*
 * Keeps AppConstants.screenOff in step with the screen state and asks RadioManager to refresh when
 * the screen turns back on; turning the screen off only sets the flag.
 */
package org.bellano.rncfreemobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.utils.AppConstants;

public class ScreenReceiver extends BroadcastReceiver {
    private final static String TAG = "ScreenReceiver";
    RadioManager mRadioManager;
    public ScreenReceiver(RadioManager mRadioManager) {
        this.mRadioManager = mRadioManager;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than screen off and screen on fall through, leaving the flag and the radio
        // untouched.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            AppConstants.screenOff = true;
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            AppConstants.screenOff = false;
            mRadioManager.refreshApi();
        }
    }
}
