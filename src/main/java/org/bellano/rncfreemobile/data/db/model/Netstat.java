/*
 * Holds one cell record (radio technology, network codes, cell and area identifiers, battery, a
 * formatted date, a millisecond timestamp and a status) and classifies it. The Gson annotations
 * fix the JSON keys, and NetstatDao stores the same fields in the NETSTAT table through the full
 * constructor and the getters and setters. The no-argument and CellBase constructors stamp the
 * current time; isZB, is4GZB, isFemto and getFreqTxt read only _tech, _lac, _lcid and _cid.
 */
package org.bellano.rncfreemobile.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Netstat {
	private static final String TAG = "NetstatApi";

	/**
	 * Serialized under the key id, while the other fields keep their underscore names; stays null
	 * until the DAO writes back a row id after insert.
	 */
	@SerializedName("id")
	@Expose
	protected Long _id;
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
	@SerializedName("_battery")
	@Expose
	protected int _battery;
	@SerializedName("_date")
	@Expose
	protected String _date;

	@SerializedName("_timestamp")
	@Expose
	protected long _timestamp;

	@SerializedName("_status")
	@Expose
	protected int _status;

	/**
	 * Placeholder record: tech -1, status 0, every identifier and the battery zero, dated now.
	 */
	public Netstat() {
		// The fixed-width year-first pattern makes the date strings sort in time order, and the
		// formatter uses the device's default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.FRANCE);

		this._tech = -1;
		this._mcc = 0;
		this._mnc = 0;
		this._lcid = 0;
		this._cid = 0;
		this._rnc = 0;
		this._lac = 0;
		this._battery = 0 ;

		this._date = dateFormat.format(new Date());

		this._timestamp = new Date().getTime();

		this._status = 0;

	}

	/**
	 * Copies the radio identifiers from the cell, sets battery 0 and status 1, and dates the
	 * record now; _id is left null for the DAO to fill.
	 */
	public Netstat(CellBase cell) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.FRANCE);

		this._tech = cell.get_tech();
		this._mcc = cell.get_mcc();
		this._mnc = cell.get_mnc();
		this._lcid = cell.get_lcid();
		this._cid = cell.get_cid();
		this._rnc = cell.get_rnc();
		this._lac = cell.get_lac();

		this._battery = 0 ;

		this._date = dateFormat.format(new Date());

		this._timestamp = new Date().getTime();

		this._status = 1;

	}

	public Netstat(Long _id, int _tech, int _mcc, int _mnc, long _lcid, int _cid, int _rnc,
			int _lac, int _battery, String _date, long _timestamp, int _status) {
		this._id = _id;
		this._tech = _tech;
		this._mcc = _mcc;
		this._mnc = _mnc;
		this._lcid = _lcid;
		this._cid = _cid;
		this._rnc = _rnc;
		this._lac = _lac;
		this._battery = _battery;
		this._date = _date;
		this._timestamp = _timestamp;
		this._status = _status;
	}

	/**
	 * True only for tech 3 with a LAC strictly between 3990 and 3995, that is 3991 to 3994; tech 3
	 * with LAC 3992 gives true, LAC 3995 gives false.
	 */
	public boolean isZB(){
		if((_tech == 3) && ((_lac > 3990) && (_lac < 3995)))
			return true;
		return false;
	}


	/**
	 * True only for tech 4 when the LAC is above 60000 or the LCID lies in the half-open range
	 * 260000000 to 270000000; tech 4, LAC 100, LCID 265000000 gives true, while LCID 270000000
	 * gives false.
	 */
	public boolean is4GZB(){
		int lac4gZB = 60000;
		long lcid4gMinZB = 260000000;
		long lcid4gMaxZB = 270000000;
		if( !(
				(_tech == 4) &&
						(	(_lac > lac4gZB) ||
								(_lcid >= lcid4gMinZB && _lcid < lcid4gMaxZB)
						)
		))
			return false;

		return true ;
	}

	public boolean isFemto(){
		// Any other tech returns false; for tech 3 only LAC 3981 to 3984 returns true, and any LAC
		// below 1000 is rejected before that check.
		if (_tech == 3){
			// femto normal : LAC >= 1000
			if(_lac < 1000)
				return false;

			// LAC de 3981 à 3984
			if((_lac > 3980) && (_lac < 3985))
				return true;
		}
		return false;
	}

	/**
	 * Starts at 900 and overwrites it only when a range for the current tech matches; the ranges
	 * within one tech don't overlap, so at most one applies. Tech 45 uses the same ranges as tech
	 * 4. Tech 4 with CID 72 gives 700, tech 3 with CID 92 gives 900, and any CID outside every
	 * range keeps 900.
	 */
	public int getFreqTxt(){
		int freqTxt = 900;
		// UMTS
		if (_tech == 3){
			// 2100 Mhz
			if ((_cid>100)&&(_cid<32767)){
				freqTxt = 2100;
			}

			// 900 Mhz
			if ((_cid>32768)&&(_cid<65435)){
				freqTxt = 900;
			}

			//900 Mhz Maoue
			if ((_cid>90)&&(_cid<95)){
				freqTxt = 900;
			}

			// 2100 Mhz Maoue
			if ((_cid>20)&&(_cid<25)){
				freqTxt = 2100;
			}

		}

		// LTE
		if ((_tech == 4)||(_tech == 45)){
			// 2600 Mhz
			if ((_cid>60)&&(_cid<65)){
				freqTxt = 2600;
			}
			// 2100 Mhz
			if ((_cid>50)&&(_cid<55)){
				freqTxt = 2100;
			}
			// 1800 Mhz
			if ((_cid>80)&&(_cid<85)){
				freqTxt = 1800;
			}
			// 700 Mhz
			if ((_cid>70)&&(_cid<75)){
				freqTxt = 700;
			}
		}

		// 5G
		if (_tech == 5){
			// 3500 Mhz
			// Start Free : 7001 à 7003
			// Doublement   :  3501 à 3504
			if ( ( (_cid>7000) && (_cid<7004)) ||
					( (_cid>3500) && (_cid<3505)) ){

				freqTxt = 3500;
			}
		}
		return freqTxt;
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	public int get_tech() {
		return _tech;
	}

	public void set_tech(int _tech) {
		this._tech = _tech;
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

	/**
	 * Overload for int callers; the value widens unchanged into the long field, negative values
	 * included.
	 */
	public void set_lcid(int _lcid) {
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

	public int get_lac() {
		return _lac;
	}

	public void set_lac(int _lac) {
		this._lac = _lac;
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

	public int get_status() {
		return _status;
	}

	public void set_status(int _status) {
		this._status = _status;
	}
}
