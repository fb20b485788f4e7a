// Stand-in for netmonster-core's Network (netmonster is not served here under this package): the
// PLMN (MCC and MNC) a cell belongs to.
package cz.lorrolin.netmonster.core.model;

public class Network {
    private final String mcc;
    private final String mnc;

    public Network(String mcc, String mnc) {
        this.mcc = mcc;
        this.mnc = mnc;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    @Override
    public String toString() {
        return "Network(mcc=" + mcc + ", mnc=" + mnc + ")";
    }
}
