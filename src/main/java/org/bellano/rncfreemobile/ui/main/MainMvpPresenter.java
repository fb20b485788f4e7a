/*
 * Contract between the main screen and its presenter, scoped to one activity. It pairs lifecycle
 * and radio subscription calls with preference getters and setters, and it gives the view the
 * radio and cell recorder managers.
 */
package org.bellano.rncfreemobile.ui.main;

import org.bellano.rncfreemobile.di.PerActivity;
import org.bellano.rncfreemobile.managers.CellRecorderManager;
import org.bellano.rncfreemobile.managers.RadioManager;
import org.bellano.rncfreemobile.ui.base.MvpPresenter;

@PerActivity
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    void onViewPrepared();

    void checkAgeDatabase();

    void registerOnCellChange();

    void getCountMessages();

    Boolean prefIsScreen();

    Boolean prefIsBackgroud();

    Boolean prefIsExpertMode();

    Boolean prefIsSartupSimChoice();

    void setIsSartupSimChoice(boolean value);

    void setActiveSim(String value);

    void setEmptyNetstat();

    void setPrefDarkTheme(boolean value);

    CellRecorderManager getCellRecorderManager();

    RadioManager getRadioManager();
}
