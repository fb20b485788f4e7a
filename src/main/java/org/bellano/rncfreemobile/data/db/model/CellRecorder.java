/*
 * Plain data holder for one measurement row. It holds the identifiers of the serving cell, three
 * neighbour slots whose tech, psc, xrfcn and signal values share a suffix from 1 to 3, the
 * position and motion of the fix, a battery level, time fields and a sync value. Each field has a
 * get_/set_ pair that stores or returns the value unchanged, with no checks or conversions.
 * RncLogs reaches these rows through its cell recorder relation, which matches on _lcid and _tech.
 */
package org.bellano.rncfreemobile.data.db.model;

import java.io.Serializable;

/**
 * Entity mapped to table "CELL_RECORDER": the serving cell and up to three neighbours (numbered
 * fields) at one location fix. Serializable because a loaded RncLogs carries its recorders.
 */
public class CellRecorder implements Serializable {

    /**
     * Fixed at 42, the same value RncLogs uses. Changing it makes copies serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 42L;

    /**
     * Boxed, so it can be null. Every other numeric field is a primitive and reads 0 when never
     * set.
     */
    protected Long _id;
    protected int _support_id;
    /**
     * Serving-cell value. _tech1 to _tech3 hold the same kind of value for neighbour slots 1 to 3,
     * and they pair by suffix with _psc1.._psc3, _xrfcn1.._xrfcn3 and _signal1.._signal3.
     */
    protected int _tech;
    protected int _tech1;
    protected int _tech2;
    protected int _tech3;
    protected int _mcc;
    protected int _mnc;
    /**
     * Held as a long while _cid is an int, so it can carry values beyond the int range. Together
     * with _tech, it is the key RncLogs uses to query these rows.
     */
    protected long _lcid;
    protected int _cid;
    protected int _rnc;
    protected int _psc;
    protected int _psc1;
    protected int _psc2;
    protected int _psc3;
    protected int _xrfcn;
    protected int _xrfcn1;
    protected int _xrfcn2;
    protected int _xrfcn3;
    protected int _lac;
    /**
     * Coordinates and altitude are doubles, while the fix's accuracy, speed and the four signal
     * values below are floats.
     */
    protected double _lon;
    protected double _lat;
    protected double _altitude;
    protected float _accurency;
    protected float _speed;
    protected float _signal;
    protected float _signal1;
    protected float _signal2;
    protected float _signal3;
    protected int _battery;
    /**
     * A text date and a numeric timestamp are both stored. Nothing in this class derives one from
     * the other, so a writer must set each one.
     */
    protected String _date;
    protected long _timestamp;
    /**
     * Stored as an int, not a boolean. This class gives it no meaning, so the code that writes it
     * decides which values count as synced.
     */
    protected int _sync;

    /**
     * Leaves every primitive at 0 and _id and _date at null. Callers then fill the fields through
     * the setters.
     */
    public CellRecorder() {
    }

    /**
     * Parameters follow the field declaration order exactly. Many neighbouring parameters share a
     * type (for example _psc1, _psc2 and _psc3, or the four float signals), so swapped arguments
     * compile without error.
     */
    public CellRecorder(Long _id, int _support_id, int _tech, int _tech1, int _tech2, int _tech3, int _mcc, int _mnc, long _lcid, int _cid, int _rnc, int _psc, int _psc1, int _psc2, int _psc3, int _xrfcn, int _xrfcn1, int _xrfcn2, int _xrfcn3, int _lac, double _lon, double _lat, double _altitude, float _accurency, float _speed, float _signal, float _signal1, float _signal2, float _signal3, int _battery, String _date, long _timestamp, int _sync) {
        this._id = _id;
        this._support_id = _support_id;
        this._tech = _tech;
        this._tech1 = _tech1;
        this._tech2 = _tech2;
        this._tech3 = _tech3;
        this._mcc = _mcc;
        this._mnc = _mnc;
        this._lcid = _lcid;
        this._cid = _cid;
        this._rnc = _rnc;
        this._psc = _psc;
        this._psc1 = _psc1;
        this._psc2 = _psc2;
        this._psc3 = _psc3;
        this._xrfcn = _xrfcn;
        this._xrfcn1 = _xrfcn1;
        this._xrfcn2 = _xrfcn2;
        this._xrfcn3 = _xrfcn3;
        this._lac = _lac;
        this._lon = _lon;
        this._lat = _lat;
        this._altitude = _altitude;
        this._accurency = _accurency;
        this._speed = _speed;
        this._signal = _signal;
        this._signal1 = _signal1;
        this._signal2 = _signal2;
        this._signal3 = _signal3;
        this._battery = _battery;
        this._date = _date;
        this._timestamp = _timestamp;
        this._sync = _sync;
    }

    /**
     * May return null. A caller that unboxes the result must check it first.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int get_support_id() {
        return _support_id;
    }

    public void set_support_id(int _support_id) {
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

    public long get_lcid() {
        return _lcid;
    }

    public void set_lcid(long _lcid) {
        this._lcid = _lcid;
    }

    public int get_cid() {
        return _cid;
    }

    public void set_cid(int _cid) {
        this._cid = _cid;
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

    public int get_lac() {
        return _lac;
    }

    public void set_lac(int _lac) {
        this._lac = _lac;
    }

    public double get_lon() {
        return _lon;
    }

    public void set_lon(double _lon) {
        this._lon = _lon;
    }

    public double get_lat() {
        return _lat;
    }

    public void set_lat(double _lat) {
        this._lat = _lat;
    }

    public double get_altitude() {
        return _altitude;
    }

    public void set_altitude(double _altitude) {
        this._altitude = _altitude;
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

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

    public long get_timestamp() {
        return _timestamp;
    }

    public void set_timestamp(long _timestamp) {
        this._timestamp = _timestamp;
    }

    public int get_sync() {
        return _sync;
    }

    public void set_sync(int _sync) {
        this._sync = _sync;
    }
}
