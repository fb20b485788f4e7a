package org.bellano.rncfreemobile.ui.speedtest;

import android.content.Context;
import android.location.Location;
import android.telephony.ServiceState;

import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

/**
 * Contract for the speedtest screen. download and upload take the server to test and a repeat
 * window in ms that is passed straight to the socket repeat call. Each call opens one more parallel
 * stream.
 */
public interface SpeedtestMvpPresenter<V extends SpeedtestMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void registerOnSignalChange();

    void refreshSignalChange();

    void refreshServersList();

    void pingServers(SpeedtestServersData server);

    void download(SpeedtestServersData inServer, int repeatWindow);

    void upload(SpeedtestServersData inServer, int repeatWindow);

    void stop();

    void getExtInfosTask(Context context, Location location);

    void callApiSave(SpeedtestsData postData);

    void getTopUsersList();

    ServiceState getServiceState();

    String prefNbThreadsDef();

    String prefNbTimeDef();

    void setRunning();

    /**
     * A type of 0 selects the download speed; any other value selects upload. Both are in whole
     * Mbps.
     */
    long getCurrentSpeed(int type);

    RadioManager getRadioManager();
}
