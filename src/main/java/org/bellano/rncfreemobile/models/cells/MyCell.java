/*
 * Holds one cell's radio values as plain fields, filled by one of four constructors: empty, from a
 * netmonster ICell and its secondary cells, copied from another IMyCell, or from a logged RncLogs
 * row. Numeric values left at -1 mean unknown. A main signal or SNR of 0 means no value. The
 * getters return the stored values unchanged. The helper tests classify the cell from tech, area
 * code, LCID, MCC/MNC and signal, and getNetworkTechnoTxt turns techDetect into the label shown on
 * screen.
 */
package org.bellano.rncfreemobile.models.cells;

import cz.lorrolin.netmonster.core.model.cell.ICell;
import cz.lorrolin.netmonster.core.model.signal.SignalGsm;
import cz.lorrolin.netmonster.core.model.signal.SignalLte;
import cz.lorrolin.netmonster.core.model.signal.SignalNr;

import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.data.db.model.CellBase;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.utils.AppConstants;

/**
 * Cell values read once from a netmonster cell, a log or another cell. Plain fields only, so the
 * cell can be sent as JSON. The RNC/eNB/gNB and the CID are split from the whole cell id: 3G
 * RNC*65536+CID, 4G eNB*256+CID, 5G gNB*16384+CID (22-bit gNB id).
 */
public class MyCell implements IMyCell {

    private int tech;
    private int techDetect;
    private int mcc;
    private int mnc;
    private String mncOpe;
    /**
     * -1 marks no cell until a cell id is read.
     */
    private long lcid = -1;
    private int cid = -1;
    private int rnc = -1;
    private int xac = -1;
    private int pxx = -1;
    private int psc700 = -1;
    private int bsic = -1;
    private float mainSignal;
    private float snr;
    private int timingAdvance = -1;
    private String freq;
    private boolean lteCa;
    private boolean lteCa2;
    private boolean lteCa3;
    /**
     * Up to three aggregated LTE carriers, filled in the order they are found. A slot with no
     * carrier keeps 0.
     */
    private int[] agregLteRsrp = new int[3];
    /**
     * Empty slots hold "null", the same text String.valueOf gives for a null band name.
     */
    private String[] agregLteEarfcn = {"null", "null", "null"};
    private CellBase cellBase;
    private ICell iCell;

    /**
     * No cell: lcid -1 and an empty base.
     */
    public MyCell() {
        // Every other field keeps its default, so lcid stays -1.
        cellBase = new CellBase();
    }

    /**
     * A neighbour cell, without base: the caller looks it up.
     */
    public MyCell(ICell cell) {
        // With no secondaries, no carrier is found, so techDetect equals tech. lteCa can still be
        // set for 4G through AppConstants.samsungLteca.
        this(cell, new ArrayList<>(), false, null);
    }

