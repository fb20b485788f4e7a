/*
 * Exercises MessagesActivity against the ApiServer: the pseudo prompt, showing and polling the
 * thread, sending a message, asking for the thread's deletion and closing through help. setUp
 * writes a per-run ANDROID_ID and reads the device id from MyTelephonyFactory. thread() fetches
 * that device's messages straight through the DataManager, so a test can compare the screen with
 * what the server stored. Message texts carry the per-instance id, so rows left by other runs
 * cannot satisfy a check.
 */
package org.bellano.rncfreemobile.ui.messages;

import static org.bellano.rncfreemobile.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.DataManager;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.adapters.ListMessagesAdapter;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat with the moderators, against the server stand-in's thread of this device. */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    private DataManager dm;
    private String device;
    /**
     * JUnit builds a new instance for each test, so every test gets its own suffix for ANDROID_ID
     * and for message texts.
     */
    private final String id = Long.toString(System.nanoTime());

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "chat-" + id);
        dm = app.getComponent().getDataManager();
        device = MyTelephonyFactory.getInstance().get(app).getDeviceId();
    }

    private static MessagesActivity open() {
        return Robolectric.buildActivity(MessagesActivity.class).setup().get();
    }

    /** The text of the last row shown, or null. */
    private static String lastRow(MessagesActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_chat);
        int n = rv.getAdapter().getItemCount();
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // this can be null even when the adapter has items.
        RecyclerView.ViewHolder row = n == 0 ? null : rv.findViewHolderForAdapterPosition(n - 1);
        return row == null ? null : ((ListMessagesAdapter.ChatView) row).getTxtContent().getText().toString();
    }

    /**
     * Searches the shown dialogs newest first for one that is still showing and holds viewId.
     * Returns null if none does.
     */
    private static AlertDialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return (AlertDialog) shown.get(i);
        return null;
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the work the click posted before the caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<MessagesData.MessagesDetailResponse> thread() {
        // Blocks until the server answers, returning the thread for this device as read with
        // pseudo Bob.
        return dm.doServerMessagesApiCall(device, "Bob", true).blockingGet().getMessages();
    }

    @Test
    public void asksForAPseudoAndRefusesTheReservedOnes() {
        MessagesActivity a = open();
        // ab, mls and SYSTEM are each refused: the pseudo stays nonIdentified and a toast says so.
        // showChangeLangDialog then reopens the prompt for the next name. Bob is accepted and ends
        // the loop.
        for (String name : new String[]{"ab", "mls", "SYSTEM", "Bob"}) {
            AlertDialog prompt = dialogWith(R.id.edit1);
            ((EditText) prompt.findViewById(R.id.edit1)).setText(name);
            click(prompt, DialogInterface.BUTTON_POSITIVE);
            if (name.equals("Bob")) break;
            assertEquals("nonIdentified", dm.getPseudo());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pseudo non autorisé"));
            a.showChangeLangDialog();
        }
        assertEquals("Bob", dm.getPseudo());

        open(); // a stored pseudo is not asked again
        assertNull(dialogWith(R.id.edit1));
    }

    @Test
    public void showsTheThreadAndPollsIt() throws Exception {
        dm.setPseudo("Bob");
        MessagesData sent = new MessagesData();
        sent.setDeviceId(device);
        MessagesData.MessagesDetailResponse text = new MessagesData.MessagesDetailResponse();
        text.setText("Premier " + id);
        sent.getMessages().add(text);
        // The first message is posted to the server before the screen opens, so it must appear
        // from the screen's first load.
        dm.doServerSendMessagesApiCall(sent).blockingGet();

        MessagesActivity a = open();
        waitUntil(() -> ("Premier " + id).equals(lastRow(a)));

        text.setText("Second " + id); // arrives on the server while the screen is open
        dm.doServerSendMessagesApiCall(sent).blockingGet();
        // Ten seconds of looper time lets the screen's polling fire. waitUntil then allows for the
        // network answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> ("Second " + id).equals(lastRow(a)));
    }

    @Test
    public void sendsAMessage() throws Exception {
        dm.setPseudo("Bob");
        MessagesActivity a = open();
        // the chat rows hold text_content views too: take the one beside the send button
        EditText input = ((View) a.findViewById(R.id.btn_send).getParent()).findViewById(R.id.text_content);
        input.setText("Bonjour " + id);
        a.findViewById(R.id.btn_send).performClick();
        // The field is emptied right after the send click, before the server has answered.
        assertEquals("", input.getText().toString());
        waitUntil(() -> ("Bonjour " + id).equals(lastRow(a)));
        List<MessagesData.MessagesDetailResponse> thread = thread();
        assertEquals("Bonjour " + id, thread.get(thread.size() - 1).getText());
    }

    @Test
    public void asksForTheDeletionOfTheThread() throws Exception {
        dm.setPseudo("Bob");
        MessagesActivity a = open();
        shadowOf(a).clickMenuItem(R.id.action_messages_clean);
        // Confirming sends the deletion request. The server thread then ends with a status 20
        // message, which the screen shows as "Demande de suppression".
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "Demande de suppression".equals(lastRow(a)));
        List<MessagesData.MessagesDetailResponse> thread = thread();
        assertEquals(20, thread.get(thread.size() - 1).getStatus());
    }

    @Test
    public void helpCanCloseTheScreen() {
        dm.setPseudo("Bob");
        MessagesActivity a = open();
        shadowOf(a).clickMenuItem(R.id.action_messages_help);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help dialog's negative button finishes the activity.
        click(help, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
    }
}
