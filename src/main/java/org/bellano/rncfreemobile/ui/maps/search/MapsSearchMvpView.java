/*
 * Marks the search screen view; it adds nothing to the base view contract.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import org.bellano.rncfreemobile.ui.base.MvpView;

public interface MapsSearchMvpView extends MvpView {
}
