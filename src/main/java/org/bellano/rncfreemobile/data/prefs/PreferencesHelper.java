/*
 * Declares the typed settings contract that AppPreferencesHelper fulfils. Each setting is a getter
 * paired with a setter, so code that depends on this interface can read and change settings
 * without touching SharedPreferences or its key names. Defaults and storage format belong to the
 * implementation, not to these declarations.
 */
package org.bellano.rncfreemobile.data.prefs;

public interface PreferencesHelper {

    boolean isExpertMode();

    void setExpertMode(boolean is);

    String getPseudo();

    void setPseudo(String pseudo);

    boolean isScreen();

    void setScreen(boolean is);

    /**
     * The SIM choice is asymmetric: it is written as a String but read as an int, so an
     * implementation has to convert on read.
     */
    int getActiveSim();

    void setActiveSim(String sim);

    boolean isLogRoaming();

    void setLogRoaming(boolean is);

    boolean isBaseOnline();

    void setBaseOnline(boolean is);

    boolean isLogImage();

    void setLogImage(boolean is);

    boolean isMapCenter();

    void setMapCenter(boolean is);

    boolean isMapDriveMode();

    void setMapDriveMode(boolean is);

    boolean isNewRncNotification();

    void setNewRncNotification(boolean is);

    boolean isStartBoot();

    void setStartBoot(boolean is);

    boolean isBackgroundService();

    void setBackgroundService(boolean is);

    boolean isSpeedtestMonitor();

    void setSpeedtestMonitor(boolean is);

    /**
     * The speed-test thread count and duration pass as Strings in both directions; converting them
     * to numbers is left to callers.
     */
    String getSpeedtestThreads();

    void setSpeedtestThreads(String threads);

    String getSpeedtestTime();

    void setSpeedtestTime(String time);

    String getGoTo();

    void setGoTo(String goto_text);

    boolean isNewApiNeighbourg();

    void setNewApiNeighbourg(boolean is);

    String getDatabseFileDate();

    void setDatabaseFileDate(String date);

    String getSendNetstatDate();

    void setSendNetstatDate(String date);

    boolean getToUpdate();

    void setToUpdate(boolean toUpdate);

    boolean getIsDarkTheme();

    void setIsDarkTheme(boolean isDarkTheme);

    double getLastLat();

    void setLastLat(double lat);

    double getLastLon();

    void setLastLon(double lon);

    double getLastZoom();

    void setLastZoom(double zoom);

    boolean isSartupSimChoice();

    void setSartupSimChoice(boolean is);

    int getLteTaConversion();

    void setLteTaConversion(int ta);
}
