/*
 * Screen for editing map search filters: a text query, a date range, date kinds, technologies,
 * site states, bands and map layers. setUp copies every value from the injected
 * MapsRequest.MapRequestSupports into the toggles and date fields, and the confirm button writes
 * them back, sets AppConstants.reloadMap and closes the screen, so MapsFragment reloads its map on
 * resume. The date button opens a context menu of preset ranges; onContextItemSelected turns the
 * choice into two calendars and saves each one both as display text and as the stored dateFrom and
 * dateTo strings. Leaving without confirming discards every change.
 */
package org.bellano.rncfreemobile.ui.maps.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Calendar;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.databinding.ActivityMapsSearchBinding;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.ui.maps.MapsMvpPresenter;
import org.bellano.rncfreemobile.ui.maps.MapsMvpView;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.Utils;

public class MapsSearchActivity extends BaseActivity implements MapsSearchMvpView {

    @Inject
    MapsMvpPresenter<MapsMvpView> mMapsPresenter;
    @Inject
    MapsSearchMvpPresenter<MapsSearchMvpView> mPresenter;
    @Inject
    MapsRequest.MapRequestSupports mapsRequestSupports;

    /**
     * Created in onCreate before setUp, which reads and wires its views.
     */
    private ActivityMapsSearchBinding b;
    /**
     * The confirm button stores dateFrom and dateTo, not the date text. setUp fills them from the
     * stored range, so confirming without picking a range keeps it.
     */
    private String dateFrom = "2010-01-01";
    /**
     * Stored end date; set to today in onCreate, then replaced by the stored value in setUp.
     */
    private String dateTo = "";

    public MapsSearchActivity() {
        // Required empty public constructor
    }

