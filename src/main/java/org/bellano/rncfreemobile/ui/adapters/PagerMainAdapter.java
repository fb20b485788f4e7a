package org.bellano.rncfreemobile.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.bellano.rncfreemobile.ui.graph.GraphFragment;
import org.bellano.rncfreemobile.ui.logs.LogsFragment;
import org.bellano.rncfreemobile.ui.maps.MapsFragment;
import org.bellano.rncfreemobile.ui.monitor.MonitorFragment;

/**
 * The main screen's pages, in the order of the bottom navigation: Monitor, Logs, Graph, Maps.
 * Only the shown page is resumed, so each page refreshes when it comes into view.
 */
public class PagerMainAdapter extends FragmentPagerAdapter {

    public PagerMainAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new LogsFragment();
            case 2:
                return new GraphFragment();
            case 3:
                return new MapsFragment();
            default:
                return new MonitorFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
