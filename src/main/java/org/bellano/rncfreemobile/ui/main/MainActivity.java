/*
 * Main screen of the app: a ViewPager and a bottom navigation kept in step both ways, a drawer
 * that starts the other activities, and a full-screen message that holds monitoring back until the
 * permissions are granted. onCreate sets the theme, inflates, injects and attaches the presenter
 * before setUp wires the views; startMonitoring then runs at most once, either directly or from
 * the permission result. onDestroy stops recording only when no background service carries on,
 * then destroys the presenter.
 */
package org.bellano.rncfreemobile.ui.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.ActivityMainBinding;
import org.bellano.rncfreemobile.databinding.DialogRadioButtonBinding;
import org.bellano.rncfreemobile.databinding.FragmentNavigationDrawerBinding;
import org.bellano.rncfreemobile.di.VersionInfo;
import org.bellano.rncfreemobile.services.RncMobileService;
import org.bellano.rncfreemobile.ui.adapters.PagerMainAdapter;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.ui.data.DataActivity;
import org.bellano.rncfreemobile.ui.debug.DebugActivity;
import org.bellano.rncfreemobile.ui.drive.DriveActivity;
import org.bellano.rncfreemobile.ui.hunting.HuntingActivity;
import org.bellano.rncfreemobile.ui.messages.MessagesActivity;
import org.bellano.rncfreemobile.ui.netstat.NetstatActivity;
import org.bellano.rncfreemobile.ui.speedtest.SpeedtestActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.utils.PermissionMgr;

