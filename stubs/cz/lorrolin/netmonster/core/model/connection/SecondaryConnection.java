// Stand-in for netmonster-core's SecondaryConnection (netmonster is not served here under this
// package): a further serving cell (carrier aggregation or 5G NSA).
package cz.lorrolin.netmonster.core.model.connection;

public class SecondaryConnection implements IConnection {
    @Override
    public String toString() {
        return "SecondaryConnection";
    }
}
