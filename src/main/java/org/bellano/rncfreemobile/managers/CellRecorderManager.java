/*
 * Contract for turning a cell recorder on or off and querying it, with a subject that pushes
 * Boolean notifications.
 */
package org.bellano.rncfreemobile.managers;

import io.reactivex.subjects.PublishSubject;

public interface CellRecorderManager {

    boolean isCrEnabled();

    PublishSubject<Boolean> registerOnCRInserted();

    void startCellRecorder();

    void stopCellRecorder();

    void getCRStatus();
}
