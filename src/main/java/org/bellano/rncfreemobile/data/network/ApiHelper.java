/*
 * Declares the network calls the data layer makes; each returns an RxJava Single that yields one
 * parsed response or fails with the request's error. Export and send calls take model objects or
 * lists to post. Lookup calls take an id, a numeric code, a day string or message parameters and
 * yield parsed models. AppApiHelper supplies the implementation.
 */
package org.bellano.rncfreemobile.data.network;

import io.reactivex.Single;

import java.util.List;

import org.bellano.rncfreemobile.data.network.model.CellsRecorderData;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataWrite;

public interface ApiHelper {
    /**
     * Both export calls yield the raw response body as a String rather than a parsed model.
     */
    Single<String> doServerExportCellRecorderApiCall(List<CellsRecorderData> data);

    Single<String> doServerExportCellApiCall(List<SupportsLinesDataWrite> data);

    Single<SupportsData> doServerSupportsDetailApiCall(int supportId);

    Single<MessagesData> doServerSendMessagesApiCall(MessagesData data);

    Single<List<SpeedtestServersData>> doServerSpeedtestServersApiCall(int mcc);

    Single<MessagesData> doServerMessagesApiCall(String token, String lang, boolean ads);

    Single<NetstatData> doServerSendNetstatApiCall(NetstatData data);

    Single<Integer> doServerSendSpeedtestApiCall(SpeedtestsData data);

    Single<List<SpeedtestsData>> doServerSpeedtestTopApiCall(String day);

    Single<List<SpeedtestStatsData>> doServerSpeedtestStatsMonitorApiCall(int supportId);
}
