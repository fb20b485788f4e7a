// Stand-in for netmonster-core's ISignal (netmonster is not served here under this package): the
// signal of one cell. Each value is null when the modem does not report it.
package cz.lorrolin.netmonster.core.model.signal;

public interface ISignal {

    /** The main level in dBm: RSSI (2G), RSCP (3G), RSRP (4G) or SS-RSRP (5G). */
    Integer getDbm();
}
