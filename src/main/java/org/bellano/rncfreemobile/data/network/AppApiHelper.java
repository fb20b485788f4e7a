/*
 * Implements ApiHelper with Rx2AndroidNetworking: each method builds one HTTP request against
 * AppConstants.BASE_URL_API and returns a Single that yields the parsed reply or the failure. No
 * state is shared between methods, so they can be called independently and in any order. Most
 * calls attach the X-Auth-Token header. Bodies are serialized from the passed models, and replies
 * are parsed into the class named in each call: a model, a list of models, an Integer or raw text.
 */
package org.bellano.rncfreemobile.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.bellano.rncfreemobile.data.network.model.CellsRecorderData;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataWrite;
import org.bellano.rncfreemobile.utils.AppConstants;

/**
 * Dagger scopes this as a singleton within its component; the class has no mutable fields, so one
 * shared instance serves every caller.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    private static final String TAG = "AppApiHelper";

    /**
     * Annotated so Dagger can construct it; there are no dependencies to receive.
     */
    @Inject
    public AppApiHelper() {
    }

    @Override
    public Single<SupportsData> doServerSupportsDetailApiCall(int supportId) {
        // supportId is appended as a path segment, so the URL is "supports/<supportId>".
        return Rx2AndroidNetworking.get(AppConstants.BASE_URL_API + "supports/" + supportId)
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .build().getObjectSingle(SupportsData.class);
    }

    @Override
    public Single<String> doServerExportCellApiCall(List<SupportsLinesDataWrite> data) {
        // The list is serialized as a JSON array body, and the reply is returned as its raw text.
        return Rx2AndroidNetworking.post(AppConstants.BASE_URL_API + "supports_lines/import")
                .addApplicationJsonBody(data).build().getStringSingle();
    }

    @Override
    public Single<String> doServerExportCellRecorderApiCall(List<CellsRecorderData> data) {
        return Rx2AndroidNetworking.post(AppConstants.BASE_URL_API + "cells_recorders/import")
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .addApplicationJsonBody(data).build().getStringSingle();
    }

    @Override
    public Single<List<SpeedtestServersData>> doServerSpeedtestServersApiCall(int mcc) {
        // The mcc value becomes the stsMcc query parameter, e.g. 208 gives
        // "speedtest_servers?stsMcc=208", and the reply is parsed as a JSON array of
        // SpeedtestServersData.
        return Rx2AndroidNetworking.get(AppConstants.BASE_URL_API + "speedtest_servers?stsMcc=" + mcc)
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .build().getObjectListSingle(SpeedtestServersData.class);
    }

    @Override
    public Single<Integer> doServerSendSpeedtestApiCall(SpeedtestsData data) {
        // The reply is parsed as a single Integer, so a body that does not parse that way surfaces
        // as an error on the returned Single.
        return Rx2AndroidNetworking.post(AppConstants.BASE_URL_API + "speedtests")
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .addApplicationJsonBody(data).build().getObjectSingle(Integer.class);
    }

    @Override
    public Single<List<SpeedtestsData>> doServerSpeedtestTopApiCall(String day) {
        // day is concatenated into the date[strictly_after] query value exactly as given, with no
        // formatting or encoding applied here; the reply is parsed as a list of SpeedtestsData.
        return Rx2AndroidNetworking.get(AppConstants.BASE_URL_API + "speedtests?date[strictly_after]=" + day)
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .build().getObjectListSingle(SpeedtestsData.class);
    }

    @Override
    public Single<List<SpeedtestStatsData>> doServerSpeedtestStatsMonitorApiCall(int supportId) {
        // A new client is built on every call, bounding connect, read and write to 5 seconds each,
        // so this stats request gives up sooner than one using the library's default client
        // settings.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        return Rx2AndroidNetworking.get(AppConstants.BASE_URL_API + "speedtests/stats/" + supportId)
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .setOkHttpClient(okHttpClient)
                .build().getObjectListSingle(SpeedtestStatsData.class);
    }

    @Override
    public Single<NetstatData> doServerSendNetstatApiCall(NetstatData netstatsData) {

        // Long values are sent as JSON strings
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Long.class, (JsonSerializer<Long>) (aLong, type, jsonSerializationContext)
                        -> new JsonPrimitive(String.valueOf(aLong)))
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        return Rx2AndroidNetworking.post(AppConstants.BASE_URL_API + "netstats")
                .setContentType("application/json")
                .addStringBody(gson.toJson(netstatsData))
                .build().getObjectSingle(NetstatData.class);
    }

    @Override
    public Single<MessagesData> doServerMessagesApiCall(String token, String lang, boolean ads) {
        // Path segments are joined in the order lang, token, ads, e.g. lang "en", token "t1" and
        // ads false give "messages/en/t1/false"; string concatenation renders the boolean as true
        // or false.
        return Rx2AndroidNetworking.get(AppConstants.BASE_URL_API + "messages/" + lang + "/" + token + "/" + ads)
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .build().getObjectSingle(MessagesData.class);
    }

    @Override
    public Single<MessagesData> doServerSendMessagesApiCall(MessagesData messagesData) {
        // The message is posted as JSON, and the reply is parsed into a MessagesData.
        return Rx2AndroidNetworking.post(AppConstants.BASE_URL_API + "messages/send")
                .addHeaders("X-Auth-Token", "YOUR_API_TOKEN")
                .addApplicationJsonBody(messagesData)
                .build().getObjectSingle(MessagesData.class);
    }

}
