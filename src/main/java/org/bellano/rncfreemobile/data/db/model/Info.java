/*
 * Plain data holder for an entry with an id, a type, a date and a text, each stored as given. Gson
 * reads and writes the annotated fields, with the id under the JSON key "id".
 */
package org.bellano.rncfreemobile.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class Info {

    private static final String TAG = Info.class.getSimpleName();

    @Expose
    @SerializedName("id")
    private Long _id;
    @Expose
    @SerializedName("_type")
    private String _type;
    @Expose
    @SerializedName("_date")
    private String _date;
    @Expose
    @SerializedName("_text")
    private String _text;

    /**
     * Parameter names drop the underscore but map one-to-one onto the fields, id to _id and so on;
     * the id may be null.
     */
    public Info(Long id, String type, String date, String text) {
        _id = id;
        _type = type;
        _date = date;
        _text = text;
    }

    public Info() {
    }

    public Long get_id() {
        return _id;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

    public String get_text() {
        return _text;
    }

    public void set_text(String _text) {
        this._text = _text;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
