/*
 * Plain data holder for one row of the EXCLUDE_ZONE table: a longitude, a latitude and a _rayon
 * value with an optional id. greenDAO fills it through the four-argument constructor or the
 * setters, and Gson can serialize its annotated fields.
 */
package org.bellano.rncfreemobile.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "EXCLUDE_ZONE".
 */
@SuppressWarnings("WeakerAccess")
public class ExcludeZone {

    @Expose
    @SerializedName("_lon")
    protected double _lon;
    @Expose
    @SerializedName("_lat")
    protected double _lat;
    @Expose
    @SerializedName("_rayon")
    protected int _rayon;
    /**
     * Null until the row is inserted; the JSON key is "id", not "_id".
     */
    @Expose
    @SerializedName("id")
    protected Long _id;

    /**
     * Takes latitude before longitude, the reverse of the four-argument constructor, and leaves
     * the id null.
     */
    public ExcludeZone(double _lat, double _lon, int _rayon) {
        this._lon = _lon;
        this._lat = _lat;
        this._rayon = _rayon;
    }

    public ExcludeZone(Long _id, double _lon, double _lat, int _rayon) {
        this._id = _id;
        this._lon = _lon;
        this._lat = _lat;
        this._rayon = _rayon;
    }

    public ExcludeZone() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public int get_rayon() {
        return _rayon;
    }

    public void set_rayon(int _rayon) {
        this._rayon = _rayon;
    }
}
