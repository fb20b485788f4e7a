/*
 * Drives MainActivity under Robolectric and checks what it shows and starts. With permissions
 * granted, it checks which ViewPager pages get built, that displayView and the EXTRA_PAGE extra
 * select a page, and that each drawer item starts its own screen. Other tests check the permission
 * screen shown when nothing is granted, a swipe that removes the snackbar so the Logs search
 * button takes taps, and the startup SIM choice dialog. In that last test, per-subscription
 * TelephonyManagers built in the test decide which cell, operator and MCC/MNC the Monitor views
 * show. Every test but the permission one calls grant() before building the activity.
 */
package org.bellano.rncfreemobile.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.RncmobileApp;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.debug.DebugActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.hunting.HuntingActivity;
import org.bellano.rncfreemobile.ui.logs.LogsFragment;
import org.bellano.rncfreemobile.ui.maps.MapsFragment;
import org.bellano.rncfreemobile.ui.messages.MessagesActivity;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment;
import org.bellano.rncfreemobile.ui.netstat.NetstatActivity;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The app starts on MainActivity, which shows its four pages and opens the page it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once for the whole class, so every activity built in these tests finds the ApiServer
     * already started.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /**
     * Grants the five permissions on the Robolectric application shadow, background location
     * included, which the permission button itself never asks for. Call it before building
     * MainActivity so the full-screen permission message stays hidden.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void startsWithItsPagesAndOpensItsScreens() {
        grant();
        // setup() runs create, start, postCreate, resume and visible. Idling the main looper then
        // runs what those steps posted, such as attaching the pager's fragments.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity stores itself in the static AppConstants.mainActivity while starting, so
        // that field points at the newest instance.
        assertEquals(activity, AppConstants.mainActivity);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_permission_ok).getVisibility());

        List<Class<?>> pages = new ArrayList<>();
        // Only fragments attached to the manager are listed, and each must already have a built
        // view. With page 0 current, that is the Monitor page and the one page beside it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertNotNull(f.getView());
            pages.add(f.getClass());
        }
        assertEquals(List.of(MonitorFragment.class, LogsFragment.class), pages); // the pages next to the current one

        // Moving to page 3 must also move the bottom navigation, so both the attached fragments
        // and the selected menu item are checked.
        activity.displayView(3);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MapsFragment));
        assertEquals(R.id.navigation_maps, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        // The drawer opens the screens that nothing else starts.
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The order follows the drawer menu, so item i must start screens[i].
        Class<?>[] screens = {DataActivity.class, SpeedtestActivity.class, DriveActivity.class, HuntingActivity.class,
                NetstatActivity.class, MessagesActivity.class, DebugActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // WebviewActivity.goToMap brings MainActivity back on the map page.
        activity.displayView(0);
        // EXTRA_PAGE is passed as a string, not an int. "3" must make a freshly built activity
        // open on the map page.
        Intent goToMap = new Intent(activity, MainActivity.class).putExtra("EXTRA_PAGE", "3");
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, goToMap).setup().get();
        assertEquals(3, ((ViewPager) reopened.findViewById(R.id.container)).getCurrentItem());
    }

    /**
     * Opens on the Logs page, where a snackbar is shown, drags across the bar to dismiss it, then
     * taps the search button to prove the tap is no longer blocked.
     */
    @Test
    public void theObsoleteBaseSnackbarIsSwipedAwayFromTheButtons() {
        grant();
        ((RncmobileApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager().setExpertMode(true); // no "no signal" page
        // Starting on page 1 makes the Logs fragment current, so its search button is the one
        // checked after the swipe.
        Intent logsTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_PAGE", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, logsTab).setup().get();
        // One second of looper time lets the snackbar be shown and laid out before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // snackbar_text sits two levels inside the bar, so its grandparent is the view that is
        // swiped and later detached.
        View bar = (View) activity.findViewById(com.google.android.material.R.id.snackbar_text).getParent().getParent();
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The touch starts a quarter of the way across the bar at mid-height, in window
        // coordinates, because events go in through the decor view.
        float x = at[0] + bar.getWidth() / 4f, y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of width/16 each, 10 ms apart, carry the finger 10/16 of the bar's width to
        // the right. On a 320-pixel bar that is 200 pixels, and the UP event ends at the same
        // point.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x + bar.getWidth() * i / 16f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + bar.getWidth() * 10 / 16f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A dismissed snackbar is taken out of the view tree, so its parent becomes null.
        assertNull(bar.getParent());

        // the Logs tab's search button now takes the tap
        View search = activity.findViewById(R.id.fab_searchLogs);
        // Taps 24 pixels in from the button's top-left corner. The DOWN and UP events reach it
        // through the decor view only if no other view lies over it.
        search.getLocationInWindow(at);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_DOWN, at[0] + 24, at[1] + 24, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, at[0] + 24, at[1] + 24, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The search button's click reveals the Logs search view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchViewLogs).getVisibility());
    }

    @Test
    public void asksForPermissionsBeforeMonitoring() {
        // There is no grant() here, so the app starts with no permissions and shows the
        // full-screen message with its OK button.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_fullscreen_message).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_permission_ok).getVisibility());
        activity.findViewById(R.id.btn_permission_ok).performClick(); // one request for all but background location
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        grant();
        // The result arrays are left empty, yet the message is hidden afterwards. So the activity
        // goes by the permissions now granted on the application, not by these arrays.
        activity.onRequestPermissionsResult(AppConstants.REQUEST_CODE_ASK_PERMISSIONS, new String[0], new int[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_fullscreen_message).getVisibility());
    }

    @Test
    public void theStartupSimChoiceSetsTheSimWhoseCellAndOperatorTheMonitorShows() {
        grant();
        RncmobileApp app = (RncmobileApp) RuntimeEnvironment.getApplication();
        // With this setting on (the name is spelled as it stands), MainActivity opens a dialog
        // with a radio group to pick the SIM at start.
        app.getComponent().getDataManager().setSartupSimChoice(true);
        // Two SIMs, SIM 1 (slot 0) at Orange and SIM 2 (slot 1) at Free, each served by its own 4G
        // cell. The shadow holds one cell list for all TelephonyManagers: each SIM's returns its
        // own list and operator, and keeps the listener it is given.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(12).setSimSlotIndex(1).buildSubscriptionInfo());
        // These arrays are indexed by SIM number 1 or 2, and index 0 is unused. The subscription
        // id is 10 + sim, matching the ids 11 and 12 given above.
        String[] mnc = {null, "01", "15"};
        String[] operatorName = {null, "Orange F", "Free"};
        // Each cell identity is 69012*256 plus a cell number. The Monitor shows 69012*256+81 as
        // 69012:81, so the screen splits the value at 256.
        int[] ci = {0, 69012 * 256 + 81, 69012 * 256 + 82};
        PhoneStateListener[] listener = new PhoneStateListener[3];
        for (int sim = 1; sim <= 2; sim++) {
            // s is an effectively final copy of sim that the anonymous class can capture.
            int s = sim;
            shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyManagerForSubscriptionId(10 + sim,
                    new TelephonyManager(app, 10 + sim) {
                        @Override
                        public List<CellInfo> getAllCellInfo() {
                            // ci[s] is read on each call, so raising ci later changes what the
                            // next cell read returns.
                            return List.of(CellInfoLteBuilder.newBuilder().setRegistered(true)
                                    .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(ci[s]).setEarfcn(1300)
                                            .setMcc("208").setMnc(mnc[s]).build()).build());
                        }

                        @Override
                        public String getSimOperator() {
                            return "208" + mnc[s];
                        }

                        @Override
                        public String getNetworkOperatorName() {
                            return operatorName[s];
                        }

                        @Override
                        public void listen(PhoneStateListener l, int events) {
                            // A LISTEN_NONE call clears the slot, so a null entry means that SIM
                            // is not being listened to.
                            listener[s] = events == PhoneStateListener.LISTEN_NONE ? null : l;
                        }
                    });
        }

        // SIM 2 is tried first, then SIM 1. This shows that the choice made in the dialog picks
        // the SIM, rather than slot order.
        for (int sim : new int[]{2, 1}) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radio_group)).getChildAt(sim - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // For sim 2 the identity is 69012*256+82, so the Monitor shows 69012:82.
            assertEquals("69012:" + (80 + sim), ((TextView) activity.findViewById(R.id.txt_rnc)).getText().toString());
            assertEquals(operatorName[sim], ((TextView) activity.findViewById(R.id.txt_operator)).getText().toString());
            // The operator code is shown with its MNC parsed as a number in brackets: "20815 (15)"
            // for SIM 2 and "20801 (1)" for SIM 1.
            assertEquals("208" + mnc[sim] + " (" + Integer.parseInt(mnc[sim]) + ")",
                    ((TextView) activity.findViewById(R.id.txt_mcc_mnc)).getText().toString());
            // Only the chosen SIM is listened to, and its own events are read.
            assertNull(listener[3 - sim]);
            // Moving the chosen SIM's cell up by 10 makes 69012:82 become 69012:92. The listener
            // gets a null list, so the new value can only come from the Monitor reading
            // getAllCellInfo again.
            ci[sim] += 10;
            listener[sim].onCellInfoChanged(null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("69012:" + (90 + sim), ((TextView) activity.findViewById(R.id.txt_rnc)).getText().toString());
        }
    }
}