    /**
     * The serving cell. secondaries are the cells serving alongside it: LTE ones are the
     * aggregated carriers, an NR one (or nsa) makes a 4G cell a 4G+5G one (tech detect 45).
     * mncOpe is the MNC of the SIM's operator.
     */
    public MyCell(ICell cell, List<ICell> secondaries, boolean nsa, String mncOpe) {
        iCell = cell;
        tech = cell.getTech();
        this.mncOpe = mncOpe;
        // A null cell id leaves lcid, rnc and cid at -1.
        if (cell.getCid() != null) {
            lcid = cell.getCid();
            // For example, 3G id 13107205 = 200*65536+5 gives RNC 200 and CID 5. 4G id 5120012 =
            // 20000*256+12 gives eNB 20000 and CID 12.
            int shift = tech == 3 ? 16 : tech == 4 ? 8 : tech == 5 ? 14 : 0;
            rnc = (int) (lcid >> shift);
            cid = (int) (lcid & ((1L << shift) - 1));
            // For 2G the shift is 0, which would give rnc = lcid and a mask of 0 (cid 0). So the
            // whole id becomes the CID and the RNC becomes 0.
            if (tech == 2) {
                rnc = 0;
                cid = (int) lcid;
            }
        }
        xac = cell.getArea() != null ? cell.getArea() : -1;
        pxx = cell.getCode() != null ? cell.getCode() : -1;
        // For 2G the cell code is its BSIC.
        if (tech == 2) bsic = pxx;
        // Non-numeric or null text parses to 0.
        mcc = parse(cell.getNetwork().getMcc());
        mnc = parse(cell.getNetwork().getMnc());
        // 0 when the cell reports no dBm, which is the interface's "no value".
        mainSignal = cell.getSignal().getDbm() != null ? cell.getSignal().getDbm() : 0f;
        if (cell.getSignal() instanceof SignalLte) {
            SignalLte s = (SignalLte) cell.getSignal();
            snr = s.getSnr() != null ? s.getSnr().floatValue() : 0f;
            timingAdvance = s.getTimingAdvance() != null ? s.getTimingAdvance() : -1;
        } else if (cell.getSignal() instanceof SignalNr) {
            snr = ((SignalNr) cell.getSignal()).getSsSinr() != null ? ((SignalNr) cell.getSignal()).getSsSinr() : 0f;
        } else if (cell.getSignal() instanceof SignalGsm && ((SignalGsm) cell.getSignal()).getTimingAdvance() != null) {
            timingAdvance = ((SignalGsm) cell.getSignal()).getTimingAdvance();
        }
        freq = String.valueOf(cell.getBand().getName());
        int nbCa = 0;
        // Only LTE secondaries of an LTE serving cell are counted, three at most; any further ones
        // are ignored. Any NR secondary sets nsa, but nsa only matters for a 4G serving cell.
        for (ICell s : secondaries) {
            if (tech == 4 && s.getTech() == 4 && nbCa < 3) {
                agregLteRsrp[nbCa] = s.getSignal().getDbm() != null ? s.getSignal().getDbm() : 0;
                agregLteEarfcn[nbCa] = String.valueOf(s.getBand().getName());
                nbCa++;
            }
            if (s.getTech() == 5) nsa = true;
        }
        // The samsungLteca flag marks a 4G cell as aggregated even when no secondary was seen.
        lteCa = tech == 4 && (nbCa > 0 || AppConstants.samsungLteca);
        lteCa2 = nbCa > 1;
        lteCa3 = nbCa > 2;
        // For example, tech 4 with one NR secondary gives 45. Tech 3 with nsa stays 3.
        techDetect = tech == 4 && nsa ? 45 : tech;
    }

    /**
     * The arrays are rebuilt, but cellBase and iCell point to the same objects as the source cell.
     */
    public MyCell(IMyCell cell) {
        tech = cell.getTech();
        techDetect = cell.getTechDetect();
        mcc = cell.getMcc();
        mnc = cell.getMnc();
        mncOpe = cell.getMncOpe();
        lcid = cell.getLcid();
        cid = cell.getCid();
        rnc = cell.getRnc();
        xac = cell.getXac();
        pxx = cell.getPxx();
        psc700 = cell.getPsc700();
        bsic = cell.getBsic();
        mainSignal = cell.getMainSignal();
        snr = cell.getSnr();
        timingAdvance = cell.getTimingAdvance();
        freq = cell.getFreq();
        lteCa = cell.isLteCa();
        lteCa2 = cell.isLteCa2();
        lteCa3 = cell.isLteCa3();
        agregLteRsrp = new int[]{cell.getAgregLteRsrp(), cell.getAgreg2LteRsrp(), cell.getAgreg3LteRsrp()};
        agregLteEarfcn = new String[]{cell.getAgregLteEarfcn(), cell.getAgreg2LteEarfcn(), cell.getAgreg3LteEarfcn()};
        cellBase = cell.getCellBase();
        iCell = cell.getICell();
    }

    /**
     * A logged cell, with the log's support, position and text as its base.
     */
    public MyCell(RncLogs rncLogs) {
        // techDetect is the raw tech, so a logged cell is never 45. Signal, SNR, frequency and
        // iCell stay unset.
        tech = rncLogs.get_tech();
        techDetect = rncLogs.get_tech();
        mcc = rncLogs.get_mcc();
        mnc = rncLogs.get_mnc();
        lcid = rncLogs.get_lcid();
        cid = rncLogs.get_cid();
        rnc = rncLogs.get_rnc();
        xac = rncLogs.get_lac();
        pxx = rncLogs.get_psc();
        cellBase = new CellBase(rncLogs);
    }

    /**
     * Also strips leading zeros, so "03" becomes 3.
     */
    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setPsc700(int psc700) {
        this.psc700 = psc700;
    }

