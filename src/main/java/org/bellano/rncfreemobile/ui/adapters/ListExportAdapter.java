/*
 * Binds each stored export record to a row of the export history list. onCreateViewHolder inflates
 * one row binding per holder, the holder keeps it, and onBindViewHolder fills its six text views
 * from the record at that position. addItem replaces the whole content rather than appending to
 * it.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.databinding.ListviewExportHistoryBinding;

/**
 * Lists the history of the exports of the logs.
 */
public class ListExportAdapter extends RecyclerView.Adapter<ListExportAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Export> mExportList;

    public ListExportAdapter(Context context, List<Export> exportList) {
        this.mContext = context;
        this.mExportList = exportList;
    }

    public void addItem(List<Export> exports) {
        mExportList.clear();
        mExportList.addAll(exports);
        // notifyDataSetChanged rebinds every visible row, since the list may have changed
        // anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mExportList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListviewExportHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Export item = mExportList.get(position);
        holder.binding.txtDate.setText(item.get_date());
        holder.binding.txtMainInfo.setText(item.get_user_txt());
        // The count is an int, so it is turned into text first: setText(int) would look it up as a
        // string resource id.
        holder.binding.txtNbTotal.setText(String.valueOf(item.get_nb()));
        holder.binding.txtTel.setText(item.get_user_tel());
        holder.binding.txtType.setText(item.get_type());
        holder.binding.txtVersion.setText(item.get_app_version());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the row's views without looking them up.
         */
        final ListviewExportHistoryBinding binding;

        ViewHolder(ListviewExportHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
