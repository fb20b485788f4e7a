package org.bellano.rncfreemobile.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cz.lorrolin.netmonster.core.factory.NetMonsterFactory;
import cz.lorrolin.netmonster.core.feature.merge.CellSource;
import cz.lorrolin.netmonster.core.model.NetMonsterConfig;
import cz.lorrolin.netmonster.core.model.cell.ICell;
import cz.lorrolin.netmonster.core.model.connection.PrimaryConnection;
import cz.lorrolin.netmonster.core.model.connection.SecondaryConnection;

import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.Netstat;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.models.IMyTelephony;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.models.cells.MyCell;
import org.bellano.rncfreemobile.receiver.PlaneModeReceiver;
import org.bellano.rncfreemobile.receiver.ScreenReceiver;
import org.bellano.rncfreemobile.utils.AppConstants;

/**
 * Live radio feed. Each telephony callback re-reads the cells; a new serving cell is matched with
 * the cell base, logged once as RncLogs (unless BLOCK_LOGS, or a foreign network without the
 * roaming pref), starts a Netstat period and is sent to the cell observers. Every reading goes to
 * the signal observers, except while the screen is off and the cell recorder is not running.
 * With several SIMs, only the SIM chosen at startup is read and listened to (through MyTelephony).
 */
@Singleton
public class AppRadioManager implements RadioManager {
    private static final String TAG = "AppRadioManager";
    private static final String CHANNEL_NEW_RNC = "new_rnc";

    @Inject
    DataManager dm;
    @Inject
    PreferencesHelper mPrefs;

    private final Context mContext;
    private final PublishSubject<IMyCell> onSignalChange = PublishSubject.create();
    private final PublishSubject<IMyCell> onCellChange = PublishSubject.create();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
    private PhoneStateListener phoneStateListener;
    private IMyCell currentCell;
    private List<IMyCell> nCells = new ArrayList<>();
    private boolean crEnabled;

