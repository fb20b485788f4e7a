/*
 * Shows one grid cell per speed test server, with the server's name and a latency text chosen by
 * pingText. getView reuses a recycled cell by reading back the binding that the inflate branch
 * stored in the root view's tag, so the two branches depend on each other. addAllItem refills the
 * adapter's own list in place and calls notifyDataSetChanged, so the grid asks getCount and
 * getView again.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.databinding.GridviewSpeedtestThreadsBinding;

/**
 * Grid of the speed test servers of one direction with their latency. A negative latency is a
 * status code from Utils.getLatency or the presenter: -1 not measured, -2 no ping reply, -3 HEAD
 * not 200, -4 HEAD failed.
 */
public class GridSpeedtestThreadsAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<SpeedtestServersData> mServers;

    public GridSpeedtestThreadsAdapter(Context context, ArrayList<SpeedtestServersData> servers) {
        this.mContext = context;
        this.mServers = servers;
    }

    @Override
    public int getCount() {
        return mServers.size();
    }

    @Override
    public SpeedtestServersData getItem(int position) {
        return mServers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridviewSpeedtestThreadsBinding binding;
        if (convertView == null) {
            binding = GridviewSpeedtestThreadsBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding stored here is what the else branch casts back from a recycled view.
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridviewSpeedtestThreadsBinding) convertView.getTag();
        }
        SpeedtestServersData item = mServers.get(position);
        binding.gridNameServer.setText(item.getName());
        binding.gridPingValue.setText(pingText(item.getLatence()));
        return binding.getRoot();
    }

    /**
     * Null means no result yet, and zero or more is formatted as milliseconds, e.g. 23.5 fills
     * speedtest_ping_ms. -2, -3 and -4 get their own texts, and any other negative, such as -1,
     * falls through to not measured.
     */
    private String pingText(Double latence) {
        if (latence == null) {
            return mContext.getString(R.string.speedtest_ping_waiting);
        }
        if (latence >= 0) {
            return mContext.getString(R.string.speedtest_ping_ms, latence);
        }
        if (latence == -2.0) {
            return mContext.getString(R.string.speedtest_ping_no_reply);
        }
        if (latence == -3.0) {
            return mContext.getString(R.string.speedtest_ping_http_error);
        }
        if (latence == -4.0) {
            return mContext.getString(R.string.speedtest_ping_failed);
        }
        return mContext.getString(R.string.speedtest_ping_not_measured);
    }

    /**
     * Replaces the content with a copy of the list, since the caller keeps changing its own list.
     */
    public void addAllItem(List<SpeedtestServersData> servers) {
        // servers must be another list object than mServers: clear runs first, so passing the same
        // list would empty it before addAll copies anything.
        mServers.clear();
        mServers.addAll(servers);
        notifyDataSetChanged();
    }
}
