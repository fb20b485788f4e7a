/*
 * Shows a debug screen for the current cell. onCreate injects the presenter, binds the layout,
 * attaches itself as the presenter's view and calls setUp, which wires the toolbar and click
 * handlers and then asks the presenter to push a cell back through refresh. Two buttons stay
 * hidden until the main layout has been tapped ten times. Each of them opens a warning dialog and,
 * on confirmation, launches an activity of another package by its explicit class name.
 */
package org.bellano.rncfreemobile.ui.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.databinding.ActivityDebugBinding;
import org.bellano.rncfreemobile.models.MyTelephonyFactory;
import org.bellano.rncfreemobile.models.cells.IMyCell;
import org.bellano.rncfreemobile.ui.base.BaseActivity;

public class DebugActivity extends BaseActivity implements DebugMvpView {
    /**
     * Counts taps on the main layout and is never reset, so from the tenth tap on every further
     * tap leaves the hidden buttons shown.
     */
    private int countHideMenu = 0;
    /**
     * Set by injection in onCreate, and it must be in place before onAttach and setUp use it.
     */
    @Inject
    DebugMvpPresenter<DebugMvpView> mPresenter;
    /**
     * Created in onCreate; every view access in setUp and refresh goes through it, so neither may
     * run before onCreate assigns it.
     */
    private ActivityDebugBinding binding;

    /**
     * Explicit intent aimed at this activity, for callers that open the debug screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DebugActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // Injection has to come before onAttach below, because mPresenter is null until it runs.
        getActivityComponent().inject(this);
        binding = ActivityDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Attaching first lets the presenter call back into refresh when setUp ends with
        // onViewPrepared.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {

        // The toolbar becomes the action bar, and the null check guards the up-arrow setup in case
        // no action bar results.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Hidden buttons are revealed after ten taps on the main layout
        binding.lytMain.setOnClickListener(v -> {
            countHideMenu += 1;
            // Using >= rather than == keeps the reveal in effect: tap 10 shows both buttons, and
            // tap 11 just sets them visible again.
            if (countHideMenu >= 10) {
                binding.btnBandInfo.setVisibility(View.VISIBLE);
                binding.btnRftoolkit.setVisibility(View.VISIBLE);
            }
        });


        // Confirming the warning starts the band-mode activity by package and class name. A
        // SecurityException shows the not-authorized message, and any other failure, such as no
        // matching activity on the device, shows the generic failure message.
        binding.btnBandInfo.setOnClickListener(v -> {
            try {
                // The outer catch only covers building and showing the dialog, because errors from
                // the OK action are handled inside that listener.
                new MaterialAlertDialogBuilder(this)
                        .setIcon(R.drawable.baseline_warning_24)
                        .setTitle("Avertissement !")
                        .setMessage("Toute modification peut endommager le téléphone")
                        .setPositiveButton("Ok", (dialog, which) -> {
                            try {

                                Intent intent = new Intent();
                                intent.setClassName("com.oneplus.engmode", "com.oneplus.engmode.BandMode");
                                startActivity(intent);

                            } catch (SecurityException securityException) {
                                showMessage(getString(R.string.notAuthorized));
                            } catch (Exception exception) {
                                showMessage(getString(R.string.failed));
                            }
                        })
                        .setNegativeButton("Retour", null)
                        .show();

            } catch (Exception e) {
                showMessage("Non compatible");
            }
        });

        // Follows the same flow as the band-info button; only the target component differs.
        binding.btnRftoolkit.setOnClickListener(v -> {
            try {
                new MaterialAlertDialogBuilder(this)
                        .setIcon(R.drawable.baseline_warning_24)
                        .setTitle("Avertissement !")
                        .setMessage("Toute modification peut endommager le téléphone")
                        .setPositiveButton("Ok", (dialog, which) -> {
                            try {

                                Intent intent = new Intent();
                                intent.setClassName("com.oem.rftoolkit", "com.oem.rftoolkit.RfToolkitBandSelect");
                                startActivity(intent);

                            } catch (SecurityException securityException) {
                                showMessage(getString(R.string.notAuthorized));
                            } catch (Exception exception) {
                                showMessage(getString(R.string.failed));
                            }
                        })
                        .setNegativeButton("Retour", null)
                        .show();

            } catch (Exception e) {
                showMessage("Non compatible");
            }
        });


        // Runs last so the toolbar and handlers are in place before the presenter supplies the
        // first cell.
        mPresenter.onViewPrepared();
    }

    @Override
    public void refresh(IMyCell myCell) {
        // Returns without touching any view when there is no cell or no underlying ICell, so the
        // screen keeps its previous text.
        if (myCell == null) return;
        if (myCell.getICell() == null) return;

        binding.txtDebugNewApiSubid.setText(myCell.getICell().toString());
        // The second line shows the telephony manager held by the shared MyTelephonyFactory
        // instance for this context.
        binding.txtDebugNewApiSubid2.setText(MyTelephonyFactory.getInstance().get(getContext()).getTelephonyManager().toString());

        // Band, signal and network objects appear as their toString text.
        binding.txtDebugNewApiLcid.setText(String.valueOf(myCell.getICell().getBand().toString()));
        binding.txtDebugNewApiCid.setText(String.valueOf(myCell.getICell().getSignal().toString()));
        binding.txtDebugNewApiRnc.setText(String.valueOf(myCell.getICell().getNetwork().toString()));
        binding.txtDebugNewApiMcc.setText(String.valueOf(myCell.getLcid()));
        binding.txtDebugNewApiMnc.setText(String.valueOf(myCell.getTechDetect()));
        binding.txtDebugNewApiMccOpe.setText(String.valueOf(myCell.getMncOpe()));
        // The last field is cleared on every refresh.
        binding.txtDebugNewApiMncOpe.setText("");

    }

    @Override
    public Context getContext() {
        // Returns the base context rather than the activity itself; the presenter uses it to look
        // up telephony system services.
        return this.getBaseContext();
    }

}
