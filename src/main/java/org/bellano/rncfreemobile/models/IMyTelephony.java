package org.bellano.rncfreemobile.models;

import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * Phone, SIM and connection state read from the system services.
 */
public interface IMyTelephony {

    TelephonyManager getTelephonyManager();

    /**
     * The subscription of the SIM that is read, -1 for the default SIM.
     */
    int getSubscriptionId();

    void setSubscriptionId(int subscriptionId);

    String getDeviceId();

    boolean isPlaneMode();

    /**
     * Null when the permission is missing or the modem gives none.
     */
    ServiceState getServiceState();

    String getNetworkOperatoName();

    boolean isNrAvailable();

    boolean isNsaConnected();

    String getWifiSSID();

    boolean isDualSim();

    boolean isIpv6Address();

    boolean isNetworkConnected();

    boolean isVpnEnabled();

    boolean isWifiEnabled();
}
