/*
 * Shows one grid cell per technology entry of a support's speed test statistics. getView reuses a
 * recycled cell through the binding kept in the root view's tag, then fills the icon, the label
 * and the rates from the item at that position. addAllItems replaces the contents of the list it
 * was given in place and notifies the grid to redraw.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.databinding.GridviewMonitorInfoStBinding;
import org.bellano.rncfreemobile.utils.StUtils;

/**
 * Grid of a support's speed test statistics, one entry per technology: the icon of the average
 * download rate, the technology with the number of tests, and the average download and upload
 * rates.
 */
public class GridStInfoAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SpeedtestStatsData> mStats;

    public GridStInfoAdapter(Context context, List<SpeedtestStatsData> stats) {
        this.mContext = context;
        this.mStats = stats;
    }

    @Override
    public int getCount() {
        return mStats.size();
    }

    @Override
    public SpeedtestStatsData getItem(int position) {
        return mStats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridviewMonitorInfoStBinding binding;
        if (convertView == null) {
            binding = GridviewMonitorInfoStBinding.inflate(LayoutInflater.from(mContext), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridviewMonitorInfoStBinding) convertView.getTag();
        }
        SpeedtestStatsData item = mStats.get(position);
        // The icon comes from StUtils, chosen from the technology and the average download rate.
        binding.gridItemImageview.setImageResource(StUtils.getStIconDrawable(item.getTech(), item.getAvg_d_speed(), 0));
        binding.gridItemLabel.setText(mContext.getString(R.string.monitorStLabel, techText(item.getTech()), item.getNb()));
        binding.gridItemValue.setText(mContext.getString(R.string.monitorStValue, item.getAvg_d_speed(), item.getAvg_u_speed()));
        return binding.getRoot();
    }

    /**
     * 45 is shown as the combined label "4G+5G"; every other value just gets a G appended, so 4
     * gives "4G" and 5 gives "5G".
     */
    private String techText(int tech) {
        return tech == 45 ? "4G+5G" : tech + "G";
    }

    /**
     * Replaces the content with the support's new statistics.
     */
    public void addAllItems(List<SpeedtestStatsData> stats) {
        // Clears the adapter's list first, so stats must be another list object or nothing is left
        // to copy.
        mStats.clear();
        mStats.addAll(stats);
        notifyDataSetChanged();
    }
}
