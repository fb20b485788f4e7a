/*
 * Request body built from one RncLogs. The constructor copies the cell fields, reshaping two of
 * them: the support id becomes a path under BASE_URL_API, and the long lcid becomes text. The four
 * setters then add the sender fields that a log does not carry. Gson writes each field under its
 * upper-case key.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.utils.AppConstants;

/**
 * One log sent to supports_lines/import. Like CellsRecorderData, the support is sent as its
 * resource path.
 */
public class SupportsLinesDataWrite {

    @SerializedName("SUPPORT")
    @Expose
    private String _support_id;
    @SerializedName("TECH")
    @Expose
    private int _tech;
    @SerializedName("MCC")
    @Expose
    private int _mcc;
    @SerializedName("MNC")
    @Expose
    private int _mnc;
    /**
     * A String here, although RncLogs keeps it as a long.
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
    @SerializedName("LAT")
    @Expose
    private Double _lat;
    @SerializedName("LON")
    @Expose
    private Double _lon;
    @SerializedName("TEXT")
    @Expose
    private String _txt;
    @SerializedName("TAG")
    @Expose
    private int _tag;
    @SerializedName("DATE_CREATED")
    @Expose
    private String _date;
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
     * Reads the log only once. Later changes to the RncLogs do not reach this object.
     */
    public SupportsLinesDataWrite(RncLogs rncLogs) {
        // For example, a support id of 57 gives BASE_URL_API + "supports/57". An unset id of 0
        // still yields a path ending in "supports/0".
        this._support_id = AppConstants.BASE_URL_API + "supports/" + rncLogs.get_support_id();
        this._tech = rncLogs.get_tech();
        this._mcc = rncLogs.get_mcc();
        this._mnc = rncLogs.get_mnc();
        // For example, 123456789 is sent as the JSON string "123456789" rather than as a number.
        this._lcid = String.valueOf(rncLogs.get_lcid());
        this._cid = rncLogs.get_cid();
        this._lac = rncLogs.get_lac();
        this._rnc = rncLogs.get_rnc();
        this._psc = rncLogs.get_psc();
        // The boxed values are copied as they are, so a null position stays null and Gson leaves
        // it out unless serializeNulls is set.
        this._lat = rncLogs.get_lat();
        this._lon = rncLogs.get_lon();
        this._txt = rncLogs.get_txt();
        this._tag = rncLogs.get_tag();
        this._date = rncLogs.get_date();
    }

    /**
     * The pseudo, version, device id and device stay null until their setters run, so call them
     * before serializing.
     */
    public void setPseudo(String pseudo) {
        this._pseudo = pseudo;
    }

    public void setVersion(String version) {
        this._version = version;
    }

    public void setDeviceId(String deviceId) {
        this._device_id = deviceId;
    }

    public void setDevice(String device) {
        this._device = device;
    }
}
