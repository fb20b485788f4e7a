// Stand-in for netmonster-core's SignalLte (netmonster is not served here under this package).
package cz.lorrolin.netmonster.core.model.signal;

public class SignalLte implements ISignal {
    private final Integer rssi;
    private final Integer rsrp;
    private final Double rsrq;
    private final Double snr;
    private final Integer timingAdvance;

    public SignalLte(Integer rssi, Integer rsrp, Double rsrq, Double snr, Integer timingAdvance) {
        this.rssi = rssi;
        this.rsrp = rsrp;
        this.rsrq = rsrq;
        this.snr = snr;
        this.timingAdvance = timingAdvance;
    }

    @Override
    public Integer getDbm() {
        return rsrp;
    }

    public Integer getRssi() {
        return rssi;
    }

    public Double getRsrq() {
        return rsrq;
    }

    public Double getSnr() {
        return snr;
    }

    public Integer getTimingAdvance() {
        return timingAdvance;
    }

    @Override
    public String toString() {
        return "SignalLte(rssi=" + rssi + ", rsrp=" + rsrp + ", rsrq=" + rsrq + ", snr=" + snr + ", ta=" + timingAdvance + ")";
    }
}
