/*
 * Fragment that lists cell log entries. The presenter pushes lists to it through updateLogs and
 * updateFirstLog, and the adapter's filter narrows them by the search text. The options menu
 * deletes all logs or roaming logs, or toggles an upper-case-only view, and each row's popup opens
 * attribution, details, photos or the map, resets the PSC, or deletes data. A second button starts
 * or stops the cell recorder. Starting goes through PermissionFragment, whose OK callback begins
 * recording and the blinking animation, and onResume resynchronizes that animation with the
 * recorder's state.
 */
package org.bellano.rncfreemobile.ui.logs;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.PopupMenu;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.databinding.FragmentLogsBinding;
import org.bellano.rncfreemobile.di.component.ActivityComponent;
import org.bellano.rncfreemobile.listeners.FusedLocationListener;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.ui.adapters.ListLogsAdapter;
import org.bellano.rncfreemobile.ui.base.BaseFragment;
import org.bellano.rncfreemobile.ui.logs.attrib.LogsAttribActivity;
import org.bellano.rncfreemobile.ui.main.MainActivity;
import org.bellano.rncfreemobile.ui.webview.WebviewActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.views.PermissionFragment;

/**
 * Acts as the presenter's view, as the adapter's row callback and as the callback of the
 * permission screen.
 */
public class LogsFragment extends BaseFragment implements LogsMvpView, ListLogsAdapter.Callback, PermissionFragment.Callback {
    private static final String TAG = "LogsFragment";

    @Inject
    LogsMvpPresenter<LogsMvpView> mPresenter;
    @Inject
    ListLogsAdapter mListLogsAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    private FragmentLogsBinding binding;
    /**
     * True while the search field is hidden; each tap on the search button flips it.
     */
    private boolean isFabHide = true;
    /**
     * When true, updateLogs keeps only logs whose text is already upper case. The filter menu item
     * toggles it.
     */
    private boolean isFilterAct = false;

