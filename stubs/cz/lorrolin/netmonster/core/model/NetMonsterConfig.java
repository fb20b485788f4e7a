// Stand-in for netmonster-core's NetMonsterConfig (netmonster is not served here under this
// package). The stand-in has no options.
package cz.lorrolin.netmonster.core.model;

public class NetMonsterConfig {
}