    @Inject
    public AppRadioManager(@ApplicationContext Context context) {
        mContext = context;
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(new ScreenReceiver(this), screenFilter);
        context.registerReceiver(new PlaneModeReceiver(this), new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        // Posted: dm and mPrefs are injected after the constructor, and the telephony listener
        // needs the main looper.
        new Handler(Looper.getMainLooper()).post(this::refreshApi);
    }

    @Override
    public void setCrEnabled(boolean crEnabled) {
        this.crEnabled = crEnabled;
    }

    @Override
    public void debugCellChange() {
        readCells(true);
    }

    @Override
    public PublishSubject<IMyCell> registerOnSignalChange() {
        return onSignalChange;
    }

    @Override
    public PublishSubject<IMyCell> registerOnCellChange() {
        return onCellChange;
    }

    @Override
    public synchronized void stopApi() {
        if (phoneStateListener != null) {
            MyTelephonyFactory.getInstance().get(mContext).getTelephonyManager().listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    /**
     * Listens to the telephony (again, if the permission was missing before) and re-reads the
     * cells, looking the serving cell up in the cell base anew.
     */
    @Override
    public synchronized void refreshApi() {
        if (phoneStateListener == null) listen();
        readCells(true);
    }

    /**
     * Listens to the TelephonyManager of the SIM that is read.
     */
    private void listen() {
        PhoneStateListener listener = new PhoneStateListener() {
            @Override
            public void onCellInfoChanged(List<CellInfo> cellInfo) {
                readCells(false);
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                readCells(false);
            }

            @Override
            public void onServiceStateChanged(ServiceState serviceState) {
                readCells(false);
            }
        };
        try {
            MyTelephonyFactory.getInstance().get(mContext).getTelephonyManager().listen(listener, PhoneStateListener.LISTEN_CELL_INFO
                    | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
            phoneStateListener = listener;
        } catch (SecurityException e) {
            Log.d(TAG, "Pas de permission: " + e);
        }
    }

    @Override
    public void refreshCellChangeObservers() {
        onCellChange.onNext(currentCell != null ? currentCell : new MyCell());
    }

    @Override
    public void refreshSignalChangeObservers() {
        onSignalChange.onNext(currentCell != null ? currentCell : new MyCell());
    }

    @Override
    public List<IMyCell> getnCells() {
        return new ArrayList<>(nCells);
    }

    @Override
    public IMyCell getCurrentCell() {
        return currentCell;
    }

    /**
     * With several SIMs, the subscription of the SIM chosen at startup (SIM 1 in slot 0, SIM 2 in
     * slot 1); -1 with one SIM.
     */
    private int chosenSubscriptionId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return -1;
        try {
            SubscriptionManager sm = mContext.getSystemService(SubscriptionManager.class);
            SubscriptionInfo sim = sm.getActiveSubscriptionInfoCount() > 1
                    ? sm.getActiveSubscriptionInfoForSimSlotIndex(mPrefs.getActiveSim() - 1) : null;
            return sim != null ? sim.getSubscriptionId() : -1;
        } catch (SecurityException e) {
            return -1;
        }
    }

    private synchronized void readCells(boolean force) {
        ICell serving = null;
        List<ICell> secondaries = new ArrayList<>();
        List<IMyCell> neighbours = new ArrayList<>();
        // A new SIM choice: that SIM's TelephonyManager is read and listened to from now on.
        IMyTelephony telephony = MyTelephonyFactory.getInstance().get(mContext);
        int subscriptionId = chosenSubscriptionId();
        if (subscriptionId != telephony.getSubscriptionId()) {
            boolean listening = phoneStateListener != null;
            stopApi();
            telephony.setSubscriptionId(subscriptionId);
            if (listening) listen();
        }
        for (ICell cell : NetMonsterFactory.INSTANCE.get(mContext, new NetMonsterConfig()).getCells(CellSource.ALL_CELL_INFO)) {
            if (subscriptionId != -1 && cell.getSubscriptionId() != subscriptionId) continue;
            if (cell.getConnectionStatus() instanceof PrimaryConnection) serving = cell;
            else if (cell.getConnectionStatus() instanceof SecondaryConnection) secondaries.add(cell);
            else neighbours.add(new MyCell(cell));
        }
        nCells = neighbours;

        if (serving == null || serving.getCid() == null) {
            // No serving cell (plane mode, no coverage): ends the Netstat period of the last cell
            if (currentCell != null || force) {
                if (currentCell != null) dm.addNetstat(new Netstat());
                currentCell = null;
                onCellChange.onNext(new MyCell());
            }
            onSignalChange.onNext(new MyCell());
            return;
        }

        String simOperator = telephony.getTelephonyManager().getSimOperator();
        MyCell cell = new MyCell(serving, secondaries, telephony.isNsaConnected(),
                simOperator != null && simOperator.length() > 3 ? simOperator.substring(3) : "");
        boolean newCell = currentCell == null || currentCell.getLcid() != cell.getLcid()
                || currentCell.getTechDetect() != cell.getTechDetect() || currentCell.getMnc() != cell.getMnc();
        if (newCell || force) {
            lookUpCellBase(cell);
            if (newCell) {
                Netstat netstat = new Netstat(cell.getCellBase());
                netstat.set_tech(cell.getTechDetect());
                dm.addNetstat(netstat);
            }
            logCell(cell);
        } else {
            cell.setCellBase(currentCell.getCellBase());
            cell.setPsc700(currentCell.getPsc700());
        }
        currentCell = cell;
        if (newCell || force) onCellChange.onNext(cell);
        if (!AppConstants.screenOff || crEnabled) onSignalChange.onNext(cell);
    }

    /**
     * The cell's row of the cell base (4G+5G is looked up as 4G, then as 4G+5G, the tech that
     * LogsAttribPresenter stores), or a base built from the cell
     * when it is unknown. For 4G, psc700 is the PCI of the 700 MHz cell (CID 71 to 74) of the
     * same eNB and sector.
     */
    private void lookUpCellBase(MyCell cell) {
        CellBase base = new CellBase(cell);
        CellBase found = dm.findRncByLcid(base.get_lcid(), base.get_tech());
        if (found == null && cell.getTechDetect() == 45) found = dm.findRncByLcid(base.get_lcid(), 45);
        cell.setCellBase(found != null ? found : base);
        if (cell.getTech() == 4) {
            for (CellBase cb : dm.findRncByRncTech(cell.getRnc(), 4)) {
                if (cb.get_cid() > 70 && cb.get_cid() < 75 && cb.getSect() == cell.getSect()) cell.setPsc700(cb.get_psc());
            }
        }
    }

    private void logCell(IMyCell cell) {
        if (AppConstants.BLOCK_LOGS) return;
        if (!cell.isAuthorizedNetwork() && !cell.is4GZB() && !mPrefs.isLogRoaming()) return;
        if (dm.findOneRncLogsByLcid(cell.getTechDetect(), cell.getLcid()) != null) return;
        CellBase base = cell.getCellBase();
        dm.persist(new RncLogs(null, base.get_support_id(), 0, dateFormat.format(new Date()), cell.getTechDetect(),
                cell.getMcc(), cell.getMnc(), cell.getLcid(), cell.getCid(), cell.getXac(), cell.getRnc(), cell.getPxx(),
                cell.getPxx(), cell.getLcid(), base.get_lat(), base.get_lon(), base.get_txt(), base.isIdentified() ? 1 : 0,
                base.get_dept(), base.get_img(), 0));
        // One notification for a new unidentified cell until the flag is reset (daily netstat
        // task, attribution).
        if (mPrefs.isNewRncNotification() && !AppConstants.isNotified && !base.isIdentified()) {
            AppConstants.isNotified = true;
            NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_NEW_RNC, "Nouvelles cellules", NotificationManager.IMPORTANCE_DEFAULT));
            nm.notify(2, new NotificationCompat.Builder(mContext, CHANNEL_NEW_RNC)
                    .setSmallIcon(R.drawable.rncmobile_logo_nb_medium)
                    .setContentTitle("Nouvelle cellule non identifiée")
                    .setContentText(cell.getNetworkTechnoTxt() + " " + cell.getRnc() + ":" + cell.getCid())
                    .setAutoCancel(true)
                    .build());
        }
    }
}
