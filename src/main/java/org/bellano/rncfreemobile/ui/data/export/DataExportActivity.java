/*
 * Shows how many RNC log rows are stored and a history of past exports, and lets the user send
 * those logs online. onCreate picks the theme, inflates the binding, injects the fields, attaches
 * the presenter and then calls setUp, which wires the toolbar, the list and the export button. A
 * click exports at once when a username is stored; otherwise a dialog first asks for a name. The
 * presenter reports back through updateHistoryList, updateRnclogList and exportResult, and each
 * exportResult call reloads both lists. onDestroy releases the presenter.
 */
package org.bellano.rncfreemobile.ui.data.export;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.Export;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.databinding.ActivityExportLogsBinding;
import org.bellano.rncfreemobile.ui.adapters.ListExportAdapter;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class DataExportActivity extends BaseActivity implements DataExportMvpView {

    private ActivityExportLogsBinding binding;

    @Inject
    ListExportAdapter mListAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    DataExportMvpPresenter<DataExportMvpView> mPresenter;

    /**
     * The intent carries no extras; the screen loads everything it shows through the presenter.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DataExportActivity.class);
    }

    /************************************************* ACTIVITY FUNCTIONS ****************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so that the inflated views use it.
        if(AppConstants.DARK_MODE){
            this.setTheme(R.style.RFMTheme_Dark);
        } else {
            this.setTheme(R.style.RFMTheme);
        }

        binding = ActivityExportLogsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Injection must come before onAttach and setUp, which use mPresenter, mLayoutManager and
        // mListAdapter; otherwise those fields are still null.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The "%s" format returns the formatted resource string unchanged.
        binding.txtImportTextNickname.setText(String.format("%s", getString(R.string.dataPseudo, mPresenter.getPrefUsername())));
        binding.txtExportTextResult.setText("");

        binding.listExportLogs.setLayoutManager(mLayoutManager);
        binding.listExportLogs.setAdapter(mListAdapter);

        // Starts loading the export history and the log count. The results arrive later, on the UI
        // thread, through updateHistoryList and updateRnclogList.
        mPresenter.onViewPrepared();

        binding.btnExportLogs.setOnClickListener(v -> {
            // The stored name is read twice from the presenter. Any value other than the
            // placeholder "nonIdentified" or empty exports directly; those two values open the
            // name dialog instead.
            if (!mPresenter.getPrefUsername().equals("nonIdentified") && !mPresenter.getPrefUsername().equals("")) {
                mPresenter.onClickexportOnline();
            } else {
                showChangeLangDialog();
            }
            // The button is disabled after every click. Only a refused name or a dismissed dialog
            // enables it again.
            binding.btnExportLogs.setEnabled(false);
        });
    }

    /**
     * Builds and shows the dialog that asks for an export name. Each of the two buttons stores a
     * name through the presenter and then starts the export.
     */
    private void showChangeLangDialog() {


        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        //Create a new FrameLayout
        FrameLayout frameLayout = new FrameLayout(this);

        //Inflate the layout onto this layout
        View view = getLayoutInflater().inflate(R.layout.custom_dialog, frameLayout);

        builder.setView(view);

        final EditText editText1 = view.findViewById(R.id.edit1);

        builder.setTitle("Nom d'utilisateur pour l'export");
        builder.setMessage("Si vous souhaitez rester anonyme, cliquez sur Anonyme");

        builder.setPositiveButton(
                "Ajouter",
                (dialog, id) -> {
                    // Names shorter than 3 characters, which includes empty, are refused. The
                    // comparisons are exact and case-sensitive, so only these four spellings of
                    // the reserved names are refused. On refusal nothing is stored or exported, and
                    // the export button can be used again.
                    if(editText1.getText().toString().length() < 3 || editText1.getText().toString().equals("") || editText1.getText().toString().equals("MLS") || editText1.getText().toString().equals("mls") || editText1.getText().toString().equals("system")|| editText1.getText().toString().equals("SYSTEM")) {
                        Toast.makeText(this, "Pseudo non autorisé ou inférieur à 3 lettres. Recommencez", Toast.LENGTH_SHORT).show();
                        binding.btnExportLogs.setEnabled(true);
                    } else {
                        mPresenter.setPrefUsername(editText1.getText().toString());
                        mPresenter.onClickexportOnline();
                    }
                }
        );
        // Storing "Anonyme" means later clicks skip this dialog, because that name is neither the
        // placeholder nor empty.
        builder.setNegativeButton(
                "Anonyme",
                (dialog, id) -> {
                    mPresenter.setPrefUsername("Anonyme");
                    mPresenter.onClickexportOnline();
                }
        );

        // Only cancelling, by back press or a tap outside, re-enables the button here. After an
        // accepted name or Anonyme, the button stays disabled.
        builder.setOnCancelListener(dialog -> binding.btnExportLogs.setEnabled(true));
        builder.show();
    }


    @Override
    public void updateHistoryList(List<Export> mTableData) {
        // Hands the export records loaded by onViewPrepared to the adapter.
        mListAdapter.addItem(mTableData);
    }

    @Override
    public void updateRnclogList(List<RncLogs> mRNCData) {
        // Only the number of stored logs is displayed, not their contents.
        binding.txtExportCount.setText(String.valueOf(mRNCData.size()));
    }

    @Override
    public void exportResult(String result) {
        // Used both for the progress texts and for the server response. Each call reloads the
        // history and the count, so a stored Export row appears after the next reload.
        mPresenter.onViewPrepared();
        binding.txtExportTextResult.setText(result);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
