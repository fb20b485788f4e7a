package org.bellano.rncfreemobile.models.cells;

import cz.lorrolin.netmonster.core.model.cell.ICell;

import org.bellano.rncfreemobile.data.db.model.CellBase;

/**
 * One cell as the screens show it. Tech is 2, 3, 4 or 5, and getTechDetect gives 45 for a 4G cell
 * with 5G NSA. A getLcid of 0 or below means no cell; a main signal of 0 means no value.
 */
public interface IMyCell {

    int getTech();

    int getTechDetect();

    int getMcc();

    int getMnc();

    String getMncOpe();

    long getLcid();

    int getCid();

    int getRnc();

    String getRealRnc();

    int getXac();

    int getPxx();

    int getPsc700();

    int getBsic();

    float getMainSignal();

    float getSnr();

    int getTimingAdvance();

    String getFreq();

    int getSect();

    String getNetworkTechnoTxt();

    CellBase getCellBase();

    void setCellBase(CellBase cellBase);

    ICell getICell();

    boolean isFemto();

    boolean isZB();

    boolean is4GZB();

    boolean isAuthorizedNetwork();

    boolean isAutoriseToAttrib();

    boolean isLteCa();

    boolean isLteCa2();

    boolean isLteCa3();

    int getAgregLteRsrp();

    int getAgreg2LteRsrp();

    int getAgreg3LteRsrp();

    String getAgregLteEarfcn();

    String getAgreg2LteEarfcn();

    String getAgreg3LteEarfcn();
}
