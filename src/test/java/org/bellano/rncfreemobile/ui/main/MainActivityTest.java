package org.bellano.rncfreemobile.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.stub.ApiServer;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.debug.DebugActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.graph.GraphFragment;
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

/** The app starts on MainActivity, which shows its four pages and opens the page it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void startsWithItsPagesAndOpensItsScreens() {
        grant();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity, AppConstants.mainActivity);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_permission_ok).getVisibility());

        List<Class<?>> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertNotNull(f.getView());
            pages.add(f.getClass());
        }
        assertEquals(List.of(MonitorFragment.class, LogsFragment.class, GraphFragment.class, MapsFragment.class), pages);

        activity.displayView(3);
        assertEquals(R.id.navigation_maps, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        // The drawer opens the screens that nothing else starts.
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        Class<?>[] screens = {DataActivity.class, SpeedtestActivity.class, DriveActivity.class, HuntingActivity.class,
                NetstatActivity.class, MessagesActivity.class, DebugActivity.class};
        for (int i = 0; i < screens.length; i++) {
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // WebviewActivity.goToMap brings MainActivity back on the map page.
        activity.displayView(0);
        Intent goToMap = new Intent(activity, MainActivity.class).putExtra("EXTRA_PAGE", "3");
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, goToMap).setup().get();
        assertEquals(3, ((ViewPager) reopened.findViewById(R.id.container)).getCurrentItem());
    }

    @Test
    public void asksForPermissionsBeforeMonitoring() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_fullscreen_message).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_permission_ok).getVisibility());

        grant();
        activity.onRequestPermissionsResult(AppConstants.REQUEST_CODE_ASK_PERMISSIONS, new String[0], new int[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_fullscreen_message).getVisibility());
    }
}
