/*
 * Carries one recorded cell measurement in the JSON shape that the cells_recorders import call
 * posts, with each field mapped to an upper-case key by @SerializedName. The constructor copies
 * values from a CellRecorder database model, turning the support id into an API path string and
 * the lcid, timestamp and date into text. ID, PSEUDO, VERSION, DEVICE_ID and DEVICE are not set
 * there and stay at their defaults until their setters are called. The remaining members are plain
 * getters and setters.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.utils.AppConstants;

public class CellsRecorderData {


    /**
     * The constructor never assigns this, so it stays 0 until set_id is called.
     */
    @SerializedName("ID")
    @Expose
    private int _id;
    /**
     * Holds a path built from BASE_URL_API plus "supports/", not the bare numeric id.
     */
    @SerializedName("SUPPORT")
    @Expose
    private String _support_id;
    @SerializedName("TECH")
    @Expose
    private int _tech;
    /**
     * The numbered TECH, PSC, XRFCN and SIGNAL fields each copy the CellRecorder getter with the
     * same suffix, one to one.
     */
    @SerializedName("TECH1")
    @Expose
    private int _tech1;
    @SerializedName("TECH2")
    @Expose
    private int _tech2;
    @SerializedName("TECH3")
    @Expose
    private int _tech3;
    @SerializedName("MCC")
    @Expose
    private int _mcc;
    @SerializedName("MNC")
    @Expose
    private int _mnc;
    /**
     * Kept as a String, so LCID is written as a JSON string even though it is filled from the
     * recorder value through String.valueOf.
     */
    @SerializedName("LCID")
    @Expose
    private String _lcid;
    @SerializedName("CID")
    @Expose
    private int _cid;
    @SerializedName("LAC")
    @Expose
    private int _lac;
    @SerializedName("RNC")
    @Expose
    private int _rnc;
    @SerializedName("PSC")
    @Expose
    private int _psc;
    @SerializedName("PSC1")
    @Expose
    private int _psc1;
    @SerializedName("PSC2")
    @Expose
    private int _psc2;
    @SerializedName("PSC3")
    @Expose
    private int _psc3;
    @SerializedName("XRFCN")
    @Expose
    private int _xrfcn;
    @SerializedName("XRFCN1")
    @Expose
    private int _xrfcn1;
    @SerializedName("XRFCN2")
    @Expose
    private int _xrfcn2;
    @SerializedName("XRFCN3")
    @Expose
    private int _xrfcn3;
    /**
     * Coordinates and altitude are doubles and the accuracy, speed and signal values are floats,
     * all copied without rounding or unit conversion.
     */
    @SerializedName("LAT")
    @Expose
    private double _lat;
    @SerializedName("LON")
    @Expose
    private double _lon;
    @SerializedName("ALTITUDE")
    @Expose
    private double _altitude;
    @SerializedName("ACCURENCY")
    @Expose
    private float _accurency;
    @SerializedName("SPEED")
    @Expose
    private float _speed;
    @SerializedName("SIGNAL")
    @Expose
    private float _signal;
    @SerializedName("SIGNAL1")
    @Expose
    private float _signal1;
    @SerializedName("SIGNAL2")
    @Expose
    private float _signal2;
    @SerializedName("SIGNAL3")
    @Expose
    private float _signal3;
    @SerializedName("BATTERY")
    @Expose
    private int _battery;
    /**
     * The constructor leaves these four strings null; only their setters assign them.
     */
    @SerializedName("PSEUDO")
    @Expose
    private String _pseudo;
    @SerializedName("VERSION")
    @Expose
    private String _version;
    @SerializedName("DEVICE_ID")
    @Expose
    private String _device_id;
    @SerializedName("DEVICE")
    @Expose
    private String _device;
    /**
     * Both time fields hold the String.valueOf text of the recorder's values; a numeric 1500, for
     * example, becomes "1500".
     */
    @SerializedName("TIMESTAMP")
    @Expose
    private String _timestamp;
    @SerializedName("DATE_CREATED")
    @Expose
    private String _date_created;

    /**
     * Copies a CellRecorder into the wire shape; a recorder with support id 42, for example,
     * yields _support_id = BASE_URL_API + "supports/42", the same path
     * doServerSupportsDetailApiCall requests. A null cellRecorder throws NullPointerException at
     * the first getter call.
     */
    public CellsRecorderData(CellRecorder cellRecorder) {
        this._support_id = AppConstants.BASE_URL_API + "supports/" + cellRecorder.get_support_id();
        this._tech = cellRecorder.get_tech();
        this._tech1 = cellRecorder.get_tech1();
        this._tech2 = cellRecorder.get_tech2();
        this._tech3 = cellRecorder.get_tech3();
        this._mcc = cellRecorder.get_mcc();
        this._mnc = cellRecorder.get_mnc();
        // String.valueOf renders the lcid as text to fit the String field.
        this._lcid = String.valueOf(cellRecorder.get_lcid());
        this._cid = cellRecorder.get_cid();
        this._lac = cellRecorder.get_lac();
        this._rnc = cellRecorder.get_rnc();
        this._psc = cellRecorder.get_psc();
        this._psc1 = cellRecorder.get_psc1();
        this._psc2 = cellRecorder.get_psc2();
        this._psc3 = cellRecorder.get_psc3();
        this._xrfcn = cellRecorder.get_xrfcn();
        this._xrfcn1 = cellRecorder.get_xrfcn1();
        this._xrfcn2 = cellRecorder.get_xrfcn2();
        this._xrfcn3 = cellRecorder.get_xrfcn3();
        this._lat = cellRecorder.get_lat();
        this._lon = cellRecorder.get_lon();
        this._altitude = cellRecorder.get_altitude();
        this._accurency = cellRecorder.get_accurency();
        this._speed = cellRecorder.get_speed();
        this._signal = cellRecorder.get_signal();
        this._signal1 = cellRecorder.get_signal1();
        this._signal2 = cellRecorder.get_signal2();
        this._signal3 = cellRecorder.get_signal3();
        this._battery = cellRecorder.get_battery();
        // Both time values are stored as text rather than numbers to match their String fields.
        this._timestamp = String.valueOf(cellRecorder.get_timestamp());
        this._date_created = String.valueOf(cellRecorder.get_date());
    }

    /**
     * Returns 0 unless set_id was called, since the constructor never assigns _id.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Returns the composed path string, not the CellRecorder's numeric id.
     */
    public String get_support_id() {
        return _support_id;
    }

    /**
     * Replaces the composed path wholesale; no BASE_URL_API prefix is added here, so a bare id
     * passed in is sent as it is.
     */
    public void set_support_id(String _support_id) {
        this._support_id = _support_id;
    }

    public int get_tech() {
        return _tech;
    }

    public void set_tech(int _tech) {
        this._tech = _tech;
    }

    public int get_tech1() {
        return _tech1;
    }

    public void set_tech1(int _tech1) {
        this._tech1 = _tech1;
    }

    public int get_tech2() {
        return _tech2;
    }

    public void set_tech2(int _tech2) {
        this._tech2 = _tech2;
    }

    public int get_tech3() {
        return _tech3;
    }

    public void set_tech3(int _tech3) {
        this._tech3 = _tech3;
    }

    public int get_mcc() {
        return _mcc;
    }

    public void set_mcc(int _mcc) {
        this._mcc = _mcc;
    }

    public int get_mnc() {
        return _mnc;
    }

    public void set_mnc(int _mnc) {
        this._mnc = _mnc;
    }

    /**
     * Returns the text stored by the constructor or by set_lcid.
     */
    public String get_lcid() {
        return _lcid;
    }

    public void set_lcid(String _lcid) {
        this._lcid = _lcid;
    }

    public int get_cid() {
        return _cid;
    }

    public void set_cid(int _cid) {
        this._cid = _cid;
    }

    public int get_lac() {
        return _lac;
    }

    public void set_lac(int _lac) {
        this._lac = _lac;
    }

    public int get_rnc() {
        return _rnc;
    }

    public void set_rnc(int _rnc) {
        this._rnc = _rnc;
    }

    public int get_psc() {
        return _psc;
    }

    public void set_psc(int _psc) {
        this._psc = _psc;
    }

    public int get_psc1() {
        return _psc1;
    }

    public void set_psc1(int _psc1) {
        this._psc1 = _psc1;
    }

    public int get_psc2() {
        return _psc2;
    }

    public void set_psc2(int _psc2) {
        this._psc2 = _psc2;
    }

    public int get_psc3() {
        return _psc3;
    }

    public void set_psc3(int _psc3) {
        this._psc3 = _psc3;
    }

    public int get_xrfcn() {
        return _xrfcn;
    }

    public void set_xrfcn(int _xrfcn) {
        this._xrfcn = _xrfcn;
    }

    public int get_xrfcn1() {
        return _xrfcn1;
    }

    public void set_xrfcn1(int _xrfcn1) {
        this._xrfcn1 = _xrfcn1;
    }

    public int get_xrfcn2() {
        return _xrfcn2;
    }

    public void set_xrfcn2(int _xrfcn2) {
        this._xrfcn2 = _xrfcn2;
    }

    public int get_xrfcn3() {
        return _xrfcn3;
    }

    public void set_xrfcn3(int _xrfcn3) {
        this._xrfcn3 = _xrfcn3;
    }

    public double get_lat() {
        return _lat;
    }

    public void set_lat(double _lat) {
        this._lat = _lat;
    }

    public double get_lon() {
        return _lon;
    }

    public void set_lon(double _lon) {
        this._lon = _lon;
    }

    public double get_altitude() {
        return _altitude;
    }

    public void set_altitude(double altitude) {
        this._altitude = altitude;
    }

    public float get_accurency() {
        return _accurency;
    }

    public void set_accurency(float _accurency) {
        this._accurency = _accurency;
    }

    public float get_speed() {
        return _speed;
    }

    public void set_speed(float _speed) {
        this._speed = _speed;
    }

    public float get_signal() {
        return _signal;
    }

    public void set_signal(float _signal) {
        this._signal = _signal;
    }

    public float get_signal1() {
        return _signal1;
    }

    public void set_signal1(float _signal1) {
        this._signal1 = _signal1;
    }

    public float get_signal2() {
        return _signal2;
    }

    public void set_signal2(float _signal2) {
        this._signal2 = _signal2;
    }

    public float get_signal3() {
        return _signal3;
    }

    public void set_signal3(float _signal3) {
        this._signal3 = _signal3;
    }

    public int get_battery() {
        return _battery;
    }

    public void set_battery(int _battery) {
        this._battery = _battery;
    }

    /**
     * Returns null unless set_pseudo has been called, since the constructor does not assign it.
     */
    public String get_pseudo() {
        return _pseudo;
    }

    public void set_pseudo(String _pseudo) {
        this._pseudo = _pseudo;
    }

    public String get_version() {
        return _version;
    }

    public void set_version(String _version) {
        this._version = _version;
    }

    /**
     * Like the other device fields, this stays null until its setter is called.
     */
    public String get_device_id() {
        return _device_id;
    }

    public void set_device_id(String _device_id) {
        this._device_id = _device_id;
    }

    public String get_device() {
        return _device;
    }

    public void set_device(String _device) {
        this._device = _device;
    }

    /**
     * Returns the timestamp as text; callers that need a number must parse it.
     */
    public String get_timestamp() {
        return _timestamp;
    }

    public void set_timestamp(String _timestamp) {
        this._timestamp = _timestamp;
    }

    /**
     * Returns the String.valueOf text of the recorder's date taken at construction, or whatever
     * set_date_created stored later.
     */
    public String get_date_created() {
        return _date_created;
    }

    /**
     * Stores the given text unchanged; no format check is made.
     */
    public void set_date_created(String date_created) {
        this._date_created = date_created;
    }
}