/**
 * Hosts the four pages (Monitor, Logs, Graph, Maps) with a bottom navigation, and a drawer that
 * opens the other screens. Monitoring starts once every permission is granted.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    /**
     * Intent extra key; the page number travels as a String and openPage parses it.
     */
    private static final String EXTRA_PAGE = "EXTRA_PAGE";

    /**
     * Index i is both a pager position and a bottom menu position, so this order must match
     * PagerMainAdapter and the menu; onPageSelected checks the menu item at the same index.
     */
    private static final int[] PAGES = {R.id.navigation_monitor, R.id.navigation_logs,
            R.id.navigation_graph, R.id.navigation_maps};

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @Inject
    PagerMainAdapter mPagerAdapter;

    @Inject
    @VersionInfo
    String versionInfo;

    private ActivityMainBinding binding;

    private final PermissionMgr permissionMgr = new PermissionMgr();

    /**
     * Set once startMonitoring has run; it stops a second start and tells onDestroy whether there
     * is anything to stop.
     */
    private boolean monitoring = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Follows the system night mode; the preference keeps it for PermissionFragment.
        AppConstants.DARK_MODE = (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The theme is set before the layout is inflated so the views are built with it.
        setTheme(AppConstants.DARK_MODE ? R.style.RFMTheme_Dark : R.style.RFMTheme);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before injection: the database helper uses it as its Toast context.
        AppConstants.mainActivity = this;

        getActivityComponent().inject(this);
        // The presenter gets the view before anything in setUp calls it.
        mPresenter.onAttach(this);
        mPresenter.setPrefDarkTheme(AppConstants.DARK_MODE);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.mainDrawerOpen, R.string.mainDrawerClose);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle icon from the drawer's current state.
        toggle.syncState();

        FragmentNavigationDrawerBinding header = FragmentNavigationDrawerBinding.bind(binding.navView.getHeaderView(0));
        header.txtNavVersion.setText(getString(R.string.mainVersion, versionInfo));
        header.txtNmVersion.setText(R.string.mainNmVersion);
        binding.navView.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            int id = item.getItemId();
            if (id == R.id.drawer_data) {
                startActivity(DataActivity.getStartIntent(this));
            } else if (id == R.id.drawer_speedtest) {
                startActivity(SpeedtestActivity.getStartIntent(this));
            } else if (id == R.id.drawer_drive) {
                startActivity(DriveActivity.getStartIntent(this));
            } else if (id == R.id.drawer_hunting) {
                startActivity(HuntingActivity.getStartIntent(this));
            } else if (id == R.id.drawer_netstat) {
                startActivity(NetstatActivity.getStartIntent(this));
            } else if (id == R.id.drawer_messages) {
                startActivity(MessagesActivity.getStartIntent(this, 0));
            } else if (id == R.id.drawer_debug) {
                startActivity(DebugActivity.getStartIntent(this));
            }
            // Returning true shows the tapped item as selected.
            return true;
        });

        binding.container.setAdapter(mPagerAdapter);
        binding.container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe checks the bottom item at the same index, keeping the two in step.
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Maps the tapped menu id to its page index; an id not in PAGES changes no page.
            for (int i = 0; i < PAGES.length; i++) {
                if (PAGES[i] == item.getItemId()) {
                    displayView(i);
                }
            }
            return true;
        });

        binding.btnPermissionNok.setOnClickListener(v -> finish());

        if (mPresenter.prefIsScreen()) {
            // The keep-screen-on flag is only added here, from the preference read at creation.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Without the permissions, the message's button asks for them and the answer comes back in
        // onRequestPermissionsResult.
        if (permissionMgr.checkPermission(this)) {
            startMonitoring();
        } else {
            displayFullScreenMessage(v -> permissionMgr.requestPermission(this), R.drawable.baseline_warning_24,
                    getString(R.string.mainPermissionTitle), getString(R.string.mainPermissionDesc));
        }

        // Runs after the adapter is set, so a page requested by the launching intent can be
        // selected.
        openPage(getIntent());
    }

    private void startMonitoring() {
        // Both the direct start and the permission callback come here, so the flag keeps the start
        // work to one run.
        if (monitoring) {
            return;
        }
        monitoring = true;
        hideFullScreenMessage();
        if (mPresenter.prefIsBackgroud()) {
            // Started as a foreground service only when the background preference is on.
            ContextCompat.startForegroundService(this, new Intent(this, RncMobileService.class));
        }
        mPresenter.onViewPrepared();
        mPresenter.registerOnCellChange();
        mPresenter.getRadioManager().refreshApi();
        mPresenter.checkAgeDatabase();
        mPresenter.getCountMessages();
        if (mPresenter.prefIsSartupSimChoice()) {
            showSimChoice();
        }
    }

    private void showSimChoice() {
        DialogRadioButtonBinding dialogBinding = DialogRadioButtonBinding.inflate(getLayoutInflater());
        // One button per SIM, 1 and 2; the tag keeps the number as a String for setActiveSim.
        for (int sim = 1; sim <= 2; sim++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(getString(R.string.mainSim, sim));
            button.setTag(String.valueOf(sim));
            dialogBinding.radioGroup.addView(button);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.mainSimChoiceTitle)
                .setView(dialogBinding.getRoot())
                .setNegativeButton(R.string.mainSimChoiceNever, (d, which) -> mPresenter.setIsSartupSimChoice(false))
                .create();
        // Checking a button is the choice itself: the SIM is saved, the API refreshed and the
        // dialog closed, with no confirm button.
        dialogBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mPresenter.setActiveSim((String) group.findViewById(checkedId).getTag());
            mPresenter.getRadioManager().refreshApi();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions are checked again rather than reading grantResults; if any is still
        // missing the message stays up and monitoring does not start.
        if (requestCode == AppConstants.REQUEST_CODE_ASK_PERMISSIONS && permissionMgr.checkPermission(this)) {
            startMonitoring();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent.
        setIntent(intent);
        openPage(intent);
    }

    /**
     * WebviewActivity.goToMap asks for a page by its number, as a String.
     */
    private void openPage(Intent intent) {
        // The extra must be a whole number as text, e.g. "3" gives the Maps page; a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        String page = intent == null ? null : intent.getStringExtra(EXTRA_PAGE);
        if (page != null) {
            displayView(Integer.parseInt(page));
        }
    }

    public void displayView(int position) {
        binding.container.setCurrentItem(position);
    }

    /**
     * Type 1 waits for its action; any other type goes away by itself.
     */
    public void showSnackBar(int type, String text, String action, View.OnClickListener onClickListener) {
        // Anchored to the bottom navigation so the bar does not cover it.
        Snackbar snackbar = Snackbar.make(binding.container, text, type == 1 ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG)
                .setAction(action, onClickListener)
                .setAnchorView(binding.bottomNavigation);
        // The bar is placed above the bottom navigation from where that view is laid out.
        if (ViewCompat.isLaidOut(binding.bottomNavigation)) {
            snackbar.show();
        } else {
            binding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the bar is shown once, on the first
                    // layout only.
                    binding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    snackbar.show();
                }
            });
        }
    }

    @Override
    public void countNewMessages(int count) {
        // A count above zero goes into the title, e.g. 3 is formatted into
        // mainDrawerMessagesCount; zero or less shows the plain title.
        binding.navView.getMenu().findItem(R.id.drawer_messages).setTitle(count > 0
                ? getString(R.string.mainDrawerMessagesCount, count)
                : getString(R.string.mainDrawerMessages));
    }

    /**
     * A listener means the permission request: its buttons and explanations are shown.
     */
    @Override
    public void displayFullScreenMessage(View.OnClickListener onClickListener, int icon, String title, String description) {
        // With a null listener the message is only information: the permission texts and both
        // buttons are hidden.
        int permissionViews = onClickListener != null ? View.VISIBLE : View.GONE;
        binding.imgFullscreenMessage.setImageResource(icon);
        binding.txtFullscreenMessageTitle.setText(title);
        binding.txtFullscreenMessageDesc.setText(description);
        binding.txtAuth1.setVisibility(permissionViews);
        binding.txtAuth2.setVisibility(permissionViews);
        binding.btnPermissionOk.setVisibility(permissionViews);
        binding.btnPermissionNok.setVisibility(permissionViews);
        // A null listener also removes any handler left from an earlier permission message.
        binding.btnPermissionOk.setOnClickListener(onClickListener);
        binding.lytFullscreenMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFullScreenMessage() {
        binding.lytFullscreenMessage.setVisibility(View.GONE);
    }

    /**
     * Without the background service nothing keeps monitoring once the main screen is gone: the
     * cell recorder stops and the current netstat segment is closed.
     */
    @Override
    protected void onDestroy() {
        // Skipped when monitoring never started, since there is nothing to stop then.
        if (monitoring && !mPresenter.prefIsBackgroud()) {
            if (mPresenter.getCellRecorderManager().isCrEnabled()) {
                mPresenter.getCellRecorderManager().stopCellRecorder();
            }
            mPresenter.setEmptyNetstat();
        }
        // The presenter is destroyed last, after the cleanup that still calls it.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