    public LogsFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLogsBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        ActivityComponent component = getActivityComponent();
        // If no activity component is available, nothing is injected and no listener is set, and
        // only the inflated root is returned.
        if (component != null) {
            component.inject(this);
            // The view is attached before onViewPrepared so the presenter already has a view to
            // report to.
            mPresenter.onAttach(LogsFragment.this);
            mPresenter.onViewPrepared();
            mListLogsAdapter.setCallback(LogsFragment.this);
            mListLogsAdapter.setIsLogImage(mPresenter.prefIsLogImage());
            checkCRPossible();
            // Every keystroke and every submit run the same adapter filter, so the list follows
            // the typed text live.
            binding.searchViewLogs.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    mListLogsAdapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    mListLogsAdapter.getFilter().filter(newText);
                    return true;
                }
            });
            // The spinner is turned off straight away rather than when the new list arrives.
            binding.swiperefresh.setOnRefreshListener(() -> {
                mPresenter.updateList(false);
                binding.swiperefresh.setRefreshing(false);
            });
            // Hiding the search field does not clear its query, so the query is still applied the
            // next time updateLogs or updateFirstLog runs.
            binding.fabSearchLogs.setOnClickListener(v -> {
                if (isFabHide){
                    binding.searchViewLogs.setVisibility(View.VISIBLE);
                    binding.searchViewLogs.onActionViewExpanded();
                    isFabHide = false;
                } else {
                    binding.searchViewLogs.setVisibility(View.GONE);
                    isFabHide = true;
                    mListLogsAdapter.notifyDataSetChanged();
                }
            });
            // When the recorder is running, a confirmation stops it. Otherwise airplane mode is
            // checked first, then GPS, and only then is the permission screen opened. Recording
            // itself begins in onClickPernissionOk.
            binding.fabCellRecorder.setOnClickListener(v -> {
                if (mPresenter.getCellRecorderManager().isCrEnabled()) {
                    new MaterialAlertDialogBuilder(getActivity())
                            .setIcon(R.drawable.baseline_warning_24)
                            .setTitle("Cartographie active")
                            .setMessage("Vous êtes sur le point de couper la cartographie active, êtes-vous sûr ?")
                            .setPositiveButton("Oui", (dialog, which) -> {
                                stopCellRecorderAnimation();
                                mPresenter.getCellRecorderManager().stopCellRecorder();
                            })
                            .setNegativeButton("Non",null)
                            .show();

                } else {
                    FusedLocationListener locationListener = new FusedLocationListener(getContext());
                    if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode()){
                        showMessage("Veuillez désactiver le mode avion");
                    } else {
                        if (!locationListener.isGpsEnabled()) {
                            showMessage("Veuillez activer le GPS");
                        } else {
                            PermissionFragment pf = new PermissionFragment();
                            pf.setCallback(LogsFragment.this);
                            // The permission screen replaces the fragment container and is added
                            // to the back stack, so pressing back returns to this list.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, pf, "permissionFragment")
                                    .addToBackStack(null)
                                    .commit();
                        }
                    }
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    protected void setUp(View view) {
        binding.listLogs.setLayoutManager(mLayoutManager);
        binding.listLogs.setAdapter(mListLogsAdapter);
    }


    @Override
    public void onRemoveLogClick(RncLogs rncLogs) {
        mPresenter.onClickOneLogDelete(rncLogs);
    }

    @Override
    public void updateLogs(List<RncLogs> rncLogsList) {
        // The recorder button's visibility and the image preference are refreshed on every list
        // update, because airplane mode, GPS or the setting may have changed since the last one.
        checkCRPossible();
        mListLogsAdapter.setIsLogImage(mPresenter.prefIsLogImage());
        if (isFilterAct){
            ArrayList<RncLogs> tempList = new ArrayList<>();
            // Example: a log whose text is "ABC" is kept, while one with "Abc" is dropped. Texts
            // written by HuntingPresenter's attribution are upper-cased, so those logs pass.
            for (int i=0;i<rncLogsList.size();i++){
                if (rncLogsList.get(i).get_txt().toUpperCase().equals(rncLogsList.get(i).get_txt()))
                    tempList.add(rncLogsList.get(i));
            }
            mListLogsAdapter.addItem(tempList);
        } else {
            mListLogsAdapter.addItem(rncLogsList);
        }
        mListLogsAdapter.notifyDataSetChanged();
        // The current search text is reapplied after the new data is loaded, so the list stays
        // narrowed to the query.
        mListLogsAdapter.getFilter().filter(binding.searchViewLogs.getQuery().toString());

    }

    @Override
    public void updateFirstLog(List<RncLogs> rncLogsList) {
        // Unlike updateLogs, this skips the upper-case filter and the recorder button check.
        mListLogsAdapter.setIsLogImage(mPresenter.prefIsLogImage());
        mListLogsAdapter.addItem(rncLogsList);
        mListLogsAdapter.notifyItemChanged(1);
        mListLogsAdapter.getFilter().filter(binding.searchViewLogs.getQuery().toString());
    }

    @Override
    public void stopCellRecorder() {
        stopCellRecorderAnimation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_logs_delete) {
            new MaterialAlertDialogBuilder(getActivity())
                    .setIcon(R.drawable.baseline_warning_24)
                    .setTitle("ACTION IRREVERSIBLE !")
                    .setMessage("Êtes-vous sûr de vouloir effacer toutes les cellules de votre log?")
                    .setPositiveButton("Oui", (dialog, which) -> {
                        // The adapter is cleared before the presenter deletes, so the list empties
                        // at once.
                        mListLogsAdapter.clearInfoList();
                        mPresenter.onClickLogDelete();
                    })
                    .setNegativeButton("Non",null)
                    .show();
            return true;
        }
        if (itemId == R.id.action_logs_clean) {
            new MaterialAlertDialogBuilder(getActivity())
                    .setIcon(R.drawable.baseline_warning_24)
                    .setTitle("Effacer toutes les cellules itinérance")
                    .setMessage("Êtes-vous sûr de vouloir effacer toutes les cellules itinérance ?")
                    .setPositiveButton("Oui", (dialog, which) -> mPresenter.onClickRoamingDelete())
                    .setNegativeButton("Non",null)
                    .show();
            return true;
        }
        if (itemId == R.id.action_logs_filter) {
            // The flag is flipped before a fresh list is requested, so the next list passed to
            // updateLogs sees the new value.
            isFilterAct = !isFilterAct;
            mPresenter.updateList(false);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_logs, menu);
        MenuItem el = menu.findItem(R.id.action_logs_clean);
        // With the roaming preference off, the clean action is disabled and its icon dimmed to
        // alpha 100 out of 255.
        if (!mPresenter.prefIsLogRoaming()){
            el.setEnabled(false);
            el.getIcon().setAlpha(100);
        } else {
            el.setEnabled(true);
            el.getIcon().setAlpha(255);
        }
        el = menu.findItem(R.id.action_logs_filter);
        el.setEnabled(true);
        el.getIcon().setAlpha(255);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(RncLogs rncLogs, View v) {
        PopupMenu popupMenu = new PopupMenu(getActivity(),v);
        popupMenu.inflate(R.menu.menu_logs_listview);
        MenuItem itemReinit = popupMenu.getMenu().findItem(R.id.action_logs_listview_reinit_psc);
        // Reset is offered only when the PSC differs from the LPSC and the LPSC is non-negative.
        // For example, PSC 12 with LPSC 40 enables it, and LPSC -1 disables it.
        itemReinit.setEnabled(!(rncLogs.get_psc() == rncLogs.get_lpsc()) && rncLogs.get_lpsc() >= 0);
        // With sync 0 only attribution is enabled. Any other value enables details, map and both
        // photo actions instead.
        if (rncLogs.get_sync() == 0){
            popupMenu.getMenu().findItem(R.id.action_logs_listview_attrib).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_details).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_maps).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_add_photos).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_view_photos).setEnabled(false);
        } else {
            popupMenu.getMenu().findItem(R.id.action_logs_listview_attrib).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_details).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_maps).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_add_photos).setEnabled(true);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_view_photos).setEnabled(true);
        }
        // Text containing this marker overrides the sync result above and disables all five of
        // those actions.
        if (rncLogs.get_txt().contains("Risque bug")){
            popupMenu.getMenu().findItem(R.id.action_logs_listview_attrib).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_details).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_maps).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_add_photos).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.action_logs_listview_view_photos).setEnabled(false);
        }
        // Outside expert mode the attribution action is hidden, not just disabled.
        if (!mPresenter.prefIsExpertMode())popupMenu.getMenu().findItem(R.id.action_logs_listview_attrib).setVisible(false);
        // Deleting recorder data is possible only when the log has at least one recorder entry.
        popupMenu.getMenu().findItem(R.id.action_logs_listview_delete_cr).setEnabled(rncLogs.getCellRecorders().size()>0);
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_logs_listview_attrib) {
                startActivity(LogsAttribActivity.getStartIntent(getContext(),rncLogs));
                return true;
            }
            if (itemId == R.id.action_logs_listview_add_photos) {
                // The page address carries the log's support id, the user's pseudonym (URI-encoded
                // so it fits in one path segment) and the device id.
                startActivity(WebviewActivity.getStartIntent(getContext(),"Ajout photos antenne",
                        AppConstants.BASE_URL+"app/support/photos/add/"+rncLogs.get_support_id()+"/"+Uri.encode(mPresenter.getPseudo())+"/"+MyTelephonyFactory.getInstance().get(getContext()).getDeviceId() ));
                return true;
            }
            if (itemId == R.id.action_logs_listview_view_photos) {
                startActivity(WebviewActivity.getStartIntent(getContext(),"Photos antenne",
                        AppConstants.BASE_URL+"app/support/photos/view/"+rncLogs.get_support_id()));
                return true;
            }
            if (itemId == R.id.action_logs_listview_details) {
                startActivity(WebviewActivity.getStartIntent(getContext(),"Infos antenne",
                        AppConstants.BASE_URL+"app/support/marker/view/"+rncLogs.get_support_id()));
                return true;
            }
            if (itemId == R.id.action_logs_listview_maps) {
                // The log's coordinates are stored with the value 15 before MainActivity switches
                // to view 3.
                mPresenter.setLastLonLat(rncLogs.get_lat(),rncLogs.get_lon(),15);
                ((MainActivity)requireActivity()).displayView(3);
                return true;
            }
            if (itemId == R.id.action_logs_listview_reinit_psc) {
                // The PSC is reset in memory, the change is passed to the presenter, and the list
                // is redrawn to show the new value.
                rncLogs.set_psc(rncLogs.get_lpsc());
                mPresenter.updatePsc(rncLogs);
                mListLogsAdapter.notifyDataSetChanged();
                return true;
            }
            if (itemId == R.id.action_logs_listview_delete_cr) {
                mPresenter.onClickremoveCellRecorders(rncLogs.getCellRecorders());
                return true;
            }
            if (itemId == R.id.action_logs_listview_delete) {
                onRemoveLogClick(rncLogs);
                return true;
            }
            return false;
        });
        popupMenu.show();
    }
    private void checkCRPossible(){
        // Uses the same airplane-mode and GPS tests as the recorder button's click handler, so the
        // button is hidden whenever starting would be refused.
        FusedLocationListener locationListener = new FusedLocationListener(getContext());
        if (MyTelephonyFactory.getInstance().get(getContext()).isPlaneMode() || !locationListener.isGpsEnabled()){
            binding.fabCellRecorder.setVisibility(View.GONE);
        } else {
            binding.fabCellRecorder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recorder may have started or stopped while the fragment was paused, so the animation
        // is matched to its current state here.
        mPresenter.getRadioManager().refreshCellChangeObservers();
        if (mPresenter.getCellRecorderManager().isCrEnabled()) {
            startCellRecorderAnimation();
        } else {
            stopCellRecorderAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes, matching the attach done in onCreateView.
        mPresenter.onDetach();
    }

    private void startCellRecorderAnimation() {
        // Fades from opaque to transparent and back, each half taking 500 ms, and repeats until
        // cleared, so the button blinks about once a second.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        binding.fabCellRecorder.startAnimation(anim);
        binding.fabCellRecorder.setImageResource(R.drawable.recording_square);
    }

    private void stopCellRecorderAnimation() {
        // Restores the idle icon and stops the blinking.
        binding.fabCellRecorder.setImageResource(R.drawable.recording_circle);
        binding.fabCellRecorder.clearAnimation();
    }
    @Override
    public void onClickPernissionOk() {
        // The animation starts before the recorder is started, so the button shows recording at
        // once.
        startCellRecorderAnimation();
        mPresenter.getCellRecorderManager().startCellRecorder();
    }

    @Override
    public void onClickPernissionNok() {

    }
}
