// Stand-in for netmonster-core's SignalWcdma (netmonster is not served here under this package).
package cz.lorrolin.netmonster.core.model.signal;

public class SignalWcdma implements ISignal {
    private final Integer rscp;

    public SignalWcdma(Integer rscp) {
        this.rscp = rscp;
    }

    @Override
    public Integer getDbm() {
        return rscp;
    }

    @Override
    public String toString() {
        return "SignalWcdma(rscp=" + rscp + ")";
    }
}
