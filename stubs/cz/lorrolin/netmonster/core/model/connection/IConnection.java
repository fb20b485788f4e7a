// Stand-in for netmonster-core's IConnection (netmonster is not served here under this package):
// how the phone is attached to a cell.
package cz.lorrolin.netmonster.core.model.connection;

public interface IConnection {
}
