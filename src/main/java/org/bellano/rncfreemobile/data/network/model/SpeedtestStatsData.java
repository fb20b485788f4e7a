/*
 * Read-only Gson record of speed-test statistics keyed by a CID, holding a count, a technology
 * code and maximum and average down and up speeds.
 */
package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedtestStatsData {

    /**
     * With no setters or explicit constructor, values arrive only through Gson's reflection-based
     * parsing, and absent keys leave 0 or 0.0.
     */
    @Expose
    @SerializedName("CID")
    private int cid;
    @Expose
    @SerializedName("NB_ST")
    private int nb;
    /**
     * speed_down and speed_up hold the MAX_ keys, while the averages sit in avg_d_speed and
     * avg_u_speed.
     */
    @Expose
    @SerializedName("MAX_D_SPEED")
    private double speed_down;
    @Expose
    @SerializedName("MAX_U_SPEED")
    private double speed_up;
    @Expose
    @SerializedName("TECH")
    private int tech;
    @Expose
    @SerializedName("AVG_D_SPEED")
    private double avg_d_speed;
    @Expose
    @SerializedName("AVG_U_SPEED")
    private double avg_u_speed;



    public int getTech() {
        return tech;
    }

    public int getCid() {
        return cid;
    }

    public int getNb() {
        return nb;
    }

    public double getSpeed_down() {
        return speed_down;
    }

    public double getSpeed_up() {
        return speed_up;
    }

    public double getAvg_d_speed() {
        return avg_d_speed;
    }

    public double getAvg_u_speed() {
        return avg_u_speed;
    }
}
