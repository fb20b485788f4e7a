/*
 * Supplies the rows of a home-screen list widget from the RncLogs stored in the local database.
 * onCreate opens the database and loads every log, onDataSetChanged reloads them, and getCount and
 * getViewAt both read that one cached list, so positions refer to the last load. Each row shows
 * the log text, a summary of technology and cell identifiers, a date cut to the time for entries
 * from today, and an image downloaded over the network when the log names one.
 */
package org.bellano.rncfreemobile.services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.request.target.AppWidgetTarget;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.AppDbHelper;
import org.bellano.rncfreemobile.data.db.DbOpenHelper;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.utils.AppConstants;

class ListViewRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = "LVRemoteFactory";
    private Context mContext;

    /**
     * Filled in onCreate and replaced in onDataSetChanged; every row lookup and the count come
     * from this list.
     */
    private List<RncLogs> rncLogs;
    private AppDbHelper dbHelper;
    private AppWidgetTarget appWidgetTarget;


    /**
     * Only the context is kept; the database is opened later, in onCreate.
     */
    public ListViewRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "OnCreate widget");
        // Logs are read from "rfm.db" here, and again in onDataSetChanged when the widget is
        // notified.
        DbOpenHelper dbOpenHelper = new DbOpenHelper(mContext, "rfm.db");
        dbHelper = new AppDbHelper(dbOpenHelper);
        rncLogs = dbHelper.findAllRncLogs();
    }

    @Override
    public void onDataSetChanged() {
        // Re-reads every log so rows added since onCreate appear after the widget is notified of a
        // change.
        rncLogs = dbHelper.findAllRncLogs();
    }

    @Override
    public void onDestroy() {
        // Empties the cached list when the host releases the factory.
        rncLogs.clear();
    }

    @Override
    public int getCount() {
        return rncLogs.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A new RemoteViews is built for every row, so a row with no image or a failed download
        // shows the layout's default image.
        RemoteViews rowView = new RemoteViews(mContext.getPackageName(), R.layout.listview_logs_widget);
        RncLogs log_data = rncLogs.get(position);
        String tech = String.valueOf(log_data.get_tech());
        String rnc = String.valueOf(log_data.get_rnc());
        String lac = String.valueOf(log_data.get_lac());
        String cid = String.valueOf(log_data.get_cid());
        String psc = String.valueOf(log_data.get_psc());
        // For tech 4, rnc 1234, cid 5, lac 678 and psc 90 this gives "4G • 1234:5 • 678 • 90".
        String mainInfos = tech + "G • " + rnc + ":" + cid + " • " + lac + " • " + psc;
        String logDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfh = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The cutoff is now minus 86,400,000 ms, that is exactly 24 hours ago.
            Date d = new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
            Date logD = sdf.parse(log_data.get_date());
            // Parsing only the day part gives midnight of the log's date, so the test works by
            // calendar day. A log from earlier today passes and shows "HH:mm:ss". A log from
            // yesterday fails, except at the exact instant of midnight, and shows the full
            // "yyyy-MM-dd HH:mm:ss".
            Date logAge = sdfd.parse(log_data.get_date());
            if (logAge.after(d)) {
                logDate = sdfh.format(logD);
            } else {
                logDate = sdf.format(logD);
            }
        } catch (Exception e) {
            Log.d(TAG, "Erreur date");
        }
        rowView.setTextViewText(R.id.txt_logs_text, log_data.get_txt());
        rowView.setTextViewText(R.id.txt_logs_main_infos, mainInfos);
        rowView.setTextViewText(R.id.txt_logs_date, logDate);
        try {
            // The value "-" means no image. Any other value is appended to BASE_IMG_URL and
            // downloaded synchronously while the row is built. Any failure is only logged and
            // leaves the default image.
            if(!log_data.get_img().equals("-")){
                InputStream in = new URL(AppConstants.BASE_IMG_URL+log_data.get_img()).openConnection().getInputStream();
                Bitmap logImage = BitmapFactory.decodeStream(in);
                in.close();
                rowView.setImageViewBitmap(R.id.img_logs_main_gallery, logImage);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error: Message: " + e.getMessage());
        }
        return rowView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host fall back to its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so with stable ids reported true an id refers to a
        // position in the list as last loaded.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Fetches the bitmap at urls[0] in the background, yielding null on any failure, then puts the
     * result into the given row's image view in onPostExecute.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        RemoteViews rv;

        public DownloadImageTask(RemoteViews rv) {
            this.rv = rv;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap icon = null;
            try {
                Log.d(TAG, "Error: URL: " + urldisplay);
                InputStream in = new URL(urldisplay).openConnection().getInputStream();
                icon = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e(TAG, "Error: URL: " + urldisplay + " / Message: " + e.getMessage());
                e.printStackTrace();
            }
            return icon;
        }

        protected void onPostExecute(Bitmap result) {
            rv.setImageViewBitmap(R.id.img_logs_main_gallery, result);
        }
    }
}