    /**
     * Used by the map fragment's search menu item.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MapsSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated so the views pick up the chosen palette.
        if (AppConstants.DARK_MODE)
            setTheme(R.style.RFMTheme_Dark);
        else
            setTheme(R.style.RFMTheme);

        // Binding
        getActivityComponent().inject(this);
        // Injection runs before setUp, which reads mapsRequestSupports.
        b = ActivityMapsSearchBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        registerForContextMenu(b.btnSelectDate);
        // A plain click opens the date preset menu instead of needing a long press.
        b.btnSelectDate.setOnClickListener(v -> v.showContextMenu());

        // setUp later overwrites this text and the dateTo field with the stored end date.
        b.txtDateTo.setText(Utils.get_date_fr(Calendar.getInstance().getTime()));
        // Stored form of today's date, separate from the display text above.
        dateTo = Utils.get_date(Calendar.getInstance().getTime());

        mPresenter.onAttach(this);
        mPresenter.onViewPrepared();

        setUp();

    }

    @Override
    protected void setUp() {

        // Stored dates are shown converted by get_date_fr, while dateFrom and dateTo keep the
        // stored strings unchanged.
        b.txtDateFrom.setText(Utils.get_date_fr(mapsRequestSupports.getDateFrom()));
        b.txtDateTo.setText(Utils.get_date_fr(mapsRequestSupports.getDateTo()));
        dateFrom = mapsRequestSupports.getDateFrom();
        dateTo = mapsRequestSupports.getDateTo();
        b.edtAsSearchTxt.setText(mapsRequestSupports.getSearchTxt());

        b.btnDateAdd.setChecked(mapsRequestSupports.isChkAdded());
        b.btnDateMod.setChecked(mapsRequestSupports.isChkModified());
        b.btnDateAct.setChecked(mapsRequestSupports.isChkActivated());

        b.btn2G.setChecked(mapsRequestSupports.isChk2G());
        b.btn3G.setChecked(mapsRequestSupports.isChk3G());
        b.btn4G.setChecked(mapsRequestSupports.isChk4G());
        b.btn5G.setChecked(mapsRequestSupports.isChk5G());
        b.btnPannes.setChecked(mapsRequestSupports.isChkPannes());

        b.btnIdentified.setChecked(mapsRequestSupports.isChkIdentified());
        b.btnNoIdentified.setChecked(mapsRequestSupports.isChkNotIdentified());

        b.btnActived.setChecked(mapsRequestSupports.isChkActived());
        b.btnProjet.setChecked(mapsRequestSupports.isChkProjet());
        b.btnNonDeclare.setChecked(mapsRequestSupports.isChkNoDeclared());
        b.btnAnfr.setChecked(mapsRequestSupports.isChkAnfr());
        b.btnNoAnfr.setChecked(mapsRequestSupports.isChkNoAnfr());

        b.btnIndoor.setChecked(mapsRequestSupports.isChkIndoor());
        b.btnOutdoor.setChecked(mapsRequestSupports.isChkOutdoor());
        b.btn3gzb.setChecked(mapsRequestSupports.isChk3GZB());
        b.btn4gzb.setChecked(mapsRequestSupports.isChk4GZB());

        b.btn700.setChecked(mapsRequestSupports.isChk700());
        b.btn800.setChecked(mapsRequestSupports.isChk800());
        b.btn900.setChecked(mapsRequestSupports.isChk900());
        b.btn1800.setChecked(mapsRequestSupports.isChk1800());
        b.btn2100.setChecked(mapsRequestSupports.isChk2100());
        b.btn2600.setChecked(mapsRequestSupports.isChk2600());
        b.btn3500.setChecked(mapsRequestSupports.isChk3500());
        b.btnFreqToutes.setChecked(mapsRequestSupports.isChkFreqToutes());

        b.btnAntennes.setChecked(mapsRequestSupports.isDisplayAntenne());
        b.btnAzimuts.setChecked(mapsRequestSupports.isDisplayAzimuts());
        b.btnFH.setChecked(mapsRequestSupports.isDisplayFH());
        b.btnImgs.setChecked(mapsRequestSupports.isDisplayPhotos());
        b.btnMeteo.setChecked(mapsRequestSupports.isDisplayMeteo());
        b.btnPlaques.setChecked(mapsRequestSupports.isDisplayPlaques());
        b.btnSt.setChecked(mapsRequestSupports.isDisplaySpeedtests());
        b.btnCr.setChecked(mapsRequestSupports.isDisplayCouverture());
        b.btnMls.setChecked(mapsRequestSupports.isDisplayMLS());

        // Copies each toggle back to the same setting it was loaded from in the lines above; the
        // date fields come from dateFrom and dateTo, not from the text views.
        b.btnAsValid.setOnClickListener(view -> {

            mapsRequestSupports.setDateFrom(dateFrom);
            mapsRequestSupports.setDateTo(dateTo);
            mapsRequestSupports.setSearchTxt(b.edtAsSearchTxt.getText().toString());

            mapsRequestSupports.setChkAdded(b.btnDateAdd.isChecked());
            mapsRequestSupports.setChkModified(b.btnDateMod.isChecked());
            mapsRequestSupports.setChkActivated(b.btnDateAct.isChecked());

            mapsRequestSupports.setChk2G(b.btn2G.isChecked());
            mapsRequestSupports.setChk3G(b.btn3G.isChecked());
            mapsRequestSupports.setChk4G(b.btn4G.isChecked());
            mapsRequestSupports.setChk5G(b.btn5G.isChecked());
            mapsRequestSupports.setChkPannes(b.btnPannes.isChecked());

            mapsRequestSupports.setChkIdentified(b.btnIdentified.isChecked());
            mapsRequestSupports.setChkNotIdentified(b.btnNoIdentified.isChecked());

            mapsRequestSupports.setChkActived(b.btnActived.isChecked());
            mapsRequestSupports.setChkProjet(b.btnProjet.isChecked());
            mapsRequestSupports.setChkNoDeclared(b.btnNonDeclare.isChecked());
            mapsRequestSupports.setChkAnfr(b.btnAnfr.isChecked());
            mapsRequestSupports.setChkNoAnfr(b.btnNoAnfr.isChecked());

            mapsRequestSupports.setChkIndoor(b.btnIndoor.isChecked());
            mapsRequestSupports.setChkOutdoor(b.btnOutdoor.isChecked());
            mapsRequestSupports.setChk3GZB(b.btn3gzb.isChecked());
            mapsRequestSupports.setChk4GZB(b.btn4gzb.isChecked());

            mapsRequestSupports.setChk700(b.btn700.isChecked());
            mapsRequestSupports.setChk800(b.btn800.isChecked());
            mapsRequestSupports.setChk900(b.btn900.isChecked());
            mapsRequestSupports.setChk1800(b.btn1800.isChecked());
            mapsRequestSupports.setChk2100(b.btn2100.isChecked());
            mapsRequestSupports.setChk2600(b.btn2600.isChecked());
            mapsRequestSupports.setChk3500(b.btn3500.isChecked());
            mapsRequestSupports.setChkFreqToutes(b.btnFreqToutes.isChecked());

            mapsRequestSupports.setDisplayAntenne(b.btnAntennes.isChecked());
            mapsRequestSupports.setDisplayAzimuts(b.btnAzimuts.isChecked());
            mapsRequestSupports.setDisplayFH(b.btnFH.isChecked());
            mapsRequestSupports.setDisplayPhotos(b.btnImgs.isChecked());
            mapsRequestSupports.setDisplayMeteo(b.btnMeteo.isChecked());
            mapsRequestSupports.setDisplayPlaques(b.btnPlaques.isChecked());
            mapsRequestSupports.setDisplaySpeedtests(b.btnSt.isChecked());
            mapsRequestSupports.setDisplayCouverture(b.btnCr.isChecked());
            mapsRequestSupports.setDisplayMLS(b.btnMls.isChecked());

            // MapsFragment.onResume sees this flag, reloads the map with the new settings and
            // clears it.
            AppConstants.reloadMap = true;

            finish();

        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getMenuInflater();
        // The preset range items handled in onContextItemSelected come from this menu.
        inflater.inflate(R.menu.menu_date_range, menu);

        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Both ends start at now, with weeks starting on Monday; each branch moves one or both,
        // and an unknown item leaves both at today.
        Calendar cal1 = Calendar.getInstance();
        cal1.setFirstDayOfWeek(Calendar.MONDAY);

        Calendar cal2 = Calendar.getInstance();
        cal2.setFirstDayOfWeek(Calendar.MONDAY);

        final int itemId = item.getItemId();

        // Yesterday for both ends.
        if (itemId == R.id.action_range_hier) {
            cal1.add(Calendar.DAY_OF_YEAR, -1);
            cal2.add(Calendar.DAY_OF_YEAR, -1);
        } else if (itemId == R.id.action_range_7jours) {
            // From seven days ago to today.
            cal1.add(Calendar.DAY_OF_YEAR, -7);
        } else if (itemId == R.id.action_range_semaine_derniere) {
            // Setting Monday and Sunday inside the current Monday-first week, then stepping back a
            // week, gives the previous full week: called on a Wednesday, the range runs from the
            // Monday nine days earlier to the Sunday three days earlier.
            cal1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            cal1.add(Calendar.WEEK_OF_YEAR, -1);
            cal2.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            cal2.add(Calendar.WEEK_OF_YEAR, -1);
        }
        else if (itemId == R.id.action_range_30derniers_jours) {
            cal1.add(Calendar.DAY_OF_YEAR, -30);
        }
        else if (itemId == R.id.action_range_ce_mois) {
            // From the first to the last day of the current month.
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_mois_dernier) {
            // Whole previous month: from its first day to its last day.
            cal1.add(Calendar.MONTH, -1);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_3derniers_mois) {
            // Start is the first day of the month three months back and the end is the last day of
            // the previous month, so called mid-month in the fifth month of the year it covers
            // months two to four; the current month is left out.
            cal1.add(Calendar.MONTH, -3);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_6derniers_mois) {
            // Same scheme as the three-month case, going six months back.
            cal1.add(Calendar.MONTH, -6);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_12derniers_mois) {
            // Same scheme, going twelve months back.
            cal1.add(Calendar.MONTH, -12);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_2dernieres_annees) {
            // Moves back two years and to the first of that month; the end is still the last day
            // of the previous month.
            cal1.add(Calendar.YEAR, -2);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_5dernieres_annees) {
            // Same as the two-year case, going back five years.
            cal1.add(Calendar.YEAR, -5);
            cal1.set(Calendar.DAY_OF_MONTH, 1);
            cal2.add(Calendar.MONTH, -1);
            cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        else if (itemId == R.id.action_range_depuis_debut) {
            // DAY_OF_YEAR is set after MONTH, so Calendar resolves the start to the first day of
            // that year, the same as the field's default.
            cal1.set(Calendar.YEAR, 2010);
            cal1.set(Calendar.MONTH, 1);
            cal1.set(Calendar.DAY_OF_YEAR, 1);
        } else if (itemId == R.id.action_range_personalise) {

            // Until the picker is confirmed, the shared lines below set both ends to today; the
            // callback later replaces them, since it updates the same cal1 and cal2.
            final MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().build();
            picker.show(getSupportFragmentManager(), "Selection date");

            picker.addOnPositiveButtonClickListener(selection -> {

                // A range with a missing end is ignored and the dates set below stay as they are.
                if (selection.first != null && selection.second != null) {
                    cal1.setTimeInMillis(selection.first);
                    cal2.setTimeInMillis(selection.second);

                    b.txtDateFrom.setText(Utils.get_date_fr(cal1.getTime()));
                    b.txtDateTo.setText(Utils.get_date_fr(cal2.getTime()));
                    dateFrom = Utils.get_date(cal1.getTime());
                    dateTo = Utils.get_date(cal2.getTime());
                }
            });


        }

        // Every branch ends here: display text uses get_date_fr and the stored strings use
        // get_date.
        b.txtDateFrom.setText(Utils.get_date_fr(cal1.getTime()));
        b.txtDateTo.setText(Utils.get_date_fr(cal2.getTime()));
        dateFrom = Utils.get_date(cal1.getTime());
        dateTo = Utils.get_date(cal2.getTime());

        // Returning true marks the menu item as handled.
        return true;
    }
}
