// Stand-in for netmonster-core's PrimaryConnection (netmonster is not served here under this
// package): the serving cell.
package cz.lorrolin.netmonster.core.model.connection;

public class PrimaryConnection implements IConnection {
    @Override
    public String toString() {
        return "PrimaryConnection";
    }
}
