/*
 * Write-only request body for a debug report. Callers fill the seven string fields through
 * setters, and Gson serializes them under the upper-case keys given by @SerializedName. There are
 * no getters, so the values are only read back through serialization.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Debug report: app version, Android release, model, device id, pseudo and the cell as read by the
 * new and the old telephony API.
 */
public class DebugData {

    @SerializedName("VERSION")
    @Expose
    private String version;
    @SerializedName("ANDROID")
    @Expose
    private String android;
    @SerializedName("PHONE")
    @Expose
    private String phone;
    @SerializedName("DEVICE_ID")
    @Expose
    private String device_id;
    @SerializedName("PSEUDO")
    @Expose
    private String pseudo;
    @SerializedName("NEW_API")
    @Expose
    private String new_api;
    @SerializedName("OLD_API")
    @Expose
    private String old_api;

    /**
     * Every field starts as null. Gson omits null fields by default unless serializeNulls is
     * enabled, so any setter left uncalled drops its key from the JSON.
     */
    public DebugData() {
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public void setNew_api(String new_api) {
        this.new_api = new_api;
    }

    public void setOld_api(String old_api) {
        this.old_api = old_api;
    }
}
