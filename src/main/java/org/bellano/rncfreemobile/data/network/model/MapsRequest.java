/*
 * Defines the Gson-mapped parameter bodies for map queries over a geographic box, one nested class
 * per kind of map layer. Every body inherits the box, given by its north-east and south-west
 * corners, plus a toLoad flag, then adds its own fields: a device id and three network checkboxes
 * for speed tests, a remaining-time string for MLS and meteo, and a large set of search, date,
 * technology, band and display options for supports. Callers fill a body through its setters and
 * hand it to Gson, whose @SerializedName values fix the JSON keys. The outer class itself is only
 * an injectable holder for these types.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.bellano.rncfreemobile.utils.Utils;

@Singleton
public class MapsRequest {
    @Inject
    public MapsRequest() {
    }

    /**
     * Base of every request body: Gson includes inherited fields, so the JSON of any subclass
     * carries the lat_ne, lon_ne, lat_sw and lon_sw keys next to its own.
     */
    public static class MapRequestBase {
        /**
         * Unset coordinates stay at 0.0 and, as primitives, are still written, so a body whose
         * corner setters were never called describes a box collapsed at latitude 0, longitude 0.
         */
        @Expose
        @SerializedName("lat_ne")
        double neLat;
        @Expose
        @SerializedName("lon_ne")
        double neLon;
        @Expose
        @SerializedName("lat_sw")
        double swLat;
        @Expose
        @SerializedName("lon_sw")
        double swLon;

        boolean toLoad = false;

        /**
         * The corner setters store values as given, with no range check and no check that the
         * south-west corner lies below and left of the north-east one.
         */
        public void setSwLat(double swLat) {
            this.swLat = swLat;
        }

        public void setSwLon(double swLon) {
            this.swLon = swLon;
        }

        public void setNeLat(double neLat) {
            this.neLat = neLat;
        }

        public void setNeLon(double neLon) {
            this.neLon = neLon;
        }

        public boolean isToLoad() {
            return toLoad;
        }

        public void setToLoad(boolean toLoad) {
            this.toLoad = toLoad;
        }
    }

    public static class MapRequestPhotos extends MapRequestBase {
    }

    /**
     * Speed-test body: the inherited box plus a device id and three boolean filters, which stay
     * null or false until their setters are called.
     */
    public static class MapRequestSpeedtests extends MapRequestBase {
        /**
         * Null until setDevice_id is called; Gson omits null fields unless serializeNulls is
         * enabled, so the device_id key is then absent from the output.
         */
        @Expose
        @SerializedName("device_id")
        String device_id;
        @Expose
        @SerializedName("chk_me")
        boolean chk_me;
        @Expose
        @SerializedName("chk_4g")
        boolean chk_4g;
        @Expose
        @SerializedName("chk_3g")
        boolean chk_3g;

        public boolean isChk_3g() {
            return chk_3g;
        }

        public void setChk_3g(boolean chk_3g) {
            this.chk_3g = chk_3g;
        }

        public boolean isChk_4g() {
            return chk_4g;
        }

        public void setChk_4g(boolean chk_4g) {
            this.chk_4g = chk_4g;
        }

        public boolean isChk_me() {
            return chk_me;
        }

        public void setChk_me(boolean chk_me) {
            this.chk_me = chk_me;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }
    }

    /**
     * The extra field is named remain_hours in Java but is read and written under the JSON key
     * remainDate, so renaming the field leaves the wire format unchanged while editing the
     * annotation changes it.
     */
    public static class MapRequestMls extends MapRequestBase {
        @Expose
        @SerializedName("remainDate")
        String remain_hours;

        public String getRemain_hours() {
            return remain_hours;
        }

        public void setRemain_hours(String remain_hours) {
            this.remain_hours = remain_hours;
        }
    }

    /**
     * Same shape as MapRequestMls, with remain_hours also bound to remainDate; the two classes
     * share no code, so a change to one has to be repeated in the other.
     */
    public static class MapRequestMeteo extends MapRequestBase {

        @Expose
        @SerializedName("remainDate")
        String remain_hours;

        public String getRemain_hours() {
            return remain_hours;
        }

        public void setRemain_hours(String remain_hours) {
            this.remain_hours = remain_hours;
        }
    }


    /**
     * Support-search body: every field has an explicit default, so a fresh instance already forms
     * a full query with empty search text, a fixed start date, an end date derived from the
     * creation time, and only displayAntenne and chkFreqToutes set to true.
     */
    public static class MapRequestSupports extends MapRequestBase {
        @Expose
        @SerializedName("search_txt")
        String searchTxt = "";
        @Expose
        @SerializedName("date_from")
        String dateFrom = "2010-01-01";
        /**
         * Computed by Utils.get_date from the current time once per instance, at construction, so
         * an object kept for a long while still carries the time it was built unless setDateTo
         * replaces it.
         */
        @Expose
        @SerializedName("date_to")
        String dateTo = Utils.get_date(Calendar.getInstance().getTime());
        @Expose
        @SerializedName("chk_date_add")
        boolean chkAdded = false;
        @Expose
        @SerializedName("chk_date_mod")
        boolean chkModified = false;
        @Expose
        @SerializedName("chk_date_act")
        boolean chkActivated = false;
        @Expose
        @SerializedName("chk_log")
        boolean chkLog = false;

        @Expose
        @SerializedName("chk_2g")
        boolean chk2G = false;
        @Expose
        @SerializedName("chk_3g")
        boolean chk3G = false;
        @Expose
        @SerializedName("chk_4g")
        boolean chk4G = false;
        @Expose
        @SerializedName("chk_5g")
        boolean chk5G = false;
        @Expose
        @SerializedName("chk_pannes")
        boolean chkPannes = false;
        @Expose
        @SerializedName("chk_identified")
        boolean chkIdentified = false;
        @Expose
        @SerializedName("chk_not_identified")
        boolean chkNotIdentified = false;
        @Expose
        @SerializedName("chk_actived")
        boolean chkActived = false;
        @Expose
        @SerializedName("chk_projet")
        boolean chkProjet = false;
        @Expose
        @SerializedName("chk_no_declared")
        boolean chkNoDeclared = false;
        @Expose
        @SerializedName("chk_anfr")
        boolean chkAnfr = false;
        @Expose
        @SerializedName("chk_no_anfr")
        boolean chkNoAnfr = false;
        @Expose
        @SerializedName("chk_indoor")
        boolean chkIndoor = false;
        @Expose
        @SerializedName("chk_outdoor")
        boolean chkOutdoor = false;
        @Expose
        @SerializedName("chk_3gzb")
        boolean chk3GZB = false;
        @Expose
        @SerializedName("chk_4gzb")
        boolean chk4GZB = false;
        /**
         * Band filters, one per frequency number, all off by default; they are independent
         * booleans, and nothing in this class ties them to chkFreqToutes.
         */
        @Expose
        @SerializedName("chk_900")
        boolean chk900 = false;
        @Expose
        @SerializedName("chk_2100")
        boolean chk2100 = false;
        @Expose
        @SerializedName("chk_700")
        boolean chk700 = false;
        @Expose
        @SerializedName("chk_800")
        boolean chk800 = false;
        @Expose
        @SerializedName("chk_1800")
        boolean chk1800 = false;
        @Expose
        @SerializedName("chk_2600")
        boolean chk2600 = false;
        @Expose
        @SerializedName("chk_3500")
        boolean chk3500 = false;
        boolean chkFreqToutes = true;
        @Expose
        @SerializedName("displayAntenne")
        private boolean displayAntenne = true;
        @Expose
        @SerializedName("displayAzimuts")
        private boolean displayAzimuts = false;
        private boolean displayFH = false;
        private boolean displayPhotos = false;
        @Expose
        @SerializedName("displayMeteo")
        private boolean displayMeteo = false;
        private boolean displayPlaques = false;
        @Expose
        @SerializedName("displaySpeedtests")
        private boolean displaySpeedtests = false;
        private boolean displayCouverture = false;
        private boolean displayMLS = false;

        /**
         * Starts as "default" and carries no annotations; here it is only stored and returned by
         * its accessor pair.
         */
        private String clickAntenneFunction = "default";

        /**
         * Each accessor below reads or assigns one field; none validates, trims or formats its
         * argument, so for example setDateTo accepts any string and Gson writes it unchanged.
         */
        public String getSearchTxt() {
            return searchTxt;
        }

        public void setSearchTxt(String searchTxt) {
            this.searchTxt = searchTxt;
        }

        public String getDateFrom() {
            return dateFrom;
        }

        public void setDateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
        }

        public String getDateTo() {
            return dateTo;
        }

        public void setDateTo(String dateTo) {
            this.dateTo = dateTo;
        }

        public boolean isChkAdded() {
            return chkAdded;
        }

        public void setChkAdded(boolean chkAdded) {
            this.chkAdded = chkAdded;
        }

        public boolean isChkModified() {
            return chkModified;
        }

        public void setChkModified(boolean chkModified) {
            this.chkModified = chkModified;
        }

        public boolean isChkActivated() {
            return chkActivated;
        }

        public void setChkActivated(boolean chkActivated) {
            this.chkActivated = chkActivated;
        }

        public boolean isChkLog() {
            return chkLog;
        }

        public void setChkLog(boolean chkLog) {
            this.chkLog = chkLog;
        }

        public boolean isChk2G() {
            return chk2G;
        }

        public void setChk2G(boolean chk2G) {
            this.chk2G = chk2G;
        }

        public boolean isChk3G() {
            return chk3G;
        }

        public void setChk3G(boolean chk3G) {
            this.chk3G = chk3G;
        }

        public boolean isChk4G() {
            return chk4G;
        }

        public void setChk4G(boolean chk4G) {
            this.chk4G = chk4G;
        }

        public boolean isChk5G() {
            return chk5G;
        }

        public void setChk5G(boolean chk5G) {
            this.chk5G = chk5G;
        }

        public boolean isChkPannes() {
            return chkPannes;
        }

        public void setChkPannes(boolean chkPannes) {
            this.chkPannes = chkPannes;
        }

        public boolean isChkIdentified() {
            return chkIdentified;
        }

        public void setChkIdentified(boolean chkIdentified) {
            this.chkIdentified = chkIdentified;
        }

        public boolean isChkNotIdentified() {
            return chkNotIdentified;
        }

        public void setChkNotIdentified(boolean chkNotIdentified) {
            this.chkNotIdentified = chkNotIdentified;
        }

        public boolean isChkActived() {
            return chkActived;
        }

        public void setChkActived(boolean chkActived) {
            this.chkActived = chkActived;
        }

        public boolean isChkProjet() {
            return chkProjet;
        }

        public void setChkProjet(boolean chkProjet) {
            this.chkProjet = chkProjet;
        }

        public boolean isChkNoDeclared() {
            return chkNoDeclared;
        }

        public void setChkNoDeclared(boolean chkNoDeclared) {
            this.chkNoDeclared = chkNoDeclared;
        }

        public boolean isChkAnfr() {
            return chkAnfr;
        }

        public void setChkAnfr(boolean chkAnfr) {
            this.chkAnfr = chkAnfr;
        }

        public boolean isChkNoAnfr() {
            return chkNoAnfr;
        }

        public void setChkNoAnfr(boolean chkNoAnfr) {
            this.chkNoAnfr = chkNoAnfr;
        }

        public boolean isChkIndoor() {
            return chkIndoor;
        }

        public void setChkIndoor(boolean chkIndoor) {
            this.chkIndoor = chkIndoor;
        }

        public boolean isChkOutdoor() {
            return chkOutdoor;
        }

        public void setChkOutdoor(boolean chkOutdoor) {
            this.chkOutdoor = chkOutdoor;
        }

        public boolean isChk3GZB() {
            return chk3GZB;
        }

        public void setChk3GZB(boolean chk3GZB) {
            this.chk3GZB = chk3GZB;
        }

        public boolean isChk4GZB() {
            return chk4GZB;
        }

        public void setChk4GZB(boolean chk4GZB) {
            this.chk4GZB = chk4GZB;
        }

        public boolean isChk900() {
            return chk900;
        }

        public void setChk900(boolean chk900) {
            this.chk900 = chk900;
        }

        public boolean isChk2100() {
            return chk2100;
        }

        public void setChk2100(boolean chk2100) {
            this.chk2100 = chk2100;
        }

        public boolean isChk700() {
            return chk700;
        }

        public void setChk700(boolean chk700) {
            this.chk700 = chk700;
        }

        public boolean isChk800() {
            return chk800;
        }

        public void setChk800(boolean chk800) {
            this.chk800 = chk800;
        }

        public boolean isChk1800() {
            return chk1800;
        }

        public void setChk1800(boolean chk1800) {
            this.chk1800 = chk1800;
        }

        public boolean isChk2600() {
            return chk2600;
        }

        public void setChk2600(boolean chk2600) {
            this.chk2600 = chk2600;
        }

        public boolean isChk3500() {
            return chk3500;
        }

        public void setChk3500(boolean chk3500) {
            this.chk3500 = chk3500;
        }

        public boolean isChkFreqToutes() {
            return chkFreqToutes;
        }

        public void setChkFreqToutes(boolean chkFreqToutes) {
            this.chkFreqToutes = chkFreqToutes;
        }

        public boolean isDisplayAntenne() {
            return displayAntenne;
        }

        public void setDisplayAntenne(boolean displayAntenne) {
            this.displayAntenne = displayAntenne;
        }

        public boolean isDisplayAzimuts() {
            return displayAzimuts;
        }

        public void setDisplayAzimuts(boolean displayAzimuts) {
            this.displayAzimuts = displayAzimuts;
        }

        public boolean isDisplayFH() {
            return displayFH;
        }

        public void setDisplayFH(boolean displayFH) {
            this.displayFH = displayFH;
        }

        public boolean isDisplayPhotos() {
            return displayPhotos;
        }

        public void setDisplayPhotos(boolean displayPhotos) {
            this.displayPhotos = displayPhotos;
        }

        public boolean isDisplayMeteo() {
            return displayMeteo;
        }

        public void setDisplayMeteo(boolean displayMeteo) {
            this.displayMeteo = displayMeteo;
        }

        public boolean isDisplayPlaques() {
            return displayPlaques;
        }

        public void setDisplayPlaques(boolean displayPlaques) {
            this.displayPlaques = displayPlaques;
        }

        public boolean isDisplaySpeedtests() {
            return displaySpeedtests;
        }

        public void setDisplaySpeedtests(boolean displaySpeedtests) {
            this.displaySpeedtests = displaySpeedtests;
        }

        public boolean isDisplayCouverture() {
            return displayCouverture;
        }

        public void setDisplayCouverture(boolean displayCouverture) {
            this.displayCouverture = displayCouverture;
        }

        public boolean isDisplayMLS() {
            return displayMLS;
        }

        public void setDisplayMLS(boolean displayMLS) {
            this.displayMLS = displayMLS;
        }

        public String getClickAntenneFunction() {
            return clickAntenneFunction;
        }

        /**
         * Accepts null; Gson then drops the value from its output by default, because nulls are
         * written only when serializeNulls is enabled.
         */
        public void setClickAntenneFunction(String clickAntenneFunction) {
            this.clickAntenneFunction = clickAntenneFunction;
        }
    }
}
