// Stand-in for netmonster-core's ICell (netmonster is not served here under this package): one
// cell seen by the modem, with its identity, channel, signal and connection. Identity values are
// null when the modem does not report them (neighbours often give only the code and channel).
package cz.lorrolin.netmonster.core.model.cell;

import cz.lorrolin.netmonster.core.model.Network;
import cz.lorrolin.netmonster.core.model.band.Band;
import cz.lorrolin.netmonster.core.model.connection.IConnection;
import cz.lorrolin.netmonster.core.model.signal.ISignal;

public interface ICell {

    /** 2 (GSM), 3 (WCDMA), 4 (LTE) or 5 (NR). */
    int getTech();

    /** Whole cell id: GSM CID, WCDMA UTRAN cell id (RNC and CID), LTE ECI or NR NCI. */
    Long getCid();

    /** LAC (2G, 3G) or TAC (4G, 5G). */
    Integer getArea();

    /** BSIC (2G), PSC (3G) or PCI (4G, 5G). */
    Integer getCode();

    Network getNetwork();

    Band getBand();

    /** Channel bandwidth in kHz (4G), null when unknown. */
    Integer getBandwidth();

    ISignal getSignal();

    IConnection getConnectionStatus();

    int getSubscriptionId();
}
