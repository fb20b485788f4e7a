/*
 * Carries one speed-test record for JSON exchange through Gson. Each annotated field is tied to an
 * uppercase JSON key, and the public no-arg constructor lets Gson create the object, so the field
 * initializers supply defaults for keys that are missing. The accessors are plain pass-throughs
 * with no checks or conversion, so any value is stored as given, including null for the String and
 * Double fields. Three trailing fields carry no Gson annotations at all.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedtestsData {

    /**
     * These seven fields have no access modifier, so other classes in this package can read and
     * write them directly without going through the setters. They also have no initializers, so
     * the Strings start as null and android_sdk starts at 0.
     */
    @SerializedName("PHONE")
    @Expose
    String phone;
    @SerializedName("PSEUDO")
    @Expose
    String pseudo;
    @SerializedName("VERSION")
    @Expose
    String version;
    @SerializedName("ANDROID_SDK")
    @Expose
    int android_sdk;
    @SerializedName("ANDROID_RELEASE")
    @Expose
    String android_release;
    @SerializedName("ANDROID_CODENAME")
    @Expose
    String android_codename;
    @SerializedName("ERROR")
    @Expose
    String error_id;
    /**
     * id has no initializer, so a fresh instance, or JSON without an ID key, yields 0.
     */
    @SerializedName("ID")
    @Expose
    private int id;
    /**
     * Most private fields from here on start at zero-like values. Because Gson builds the object
     * through the no-arg constructor, a response without, say, SPEED leaves getSpeed() returning
     * 0.0f instead of failing.
     */
    @SerializedName("TIME")
    @Expose
    private int t_time = 0;
    @SerializedName("SPEED")
    @Expose
    private float speed = 0;
    @SerializedName("THREADS")
    @Expose
    private int threads = 0;
    /**
     * These six speed fields are boxed Double rather than double, so unlike the primitives they
     * can hold null. After setSpeed_down(null), for example, getSpeed_down() returns null, and any
     * caller that unboxes it throws NullPointerException.
     */
    @SerializedName("SPEED_LAST_DOWN")
    @Expose
    private Double speed_down = 0.0;
    @SerializedName("SPEED_LAST_UP")
    @Expose
    private Double speed_up = 0.0;
    /**
     * The keys don't mirror the field names: SPEED_DOWN and SPEED_UP fill avg_down and avg_up,
     * while SPEED_LAST_DOWN and SPEED_LAST_UP above fill speed_down and speed_up. Renaming a field
     * leaves the JSON shape unchanged, but editing a key string changes it.
     */
    @SerializedName("SPEED_DOWN")
    @Expose
    private Double avg_down = 0.0;
    @SerializedName("SPEED_UP")
    @Expose
    private Double avg_up = 0.0;
    @SerializedName("MAX_DOWN")
    @Expose
    private Double max_down = 0.0;
    @SerializedName("MAX_UP")
    @Expose
    private Double max_up = 0.0;
    @SerializedName("TECH")
    @Expose
    private int tech = 0;
    @SerializedName("MCC")
    @Expose
    private int mcc = 0;
    @SerializedName("MNC")
    @Expose
    private int mnc = 0;
    @SerializedName("RNC")
    @Expose
    private int rnc = 0;
    /**
     * lcid is kept as a String defaulting to "0", unlike the int cid and lac, so getLcid returns
     * the text "0" when LCID was absent.
     */
    @SerializedName("LCID")
    @Expose
    private String lcid = "0";
    @SerializedName("CID")
    @Expose
    private int cid = 0;
    @SerializedName("LAC")
    @Expose
    private int lac = 0;
    @SerializedName("SIGNAL")
    @Expose
    private int s_signal = 0;
    @SerializedName("SNR")
    @Expose
    private float s_snr = 0;
    @SerializedName("TA")
    @Expose
    private int ta = 0;
    /**
     * manual and dualSim have no initializer and default to 0, which is the same value an explicit
     * 0 in the JSON gives, so the two cases can't be told apart afterwards.
     */
    @SerializedName("MANUAL")
    @Expose
    private int manual;
    @SerializedName("DUAL_SIM")
    @Expose
    private int dualSim;
    /**
     * Coordinates are held as text, not numbers, so nothing parses or range-checks them here, and
     * they stay null when LAT or LON is absent.
     */
    @SerializedName("LAT")
    @Expose
    private String lat;
    @SerializedName("LON")
    @Expose
    private String lon;
    @SerializedName("CITY")
    @Expose
    private String city;
    @SerializedName("CP")
    @Expose
    private String cp;
    @SerializedName("GPS_ACCY")
    @Expose
    private float gps_accy;
    @SerializedName("DEVICE_ID")
    @Expose
    private String device_id;
    @SerializedName("NO_CHECK_GPS")
    @Expose
    private int nocheckgps = 0;

    private Double data_consumed_down = 0.0;
    private Double data_consumed_up = 0.0;

    /**
     * date starts as an empty string rather than null, so getDate returns null only after
     * setDate(null).
     */
    private String date = "";

    /**
     * Gson instantiates through this explicit no-arg constructor, which is what makes the field
     * initializers above take effect during deserialization.
     */
    public SpeedtestsData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getError_id() {
        return error_id;
    }

    public void setError_id(String error_id) {
        this.error_id = error_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPseudo() {
        return pseudo;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getAndroid_sdk() {
        return android_sdk;
    }

    public void setAndroid_sdk(int android_sdk) {
        this.android_sdk = android_sdk;
    }

    public String getAndroid_release() {
        return android_release;
    }

    public void setAndroid_release(String android_release) {
        this.android_release = android_release;
    }

    public String getAndroid_codename() {
        return android_codename;
    }

    public void setAndroid_codename(String android_codename) {
        this.android_codename = android_codename;
    }

    public int getT_time() {
        return t_time;
    }

    public void setT_time(int t_time) {
        this.t_time = t_time;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getThreads() {
        return threads;
    }

    public void setThreads(int threads) {
        this.threads = threads;
    }

    public Double getSpeed_down() {
        return speed_down;
    }

    public void setSpeed_down(Double speed_down) {
        this.speed_down = speed_down;
    }

    public Double getSpeed_up() {
        return speed_up;
    }

    public void setSpeed_up(Double speed_up) {
        this.speed_up = speed_up;
    }

    public Double getAvg_down() {
        return avg_down;
    }

    public void setAvg_down(Double avg_down) {
        this.avg_down = avg_down;
    }

    public Double getAvg_up() {
        return avg_up;
    }

    public void setAvg_up(Double avg_up) {
        this.avg_up = avg_up;
    }

    public Double getMax_down() {
        return max_down;
    }

    public void setMax_down(Double max_down) {
        this.max_down = max_down;
    }

    public Double getMax_up() {
        return max_up;
    }

    public void setMax_up(Double max_up) {
        this.max_up = max_up;
    }

    public int getTech() {
        return tech;
    }

    public void setTech(int tech) {
        this.tech = tech;
    }

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public int getRnc() {
        return rnc;
    }

    public void setRnc(int rnc) {
        this.rnc = rnc;
    }

    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getLac() {
        return lac;
    }

    public void setLac(int lac) {
        this.lac = lac;
    }

    public int getS_signal() {
        return s_signal;
    }

    public void setS_signal(int s_signal) {
        this.s_signal = s_signal;
    }

    public float getS_snr() {
        return s_snr;
    }

    public void setS_snr(float s_snr) {
        this.s_snr = s_snr;
    }

    public int getTa() {
        return ta;
    }

    public void setTa(int ta) {
        this.ta = ta;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public int getDualSim() {
        return dualSim;
    }

    public void setDualSim(int dualSim) {
        this.dualSim = dualSim;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public float getGps_accy() {
        return gps_accy;
    }

    public void setGps_accy(float gps_accy) {
        this.gps_accy = gps_accy;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getNocheckgps() {
        return nocheckgps;
    }

    public void setNocheckgps(int nocheckgps) {
        this.nocheckgps = nocheckgps;
    }

    public Double getData_consumed_down() {
        return data_consumed_down;
    }

    public void setData_consumed_down(Double data_consumed_down) {
        this.data_consumed_down = data_consumed_down;
    }

    public Double getData_consumed_up() {
        return data_consumed_up;
    }

    public void setData_consumed_up(Double data_consumed_up) {
        this.data_consumed_up = data_consumed_up;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
