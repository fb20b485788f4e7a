/*
 * Fills a GridView with one item per label for a single cell. getView reuses inflated bindings
 * through the view tag, and each item shows the label with the value found for it by getValue.
 * Identity values come from IMyCell getters. Band, bandwidth and the extra LTE or NR quality
 * values come from the underlying netmonster ICell. A cell without an ICell shows those as "-".
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cz.lorrolin.netmonster.core.model.signal.ISignal;
import cz.lorrolin.netmonster.core.model.signal.SignalLte;
import cz.lorrolin.netmonster.core.model.signal.SignalNr;

import java.text.DecimalFormat;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.GridviewMonitorInfosTelephonyBinding;
import org.bellano.rncfreemobile.models.cells.IMyCell;

/**
 * Grid of the serving cell's values: one label and its value per entry of the technology's label
 * list. A value the cell does not report shows "-".
 */
public class GridCellInfoAdapter extends BaseAdapter {

    private final Context mContext;
    private final String[] mLabels;
    private final IMyCell mCell;

    public GridCellInfoAdapter(Context context, String[] labels, IMyCell cell) {
        this.mContext = context;
        this.mLabels = labels;
        this.mCell = cell;
    }

    @Override
    public int getCount() {
        return mLabels.length;
    }

    @Override
    public String getItem(int position) {
        return mLabels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridviewMonitorInfosTelephonyBinding binding;
        // The binding is stored as the view's tag so that a recycled view reuses it instead of
        // inflating again.
        if (convertView == null) {
            binding = GridviewMonitorInfosTelephonyBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridviewMonitorInfosTelephonyBinding) convertView.getTag();
        }
        binding.gridItemLabel.setText(mLabels[position]);
        binding.gridItemValue.setText(getValue(mLabels[position]));
        return binding.getRoot();
    }

    /**
     * The value shown under a label. Identity values below 0 and a main signal of 0 are unknown.
     */
    private String getValue(String label) {
        // A cell with no ICell, such as one built from a log, has no signal, so every LTE and NR
        // value below shows "-".
        ISignal signal = mCell.getICell() != null ? mCell.getICell().getSignal() : null;
        SignalLte lte = signal instanceof SignalLte ? (SignalLte) signal : null;
        SignalNr nr = signal instanceof SignalNr ? (SignalNr) signal : null;
        // Several labels share one value: "eNb", "gNB" and "RNC" all show getRnc.
        switch (label) {
            case "CID":
                return number(mCell.getCid());
            case "CI":
            case "NCI":
                // The whole cell id, before the split into RNC/eNB/gNB and CID.
                return number(mCell.getLcid());
            case "eNb":
            case "gNB":
            case "RNC":
                return number(mCell.getRnc());
            case "LAC":
            case "TAC":
                return number(mCell.getXac());
            case "PSC":
            case "PCI":
                return number(mCell.getPxx());
            case "BSIC":
                return number(mCell.getBsic());
            case "TA":
                return number(mCell.getTimingAdvance());
            case "ARFCN":
            case "EARFCN":
                return mCell.getICell() != null && mCell.getICell().getBand() != null
                        ? number(mCell.getICell().getBand().getChannelNumber()) : "-";
            case "RXL":
            case "RSCP":
            case "RSRP":
            case "SS RSRP":
                // The main signal is shown in the unit_dbm format. 0 stands for no reading.
                return mCell.getMainSignal() != 0 ? mContext.getString(R.string.unit_dbm, mCell.getMainSignal()) : "-";
            case "RSSI":
                return lte != null && lte.getRssi() != null ? mContext.getString(R.string.unit_dbm, lte.getRssi().floatValue()) : "-";
            case "RSRQ":
                return lte != null ? decibel(lte.getRsrq()) : "-";
            case "SNR":
                return lte != null ? decibel(lte.getSnr()) : "-";
            case "SS RSRQ":
                return nr != null ? decibel(nr.getSsRsrq()) : "-";
            case "SS SNR":
                return nr != null ? decibel(nr.getSsSinr()) : "-";
            case "BW":
                // Bandwidth / 1000 is formatted with "#.#": 20000 shows "20" and 1400 shows "1.4".
                return mCell.getICell() != null && mCell.getICell().getBandwidth() != null
                        ? mContext.getString(R.string.unit_mhz, new DecimalFormat("#.#").format(mCell.getICell().getBandwidth() / 1000.0)) : "-";
            default:
                // A label with no case here shows "-".
                return "-";
        }
    }

    private String number(long value) {
        // Negative values, the -1 "unknown" default, show "-". 0 is shown as "0".
        return value >= 0 ? String.valueOf(value) : "-";
    }

    private String decibel(Number value) {
        // A null reading shows "-". Any other value is formatted as a float with monitorUnitDb.
        return value != null ? mContext.getString(R.string.monitorUnitDb, value.floatValue()) : "-";
    }
}
