/*
 * Gson-mapped record of numeric statistics: each long field is bound to an upper-case JSON key
 * such as TOTAL, 3G or F1800, and five strings carry date, pseudo, version, phone and device id.
 * Gson fills the private fields by reflection, so a key missing from the input leaves its counter
 * at 0 and its string at null. The get_/set_ pairs read or replace single fields, and no
 * cross-check ties the total to its parts.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetstatData {
    /**
     * Counts are held as long, so values beyond the int range parse without wrapping.
     */
    @Expose
    @SerializedName("TOTAL")
    private long _total;
    @Expose
    @SerializedName("3GFEMTO")
    private long _3GFemto;
    @Expose
    @SerializedName("3GITI")
    private long _3GIti;
    @Expose
    @SerializedName("3GZB")
    private long _3GZb;
    @Expose
    @SerializedName("3G")
    private long _3G;
    @Expose
    @SerializedName("4G5G")
    private long _4G5G;
    @Expose
    @SerializedName("4GZB")
    private long _4GZb;
    @Expose
    @SerializedName("4G")
    private long _4G;
    @Expose
    @SerializedName("5G")
    private long _5G;
    /**
     * The band keys carry an F prefix that the field names drop: F1800 maps to _1800, F700 to
     * _700, and likewise for 2600, 3500, 2100 and 900.
     */
    @Expose
    @SerializedName("F1800")
    private long _1800;
    @Expose
    @SerializedName("F700")
    private long _700;
    @Expose
    @SerializedName("F2600")
    private long _2600;
    @Expose
    @SerializedName("F3500")
    private long _3500;
    @Expose
    @SerializedName("F2100")
    private long _2100;
    @Expose
    @SerializedName("F900")
    private long _900;
    /**
     * MNC15 and MNC16 are two separate counters, and nothing here relates them to the other
     * fields.
     */
    @Expose
    @SerializedName("MNC15")
    private long _mnc15;
    @Expose
    @SerializedName("MNC16")
    private long _mnc16;
    /**
     * The descriptive values stay strings exactly as received; nothing here parses DATE or
     * VERSION, so any format passes through.
     */
    @Expose
    @SerializedName("DATE")
    private String _date;
    @Expose
    @SerializedName("PSEUDO")
    private String _pseudo;
    @Expose
    @SerializedName("VERSION")
    private String _version;
    @Expose
    @SerializedName("PHONE")
    private String _phone;
    @Expose
    @SerializedName("DEVICE_ID")
    private String _device_id;


    /**
     * The accessors are grouped by network rather than in field order, each returning or
     * overwriting one field without validation.
     */
    public long get_3G() {
        return _3G;
    }

    public void set_3G(long _3G) {
        this._3G = _3G;
    }

    public long get_3GZb() {
        return _3GZb;
    }

    public void set_3GZb(long _3GZb) {
        this._3GZb = _3GZb;
    }

    public long get_3GFemto() {
        return _3GFemto;
    }

    public void set_3GFemto(long _3GFemto) {
        this._3GFemto = _3GFemto;
    }

    public long get_3GIti() {
        return _3GIti;
    }

    public void set_3GIti(long _3GIti) {
        this._3GIti = _3GIti;
    }

    public long get_4G() {
        return _4G;
    }

    public void set_4G(long _4G) {
        this._4G = _4G;
    }

    public long get_4G5G() {
        return _4G5G;
    }

    public void set_4G5G(long _4G5G) {
        this._4G5G = _4G5G;
    }

    public long get_5G() {
        return _5G;
    }

    public void set_5G(long _5G) {
        this._5G = _5G;
    }

    public long get_4GZb() {
        return _4GZb;
    }

    public void set_4GZb(long _4GZb) {
        this._4GZb = _4GZb;
    }

    public long get_900() {
        return _900;
    }

    public void set_900(long _900) {
        this._900 = _900;
    }

    public long get_2100() {
        return _2100;
    }

    public void set_2100(long _2100) {
        this._2100 = _2100;
    }

    public long get_700() {
        return _700;
    }

    public void set_700(long _700) {
        this._700 = _700;
    }

    public long get_1800() {
        return _1800;
    }

    public void set_1800(long _1800) {
        this._1800 = _1800;
    }

    public long get_2600() {
        return _2600;
    }

    public void set_2600(long _2600) {
        this._2600 = _2600;
    }

    public long get_3500() {
        return _3500;
    }

    public void set_3500(long _3500) {
        this._3500 = _3500;
    }

    public long get_total() {
        return _total;
    }

    public void set_total(long _total) {
        this._total = _total;
    }

    public long get_mnc15() {
        return _mnc15;
    }

    public void set_mnc15(long _mnc15) {
        this._mnc15 = _mnc15;
    }

    public long get_mnc16() {
        return _mnc16;
    }

    public void set_mnc16(long _mnc16) {
        this._mnc16 = _mnc16;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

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

    public String get_phone() {
        return _phone;
    }

    public void set_phone(String _phone) {
        this._phone = _phone;
    }

    public String get_device_id() {
        return _device_id;
    }

    public void set_device_id(String _device_id) {
        this._device_id = _device_id;
    }


}
