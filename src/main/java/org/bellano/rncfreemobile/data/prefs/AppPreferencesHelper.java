/*
 * Stores the app's user settings and a few remembered values in one private SharedPreferences file
 * whose name is injected, and exposes each one as a typed getter/setter pair declared by
 * PreferencesHelper. Every getter supplies its own default for a key that was never written. Every
 * setter edits one key and calls apply(), which updates the in-memory copy at once and writes to
 * disk in the background. Some numbers are kept as Strings and converted on read, so those getters
 * can throw if the stored text isn't numeric.
 */
package org.bellano.rncfreemobile.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.bellano.rncfreemobile.di.ApplicationContext;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Each key string is the persisted identity of its setting. Changing one makes existing stored
     * values fall back to the getter's default, and two constants with the same string would make
     * different settings overwrite each other.
     */
    private static final String PREF_KEY_EXPERT = "expert";
    private static final String PREF_KEY_SCREEN = "screen";
    private static final String PREF_KEY_NICKNAME = "nickname";
    private static final String PREF_KEY_NUMBER_SIM = "nb_sim";
    private static final String PREF_KEY_ROAMING = "log_roaming";
    private static final String PREF_KEY_BASE_ONLINE = "base_online";
    private static final String PREF_KEY_LOG_IMAGE = "log_image";
    private static final String PREF_KEY_MAP_CENTER = "map_center";
    private static final String PREF_KEY_MAP_ON_DRIVE_MODE = "map_on_drive_mode";
    private static final String PREF_KEY_NEWRNC_NOTIFICATION = "newrnc_notification";
    private static final String PREF_KEY_START_BOOT = "start_at_boot";
    private static final String PREF_KEY_BACKGROUND_SERVICE = "background_service";
    private static final String PREF_KEY_SPEEDTEST_MONITOR = "speedtest_monitor";
    private static final String PREF_KEY_SPEEDTEST_THREADS = "speedtest_threads";
    private static final String PREF_KEY_SPEEDTEST_TIME = "speedtest_time";
    private static final String PREF_KEY_SPEEDTEST_GO_TO = "go_to";
    private static final String PREF_KEY_NEW_API_NEIGHBOURG = "use_new_api_neighbourg";
    private static final String PREF_KEY_DATABASE_FILE_DATE = "database_date";
    private static final String PREF_KEY_SEND_NETSTAT_DATE = "netstat_send_date";
    private static final String PREF_KEY_TOUPDATE =  "toUpdate";
    private static final String PREF_KEY_ISDARKTHEME = "isDarkTheme";
    private static final String PREF_KEY_LAT = "lat";
    private static final String PREF_KEY_LON = "lon";
    private static final String PREF_KEY_ZOOM = "zoom";
    private static final String PREF_KEY_STARTUP_SIMCHOICE = "startupSimChoice";
    private static final String PREF_KEY_TA_CONVERSION = "ta_conversion";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isExpertMode() {
        return mPrefs.getBoolean(PREF_KEY_EXPERT, false);
    }

    @Override
    public void setExpertMode(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_EXPERT, is).apply();
    }

    @Override
    public String getPseudo() {
        // An unset nickname reads as "nonIdentified", never as null or an empty string.
        return mPrefs.getString(PREF_KEY_NICKNAME, "nonIdentified");
    }

    @Override
    public void setPseudo(String pseudo) {
        mPrefs.edit().putString(PREF_KEY_NICKNAME, pseudo).apply();
    }

    @Override
    public boolean isScreen() {
        return mPrefs.getBoolean(PREF_KEY_SCREEN, false);
    }

    @Override
    public void setScreen(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_SCREEN, is).apply();
    }

    @Override
    public int getActiveSim() {
        // The SIM number is stored as a String and parsed on every read. A stored "2" yields 2, an
        // unset key yields 1, and non-numeric text such as "abc" throws NumberFormatException.
        return Integer.valueOf(mPrefs.getString(PREF_KEY_NUMBER_SIM, "1"));
    }

    @Override
    public void setActiveSim(String sim) {
        // Takes a String so the stored type stays a string; writing the key with putInt instead
        // would make the getString call in getActiveSim throw ClassCastException.
        mPrefs.edit().putString(PREF_KEY_NUMBER_SIM, sim).apply();
    }

    @Override
    public boolean isLogRoaming() {
        return mPrefs.getBoolean(PREF_KEY_ROAMING, true);
    }

    @Override
    public void setLogRoaming(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_ROAMING, is).apply();
    }

    @Override
    public boolean isBaseOnline() {
        return mPrefs.getBoolean(PREF_KEY_BASE_ONLINE, true);
    }

    @Override
    public void setBaseOnline(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_BASE_ONLINE, is).apply();
    }

    @Override
    public boolean isLogImage() {
        return mPrefs.getBoolean(PREF_KEY_LOG_IMAGE, true);
    }

    @Override
    public void setLogImage(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_LOG_IMAGE, is).apply();
    }

    @Override
    public boolean isMapCenter() {
        return mPrefs.getBoolean(PREF_KEY_MAP_CENTER, false);
    }

    @Override
    public void setMapCenter(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_MAP_CENTER, is).apply();
    }

    @Override
    public boolean isMapDriveMode() {
        return mPrefs.getBoolean(PREF_KEY_MAP_ON_DRIVE_MODE, false);
    }

    @Override
    public void setMapDriveMode(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_MAP_ON_DRIVE_MODE, is).apply();
    }

    @Override
    public boolean isNewRncNotification() {
        return mPrefs.getBoolean(PREF_KEY_NEWRNC_NOTIFICATION, true);
    }

    @Override
    public void setNewRncNotification(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_NEWRNC_NOTIFICATION, is).apply();
    }

    @Override
    public boolean isStartBoot() {
        return mPrefs.getBoolean(PREF_KEY_START_BOOT, false);
    }

    @Override
    public void setStartBoot(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_START_BOOT, is).apply();
    }

    @Override
    public boolean isBackgroundService() {
        return mPrefs.getBoolean(PREF_KEY_BACKGROUND_SERVICE, true);
    }

    @Override
    public void setBackgroundService(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_BACKGROUND_SERVICE, is).apply();
    }

    @Override
    public boolean isSpeedtestMonitor() {
        return mPrefs.getBoolean(PREF_KEY_SPEEDTEST_MONITOR, true);
    }

    @Override
    public void setSpeedtestMonitor(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_SPEEDTEST_MONITOR, is).apply();
    }

    @Override
    public String getSpeedtestThreads() {
        // Thread count and duration come back as Strings, with defaults "5" and "10". Callers have
        // to parse them, and nothing here checks that the text is numeric.
        return mPrefs.getString(PREF_KEY_SPEEDTEST_THREADS, "5");
    }

    @Override
    public void setSpeedtestThreads(String threads) {
        mPrefs.edit().putString(PREF_KEY_SPEEDTEST_THREADS, threads).apply();
    }

    @Override
    public String getSpeedtestTime() {
        return mPrefs.getString(PREF_KEY_SPEEDTEST_TIME, "10");
    }

    @Override
    public void setSpeedtestTime(String time) {
        mPrefs.edit().putString(PREF_KEY_SPEEDTEST_TIME, time).apply();
    }

    @Override
    public String getGoTo() {
        return mPrefs.getString(PREF_KEY_SPEEDTEST_GO_TO, "1");
    }

    @Override
    public void setGoTo(String goto_text) {
        mPrefs.edit().putString(PREF_KEY_SPEEDTEST_GO_TO, goto_text).apply();
    }

    @Override
    public boolean isNewApiNeighbourg() {
        return mPrefs.getBoolean(PREF_KEY_NEW_API_NEIGHBOURG, true);
    }

    @Override
    public void setNewApiNeighbourg(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_NEW_API_NEIGHBOURG, is).apply();
    }

    @Override
    public String getDatabseFileDate() {
        // An unset date reads as the epoch-start timestamp string rather than null, so an unset
        // value still has the same pattern as a stored one.
        return mPrefs.getString(PREF_KEY_DATABASE_FILE_DATE, "1970-01-01 00:00:00");
    }

    @Override
    public void setDatabaseFileDate(String date) {
        mPrefs.edit().putString(PREF_KEY_DATABASE_FILE_DATE, date).apply();
    }

    @Override
    public String getSendNetstatDate() {
        return mPrefs.getString(PREF_KEY_SEND_NETSTAT_DATE, "1970-01-01 00:00:00");
    }

    @Override
    public void setSendNetstatDate(String date) {
        mPrefs.edit().putString(PREF_KEY_SEND_NETSTAT_DATE, date).apply();
    }

    @Override
    public boolean getToUpdate() {
        return mPrefs.getBoolean(PREF_KEY_TOUPDATE, true);
    }

    @Override
    public void setToUpdate(boolean toUpdate) {
        mPrefs.edit().putBoolean(PREF_KEY_TOUPDATE, toUpdate).apply();
    }


    /**
     * Hands out the underlying SharedPreferences, so callers can read or edit any key directly,
     * bypassing the typed methods and their defaults. It isn't declared in PreferencesHelper, so
     * callers need this concrete type to reach it.
     */
    public SharedPreferences getmPrefs() {
        return mPrefs;
    }

    @Override
    public boolean getIsDarkTheme() {
        return mPrefs.getBoolean(PREF_KEY_ISDARKTHEME, false);
    }

    @Override
    public void setIsDarkTheme(boolean isDarkTheme) {
        mPrefs.edit().putBoolean(PREF_KEY_ISDARKTHEME, isDarkTheme).apply();
    }

    @Override
    public double getLastLat() {
        // Latitude, longitude and zoom are written with Double.toString and read back with
        // Double.parseDouble, which round-trips exactly: setLastLat(12.5) stores "12.5" and
        // getLastLat() returns 12.5. Text that isn't a number makes the getter throw
        // NumberFormatException.
        return Double.parseDouble(mPrefs.getString(PREF_KEY_LAT, "46.71109"));
    }

    @Override
    public void setLastLat(double lat) {
        mPrefs.edit().putString(PREF_KEY_LAT, Double.toString(lat)).apply();
    }

    @Override
    public double getLastLon() {
        return Double.parseDouble(mPrefs.getString(PREF_KEY_LON, "1.7191036"));
    }

    @Override
    public void setLastLon(double lon) {
        mPrefs.edit().putString(PREF_KEY_LON, Double.toString(lon)).apply();
    }

    @Override
    public double getLastZoom() {
        return Double.parseDouble(mPrefs.getString(PREF_KEY_ZOOM, "6.0"));
    }

    @Override
    public void setLastZoom(double zoom) {
        mPrefs.edit().putString(PREF_KEY_ZOOM, Double.toString(zoom)).apply();
    }

    @Override
    public boolean isSartupSimChoice() {
        return mPrefs.getBoolean(PREF_KEY_STARTUP_SIMCHOICE, false);
    }

    @Override
    public void setSartupSimChoice(boolean is) {
        mPrefs.edit().putBoolean(PREF_KEY_STARTUP_SIMCHOICE, is).apply();
    }

    @Override
    public int getLteTaConversion(){
        // Unlike the other numeric values, this one is stored with putInt and read with getInt,
        // with a default of 78. If the key ever held another type, getInt throws
        // ClassCastException.
        return mPrefs.getInt(PREF_KEY_TA_CONVERSION, 78);
    }

    @Override
    public void setLteTaConversion(int ta){
        mPrefs.edit().putInt(PREF_KEY_TA_CONVERSION, ta).apply();
    }
}
