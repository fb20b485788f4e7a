// Stand-in for netmonster-core's cell classes (netmonster is not served here under this package):
// one ICell built by NetMonster from a CellInfo.
package cz.lorrolin.netmonster.core.model.cell;

import cz.lorrolin.netmonster.core.model.Network;
import cz.lorrolin.netmonster.core.model.band.Band;
import cz.lorrolin.netmonster.core.model.connection.IConnection;
import cz.lorrolin.netmonster.core.model.signal.ISignal;

/**
 * Holds one cell's values exactly as NetMonster passes them, with no checks. toString names the
 * generation, so tech 4 prints as "Cell4G(...)".
 */
public class Cell implements ICell {
    private final int tech;
    private final Long cid;
    private final Integer area;
    private final Integer code;
    private final Network network;
    private final Band band;
    private final Integer bandwidth;
    private final ISignal signal;
    private final IConnection connectionStatus;
    private final int subscriptionId;

    public Cell(int tech, Long cid, Integer area, Integer code, Network network, Band band, Integer bandwidth, ISignal signal,
                IConnection connectionStatus, int subscriptionId) {
        this.tech = tech;
        this.cid = cid;
        this.area = area;
        this.code = code;
        this.network = network;
        this.band = band;
        this.bandwidth = bandwidth;
        this.signal = signal;
        this.connectionStatus = connectionStatus;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public int getTech() {
        return tech;
    }

    @Override
    public Long getCid() {
        return cid;
    }

    @Override
    public Integer getArea() {
        return area;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public Band getBand() {
        return band;
    }

    @Override
    public Integer getBandwidth() {
        return bandwidth;
    }

    @Override
    public ISignal getSignal() {
        return signal;
    }

    @Override
    public IConnection getConnectionStatus() {
        return connectionStatus;
    }

    @Override
    public int getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public String toString() {
        return "Cell" + tech + "G(cid=" + cid + ", area=" + area + ", code=" + code + ", " + network + ", " + band
                + ", bandwidth=" + bandwidth + ", " + signal + ", " + connectionStatus + ", subscriptionId=" + subscriptionId + ")";
    }
}
