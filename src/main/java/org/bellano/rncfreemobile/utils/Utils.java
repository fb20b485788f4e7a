/*
 * Static helpers whose only shared state is the log tag. They schedule and cancel
 * PhoneStateJobService through JobScheduler, build share text for a cell, parse and format date
 * strings, measure distances between coordinates, show a loading dialog, reverse-geocode, measure
 * latency, list active network interfaces and draw page-indicator dots. The string-to-date
 * converters log a parse failure and fall back to the current time. isWhitinOneDay, isInDays and
 * isOlderThanFortyDays instead let the parse exception reach the caller. Every SimpleDateFormat
 * here uses the default locale and time zone.
 */
package org.bellano.rncfreemobile.utils;

import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.services.PhoneStateJobService;

public final class Utils {

    private static final String TAG = "Utils";

    /**
     * Planification du Job
     *
     * @param context
     */
    public static void scheduleJob(Context context) {
        // The API 23 guard matters because getSystemService(Class) only exists from that level;
        // below it nothing is scheduled. Job id 0 is fixed, so calling this again replaces the
        // pending job instead of adding a second one. The job runs no sooner than 30 minutes and
        // no later than 60. Any failure is swallowed silently.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                ComponentName serviceComponent = new ComponentName(context, PhoneStateJobService.class);
                JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
                builder.setMinimumLatency(30 * 60 * 1000); // Une demi-heure
                builder.setOverrideDeadline(60 * 60 * 1000); // Une heure

                JobInfo myJobInfo = builder.build();

                JobScheduler tm = context.getSystemService(JobScheduler.class);

                tm.schedule(myJobInfo);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Arret forcé du Job
     *
     * @param context
     */
    public static void killScheduleJob(Context context) {
        // cancelAll removes every job this app has scheduled, not only id 0 from scheduleJob. It
        // has the same API 23 guard and swallows errors the same way.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                JobScheduler tm = context.getSystemService(JobScheduler.class);
                tm.cancelAll();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Construction du tweet à partager
     * @param rnc
     * @return String
     */
    public static String txtShareMonitorTweet(IMyCell rnc) {
        // Technology codes 2, 3, and 4 or 45 each get their own message; any other code returns
        // "-". The 2G text reports getXac as the LAC. The 3G text uses getRealRnc while the 4G
        // text uses getRnc. The SNR line shows "-" unless getSnr is positive.
        String txt = "-";
        if(rnc.getTech() == 2) {
            txt = "Connecté en 2G sur BSIC " + rnc.getBsic() + " (CID: " + rnc.getCid() + " | LAC: " + rnc.getXac() + ") #Freemobile #RNCMobile\nRXL : " + rnc.getMainSignal() + " dBm\n";
        }
        if(rnc.getTech() == 3) {
            txt = "Connecté en 3G sur le RNC " + rnc.getRealRnc() +  " (CID: " + rnc.getCid() + ") #Freemobile #RNCMobile\nRSCP : " + rnc.getMainSignal() + " dBm";
        }
        if(rnc.getTech() == 45 || rnc.getTech() == 4) {
            txt = "Connecté en 4G sur l'eNb " + rnc.getRnc() + " (CID: " + rnc.getCid() + ") #Freemobile #RNCMobile" +
                    "\nRSRP : " + rnc.getMainSignal() + " dBm" +
                    "\nSNR: " + (rnc.getSnr() > 0 ? rnc.getSnr() + " dB" : "-");
        }
        return txt;
    }

    /**
     * get date from iso8601 string
     * @param dateString
     * @return String
     */
    public static String get_date (String dateString) {
        // The date starts as now, so input that fails to parse yields today's date in dd-MM-yyyy
        // instead of an error. The literal 'T' must be present. DateFormat.parse stops after the
        // pattern, so trailing text such as milliseconds or a zone suffix is ignored.
        Date date = new Date();
        DateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = oldFormat.parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }
         SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");
            return (formater.format(date));
    }

    /**
     * get french date - time from iso8601 string
     * @param dateString
     * @return String
     */
    public static String get_date_time (String dateString) {
        // Uses the same fallback to now as get_date(String) but keeps the time of day in the
        // output.
        Date date = new Date();
        DateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = oldFormat.parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }
        SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return (formater.format(date));
    }


    public static String get_date_fr (String dateString) {
        // Reads only the leading yyyy-MM-dd part, ignoring any trailing text. On failure, today's
        // date is returned as dd/MM/yyyy.
        Date date = new Date();
        DateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = oldFormat.parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }

        SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
        return (formater.format(date));
    }

    /**
     * get iso8601 string from
     * @param date
     * @return String
     */
    public static String get_date (Date date) {
        // Produces the yyyy-MM-dd form that get_date_fr(String) reads back.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        return (formater.format(date));
    }

    /**
     * get french date from
     * @param date
     * @return String
     */
    public static String get_date_fr (Date date) {
        SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
        return (formater.format(date));
    }


    /**
     * Calculate moment ago from date
     * @param dateString
     * @return String
     */
    public static String get_formated_date_abbrev (String dateString) {
        // get_date_obj falls back to now on bad input, so an unparseable string gives a span near
        // zero rather than an empty result. A minResolution of 0 sets no lower bound on the unit
        // used. Any exception while formatting returns an empty string.
        Date date = get_date_obj(dateString);
        String dateFr = "";
        try {
            dateFr = String.valueOf(DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_ALL));
        } catch(Exception e) {
            return "";
        }
        return dateFr;
    }


    /**
     * get date object from datetime string
     * @param dateString
     * @return Date
     */
    public static Date get_date_obj (String dateString) {
        // Expects a space between date and time, unlike the 'T' form that get_date(String) reads.
        // The second catch covers any non-parse exception too, so every failure returns the
        // current time instead of propagating.
        Date date = new Date();
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        } catch(Exception e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }
        return date;
    }

    /**
     * Check if date is within 12h before or after now
     * @param dateString
     * @return boolean
     * @throws Exception
     */
    public static boolean isWhitinOneDay(String dateString) throws Exception {
        // 43200000 ms is 12 hours. The window is inclusive at both ends and centred on the current
        // time, so a timestamp 12 hours in the future still counts. A string that fails to parse
        // throws ParseException to the caller.
        Date date = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").parse(dateString);
        Date now = new Date(System.currentTimeMillis());
        Long nowLess12H = now.getTime() - 43200000;
        Long nowMore12H = now.getTime() + 43200000;
        if(nowMore12H >= date.getTime() && nowLess12H <= date.getTime() ) {
            return true;
        }
        return false;
    }

    /**
     * Vérification si la date reçue est valide suivant le nombre de jours en paramètre
     * @param dateString String
     * @param nbDays to send
     * @return boolean
     * @throws Exception
     */
    public static boolean isInDays(String dateString, int nbDays) throws Exception {

        // Returns true only when the parsed date lies strictly after now plus nbDays days. With
        // nbDays 1, a date 25 hours ahead passes and one 23 hours ahead does not. A negative
        // nbDays moves the cut-off into the past.
        Calendar c = Calendar.getInstance();
        Date date = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").parse(dateString);
        c.add(Calendar.DATE, nbDays);

        Date currentDatePlusOne = c.getTime();

        if (currentDatePlusOne.before(date) ) {
            return true;
        }
        return false;
    }

    /**
     * Check if the date in parameter is more than 40 days old
     * @param dateString
     * @return boolean
     * @throws Exception
     */
    public static boolean isOlderThanFortyDays(String dateString) throws Exception {

        // Adds 40 calendar days to the parsed date, not to now. It returns true when that moment
        // is strictly before the current time, so a date only just 40 days old returns false.
        Calendar c = Calendar.getInstance();
        Date date = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").parse(dateString);
        Date now = new Date();
        c.setTime(date);
        c.add(Calendar.DATE, 40);

        Date currentDatePlusOne = c.getTime();

        if(currentDatePlusOne.before(now) ) {
            return true;
        }
        return false;
    }

    /**
     * Calcule la distance en km entre 2 points GPS
     * @param StartP GeoPoint (lat + long), point de départ
     * @param EndP GeoPoint (lat + long), point d'arrivée
     * @return distance en km
     */
    static public double calculationByDistance(GeoPoint StartP, GeoPoint EndP) {
        // Haversine great-circle distance on a sphere of radius 6371 km; c is the central angle in
        // radians. Two points one degree of latitude apart come out at about 111.2 km.
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.getLatitude();
        double lat2 = EndP.getLatitude();
        double lon1 = StartP.getLongitude();
        double lon2 = EndP.getLongitude();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        return Radius * c;
    }

    /**
     *
     * @param context Context
     * @return ProgressDialog
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        // setContentView comes after show() so the progress_dialog layout replaces the content the
        // dialog installs when first shown. The transparent window background removes the default
        // frame behind that layout. The user cannot cancel the dialog, so the caller must keep the
        // returned reference and dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     *
     * @param context
     * @param latitude
     * @param longitude
     * @return address
     */
    public static List<Address> getAddress(Context context, Double latitude, Double longitude) {
        try {
            // Asks for at most one result, and the returned list can be empty. Any exception,
            // including an I/O failure of the geocoding service, is logged and turned into null,
            // so callers must check for both cases.
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            return geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            Log.d(TAG, "Erreur lors de la demande de l'adresse");
            return null;
        }
    }

    /**
     * Get latency ms to test network
     * @param host server
     * @param ping_file
     * @param type
     * @return latency ms
     */
    public static  double getLatency(String host, String ping_file, int type) {
        // Returns the average ping round trip in ms, or a negative code. It returns -2.0 when ping
        // reports 0 received, -3.0 when the HEAD request to ping_file answers anything but 200,
        // and -4.0 when that request throws. type 1 skips the HTTP check. The ping output is read
        // first, so a lost packet returns -2.0 before any HTTP call is made.
        String command = "/system/bin/ping -c 1 " + host;
        double avgRtt;
        String line = "";

        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            line = reader.readLine();

            // Reads ping output line by line. The summary line containing avg ends the loop and
            // stays in line for parsing below.
            while (line != null) {

                if (line.length() > 0 && line.contains("avg")) {
                    break; // Found the last line
                }
                else if (line.length() > 0 && line.contains("0 received")) {
                    return -2.0;
                }
                line = reader.readLine();
            }
        } catch (IOException e) {
            Log.v(TAG, "getLatency: EXCEPTION");
            e.printStackTrace();
        }

        if (type != 1) {
            URL url;
            try {
                // setFollowRedirects is static and applies to every HttpURLConnection in the
                // process. With it off, a redirect status is not followed, counts as non-200 and
                // returns -3.0.
                HttpURLConnection.setFollowRedirects(false);

                url = new URL(ping_file);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                if (code != 200) {
                    return -3.0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -4.0;
            }
        }

        // Format is rtt min/avg/max/mdev = 47.851/47.851/47.851/0.000 ms
        // We want the second value in that line
        int equalsIndex = line.indexOf("=");
        // Example: '= 10.1/20.2/30.3/1.0 ms' becomes '20.2/30.3/1.0 ms' after the first slash, and
        // the text up to the next slash gives 20.2.
        String rttLine = line.substring(equalsIndex, line.length()).trim();
        int firstSlash = rttLine.indexOf('/');

        String rttTime = rttLine.substring(firstSlash + 1, rttLine.length()).trim();
        int secondSlash = rttTime.indexOf('/');

        String averageRttString = rttTime.substring(0, secondSlash);

        // Parse out the result
        avgRtt = Double.valueOf(averageRttString);


        return avgRtt;
    }


    /**
     * vérifie si vpn
     * @return List<String>
     */
    public static List<String> checkVpn() {
        // Returns the names of every interface that is up, not only VPN ones, and leaves the
        // decision to the caller. The list may be empty, and it is null when enumeration throws.
        List<String> listNetworksUsing = new ArrayList<>();
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.isUp()) listNetworksUsing.add(nif.getName());
            }
        } catch (Exception ex) {
            listNetworksUsing = null;
            Log.d(TAG, "isVpnUsing Network List didn't received");
        }
        return listNetworksUsing;
    }

    /**
     * Permet de rajouter des points indicateurs dans le layout
     * @param context context du fragment
     * @param layout_dots LinearLayout
     * @param size int
     * @param current int
     */
    public static void addBottomDots(Context context, LinearLayout layout_dots, int size, int current) {
        // Rebuilds the indicator from scratch on each call. Each dot is a 15 by 15 pixel circle
        // with 10 pixel margins, tinted overlay_dark_10, and the dot at current is then retinted
        // colorPrimary. current must lie in 0 to size-1 when size is positive, or the array index
        // throws. Size 0 leaves the layout empty.
        ImageView[] dots = new ImageView[size];

        layout_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {

            dots[i] = new ImageView(context);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            lp.setMargins(10, 10, 10, 10);

            dots[i].setLayoutParams(lp);
            dots[i].setImageResource(R.drawable.shape_circle);
            dots[i].setColorFilter(ContextCompat.getColor(context, R.color.overlay_dark_10), PorterDuff.Mode.SRC_ATOP);

            layout_dots.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[current].setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Distance entre 2 points
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     * @return distance en km
     */
    public static double distance(double lat1, double lon1, double lat2,
                            double lon2) {
        // Spherical law of cosines: the central angle in degrees times 60 gives nautical miles,
        // times 1.1515 gives statute miles, and times 1.609344 gives kilometres. One degree of
        // latitude gives 60 × 1.1515 × 1.609344 ≈ 111.2 km, in line with calculationByDistance.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        return (dist);
    }

    /**
     * Multiplies by 3.6, the factor from metres per second to kilometres per hour; for example, 10
     * gives 36.
     */
    public static double getCurrentSpeedKMS(double currentSpeed) {
        return currentSpeed * 3.6;
    }
}
