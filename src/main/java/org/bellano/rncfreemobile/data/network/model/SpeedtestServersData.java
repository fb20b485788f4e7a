package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A speed test server for one MCC: type 0 serves the download file at filePath, type 1 takes the
 * uploads there. latence is measured by the app, not sent by the server.
 */
public class SpeedtestServersData {

    @SerializedName("stsId")
    @Expose
    private int id;
    @SerializedName("stsName")
    @Expose
    private String name;
    @SerializedName("stsDnsIp")
    @Expose
    private String dnsIp;
    @SerializedName("stsFilePath")
    @Expose
    private String filePath;
    @SerializedName("stsType")
    @Expose
    private int type;
    @SerializedName("stsHttps")
    @Expose
    private boolean https;

    private transient Double latence;

    public String getName() {
        return name;
    }

    public String getDnsIp() {
        return dnsIp;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }

    public boolean isHttps() {
        return https;
    }

    public Double getLatence() {
        return latence;
    }

    public void setLatence(Double latence) {
        this.latence = latence;
    }
}
