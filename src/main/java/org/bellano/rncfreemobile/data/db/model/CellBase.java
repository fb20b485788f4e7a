/*
 * Holds one cell record as a Serializable bean: identifiers, coordinates and three text fields,
 * which Gson reads and writes under the names in @SerializedName. It can be built four ways: empty
 * with sentinel values, from an IMyCell reading, from an RncLogs entry, or field by field. The
 * field-by-field form is how CellBaseDao rebuilds it from a CELL_BASE row. isIdentified and
 * getSect derive answers from the stored fields, and the getters and setters are what CellBaseDao
 * uses to bind and read each column.
 */
package org.bellano.rncfreemobile.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.bellano.rncfreemobile.models.cells.IMyCell;

public class CellBase implements Serializable {

    static final long serialVersionUID = 42L;

    /**
     * The JSON key is "id" while every other field keeps its underscore name; the value stays null
     * until the row is inserted, and CellBaseDao.hasKey tests exactly that.
     */
    @SerializedName("id")
    @Expose
    protected Long _id;
    @SerializedName("_support_id")
    @Expose
    protected int _support_id;
    @SerializedName("_tech")
    @Expose
    protected int _tech;
    @SerializedName("_mcc")
    @Expose
    protected int _mcc;
    @SerializedName("_mnc")
    @Expose
    protected int _mnc;
    @SerializedName("_lcid")
    @Expose
    protected long _lcid;
    @SerializedName("_cid")
    @Expose
    protected int _cid;
    @SerializedName("_rnc")
    @Expose
    protected int _rnc;
    @SerializedName("_lac")
    @Expose
    protected int _lac;
    @SerializedName("_psc")
    @Expose
    protected int _psc;
    @SerializedName("_lon")
    @Expose
    protected double _lon;
    @SerializedName("_lat")
    @Expose
    protected double _lat;
    @SerializedName("_txt")
    @Expose
    protected String _txt;
    @SerializedName("_dept")
    @Expose
    protected String _dept;
    @SerializedName("_img")
    @Expose
    protected String _img;

    /**
     * Sets -1 for _tech, _lac, _lcid and _cid, -2 for _psc and 0 for both coordinates, so
     * isIdentified returns false. _mcc, _mnc and _rnc stay 0, while _id, _dept and _img stay null,
     * and CellBaseDao stores null text as NULL.
     */
    public CellBase() {
        _tech = -1;
        _lac = -1;
        _lon = 0;
        _lat = 0;
        _txt = "";
        _lcid = -1;
        _cid = -1;
        _psc = -2;
        _support_id = 0;
    }

    /**
     * Coordinates and _support_id start at 0, so a cell built from a reading is never identified
     * until those are set; _lac takes getXac() and _psc takes getPxx().
     */
    public CellBase(IMyCell cell) {
        _tech = cell.getTech();
        _mcc = cell.getMcc();
        _mnc = cell.getMnc();
        _lac = cell.getXac();
        _rnc = cell.getRnc();
        _lon = 0;
        _lat = 0;
        _txt = "-";
        // For tech 2 the lcid is built from the cid followed by the lac
        _lcid = cell.getTech() != 2 ? cell.getLcid()
                : Long.parseLong(String.valueOf(cell.getCid()) + String.valueOf(cell.getXac()));
        // With tech 2, cid 123 and xac 45, the expression above concatenates "123" and "45" and
        // parses _lcid as 12345; other techs copy getLcid() unchanged.
        _cid = cell.getCid();
        _psc = cell.getPxx();
        _support_id =  0;
        _dept = "";
        _img = "";
    }

    /**
     * Copies every field from the log entry except _id, which stays null so an insert gets a new
     * key.
     */
    public CellBase(RncLogs rncLogs) {
        _tech = rncLogs.get_tech();
        _mcc = rncLogs.get_mcc();
        _mnc = rncLogs.get_mnc();
        _lac = rncLogs.get_lac();
        _rnc = rncLogs.get_rnc();
        _lon = rncLogs.get_lon();
        _lat = rncLogs.get_lat();
        _txt = rncLogs.get_txt();
        _lcid = rncLogs.get_lcid();
        _cid = rncLogs.get_cid();
        _psc = rncLogs.get_psc();
        _support_id =  rncLogs.get_support_id();
        _dept = rncLogs.get_dept();
        _img = rncLogs.get_img();
    }

