/*
 * Shows stored log entries in a RecyclerView, one row per entry. Each row carries a network
 * summary, the note text, a date with MCC/MNC, an optional Glide image and counts taken from the
 * entry's cell recorders. Rows read from mInfoList, while LogsFilter searches mInfoListNoFilter.
 * The constructor and addItem point both fields at the same list, and a finished filter swaps only
 * mInfoList for its result. Tapping a row's menu button passes the entry to the Callback set
 * through setCallback, so setCallback has to run before rows can be tapped.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.databinding.ListviewLogsExpertBinding;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.GlideApp;

public class ListLogsAdapter extends RecyclerView.Adapter<ListLogsAdapter.ViewHolder> implements Filterable {

    private static final String TAG = "ListLogsAdapter";
    private final AppCompatActivity activity;
    /**
     * Three fixed French-locale formatters: full timestamp, time only and date only.
     * onBindViewHolder parses each entry's date string with them and formats it again.
     */
    private final SimpleDateFormat sdf_l;
    private final SimpleDateFormat sdf_i;
    private final SimpleDateFormat sdf;
    /**
     * mInfoList is what getItemCount and binding read. mInfoListNoFilter is the unfiltered source
     * for searches. Both start as the constructor's list instance, so adding or clearing through
     * one changes the other until a filter result replaces mInfoList.
     */
    private ArrayList<RncLogs> mInfoList;
    private ArrayList<RncLogs> mInfoListNoFilter;
    private Callback mCallback;
    private LogsFilter logFilter;
    /**
     * When false, rows load no image and any Glide request on the row's image view is cleared.
     */
    private boolean isLogImage = true;

    public ListLogsAdapter(AppCompatActivity activity, ArrayList<RncLogs> observableArrayList) {
        this.activity = activity;
        this.mInfoList = observableArrayList;
        this.mInfoListNoFilter = observableArrayList;


        sdf_l = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
        sdf_i = new SimpleDateFormat("HH:mm:ss", Locale.FRANCE);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);


    }

    /**
     * Affects only rows bound afterwards, because no notify call is made here.
     */
    public void setIsLogImage(boolean isLogImage) {
        this.isLogImage = isLogImage;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mInfoList != null) {
            return mInfoList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListviewLogsExpertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RncLogs item = mInfoList.get(position);

        // The text colour and row background depend on the theme. Entries whose MCC/MNC match one
        // of the listed pairs get a transparent background. Every other entry gets a fixed grey,
        // darker in dark mode and lighter otherwise.
        if (AppConstants.DARK_MODE) {
            holder.binding.txtLogsText.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.colorTextPrimaryDark, holder.binding.getRoot().getContext().getTheme()));
            if ((item.get_mcc() == 208 && (item.get_mnc() == 15 || item.get_mnc() == 16)) || (item.get_mcc() == 647 && item.get_mnc() == 3) || (item.get_mcc() == 340 && (item.get_mnc() == 3 || item.get_mnc() == 4 || item.get_mnc() == 9 || item.get_mnc() == 20))) {
                holder.binding.fmLogsGeneral.setBackgroundColor(Color.TRANSPARENT);
            } else {
                holder.binding.fmLogsGeneral.setBackgroundColor(Color.parseColor("#222222"));
            }
        } else {
            holder.binding.txtLogsText.setTextColor(holder.binding.txtLogsMainInfos.getTextColors());
            if ((item.get_mcc() == 208 && (item.get_mnc() == 15 || item.get_mnc() == 16)) || (item.get_mcc() == 647 && item.get_mnc() == 3) || (item.get_mcc() == 340 && (item.get_mnc() == 3 || item.get_mnc() == 4 || item.get_mnc() == 9 || item.get_mnc() == 20))) {
                holder.binding.fmLogsGeneral.setBackgroundColor(Color.TRANSPARENT);
            } else {
                holder.binding.fmLogsGeneral.setBackgroundColor(Color.parseColor("#DDDDDD"));
            }
        }


        // When the two codes differ, both are shown, for example psc 120 and lpsc 121 give "120
        // (121)".
        String psc = String.valueOf(item.get_psc());
        if (item.get_psc() != item.get_lpsc()) {
            psc = item.get_psc() + " (" + item.get_lpsc() + ")";
        }
        // For example, tech 3, rnc 1234, cid 5678 and lac 9000 give "3G • 1234:5678 • 9000 • 120".
        String txtMainInfo = getNetworkTxt(item.get_tech()) + " • " + item.get_rnc() + ":" + item.get_cid() + " • " + item.get_lac() + " • " + psc;
        // 2G rows separate RNC and CID with bullets and leave out the PSC.
        if (item.get_tech() == 2) {
            txtMainInfo = getNetworkTxt(item.get_tech()) + " • " + item.get_rnc() + " • " + item.get_cid() + " • " + item.get_lac();
        }
        String logsDate = "";
        try {
            // The cutoff is exactly 24 hours before now, and the millisecond product still fits in
            // an int.
            final Date yday = new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
            final Date pDate = sdf_l.parse(item.get_date());
            if (pDate != null) {
                // The date-only parse gives midnight of the entry's day. If now is 10:00, the
                // cutoff is 10:00 the day before. An entry from today parses to today's 00:00,
                // which is after the cutoff, so only HH:mm:ss is shown. An entry from the day
                // before parses to 00:00 of that day, which is before the cutoff, so the full
                // timestamp is shown.
                if (Objects.requireNonNull(sdf.parse(item.get_date())).after(yday)) {
                    logsDate = sdf_i.format(pDate);
                } else {
                    logsDate = sdf_l.format(pDate);
                }
            }
        } catch (Exception e) {
            // A date that cannot be parsed leaves logsDate empty, but the row still shows its
            // MCC/MNC.
            Log.d(TAG, "Erreur date");
        }

        holder.binding.txtLogsMainInfos.setText(txtMainInfo);
        holder.binding.txtLogsText.setText(item.get_txt());
        holder.binding.txtLogsDate.setText(activity.getString(R.string.logsTxtDate, logsDate, activity.getString(R.string.concatMccMnc, item.get_mcc(), item.get_mnc())));
        //si le code pays est a 0 on affiche le nom en rouge
        if (item.get_mcc() == 0) {
            // An MCC of 0 turns the note text red and overrides the colour chosen above.
            holder.binding.txtLogsText.setTextColor(holder.binding.getRoot().getResources().getColor(R.color.ColorRed, holder.binding.getRoot().getContext().getTheme()));
        } else {
            // Otherwise the colour chosen above is applied again through the view's current
            // default colour.
            holder.binding.txtLogsText.setTextColor(holder.binding.txtLogsText.getTextColors().getDefaultColor());
        }

        if (isLogImage) {
            // The image is chosen in this order: the femto drawable, then a remote URL
            // (BASE_IMG_URL plus the name) when the name is neither empty nor "-", then the
            // default logo. Before the logo is loaded, any request already on the view is cleared.
            Object img = R.drawable.rncmobile_logo_nb_medium;
            if (item.isFemto()) {
                img = R.drawable.freebox_revolution_femto;
            } else if (item.get_img() != null && !item.get_img().equals("") && !item.get_img().equals("-")) {
                img = AppConstants.BASE_IMG_URL + item.get_img();
            } else {
                GlideApp.with(activity.getApplicationContext()).clear(holder.binding.imgLogsMainGallery);
            }

            // Images are centre-cropped with corners rounded to 12 px, show the logo as
            // placeholder and use full disk caching.
            GlideApp.with(activity.getApplicationContext())
                    .load(img)
                    .transform(new CenterCrop(), new RoundedCorners(12))
                    .placeholder(R.drawable.rncmobile_logo_nb_medium)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.imgLogsMainGallery);
        } else {
            // Clearing the view stops a recycled row from showing the previous entry's image.
            GlideApp.with(activity.getApplicationContext()).clear(holder.binding.imgLogsMainGallery);
        }

        /* CELL RECORDER */
        item.resetCellRecorders();
        List<CellRecorder> cellRecorders = item.getCellRecorders();
        // When nb is zero, both counters are hidden.
        int nb = cellRecorders.size();

        if (nb > 0) {
            holder.binding.txtCellRecorder.setVisibility(View.VISIBLE);
            holder.binding.txtCellRecorder.setText(String.valueOf(nb));
            // The PSC counter is made visible only for entries that are not 2G.
            if (item.get_tech() != 2) {
                holder.binding.txtCellRecorderPsc.setVisibility(View.VISIBLE);
            }
            int nbPscR = 0;
            // Each recorder adds one for every one of psc1, psc2 and psc3 that equals its psc, so
            // it can add up to 3. For example, a recorder matching psc1 and psc3 plus a recorder
            // matching none gives 2.
            for (int i = 0; i < cellRecorders.size(); i++) {
                if (cellRecorders.get(i).get_psc() == cellRecorders.get(i).get_psc1())
                    nbPscR++;
                if (cellRecorders.get(i).get_psc() == cellRecorders.get(i).get_psc2())
                    nbPscR++;
                if (cellRecorders.get(i).get_psc() == cellRecorders.get(i).get_psc3())
                    nbPscR++;
            }
            holder.binding.txtCellRecorderPsc.setText(String.valueOf(nbPscR));
        } else {
            holder.binding.txtCellRecorder.setVisibility(View.GONE);
            holder.binding.txtCellRecorderPsc.setVisibility(View.GONE);
        }

        //event on menu
        holder.binding.imgBtnMenu.setOnClickListener(v -> {
            // The listener uses the position from bind time. The bounds check skips the tap if the
            // list has since become shorter, for instance after filtering.
            if (position >= 0 && position < mInfoList.size()) {
                mCallback.onClick(mInfoList.get(position), v);
            }
        });
    }


    /**
     * Replaces the contents of mInfoList in place and points the unfiltered source at that same
     * list. No notify call is made here.
     */
    public void addItem(List<RncLogs> cell) {
        mInfoList.clear();
        mInfoList.addAll(cell);
        //copy for filter
        mInfoListNoFilter = mInfoList;
    }

    /**
     * Empties the list in place without notifying. While both fields share one list, this also
     * empties the filter's source.
     */
    public void clearInfoList() {
        mInfoList.clear();
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Returns the list the rows read from, not a copy.
     */
    public List<RncLogs> getList() {
        return mInfoList;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (logFilter == null) {
            logFilter = new LogsFilter();
        }
        return logFilter;
    }

    /**
     * Turns a tech code into its label. 45 gives "4G+5G", and an unknown code such as 7 gives
     * "[7]".
     */
    private String getNetworkTxt(int tech) {
        switch (tech) {
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            case 45:
                return "4G+5G";
            case 5:
                return "5G";
            default:
                return "[" + tech + "]";
        }
    }


    /**
     * Receives row actions. onClick gets the tapped entry and the menu button view.
     */
    public interface Callback {
        void onRemoveLogClick(RncLogs cell);

        void onClick(RncLogs cell, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ListviewLogsExpertBinding binding;

        ViewHolder(ListviewLogsExpertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread.
     */
    private class LogsFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-empty query keeps entries whose note text contains it, ignoring case, or whose
            // RNC, LAC, PSC or CID digits contain it. For example, "12" matches RNC 3120. An empty
            // query returns the unfiltered list itself.
            if (!constraint.toString().isEmpty()) {
                ArrayList<RncLogs> filtered = new ArrayList<>();
                for (RncLogs s : mInfoListNoFilter) {
                    if (s.get_txt().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            String.valueOf(s.get_rnc()).contains(constraint.toString()) ||
                            String.valueOf(s.get_lac()).contains(constraint.toString()) ||
                            String.valueOf(s.get_psc()).contains(constraint.toString()) ||
                            String.valueOf(s.get_cid()).contains(constraint.toString())) {
                        filtered.add(s);
                    }
                }
                results.count = filtered.size();
                results.values = filtered;
            } else {
                results.count = mInfoListNoFilter.size();
                results.values = mInfoListNoFilter;
            }
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // Only mInfoList is replaced. mInfoListNoFilter is left as it is, so each new
                // search starts from the full list.
                mInfoList = (ArrayList<RncLogs>) results.values;
                notifyDataSetChanged();
            } catch (Exception ex) {
                Log.d(TAG, "Error");
            }
        }
    }
}