    @Override
    public int getTech() {
        return tech;
    }

    @Override
    public int getTechDetect() {
        return techDetect;
    }

    @Override
    public int getMcc() {
        return mcc;
    }

    @Override
    public int getMnc() {
        return mnc;
    }

    @Override
    public String getMncOpe() {
        return mncOpe;
    }

    @Override
    public long getLcid() {
        return lcid;
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public int getRnc() {
        return rnc;
    }

    @Override
    public String getRealRnc() {
        // Decimal text of rnc, so "-1" when it is unknown.
        return String.valueOf(rnc);
    }

    @Override
    public int getXac() {
        return xac;
    }

    @Override
    public int getPxx() {
        return pxx;
    }

    @Override
    public int getPsc700() {
        return psc700;
    }

    @Override
    public int getBsic() {
        return bsic;
    }

    @Override
    public float getMainSignal() {
        return mainSignal;
    }

    @Override
    public float getSnr() {
        return snr;
    }

    @Override
    public int getTimingAdvance() {
        return timingAdvance;
    }

    @Override
    public String getFreq() {
        return freq;
    }

    @Override
    public int getSect() {
        // 0 when no base is attached.
        return cellBase != null ? cellBase.getSect() : 0;
    }

    @Override
    public String getNetworkTechnoTxt() {
        switch (techDetect) {
            case 2: return "2G";
            case 3: return "3G";
            // Only techDetect 4 can show "4G+". A 4G cell with NSA shows "4G+5G" even when
            // aggregated.
            case 4: return lteCa ? "4G+" : "4G";
            case 45: return "4G+5G";
            case 5: return "5G";
            // For example, a cell with tech 0 shows "-".
            default: return "-";
        }
    }

    @Override
    public CellBase getCellBase() {
        return cellBase;
    }

    @Override
    public void setCellBase(CellBase cellBase) {
        this.cellBase = cellBase;
    }

    @Override
    public ICell getICell() {
        return iCell;
    }

    /**
     * 3G with LAC 3981 to 3984, the same rule as Netstat.isFemto.
     */
    @Override
    public boolean isFemto() {
        return tech == 3 && xac > 3980 && xac < 3985;
    }

    /**
     * 3G white zone (shared RAN): LAC 3991 to 3994, as Netstat.isZB.
     */
    @Override
    public boolean isZB() {
        return tech == 3 && xac > 3990 && xac < 3995;
    }

    /**
     * 4G white zone: TAC above 60000 or LCID in [260000000, 270000000), as Netstat.is4GZB.
     */
    @Override
    public boolean is4GZB() {
        return tech == 4 && (xac > 60000 || (lcid >= 260000000L && lcid < 270000000L));
    }

    /**
     * A Free network: 208/15, 208/16, 647/03 or 340/04, the networks whose base the app downloads.
     */
    @Override
    public boolean isAuthorizedNetwork() {
        return (mcc == 208 && (mnc == 15 || mnc == 16)) || (mcc == 647 && mnc == 3) || (mcc == 340 && mnc == 4);
    }

    /**
     * Close enough to the antenna to attribute it: a main signal of at least -100 dBm.
     */
    @Override
    public boolean isAutoriseToAttrib() {
        // For example, -95 is true, -105 is false, and 0 (no value) is false.
        return mainSignal != 0f && mainSignal >= -100f;
    }

    @Override
    public boolean isLteCa() {
        return lteCa;
    }

    @Override
    public boolean isLteCa2() {
        return lteCa2;
    }

    @Override
    public boolean isLteCa3() {
        return lteCa3;
    }

    @Override
    public int getAgregLteRsrp() {
        // Slot 0 is the first aggregated carrier found. It is 0 when there is none.
        return agregLteRsrp[0];
    }

    @Override
    public int getAgreg2LteRsrp() {
        return agregLteRsrp[1];
    }

    @Override
    public int getAgreg3LteRsrp() {
        return agregLteRsrp[2];
    }

    @Override
    public String getAgregLteEarfcn() {
        return agregLteEarfcn[0];
    }

    @Override
    public String getAgreg2LteEarfcn() {
        return agregLteEarfcn[1];
    }

    @Override
    public String getAgreg3LteEarfcn() {
        return agregLteEarfcn[2];
    }
}
