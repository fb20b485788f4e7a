package org.bellano.rncfreemobile.utils;

import org.bellano.rncfreemobile.BuildConfig;
import org.bellano.rncfreemobile.ui.main.MainActivity;

public final class AppConstants {

    /**
     * Server root, always ending in "/". The Java system property "rfm.base_url" replaces
     * BuildConfig.BASE_URL, so runs and tests reach a server on this machine.
     */
    public static final String BASE_URL = withSlash(System.getProperty("rfm.base_url", BuildConfig.BASE_URL));
    public static final String BASE_URL_API = BASE_URL + "api/";
    public static final String BASE_IMG_URL = BASE_URL + "img/";

    public static final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    public static boolean DARK_MODE = false;
    public static boolean reloadMap = false;
    public static boolean fromSpeedtest = false;
    public static boolean screenOff = false;
    public static boolean isNotified = false;
    public static boolean BLOCK_LOGS = false;
    public static boolean samsungLteca = false;

    public static MainActivity mainActivity;

    private AppConstants() {
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
