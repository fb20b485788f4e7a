// Stand-in for netmonster-core's NoneConnection (netmonster is not served here under this
// package): a neighbour the phone is not attached to.
package cz.lorrolin.netmonster.core.model.connection;

public class NoneConnection implements IConnection {
    @Override
    public String toString() {
        return "NoneConnection";
    }
}
