/*
 * Robolectric tests of the data-export screen, with ApiServer started once for the class. One test
 * stores two radio logs and opens the screen. It answers the pseudo prompt and polls until the
 * export history list gets a row. It then checks the result text, the stored pseudo and the saved
 * Export record. The other test checks that a refused or cancelled pseudo prompt leaves the export
 * button enabled. The shared idle() mixes a real sleep with fake main-looper time because the
 * export answer arrives from other threads.
 */
package org.bellano.rncfreemobile.ui.data.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Export of the logs to the site, through the server stand-in, with its history. */
@RunWith(RobolectricTestRunner.class)
public class DataExportActivityTest {

    /**
     * Runs once before any activity of the class is built, so every export request has a server to
     * reach.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void logsArePostedUnderTheAskedPseudoAndKeptInTheHistory() throws Exception {
        DataManager dm = ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // Both logs carry lcid 53346415, which is 814 * 65536 + 111, the 814 and 111 passed
        // further along the same row. The second log uses another lcid, so the server sees two
        // distinct cells.
        dm.persist(new RncLogs(null, 1001, 0, "2024-01-01 10:00:00", 3, 208, 15, 53346415L, 111, 3201, 814, 12, 12, 53346415L, 48.8, 2.3, "-", 0, "", "-", 0));
        dm.persist(new RncLogs(null, 0, 0, "2024-01-02 10:00:00", 3, 208, 15, 99999999L, 1, 3201, 1525, 40, 40, 99999999L, 48.8, 2.3, "-", 0, "", "-", 0));
        DataExportActivity a = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        TextView result = a.findViewById(R.id.txt_export_text_result);
        RecyclerView list = a.findViewById(R.id.list_export_logs);
        idle();
        // The count label must read 2, one per persisted log, once the screen's load has been
        // idled through.
        assertEquals("2", ((TextView) a.findViewById(R.id.txt_export_count)).getText().toString());

        a.findViewById(R.id.btn_export_logs).performClick(); // no pseudo yet: asked for
        // With no pseudo stored yet, the click opens a prompt instead of sending, and that prompt
        // is the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit1)).setText("Robert");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls up to 300 rounds of about 20 ms real sleep plus 50 ms looper time, and stops as
        // soon as the history list shows a row. The bound keeps a stuck export from hanging the
        // test, so the assertions below fail instead.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) idle();
        assertEquals("Robert", dm.getPseudo());
        // The full result text is passed as the assertion message so a mismatch shows it, while
        // only its start is compared.
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("2 log(s) reçu(s) : 1 nouvelle(s) cellule(s), 1 déjà connue(s), 1 attribué(s)"));
        List<Export> history = dm.findAllExport().blockingFirst();
        assertEquals(1, list.getAdapter().getItemCount());
        // The single history entry records the export type, the number of logs sent (2) and the
        // pseudo typed into the prompt.
        assertEquals("RNCMobile", history.get(0).get_type());
        assertEquals(2, history.get(0).get_nb());
        assertEquals("Robert", history.get(0).get_user_nick());
    }

    @Test
    public void aRefusedOrDismissedPseudoLeavesTheExportButtonUsable() {
        DataExportActivity a = Robolectric.buildActivity(DataExportActivity.class).setup().get();
        View button = a.findViewById(R.id.btn_export_logs);
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit1)).setText("ab");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());

        button.performClick();
        // Cancelling the prompt instead of answering it must also leave the button enabled.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
    }

    /**
     * Sleeps in real time so worker threads can post their results, then runs the main looper for
     * 50 ms of fake time so those posts and any delayed UI work are processed.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
