/*
 * Turns LocationManager updates into a single stream of fixes for one Listener. startGps
 * subscribes this object to the GPS provider and, when present, the network provider, and on API N
 * and above also tracks satellite counts. onLocationChanged filters the fixes, stores the latest
 * one for getLoc and calls the Listener. stop() undoes the subscriptions. startGps must run before
 * fixes arrive, and setListener before them if any callback is wanted.
 */
package org.bellano.rncfreemobile.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

/**
 * Location fixes from the GPS and network providers of LocationManager. A network fix is passed on
 * only while no GPS fix came in the last 10 seconds.
 */
public class FusedLocationListener implements LocationListener {

    /**
     * Updates are requested on the main looper, so these callbacks run on the main thread. For
     * each accepted fix the order is: the mock report, then onFirstFix, then
     * onNewLocationAvailable.
     */
    public interface Listener {
        void onNewLocationAvailable(Location location);

        /** A fix came from a mock provider. */
        void onMockLocationsDetected();

        /** The first fix since startGps. */
        void onFirstFix();
    }

    /**
     * At most about one update per second per provider. With a minimum distance of 0, updates come
     * even when the device does not move.
     */
    private static final long MIN_TIME_MS = 1000;
    /**
     * Example: a GPS fix at t=100000 ms. A network fix at t=105000 is dropped (5000 < 10000), and
     * one at t=112000 is passed on.
     */
    private static final long GPS_PRIORITY_MS = 10000;

    private final LocationManager mLocationManager;
    private Listener mListener;
    private Location mLoc;
    /**
     * Starts at 0, so network fixes pass until the first GPS fix arrives.
     */
    private long mLastGpsFix;
    private boolean mFirstFix;
    private int mNbSat;
    private int mNbFixSat;
    /**
     * Held as Object, and cast back only behind the same API N check used to register it.
     */
    private Object mGnssCallback;

    public FusedLocationListener(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startGps() {
        // Reset so that onFirstFix fires again after each restart.
        mFirstFix = false;
        try {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, 0, this, Looper.getMainLooper());
            if (mLocationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null)
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, 0, this, Looper.getMainLooper());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                GnssStatus.Callback callback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        // Counts the satellites used in the fix. Example: 12 visible with 7 used
                        // gives mNbSat=12 and mNbFixSat=7.
                        int used = 0;
                        for (int i = 0; i < status.getSatelliteCount(); i++) {
                            if (status.usedInFix(i)) used++;
                        }
                        mNbSat = status.getSatelliteCount();
                        mNbFixSat = used;
                    }
                };
                mLocationManager.registerGnssStatusCallback(callback);
                mGnssCallback = callback;
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
            // No location permission or no GPS: no fix will come.
        }
    }

    public void stop() {
        // A single call removes both provider subscriptions, since this same object was registered
        // for each.
        mLocationManager.removeUpdates(this);
        if (mGnssCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLocationManager.unregisterGnssStatusCallback((GnssStatus.Callback) mGnssCallback);
            mGnssCallback = null;
        }
    }

    /**
     * The last fix, or the last known one of the providers before the first fix.
     */
    @SuppressLint("MissingPermission")
    public Location getLoc() {
        // The last known location is fetched only while no fix is stored. After that, mLoc changes
        // only with new fixes.
        if (mLoc == null) {
            try {
                mLoc = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (mLoc == null) mLoc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return mLoc;
    }

    public boolean isGpsEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Stays 0 until the first satellite status arrives, and always 0 below API N, where no
     * callback is registered.
     */
    public int getNbSat() {
        return mNbSat;
    }

    public int getNbFixSat() {
        return mNbFixSat;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every GPS fix refreshes the priority window and is always accepted.
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            mLastGpsFix = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - mLastGpsFix < GPS_PRIORITY_MS) {
            return;
        }
        // Stored even when no Listener is set, so getLoc still sees it.
        mLoc = location;
        if (mListener == null) return;
        // A mock fix is reported but is still passed on below. The Listener decides whether to use
        // it.
        if (location.isFromMockProvider()) mListener.onMockLocationsDetected();
        if (!mFirstFix) {
            mFirstFix = true;
            mListener.onFirstFix();
        }
        mListener.onNewLocationAvailable(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
