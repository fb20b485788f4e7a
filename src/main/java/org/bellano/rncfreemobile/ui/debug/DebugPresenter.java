/*
 * Feeds the debug screen and assembles a text report about the cells. onViewPrepared takes the
 * radio manager's current cell and passes it to the attached view's refresh. onClickSendReport
 * fills a DebugData with build and device fields, then builds newApi from every CellInfo the
 * telephony service reports. It adds subscription lines when several SIMs are active, plus
 * serving-cell subscription ids from NetMonster, and builds oldApi from the legacy cell location.
 * Both paths call getMvpView, so a view must be attached.
 */
package org.bellano.rncfreemobile.ui.debug;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import cz.lorrolin.netmonster.core.factory.NetMonsterFactory;
import cz.lorrolin.netmonster.core.feature.merge.CellSource;
import cz.lorrolin.netmonster.core.model.NetMonsterConfig;
import cz.lorrolin.netmonster.core.model.cell.ICell;
import cz.lorrolin.netmonster.core.model.connection.PrimaryConnection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.BuildConfig;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.DebugData;
import org.bellano.rncfreemobile.di.ApplicationContext;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BasePresenter;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.rx.SchedulerProvider;

public class DebugPresenter<V extends DebugMvpView> extends BasePresenter<V> implements DebugMvpPresenter<V> {

    /**
     * Application context set after construction by the members injector; in this class it is used
     * only for the device id lookup.
     */
    @Inject
    @ApplicationContext
    Context mContext;

    @Inject
    DebugPresenter(DataManager mDataManager, RadioManager mRadioManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mRadioManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        // The list always holds exactly one entry, the current cell; refresh in the view returns
        // early if that entry is null.
        List<IMyCell> cells = new ArrayList<>();
        cells.add(getRadioManager().getCurrentCell());
        if (cells.size() > 0) {
            getMvpView().refresh(cells.get(0));
        }
    }