    /**
     * Arguments follow the CELL_BASE column order, which CellBaseDao.readEntity relies on when
     * passing cursor columns positionally.
     */
    public CellBase(Long _id, int _support_id, int _tech, int _mcc, int _mnc, long _lcid, int _cid, int _rnc, int _lac, int _psc, double _lon, double _lat, String _txt, String _dept, String _img) {
        this._id = _id;
        this._support_id = _support_id;
        this._tech = _tech;
        this._mcc = _mcc;
        this._mnc = _mnc;
        this._lcid = _lcid;
        this._cid = _cid;
        this._rnc = _rnc;
        this._lac = _lac;
        this._psc = _psc;
        this._lon = _lon;
        this._lat = _lat;
        this._txt = _txt;
        this._dept = _dept;
        this._img = _img;
    }

    /**
     * Needs both coordinates non-zero and _support_id of at least 2; for example lat 48.8, lon 2.3
     * with _support_id 1 still returns false.
     */
    public boolean isIdentified() {
        return _lat != 0 && _lon != 0 && _support_id > 1;
    }
    /**
     * Picks a sector 1 to 4 from one digit of _cid, or 0 when no rule matches. Tech 3 with _cid in
     * 101..32766 or 32769..65434 returns 0 first, so the 101..199 rule below only ever applies to
     * other techs.
     */
    public int getSect() {
        if(_tech == 3 && (_cid > 100 && _cid < 32767)){return 0;}
        if(_tech == 3 && (_cid > (32768) && _cid < (65435))){return 0;}
        // Two-digit cids 21..94 use their second digit: 42 gives 2, 35 gives 3, while 27 matches
        // nothing here and ends at 0.
        if (_cid > 20 && _cid <95){
            if (String.valueOf(_cid).charAt(1)=='1'){return 1;}
            else if (String.valueOf(_cid).charAt(1)=='2'){return 2;}
            else if (String.valueOf(_cid).charAt(1)=='3'){return 3;}
            else if (String.valueOf(_cid).charAt(1)=='4'){return 4;}
        }
        // Cids 7001..7003 and 3501..3503 use their last digit: 3502 gives 2.
        if ((_cid > 7000 && _cid < 7004) || (_cid > 3500 && _cid < 3504)){
            if (String.valueOf(_cid).charAt(3)=='1'){return 1;}
            else if (String.valueOf(_cid).charAt(3)=='2'){return 2;}
            else if (String.valueOf(_cid).charAt(3)=='3'){return 3;}
            else if (String.valueOf(_cid).charAt(3)=='4'){return 4;}
        }
        // Cids 101..199 use their last digit: 124 gives 4, 150 gives 0.
        if (_cid > 100 && _cid <200){
            if (String.valueOf(_cid).charAt(2)=='1'){return 1;}
            else if (String.valueOf(_cid).charAt(2)=='2'){return 2;}
            else if (String.valueOf(_cid).charAt(2)=='3'){return 3;}
            else if (String.valueOf(_cid).charAt(2)=='4'){return 4;}
        }
        return 0;
    }

    /**
     * These accessors are how CellBaseDao binds and reads each column; no setter checks its value.
     */
    public void set_id(Long id) { // set
        this._id = id;
    }
    public Long get_id() { // get
        return _id;
    }
    public int get_tech() { // get
        return _tech;
    }
    public void set_tech(int tech) { // set
        this._tech = tech;
    }
    public int get_mcc() { // get
        return _mcc;
    }
    public void set_mcc(int mcc) { // set
        this._mcc = mcc;
    }
    public int get_mnc() { // get
        return _mnc;
    }
    public void set_mnc(int mnc) { // set
        this._mnc = mnc;
    }
    public long get_lcid() { // get
        return _lcid;
    }
    public void set_lcid(long lcid) { // set
        this._lcid = lcid;
    }
    public int get_cid() { // get
        return _cid;
    }
    public void set_cid(int cid) { // set
        this._cid = cid;
    }
    public int get_rnc() { // get
        return _rnc;
    }
    public void set_rnc(int rnc) { // set
        this._rnc = rnc;
    }
    public int get_lac() {// get
        return _lac;
    }
    public void set_lac(int lac) { // set
        this._lac = lac;
    }
    public int get_psc() {// get
        return _psc;
    }
    public void set_psc(int psc) { // set
        this._psc  = psc;
    }
    public double get_lon() {// get
        return _lon;
    }
    public void set_lon(double lon) { // set
        this._lon  = lon;
    }
    public double get_lat() {// get
        return _lat;
    }
    public void set_lat(double lat) { // set
        this._lat = lat;
    }
    public String get_txt() { // get
        return _txt;
    }
    public void set_txt(String txt) { // set
        this._txt = txt;
    }

    public int get_support_id() {
        return _support_id;
    }

    public void set_support_id(int _support_id) {
        this._support_id = _support_id;
    }

    public String get_dept() {
        return _dept;
    }

    public void set_dept(String _dept) {
        this._dept = _dept;
    }

    public String get_img() {
        return _img;
    }

    public void set_img(String _img) {
        this._img = _img;
    }
}
