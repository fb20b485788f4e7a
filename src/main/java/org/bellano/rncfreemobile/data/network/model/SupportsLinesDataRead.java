package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line (cell) of a support, read from the LINES array of SupportsData.
 */
public class SupportsLinesDataRead {

    @SerializedName("CID")
    @Expose
    private int cid;
    @SerializedName("PSC")
    @Expose
    private int psc;

    public int getCid() {
        return cid;
    }

    public int getPsc() {
        return psc;
    }
}
