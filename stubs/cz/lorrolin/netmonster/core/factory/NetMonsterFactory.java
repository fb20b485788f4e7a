// Stand-in for netmonster-core's NetMonsterFactory (netmonster is not served here under this
// package): hands out the NetMonster that reads the phone's cells.
package cz.lorrolin.netmonster.core.factory;

import android.content.Context;

import cz.lorrolin.netmonster.core.NetMonster;
import cz.lorrolin.netmonster.core.model.NetMonsterConfig;

public final class NetMonsterFactory {

    public static final NetMonsterFactory INSTANCE = new NetMonsterFactory();

    private NetMonsterFactory() {
    }

    public NetMonster get(Context context, NetMonsterConfig config) {
        return new NetMonster(context.getApplicationContext(), config);
    }
}
