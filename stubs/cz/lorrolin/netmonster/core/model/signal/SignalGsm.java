// Stand-in for netmonster-core's SignalGsm (netmonster is not served here under this package).
package cz.lorrolin.netmonster.core.model.signal;

/**
 * Holds GSM RSSI and timing advance; getDbm gives the RSSI.
 */
public class SignalGsm implements ISignal {
    private final Integer rssi;
    private final Integer timingAdvance;

    public SignalGsm(Integer rssi, Integer timingAdvance) {
        this.rssi = rssi;
        this.timingAdvance = timingAdvance;
    }

    @Override
    public Integer getDbm() {
        return rssi;
    }

    public Integer getTimingAdvance() {
        return timingAdvance;
    }

    @Override
    public String toString() {
        return "SignalGsm(rssi=" + rssi + ", ta=" + timingAdvance + ")";
    }
}
