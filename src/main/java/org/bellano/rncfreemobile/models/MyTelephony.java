/*
 * Reads phone, SIM and connection state from Android system services. A TelephonyManager for the
 * default SIM is fetched once at construction. setSubscriptionId swaps the manager that most
 * telephony reads use, but getDeviceId always asks the default one. Permission failures come back
 * as null or false instead of an exception, so callers test results rather than catch. Wi-Fi,
 * connectivity, network interface and VPN checks look up their service or interface list on each
 * call and keep no state.
 */
package org.bellano.rncfreemobile.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.bellano.rncfreemobile.utils.Utils;

public class MyTelephony implements IMyTelephony {

    /**
     * Kept for the system services and the content resolver reads below.
     */
    final Context mContext;
    /**
     * Stays fixed, so each subscription manager is derived from the default one and not from one
     * already narrowed.
     */
    private final TelephonyManager mDefaultTelephonyManager;
    private TelephonyManager mTelephonyManager;
    /**
     * -1 stands for the default SIM, matching mTelephonyManager set in the constructor.
     */
    private int mSubscriptionId = -1;

    public MyTelephony(Context context) {
        mContext = context;
        mDefaultTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mTelephonyManager = mDefaultTelephonyManager;
    }

    /**
     * The TelephonyManager of the chosen SIM (the default one with one SIM).
     */
    @Override
    public TelephonyManager getTelephonyManager() {
        return mTelephonyManager;
    }

    @Override
    public int getSubscriptionId() {
        return mSubscriptionId;
    }

    /**
     * Reads the SIM of this subscription from now on; -1 reads the default SIM.
     */
    @Override
    public void setSubscriptionId(int subscriptionId) {
        mSubscriptionId = subscriptionId;
        // For example, subscription 2 gives a manager bound to that SIM, and -1 goes back to the
        // default manager.
        mTelephonyManager = subscriptionId == -1 ? mDefaultTelephonyManager : mDefaultTelephonyManager.createForSubscriptionId(subscriptionId);
    }

    /**
     * The IMEI where the app may read it, else (API 29+) the ANDROID_ID of the device.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public String getDeviceId() {
        String id = null;
        try {
            // Read on the default manager whatever SIM is chosen. A SecurityException is swallowed
            // so the ANDROID_ID fallback below runs.
            id = mDefaultTelephonyManager.getDeviceId();
        } catch (SecurityException ignored) {
        }
        if (id == null) {
            id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    @Override
    public boolean isPlaneMode() {
        // A setting that is absent counts as 0, which means not in plane mode.
        return Settings.Global.getInt(mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    @SuppressLint("MissingPermission")
    @Override
    public ServiceState getServiceState() {
        try {
            // Reads the chosen SIM's manager, so the result follows setSubscriptionId.
            return mTelephonyManager.getServiceState();
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public String getNetworkOperatoName() {
        return mTelephonyManager.getNetworkOperatorName();
    }

    /**
     * The service state names the 5G NSA state of the LTE cell: "nrState=NOT_RESTRICTED" when an
     * NR cell may be added, "nrState=CONNECTED" while one is.
     */
    @Override
    public boolean isNrAvailable() {
        ServiceState serviceState = getServiceState();
        // Text search on the service state's toString. A state holding only "nrState=CONNECTED" is
        // still true through isNsaConnected, which reads the service state a second time.
        return serviceState != null && (serviceState.toString().contains("nrState=NOT_RESTRICTED") || isNsaConnected());
    }

    @Override
    public boolean isNsaConnected() {
        ServiceState serviceState = getServiceState();
        return serviceState != null && serviceState.toString().contains("nrState=CONNECTED");
    }

    @Override
    public String getWifiSSID() {
        // The Wi-Fi service is taken from the application context rather than mContext.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getSSID();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isDualSim() {
        try {
            SubscriptionManager subscriptionManager = (SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // For example, two active SIMs give a count of 2, which is true. A missing permission
            // gives false.
            return subscriptionManager.getActiveSubscriptionInfoCount() > 1;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * True when an interface that is up holds a global IPv6 address.
     */
    @Override
    public boolean isIpv6Address() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback cannot carry outside traffic.
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Link-local addresses such as fe80::1 and site-local ones are skipped, so
                    // only a routable IPv6 address counts.
                    if (address instanceof Inet6Address && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                            && !address.isLoopbackAddress()) return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A tunnel interface (tun, ppp, pptp) is up.
     */
    @Override
    public boolean isVpnEnabled() {
        List<String> networks = Utils.checkVpn();
        // No list of interface names means no VPN.
        if (networks == null) return false;
        for (String name : networks) {
            // Prefix match, so "tun0" or "ppp1" counts as a tunnel.
            if (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp")) return true;
        }
        return false;
    }

    /**
     * True when the active connection goes through Wi-Fi.
     */
    @Override
    public boolean isWifiEnabled() {
        NetworkInfo networkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A connected mobile network gives false even when Wi-Fi is switched on.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