    @Override
    public String onClickSendReport() {
        DebugData debugData = new DebugData();
        // Build and device fields are set before the cell sections, so they are filled even if the
        // later try block fails.
        debugData.setVersion(BuildConfig.VERSION_NAME);
        debugData.setAndroid(Build.VERSION.RELEASE);
        debugData.setPhone(Build.MODEL);
        debugData.setDevice_id(MyTelephonyFactory.getInstance().get(mContext).getDeviceId());
        debugData.setPseudo(getDataManager().getPseudo());
        // newApi collects the CellInfo-based text and is the return value; oldApi holds the legacy
        // cell-location text and only goes into debugData.
        String newApi = "";
        String oldApi = "";
        // The service is looked up through the view's context, which is why the view must be
        // attached here.
        TelephonyManager mTelephonyManager = (TelephonyManager) getMvpView().getContext().getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cells = mTelephonyManager.getAllCellInfo();
        // A null or empty list leaves newApi empty before the subscription section.
        if (cells != null && cells.size() > 0) {

            // Each cell adds its text after the previous one
            for (CellInfo c : cells) {
                // Each cell adds one block ending in a blank line. For example, one GSM cell and
                // one LTE cell give a 2G block followed by a 4G block. Cells of other types, such
                // as CellInfoNr, add nothing.
                if (c instanceof CellInfoGsm) {
                    CellInfoGsm tempCid = (CellInfoGsm) c;
                    newApi += "2G \nMCC: " + tempCid.getCellIdentity().getMcc() + "\n";
                    newApi += "MNC: " + tempCid.getCellIdentity().getMnc() + "\n";
                    newApi += "CID: " + tempCid.getCellIdentity().getCid() + "\n";
                    newApi += "LAC: " + tempCid.getCellIdentity().getLac() + "\n";
                    newApi += "PSC: " + tempCid.getCellIdentity().getPsc() + "\n";
                    newApi += tempCid.toString() + "\n\n";
                } else if (c instanceof CellInfoWcdma) {
                    CellInfoWcdma tempCid = (CellInfoWcdma) c;
                    newApi += "3G \nMCC: " + tempCid.getCellIdentity().getMcc() + "\n";
                    newApi += "MNC: " + tempCid.getCellIdentity().getMnc() + "\n";
                    newApi += "LAC: " + tempCid.getCellIdentity().getLac() + "\n";
                    // For WCDMA the cell id is labelled LCID, and the signal strength's dBm value
                    // is labelled Rscp.
                    newApi += "LCID: " + tempCid.getCellIdentity().getCid() + "\n";
                    newApi += "PSC: " + tempCid.getCellIdentity().getPsc() + "\n";
                    newApi += "Rscp: " + tempCid.getCellSignalStrength().getDbm() + "\n";
                    newApi += tempCid.toString() + "\n\n";
                } else if (c instanceof CellInfoLte) {
                    CellInfoLte tempCid = (CellInfoLte) c;
                    newApi += "4G \nMCC: " + tempCid.getCellIdentity().getMcc() + "\n";
                    newApi += "MNC: " + tempCid.getCellIdentity().getMnc() + "\n";
                    // The LTE block uses getCi as LCID and adds timing advance and ASU level from
                    // the signal strength.
                    newApi += "LCID: " + tempCid.getCellIdentity().getCi() + "\n";
                    newApi += "TAC: " + tempCid.getCellIdentity().getTac() + "\n";
                    newApi += "PCI: " + tempCid.getCellIdentity().getPci() + "\n";
                    newApi += "Rscp: " + tempCid.getCellSignalStrength().getDbm() + "\n";
                    newApi += "TA: " + tempCid.getCellSignalStrength().getTimingAdvance() + "\n";
                    newApi += "ASU: " + tempCid.getCellSignalStrength().getAsuLevel() + "\n";
                    newApi += tempCid.toString() + "\n\n";
                }

            }
        }
        List<SubscriptionInfo> subscriptionInfos = null;
        SubscriptionManager subscriptionManager = null;
        // The SubscriptionManager is only queried on API 23 and above, and a SecurityException
        // from the list call is treated as no subscriptions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            subscriptionManager = (SubscriptionManager) getMvpView().getContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            try {
                subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
            } catch (SecurityException securityException) {
                subscriptionInfos = null;
            }
        }
        // The extra SIM lines need more than one active subscription and an API level strictly
        // above 23. For example, two SIMs on API 24 add NB SIM: 2, the stored active SIM, then one
        // SUBSCRIPTION ID line per subscription.
        if (subscriptionInfos != null && subscriptionInfos.size() > 1 && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            newApi += "NB SIM: " + subscriptionInfos.size() + "\n";
            newApi += "ACTIVE SIM: " + getDataManager().getActiveSim() + "\n";

            for (int index = 0; index < subscriptionInfos.size(); index++) {
                newApi += "SUBSCRIPTION ID: " + subscriptionInfos.get(index).getSubscriptionId() + "\n\n";
            }
            cells = mTelephonyManager.getAllCellInfo();

        } else {
            cells = mTelephonyManager.getAllCellInfo();
        }
        // Any exception in this block is logged and swallowed. newApi then keeps only what was
        // appended before the failure, and debugData receives neither API text.
        try {
            NetMonsterFactory factory = NetMonsterFactory.INSTANCE;
            NetMonsterConfig config = new NetMonsterConfig();
            // NetMonster reads all cell info through the context held by
            // AppConstants.mainActivity, not through the view's context.
            List<ICell> NmCells = factory.get(AppConstants.mainActivity.getContext(), config).getCells(CellSource.ALL_CELL_INFO);
            for (int index = 0; index < NmCells.size(); index++) {
                // Only cells whose connection status is a PrimaryConnection add a serving-cell
                // subscription line.
                if (NmCells.get(index).getConnectionStatus() instanceof PrimaryConnection) {
                    newApi += "NM SERVING CELL SUBSCRIPTION: " + NmCells.get(index).getSubscriptionId() + "\n";
                }
            }

            CellLocation currentCellLocation = mTelephonyManager.getCellLocation();
            // A location that is not a GsmCellLocation fails the cast, and a null one fails at
            // getLac; both end in the catch below.
            GsmCellLocation gsmCellLocation = (GsmCellLocation) mTelephonyManager.getCellLocation();
            oldApi += mTelephonyManager.getNetworkOperator() + "\n";
            // The operator string is split after three characters. For example, "12305" gives MCC
            // 123 and MNC 5, with parseInt dropping the leading zero. A string shorter than three
            // characters or containing non-digits throws and goes to the catch.
            oldApi += "MCC: " + Integer.valueOf(mTelephonyManager.getNetworkOperator().substring(0, 3)) + "\n";
            oldApi += "MNC: " + Integer.parseInt(mTelephonyManager.getNetworkOperator().substring(3)) + "\n";
            oldApi += "LAC: " + gsmCellLocation.getLac() + "\n";
            oldApi += "LCID: " + gsmCellLocation.getCid() + "\n";
            oldApi += "PSC: " + gsmCellLocation.getPsc() + "\n";
            oldApi += currentCellLocation.toString() + "\n";
            oldApi += gsmCellLocation.toString() + "\n";

            // Both texts reach debugData only when every step above has succeeded.
            debugData.setNew_api(newApi);
            debugData.setOld_api(oldApi);
        } catch (Exception e) {
            Log.d("DebugActivity", "Erreur:_" + e.toString());
        }
        // Only the new-API text is returned; debugData and oldApi stay inside this method.
        return newApi;

    }


}
