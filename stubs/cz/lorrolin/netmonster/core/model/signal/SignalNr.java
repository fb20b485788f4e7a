// Stand-in for netmonster-core's SignalNr (netmonster is not served here under this package).
package cz.lorrolin.netmonster.core.model.signal;

public class SignalNr implements ISignal {
    private final Integer ssRsrp;
    private final Integer ssRsrq;
    private final Integer ssSinr;

    public SignalNr(Integer ssRsrp, Integer ssRsrq, Integer ssSinr) {
        this.ssRsrp = ssRsrp;
        this.ssRsrq = ssRsrq;
        this.ssSinr = ssSinr;
    }

    @Override
    public Integer getDbm() {
        return ssRsrp;
    }

    public Integer getSsRsrq() {
        return ssRsrq;
    }

    public Integer getSsSinr() {
        return ssSinr;
    }

    @Override
    public String toString() {
        return "SignalNr(ssRsrp=" + ssRsrp + ", ssRsrq=" + ssRsrq + ", ssSinr=" + ssSinr + ")";
    }
}
