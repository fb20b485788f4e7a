/*
 * Robolectric tests of the debug screen. The first uses DriveActivityTest's helpers to start the
 * radio manager and report one LTE serving cell. It then compares each debug text view with the
 * radio manager's current cell. The second taps the main card and checks that two hidden buttons
 * appear on the tenth tap and not before.
 */
package org.bellano.rncfreemobile.ui.debug;

import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.ECI;
import static org.bellano.rncfreemobile.ui.drive.DriveActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.drive.DriveActivityTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screen shows the radio manager's current cell, and hides two buttons until ten taps. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void showsTheCurrentCellsRawValues() {
        RncmobileApp app = DriveActivityTest.radioApp();
        // The cell is reported at -85 dBm before the activity is built, so the radio manager
        // already holds it when the screen first reads the current cell.
        DriveActivityTest.servingCell(ECI, -85);
        IMyCell cell = app.getComponent().getRadioManager().getCurrentCell();

        DebugActivity a = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Each expected value comes from the same IMyCell object the screen reads, so only the
        // copy to the views is tested, not the formatting.
        assertEquals(cell.getICell().toString(), text(a, R.id.txt_debug_new_api_subid));
        assertEquals(cell.getICell().getBand().toString(), text(a, R.id.txt_debug_new_api_lcid));
        assertEquals(cell.getICell().getSignal().toString(), text(a, R.id.txt_debug_new_api_cid));
        // Despite their ids, these two views are expected to show the cell's ECI and the value 4.
        assertEquals(String.valueOf(ECI), text(a, R.id.txt_debug_new_api_mcc));
        assertEquals("4", text(a, R.id.txt_debug_new_api_mnc));
    }

    @Test
    public void tenTapsShowTheHiddenButtons() {
        DebugActivity a = Robolectric.buildActivity(DebugActivity.class).setup().get();
        View card = a.findViewById(R.id.lyt_main);
        // Nine taps leave the band-info button gone. The tenth, below, reveals it together with
        // the RF toolkit button.
        for (int i = 0; i < 9; i++) card.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.btn_band_info).getVisibility());
        card.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_band_info).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_rftoolkit).getVisibility());
    }
}
