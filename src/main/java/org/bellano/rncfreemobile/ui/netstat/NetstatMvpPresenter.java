/*
 * Actions the statistics screen asks of its presenter: load, reload on cell changes, and clear.
 */
package org.bellano.rncfreemobile.ui.netstat;

import org.bellano.rncfreemobile.ui.base.MvpPresenter;

public interface NetstatMvpPresenter<V extends NetstatMvpView> extends MvpPresenter<V> {
    void registerOnCellChange();
    void onViewPrepared();
    void getFullListNetsat();
    void cleanStats();
}
