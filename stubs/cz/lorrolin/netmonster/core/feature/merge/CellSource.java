// Stand-in for netmonster-core's CellSource (netmonster is not served here under this package):
// where NetMonster.getCells reads the cells from.
package cz.lorrolin.netmonster.core.feature.merge;

public enum CellSource {
    /** TelephonyManager.getAllCellInfo(). */
    ALL_CELL_INFO
}
