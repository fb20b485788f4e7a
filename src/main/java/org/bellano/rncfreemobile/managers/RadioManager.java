/*
 * Contract for reading the current cell and a list of cells, and for getting IMyCell updates on
 * cell or signal change through PublishSubjects, plus calls to stop or refresh the API and
 * observers.
 */
package org.bellano.rncfreemobile.managers;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.bellano.rncfreemobile.models.cells.IMyCell;

public interface RadioManager {

    void setCrEnabled(boolean crEnabled);

    void debugCellChange();

    PublishSubject<IMyCell> registerOnSignalChange();

    void stopApi();

    void refreshApi();

    void refreshCellChangeObservers();

    void refreshSignalChangeObservers();

    PublishSubject<IMyCell> registerOnCellChange();

    List<IMyCell> getnCells();

    IMyCell getCurrentCell();
}
