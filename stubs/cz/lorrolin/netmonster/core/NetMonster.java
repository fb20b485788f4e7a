// Stand-in for netmonster-core's INetMonster (netmonster is not served here under this package):
// reads the cells the modem reports through TelephonyManager.getAllCellInfo() and turns each
// CellInfo into an ICell. The first registered cell is the serving one (PrimaryConnection), the
// other registered ones serve alongside it (SecondaryConnection), the rest are neighbours. With
// several active SIMs, each subscription's cells are read from its own TelephonyManager.
package cz.lorrolin.netmonster.core;

import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import cz.lorrolin.netmonster.core.feature.merge.CellSource;
import cz.lorrolin.netmonster.core.model.NetMonsterConfig;
import cz.lorrolin.netmonster.core.model.Network;
import cz.lorrolin.netmonster.core.model.band.Band;
import cz.lorrolin.netmonster.core.model.cell.Cell;
import cz.lorrolin.netmonster.core.model.cell.ICell;
import cz.lorrolin.netmonster.core.model.connection.IConnection;
import cz.lorrolin.netmonster.core.model.connection.NoneConnection;
import cz.lorrolin.netmonster.core.model.connection.PrimaryConnection;
import cz.lorrolin.netmonster.core.model.connection.SecondaryConnection;
import cz.lorrolin.netmonster.core.model.signal.SignalGsm;
import cz.lorrolin.netmonster.core.model.signal.SignalLte;
import cz.lorrolin.netmonster.core.model.signal.SignalNr;
import cz.lorrolin.netmonster.core.model.signal.SignalWcdma;

/**
 * getCells reads each active subscription's own TelephonyManager when more than one is active.
 * Otherwise it uses the context's manager, tagged with the default subscription id (-1 below API
 * 24, where subscriptions are not read). A manager that throws SecurityException or gives null
 * from getAllCellInfo adds no cells. addCells keeps the modem's order and marks the first
 * registered cell not flagged secondary serving as primary. Later registered cells, and those
 * flagged secondary serving (API 28+), become secondary; the rest become none. toCell turns
 * Integer.MAX_VALUE, the platform's unavailable value, into null. Below API 28 it zero-pads the
 * MNC, so 1 gives "01". Unlike netmonster-core, which also models CDMA and TD-SCDMA cells, this
 * stub drops them. It also drops NR cells below API 29.
 */
public class NetMonster {
    private static final int SDK = Build.VERSION.SDK_INT;
    private final Context context;
    private final TelephonyManager telephonyManager;

    public NetMonster(Context context, NetMonsterConfig config) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The cells in the order the modem lists them, subscription by subscription when there are
     * several; empty without the location permission.
     */
    public List<ICell> getCells(CellSource source) {
        List<ICell> cells = new ArrayList<>();
        List<SubscriptionInfo> subscriptions = null;
        try {
            if (SDK >= 24) subscriptions = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        } catch (SecurityException ignored) {
        }
        if (subscriptions != null && subscriptions.size() > 1) {
            for (SubscriptionInfo subscription : subscriptions) {
                int id = subscription.getSubscriptionId();
                addCells(cells, telephonyManager.createForSubscriptionId(id), id);
            }
        } else {
            addCells(cells, telephonyManager, SDK >= 24 ? SubscriptionManager.getDefaultSubscriptionId() : -1);
        }
        return cells;
    }

    private static void addCells(List<ICell> cells, TelephonyManager telephonyManager, int subscriptionId) {
        List<CellInfo> infos;
        try {
            infos = telephonyManager.getAllCellInfo();
        } catch (SecurityException e) {
            infos = null;
        }
        if (infos == null) return;
        boolean primary = false;
        for (CellInfo info : infos) {
            boolean secondary = SDK >= 28 && info.getCellConnectionStatus() == CellInfo.CONNECTION_SECONDARY_SERVING;
            IConnection connection;
            if (info.isRegistered() && !primary && !secondary) {
                connection = new PrimaryConnection();
                primary = true;
            } else if (info.isRegistered() || secondary) {
                connection = new SecondaryConnection();
            } else {
                connection = new NoneConnection();
            }
            ICell cell = toCell(info, connection, subscriptionId);
            if (cell != null) cells.add(cell);
        }
    }

    private static ICell toCell(CellInfo info, IConnection connection, int subscriptionId) {
        if (info instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
            CellSignalStrengthLte s = ((CellInfoLte) info).getCellSignalStrength();
            return new Cell(4, cellId(id.getCi()), value(id.getTac()), value(id.getPci()), network(id, id.getMcc(), id.getMnc()),
                    Band.of(4, SDK >= 24 ? value(id.getEarfcn()) : null), SDK >= 28 ? value(id.getBandwidth()) : null,
                    new SignalLte(SDK >= 29 ? value(s.getRssi()) : null, value(s.getRsrp()), decimal(s.getRsrq()),
                            SDK >= 26 ? decimal(s.getRssnr()) : null, SDK >= 26 ? value(s.getTimingAdvance()) : null),
                    connection, subscriptionId);
        }
        if (info instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
            return new Cell(3, cellId(id.getCid()), value(id.getLac()), value(id.getPsc()), network(id, id.getMcc(), id.getMnc()),
                    Band.of(3, SDK >= 24 ? value(id.getUarfcn()) : null), null,
                    new SignalWcdma(value(((CellInfoWcdma) info).getCellSignalStrength().getDbm())), connection, subscriptionId);
        }
        if (info instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
            return new Cell(2, cellId(id.getCid()), value(id.getLac()), SDK >= 24 ? value(id.getBsic()) : null,
                    network(id, id.getMcc(), id.getMnc()), Band.of(2, SDK >= 24 ? value(id.getArfcn()) : null), null,
                    new SignalGsm(value(((CellInfoGsm) info).getCellSignalStrength().getDbm()),
                            SDK >= 26 ? value(((CellInfoGsm) info).getCellSignalStrength().getTimingAdvance()) : null),
                    connection, subscriptionId);
        }
        if (SDK >= 29 && info instanceof CellInfoNr) {
            CellIdentityNr id = (CellIdentityNr) info.getCellIdentity();
            CellSignalStrengthNr s = (CellSignalStrengthNr) info.getCellSignalStrength();
            return new Cell(5, cellId(id.getNci()), value(id.getTac()), value(id.getPci()),
                    network(id, Integer.MAX_VALUE, Integer.MAX_VALUE), Band.of(5, value(id.getNrarfcn())), null,
                    new SignalNr(value(s.getSsRsrp()), value(s.getSsRsrq()), value(s.getSsSinr())), connection, subscriptionId);
        }
        return null;
    }

    private static Network network(CellIdentity id, int mcc, int mnc) {
        if (SDK >= 28) return new Network(id.getMccString(), id.getMncString());
        return new Network(mcc == Integer.MAX_VALUE ? null : String.valueOf(mcc),
                mnc == Integer.MAX_VALUE ? null : String.format("%02d", mnc));
    }

    private static Integer value(int v) {
        return v == Integer.MAX_VALUE ? null : v;
    }

    private static Long cellId(long v) {
        return v == Integer.MAX_VALUE || v == Long.MAX_VALUE ? null : v;
    }

    private static Double decimal(int v) {
        return v == Integer.MAX_VALUE ? null : (double) v;
    }
}
