/*
 * Gson model for one record read from JSON. Five scalar keys map to private fields, and the LINES
 * array becomes a list of SupportsLinesDataRead. The accessors pass values through unchanged; _id
 * is filled from ID but has no accessor.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportsData {

    @SerializedName("ID")
    @Expose
    private int _id;
    @SerializedName("SUP_ID")
    @Expose
    private int _sup_id;
    @SerializedName("LAT")
    @Expose
    private double _lat;
    @SerializedName("LON")
    @Expose
    private double _lon;
    @SerializedName("TEXT")
    @Expose
    private String _text;
    /**
     * The list is stored and returned by reference, so it is null when LINES is absent, and edits
     * made through getSupportsLines change this object.
     */
    @SerializedName("LINES")
    @Expose
    private List<SupportsLinesDataRead> supportsLineData;

    public int get_sup_id() {
        return _sup_id;
    }

    public void set_sup_id(int _sup_id) {
        this._sup_id = _sup_id;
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

    public String get_text() {
        return _text;
    }

    public void set_text(String _text) {
        this._text = _text;
    }

    public List<SupportsLinesDataRead> getSupportsLines() {
        return supportsLineData;
    }

    public void setSupportsLines(List<SupportsLinesDataRead> supportsLineData) {
        this.supportsLineData = supportsLineData;
    }
}
