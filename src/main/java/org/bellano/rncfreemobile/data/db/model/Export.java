/*
 * Data holder for one export record. It holds the sender's user id, nick, password, text and
 * phone, the date as text, a count, a state code, a type label and the app version string. Each
 * field has a get_/set_ pair that stores its argument unchanged, with no validation.
 */
package org.bellano.rncfreemobile.data.db.model;

/**
 * Entity mapped to table "EXPORT": one export of the logs to the website (history row).
 */
public class Export {

    /**
     * Boxed Long, so it can be null. The other numeric fields are primitives that default to 0.
     */
    protected Long _id;
    protected int _user_id;
    protected String _user_nick;
    protected String _user_pwd;
    protected String _user_txt;
    protected String _user_tel;
    protected String _date;
    /**
     * A count stored as an int. Nothing in this class ties it to any list, so it is only as
     * accurate as the value the writer sets.
     */
    protected int _nb;
    /**
     * A plain int code whose meaning is not defined here. Any value is accepted.
     */
    protected int _state;
    protected String _type;
    protected String _app_version;

    /**
     * Leaves the strings and _id null and the ints at 0, so callers must set each field they rely
     * on.
     */
    public Export() {
    }

    /**
     * Argument order follows field order. Several consecutive String parameters (nick, pwd, txt,
     * tel) can be swapped without a compile error.
     */
    public Export(Long _id, int _user_id, String _user_nick, String _user_pwd, String _user_txt, String _user_tel, String _date, int _nb, int _state, String _type, String _app_version) {
        this._id = _id;
        this._user_id = _user_id;
        this._user_nick = _user_nick;
        this._user_pwd = _user_pwd;
        this._user_txt = _user_txt;
        this._user_tel = _user_tel;
        this._date = _date;
        this._nb = _nb;
        this._state = _state;
        this._type = _type;
        this._app_version = _app_version;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int get_user_id() {
        return _user_id;
    }

    public void set_user_id(int _user_id) {
        this._user_id = _user_id;
    }

    public String get_user_nick() {
        return _user_nick;
    }

    public void set_user_nick(String _user_nick) {
        this._user_nick = _user_nick;
    }

    public String get_user_pwd() {
        return _user_pwd;
    }

    public void set_user_pwd(String _user_pwd) {
        this._user_pwd = _user_pwd;
    }

    public String get_user_txt() {
        return _user_txt;
    }

    public void set_user_txt(String _user_txt) {
        this._user_txt = _user_txt;
    }

    public String get_user_tel() {
        return _user_tel;
    }

    public void set_user_tel(String _user_tel) {
        this._user_tel = _user_tel;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }

    public int get_nb() {
        return _nb;
    }

    public void set_nb(int _nb) {
        this._nb = _nb;
    }

    public int get_state() {
        return _state;
    }

    public void set_state(int _state) {
        this._state = _state;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String get_app_version() {
        return _app_version;
    }

    public void set_app_version(String _app_version) {
        this._app_version = _app_version;
    }
}
