/*
 * Routes the app's data requests through one object. Each method forwards its arguments unchanged
 * to the database helper, the preferences helper or the API helper, and returns that helper's
 * result as is. No caching, validation, threading or error handling is added here. The Observable
 * and Single values that come back are the helpers' own, and the caller decides how to subscribe
 * to them. Dagger builds the instance through the injected constructor and shares it within its
 * component.
 */
package org.bellano.rncfreemobile.data;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.bellano.rncfreemobile.data.db.DbHelper;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.ExcludeZone;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.Info;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.ApiHelper;
import org.bellano.rncfreemobile.data.network.model.CellsRecorderData;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataWrite;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;
import org.bellano.rncfreemobile.di.ApplicationContext;

/**
 * With singleton scope, every injection point in the same component gets this one delegating
 * instance, and through it the same three helpers. It must implement every method of DbHelper,
 * PreferencesHelper and ApiHelper, because DataManager extends all three and this class is not
 * abstract. Adding a method to any of those interfaces therefore needs a matching forwarder here,
 * or the code will not compile.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * The ApplicationContext qualifier means Dagger injects only the Context bound under that
     * qualifier.
     */
    private final Context mContext;
    /**
     * Target of every record operation: cells, logs, info, exports, netstats, cell recorder
     * entries and excluded zones.
     */
    private final DbHelper mDbHelper;
    /**
     * Target of every getter and setter in the prefs section below.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Target of every doServer call; each returns an RxJava Single taken from this helper.
     */
    private final ApiHelper mApiHelper;

    /**
     * The constructor is package-private, so code outside this package gets the instance by
     * injection. Because of the singleton scope, Dagger calls it once per component, and the four
     * dependencies are stored without checks.
     */
    @Inject
    AppDataManager(@ApplicationContext Context context,
                   DbHelper dbHelper,
                   PreferencesHelper preferencesHelper,
                   ApiHelper apiHelper
    ) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Operation Rnc
     */
    @Override
    public void addRnc(List<CellBase> cellBaseList){mDbHelper.addRnc(cellBaseList);}

    /**
     * Overloads the list form above. Java picks between them by the argument's static type, so a
     * bare null literal matches both and will not compile without a cast.
     */
    @Override
    public void addRnc(CellBase cellBase){mDbHelper.addRnc(cellBase);}

    @Override
    public void deleteAllRnc(){mDbHelper.deleteAllRnc();}

    @Override
    public void deleteRnc(CellBase cellBase){mDbHelper.deleteRnc(cellBase);}

    @Override
    public long countRnc(){ return mDbHelper.countRnc();}

    /**
     * Both updateRnc overloads return DbHelper's Observable unchanged, so whether the update runs
     * eagerly or on subscription is decided by that helper alone.
     */
    @Override
    public Observable<Boolean> updateRnc(CellBase cellBase) { return mDbHelper.updateRnc(cellBase); }

    @Override
    public Observable<Boolean> updateRnc(List<CellBase> cellBases) { return mDbHelper.updateRnc(cellBases); }

    /**
     * Parameter types are long lcid and int tech, the reverse of findOneRncLogsByLcid below. Match
     * each signature instead of assuming one order of types.
     */
    @Override
    public CellBase findRncByLcid(long lcid, int tech){return mDbHelper.findRncByLcid(lcid, tech);}

    /**
     * The rnc key is an int here and in findRncByRncTech, but a String in findRncByRncSimple. Pick
     * the method by the type the caller holds, since this class converts nothing.
     */
    @Override
    public List<CellBase> findRncByRnc(int rnc){return mDbHelper.findRncByRnc(rnc);}

    @Override
    public List<CellBase> findRncByRncTech(int rnc, int tech){return mDbHelper.findRncByRncTech(rnc, tech);}

    @Override
    public List<CellBase> findRncByRncSimple(String rnc){return mDbHelper.findRncByRncSimple(rnc);}

    /**
     * Boxed Double coordinates pass straight through, so a null latitude or longitude reaches
     * DbHelper unchanged.
     */
    @Override
    public List<CellBase> findRncByGps(Double latitude, Double longitude){return mDbHelper.findRncByGps(latitude, longitude);}

    /**
     * The int arguments here and in findRncByPscRnc are forwarded in the same position order.
     * Swapping two of them at a call site still compiles, so check the order against the parameter
     * names.
     */
    @Override
    public List<CellBase> findRncByPsc(int psc, int type){return mDbHelper.findRncByPsc(psc, type);}

    @Override
    public List<CellBase> findRncByPscRnc(int psc, int rnc, int type){return mDbHelper.findRncByPscRnc(psc, rnc, type);}

    /**
     * Operation Rnclogs
     */
    @Override
    public void persist(RncLogs rncLogs){mDbHelper.persist(rncLogs);}

    /**
     * The rnc key is a String here and in the other log lookups by rnc, unlike the int used by the
     * CellBase queries above.
     */
    @Override
    public Observable<Boolean> updateLogsbyRnc(RncLogs rncLogs, String rnc) { return mDbHelper.updateLogsbyRnc(rncLogs, rnc); }

    @Override
    public Observable<Boolean> deleteLogs(RncLogs rncLogs) {return mDbHelper.deleteLogs(rncLogs); }

    /**
     * No-argument overload of deleteLogs; the overload above passes a single RncLogs entry, and
     * both return the helper's Boolean Observable.
     */
    @Override
    public Observable<Boolean> deleteLogs() {return mDbHelper.deleteLogs(); }

    @Override
    public Observable<Boolean> deleteRoamingLogs() {return mDbHelper.deleteRoamingLogs(); }

    /**
     * The same listing comes in two forms: this one returns an Observable, while findAllRncLogs
     * below returns the List directly and so runs on the calling thread.
     */
    @Override
    public Observable<List<RncLogs>> findAllRncLogsObservable() {return mDbHelper.findAllRncLogsObservable(); }

    @Override
    public List<RncLogs> findAllRncLogs() {return mDbHelper.findAllRncLogs(); }

    @Override
    public RncLogs findOneRncLogsByLcid(int tech, long lcid) {return mDbHelper.findOneRncLogsByLcid(tech, lcid); }

    /**
     * Observable and plain-List forms of the same rnc lookup, as with the full listing above.
     */
    @Override
    public Observable<List<RncLogs>> findOneRncLogsbyRncObservable(String rnc) {return mDbHelper.findOneRncLogsbyRncObservable(rnc); }

    @Override
    public List<RncLogs> findOneRncLogsbyRnc(String rnc) {return mDbHelper.findOneRncLogsbyRnc(rnc); }

    /**
     * Operation Info
     */
    @Override
    public Observable<Boolean> updateInfo(Info info) {return mDbHelper.updateInfo(info); }

    /**
     * The search term is forwarded without trimming or escaping; how it matches is set by
     * DbHelper.
     */
    @Override
    public Observable<List<Info>> findInfo(String searchTerm) { return mDbHelper.findInfo(searchTerm);}

    /**
     * Operation Export
     */
    @Override
    public Observable<Long> addExport(final Export export) { return mDbHelper.addExport(export); }

    /**
     * addExport returns an Observable of Long, whereas the Netstat, CellRecorder and ExcludeZone
     * adds below return a plain long. Only export additions therefore come back wrapped in a
     * stream.
     */
    @Override
    public Observable<List<Export>> findAllExport() { return mDbHelper.findAllExport(); }

    /**
     * Operation Netstats
     */
    @Override
    public long addNetstat(Netstat netstat) { return mDbHelper.addNetstat(netstat);}

    /**
     * Netstat is added synchronously and returns the helper's long unchanged, while updates,
     * deletes and reads go through Observables.
     */
    @Override
    public Observable<Boolean> updateNetstat(final Netstat netstat) { return mDbHelper.updateNetstat(netstat); }

    @Override
    public Observable<Boolean> deleteNetstat() { return mDbHelper.deleteNetstat(); }

    @Override
    public Observable<List<Netstat>> findAllNetstatObservable() {return mDbHelper.findAllNetstatObservable(); }

    @Override
    public Observable<Netstat> getLastNetstatItemObservable() { return mDbHelper.getLastNetstatItemObservable(); }

    /**
     * Separate from deleteNetstat above; each forwards to its own DbHelper method, and what each
     * one removes is defined there.
     */
    @Override
    public Observable<Boolean> cleanNetstat() {return mDbHelper.cleanNetstat(); }

    /**
     * Operation CellRecorder
     */
    @Override
    public long addCellRecorder(CellRecorder cellRecorder) {return mDbHelper.addCellRecorder(cellRecorder);}

    /**
     * The int id is passed to DbHelper as the support id filter. The lat-lon and rnc lookups below
     * return plain Lists instead of an Observable.
     */
    @Override
    public Observable<List<CellRecorder>> findCellRecodersBySupportId(int id) { return mDbHelper.findCellRecodersBySupportId(id); }

    @Override
    public List<CellRecorder> findCellRecodersByLatLon(Double lat, Double lon) { return mDbHelper.findCellRecodersByLatLon(lat, lon); }

    @Override
    public List<CellRecorder> findCellRecodersByRnc(int rnc) { return mDbHelper.findCellRecodersByRnc(rnc); }

    @Override
    public Observable<Boolean> deleteCellRecorder() {return mDbHelper.deleteCellRecorder(); }

    @Override
    public Observable<List<CellRecorder>> findAllCellRecorderObservable() {return mDbHelper.findAllCellRecorderObservable(); }

    /**
     * Overload of the no-argument deleteCellRecorder above; which one runs depends only on whether
     * a list argument is passed.
     */
    @Override
    public Observable<Boolean> deleteCellRecorder(List<CellRecorder> cellRecorderList) {return mDbHelper.deleteCellRecorder(cellRecorderList); }

    /**
     * Operation Excluded Zone
     */

    @Override
    public long addExcludedZone(ExcludeZone excludedZone) {return mDbHelper.addExcludedZone(excludedZone);}

    /**
     * Looks up a zone by its int id; this class adds no null check, so a missing zone yields
     * whatever DbHelper returns.
     */
    @Override
    public ExcludeZone findExcludedZone(int id) {return mDbHelper.findExcludedZone(id); }

    @Override
    public List<ExcludeZone> findAllExcludedZone() {return mDbHelper.findAllExcludedZone(); }

    @Override
    public void deleteExcludedZone(ExcludeZone excludeZone) {mDbHelper.deleteExcludedZone(excludeZone); }

    /**
     * Operation Network
     */
    @Override
    public Single<SupportsData> doServerSupportsDetailApiCall(int id){return mApiHelper.doServerSupportsDetailApiCall(id);}

    /**
     * Each doServer method returns ApiHelper's Single unchanged, with no retry, timeout or
     * scheduler added, so any such handling belongs to the subscriber.
     */
    @Override
    public Single<List<SpeedtestServersData>> doServerSpeedtestServersApiCall(int mcc){return mApiHelper.doServerSpeedtestServersApiCall(mcc);}

    @Override
    public Single<Integer> doServerSendSpeedtestApiCall(SpeedtestsData speedtestsData) {return mApiHelper.doServerSendSpeedtestApiCall(speedtestsData); }

    @Override
    public Single<List<SpeedtestsData>> doServerSpeedtestTopApiCall(String idServer) { return mApiHelper.doServerSpeedtestTopApiCall(idServer); }

    @Override
    public Single<List<SpeedtestStatsData>> doServerSpeedtestStatsMonitorApiCall(int supportId) { return mApiHelper.doServerSpeedtestStatsMonitorApiCall(supportId); }

    @Override
    public Single<String> doServerExportCellApiCall(List<SupportsLinesDataWrite> linesItems) { return mApiHelper.doServerExportCellApiCall(linesItems); }

    @Override
    public Single<String> doServerExportCellRecorderApiCall(List<CellsRecorderData> recorderData){ return mApiHelper.doServerExportCellRecorderApiCall(recorderData); }

    @Override
    public Single<NetstatData> doServerSendNetstatApiCall(NetstatData netstatData) { return mApiHelper.doServerSendNetstatApiCall(netstatData); }

    /**
     * Two String parameters sit side by side and go to ApiHelper in this order, so swapping before
     * and version at a call site still compiles.
     */
    @Override
    public Single<MessagesData> doServerMessagesApiCall(String before, String version, boolean notif) { return mApiHelper.doServerMessagesApiCall(before, version, notif); }

    @Override
    public Single<MessagesData> doServerSendMessagesApiCall(MessagesData messagesData) { return mApiHelper.doServerSendMessagesApiCall(messagesData); }

    /**
     * Operation prefs
     */
    @Override
    public boolean isExpertMode() { return mPreferencesHelper.isExpertMode(); }

    /**
     * Each preference getter and setter forwards to PreferencesHelper with no default or range
     * check, so values come back exactly as that helper reads them.
     */
    @Override
    public void setExpertMode(boolean isExpert) { mPreferencesHelper.setExpertMode(isExpert); }

    @Override
    public String getPseudo() { return mPreferencesHelper.getPseudo(); }

    @Override
    public void setPseudo(String pseudo) { mPreferencesHelper.setPseudo(pseudo); }

    @Override
    public boolean isScreen() { return mPreferencesHelper.isScreen(); }

    @Override
    public void setScreen(boolean isScreen) { mPreferencesHelper.setScreen(isScreen); }

    @Override
    public int getActiveSim() { return mPreferencesHelper.getActiveSim(); }

    /**
     * The setter takes a String while getActiveSim returns an int. This class passes the String on
     * untouched, so any parsing into the int is left to PreferencesHelper.
     */
    @Override
    public void setActiveSim(String activeSim) { mPreferencesHelper.setActiveSim(activeSim); }

    @Override
    public boolean isLogRoaming() { return mPreferencesHelper.isLogRoaming(); }

    @Override
    public void setLogRoaming(boolean isLogRoaming) { mPreferencesHelper.setLogRoaming(isLogRoaming); }

    @Override
    public boolean isBaseOnline() { return mPreferencesHelper.isBaseOnline(); }

    @Override
    public void setBaseOnline(boolean isBaseOnline) { mPreferencesHelper.setBaseOnline(isBaseOnline); }

    @Override
    public boolean isLogImage() { return mPreferencesHelper.isLogImage(); }

    @Override
    public void setLogImage(boolean isLogImage) { mPreferencesHelper.setLogImage(isLogImage); }

    @Override
    public boolean isMapCenter() { return mPreferencesHelper.isMapCenter(); }

    @Override
    public void setMapCenter(boolean isMapCenter) { mPreferencesHelper.setMapCenter(isMapCenter); }

    @Override
    public boolean isMapDriveMode() { return mPreferencesHelper.isMapDriveMode(); }

    @Override
    public void setMapDriveMode(boolean isMapDriveMode) { mPreferencesHelper.setMapDriveMode(isMapDriveMode); }

    @Override
    public boolean isNewRncNotification() { return mPreferencesHelper.isNewRncNotification(); }

    @Override
    public void setNewRncNotification(boolean isNewRncNotification) { mPreferencesHelper.setNewRncNotification(isNewRncNotification); }

    @Override
    public boolean isStartBoot() { return mPreferencesHelper.isStartBoot(); }

    @Override
    public void setStartBoot(boolean isStartBoot) { mPreferencesHelper.setStartBoot(isStartBoot); }

    @Override
    public boolean isBackgroundService() { return mPreferencesHelper.isBackgroundService(); }

    @Override
    public void setBackgroundService(boolean isBackgroundService) { mPreferencesHelper.setBackgroundService(isBackgroundService); }

    @Override
    public boolean isSpeedtestMonitor() { return mPreferencesHelper.isSpeedtestMonitor(); }

    @Override
    public void setSpeedtestMonitor(boolean isSpeedtestMonitor) { mPreferencesHelper.setSpeedtestMonitor(isSpeedtestMonitor); }

    @Override
    public String getSpeedtestThreads() { return mPreferencesHelper.getSpeedtestThreads(); }

    /**
     * The speedtest thread and time settings are Strings in both the getter and the setter, and
     * this class neither parses nor validates them.
     */
    @Override
    public void setSpeedtestThreads(String cnxTest) { mPreferencesHelper.setSpeedtestThreads(cnxTest); }

    @Override
    public String getSpeedtestTime() { return mPreferencesHelper.getSpeedtestTime(); }

    @Override
    public void setSpeedtestTime(String periodTest) { mPreferencesHelper.setSpeedtestTime(periodTest); }

    @Override
    public String getGoTo() { return mPreferencesHelper.getGoTo(); }

    @Override
    public void setGoTo(String goTo) { mPreferencesHelper.setGoTo(goTo); }

    @Override
    public boolean isNewApiNeighbourg() { return mPreferencesHelper.isNewApiNeighbourg(); }

    @Override
    public void setNewApiNeighbourg(boolean isNewApiNeighbourg) { mPreferencesHelper.setNewApiNeighbourg(isNewApiNeighbourg); }

    @Override
    public String getDatabseFileDate() { return mPreferencesHelper.getDatabseFileDate(); }

    @Override
    public boolean getToUpdate() { return mPreferencesHelper.getToUpdate(); }

    @Override
    public void setToUpdate(boolean toUpdate) { mPreferencesHelper.setToUpdate(toUpdate); }

    @Override
    public String getSendNetstatDate() { return mPreferencesHelper.getSendNetstatDate(); }

    /**
     * Dates travel as Strings in both directions, here and in setDatabaseFileDate below; their
     * format is whatever the caller writes and PreferencesHelper stores.
     */
    @Override
    public void setSendNetstatDate(String date) { mPreferencesHelper.setSendNetstatDate(date); }

    @Override
    public void setDatabaseFileDate(String date) { mPreferencesHelper.setDatabaseFileDate(date); }

    @Override
    public boolean getIsDarkTheme() { return mPreferencesHelper.getIsDarkTheme(); }

    @Override
    public void setIsDarkTheme(boolean isDarkTheme) { mPreferencesHelper.setIsDarkTheme(isDarkTheme); }

    @Override
    public double getLastLat() { return mPreferencesHelper.getLastLat(); }

    /**
     * Latitude, longitude and zoom are stored one setter at a time, so saving a map position takes
     * three separate calls that are not grouped here.
     */
    @Override
    public void setLastLat(double lastLat) { mPreferencesHelper.setLastLat(lastLat); }

    @Override
    public double getLastLon() { return mPreferencesHelper.getLastLon(); }

    @Override
    public void setLastLon(double lastLon) { mPreferencesHelper.setLastLon(lastLon); }

    @Override
    public double getLastZoom() { return mPreferencesHelper.getLastZoom(); }

    @Override
    public void setLastZoom(double lastZoom) { mPreferencesHelper.setLastZoom(lastZoom); }

    @Override
    public boolean isSartupSimChoice() { return mPreferencesHelper.isSartupSimChoice(); }

    @Override
    public void setSartupSimChoice(boolean startupSimChoice) { mPreferencesHelper.setSartupSimChoice(startupSimChoice); }

    @Override
    public int getLteTaConversion() { return mPreferencesHelper.getLteTaConversion(); }

    /**
     * The LTE value is an int forwarded unchanged; no range is enforced in this class.
     */
    @Override
    public void setLteTaConversion(int lteTaConversion) { mPreferencesHelper.setLteTaConversion(lteTaConversion); }
}
