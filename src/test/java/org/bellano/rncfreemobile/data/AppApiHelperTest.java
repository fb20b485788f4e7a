/*
 * Makes one round trip per endpoint through the application's DataManager to the local ApiServer,
 * blocking on each Rx result. It covers supports, log and recorder exports, speedtests, netstats
 * and messages. The assertions pin the exact texts, ids and counts the server returns for the data
 * each test sends.
 */
package org.bellano.rncfreemobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.error.ANError;

import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.data.db.model.CellRecorder;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.CellsRecorderData;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.data.network.model.NetstatData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestServersData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestStatsData;
import org.bellano.rncfreemobile.data.network.model.SpeedtestsData;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.data.network.model.SupportsLinesDataWrite;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** One round trip per endpoint, through the app's DataManager and AppApiHelper, to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppApiHelperTest {

    private DataManager dm;
    /**
     * Taken from nanoTime for each test instance and put into device ids. This keeps the rows this
     * test writes apart from any others the server already holds.
     */
    private final String id = Long.toString(System.nanoTime());

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, so every test method below talks to the same server.
        ApiServer.start();
    }

    @Before
    public void setUp() {
        // Uses the DataManager from the application's own component, so AppApiHelper and the
        // configured base URL are exercised together.
        dm = ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    @Test
    public void supportsAndImports() {
        // Support 1002 exists on the server. Support 9 does not, and it must fail with ANError
        // rather than return an empty object.
        SupportsData lyon = dm.doServerSupportsDetailApiCall(1002).blockingGet();
        assertEquals("LYON - PART DIEU", lyon.get_text());
        assertEquals(41, lyon.getSupportsLines().get(1).getPsc());
        dm.doServerSupportsDetailApiCall(9).test().awaitDone(5, TimeUnit.SECONDS).assertError(ANError.class);

        // One log carries support 1002 and coordinates, and the other has support 0 and null
        // coordinates. The server's answer must count both as received, split them into one new
        // and one known cell, and attach one to a support.
        RncLogs known = new RncLogs(null, 1002, 0, "2024-01-01 10:00:00", 3, 208, 15, 78905465L, 121, 6901, 1204, 40, 40, 0, 45.76, 4.83, "LYON", 1, "69", "-", 1);
        RncLogs unknown = new RncLogs(null, 0, 0, "2024-01-01 11:00:00", 4, 208, 15, 777L, 9, 1, 3, 1, 1, 0, null, null, "-", 0, "", "-", 0);
        String answer = dm.doServerExportCellApiCall(Arrays.asList(new SupportsLinesDataWrite(known), new SupportsLinesDataWrite(unknown))).blockingGet();
        assertEquals("2 log(s) reçu(s) : 1 nouvelle(s) cellule(s), 1 déjà connue(s), 1 attribué(s) à un support.", answer);

        // The same recorder row sent twice counts as two measurements on one cell. Only the prefix
        // is checked because the answer goes on after its first sentence.
        CellRecorder cr = new CellRecorder();
        cr.set_tech(3);
        cr.set_mcc(208);
        cr.set_lcid(78905465L);
        answer = dm.doServerExportCellRecorderApiCall(Arrays.asList(new CellsRecorderData(cr), new CellsRecorderData(cr))).blockingGet();
        assertTrue(answer, answer.startsWith("2 mesure(s) reçue(s) sur 1 cellule(s)."));
    }

    /**
     * Builds a speedtest with tech 3, MCC 208 and MNC 15 on a fixed cell. Only the device id and
     * the download figures change between calls.
     */
    private static SpeedtestsData test(String device, double down, double maxDown) {
        SpeedtestsData t = new SpeedtestsData();
        t.setDevice_id(device);
        t.setTech(3);
        t.setMcc(208);
        t.setMnc(15);
        t.setLcid("53346415"); // cell 111 of support 1001
        t.setCid(111);
        t.setAvg_down(down);
        t.setMax_down(maxDown);
        return t;
    }

    @Test
    public void speedtests() {
        // MCC 208 lists servers of type 0 and then type 1. An MCC with no servers yields an empty
        // list, not an error.
        List<SpeedtestServersData> servers = dm.doServerSpeedtestServersApiCall(208).blockingGet();
        assertEquals(Arrays.asList(0, 1), Arrays.asList(servers.get(0).getType(), servers.get(1).getType()));
        assertTrue(dm.doServerSpeedtestServersApiCall(310).blockingGet().isEmpty());

        // The send call returns the new row's id. Two sends in a row must get consecutive ids, for
        // example 41 and then 42.
        int first = dm.doServerSendSpeedtestApiCall(test("slow-" + id, 10.0, 20.0)).blockingGet();
        int second = dm.doServerSendSpeedtestApiCall(test("fast-" + id, 30.0, 50.0)).blockingGet();
        assertEquals(first + 1, second);

        // Both devices must appear in the top list, because a missing slow one leaves slow at -1
        // and fails fast < slow. The fast device must rank first. A start date far in the future
        // leaves the list empty.
        List<SpeedtestsData> top = dm.doServerSpeedtestTopApiCall("-3 years").blockingGet();
        int fast = -1, slow = -1;
        for (int i = 0; i < top.size(); i++) {
            if (top.get(i).getDevice_id().equals("fast-" + id)) fast = i;
            if (top.get(i).getDevice_id().equals("slow-" + id)) slow = i;
        }
        assertTrue(fast >= 0 && fast < slow);
        assertTrue(dm.doServerSpeedtestTopApiCall("2999-01-01").blockingGet().isEmpty());

        // Stats for support 1001 must include cell 111 with at least the two tests just sent.
        // speed_down must be at least 50.0, the fast test's max_down, which is above its 30.0
        // average.
        SpeedtestStatsData stats = dm.doServerSpeedtestStatsMonitorApiCall(1001).blockingGet().get(0);
        assertEquals(111, stats.getCid());
        assertTrue(stats.getNb() >= 2);
        assertTrue(stats.getSpeed_down() >= 50.0);
    }

    @Test
    public void netstatsAndMessages() {
        // 123456789012 exceeds the int range, so this checks that the long total survives
        // serialisation both ways.
        NetstatData sent = new NetstatData();
        sent.set_total(123456789012L);
        sent.set_device_id("device-" + id);
        NetstatData echoed = dm.doServerSendNetstatApiCall(sent).blockingGet();
        assertEquals(123456789012L, echoed.get_total());
        assertEquals("device-" + id, echoed.get_device_id());

        // A message posted under this device and pseudo reads back as a one-message thread with an
        // empty moderator field. The same pseudo under another device id gets an empty thread.
        MessagesData message = new MessagesData();
        message.setDeviceId("device-" + id);
        message.setPseudo("bob");
        MessagesData.MessagesDetailResponse text = new MessagesData.MessagesDetailResponse();
        text.setText("Bonjour");
        message.getMessages().add(text);
        dm.doServerSendMessagesApiCall(message).blockingGet();
        MessagesData thread = dm.doServerMessagesApiCall("device-" + id, "bob", true).blockingGet();
        assertEquals(1, thread.getMessages().size());
        assertEquals("Bonjour", thread.getMessages().get(0).getText());
        assertEquals("", thread.getMessages().get(0).getModerateur());
        assertTrue(dm.doServerMessagesApiCall("other-" + id, "bob", true).blockingGet().getMessages().isEmpty());
    }
}
