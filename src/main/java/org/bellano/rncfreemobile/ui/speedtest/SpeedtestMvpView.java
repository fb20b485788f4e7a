/*
 * Callbacks the speedtest presenter uses to push results to the screen: cell updates, the server
 * list, per-server ping results, transfer start flags, save outcome, geocoded addresses and
 * speedometer skin data.
 */
package org.bellano.rncfreemobile.ui.speedtest;

import android.location.Address;

import java.util.List;

import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.MvpView;

public interface SpeedtestMvpView extends MvpView {
    void updateCell(IMyCell cell);

    void updateServersList(List<SpeedtestServersData> serversList);

    /**
     * A ping of -1.0 means the latency probe failed, or was skipped because the test was not
     * running.
     */
    void updateThreadResult(SpeedtestServersData thread, Double ping);

    void stopSpeedtest();

    void downloadStarted(boolean isRunning);

    void uploadStarted(boolean isRunning);

    void updateSpeedtestFinish();

    void updateSpeedtestFinishError(String message);

    void updateAddress(List<Address> address);

    void updateSkinSpeedometer(List<SpeedtestsData> items);
}
