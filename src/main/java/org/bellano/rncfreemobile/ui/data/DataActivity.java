/*
 * Shows a data screen where the user can start a data download, open the export screen, write
 * logged cells to a text file, export cell recorder measurements and clear all bases. Each button
 * forwards to the injected presenter, which reports back through the DataMvpView callbacks below
 * to move the progress bar, show version info and set the export gate. The canExport flag is the
 * state shared between those callbacks and the export click handler. onCreate must inflate, inject
 * and attach before setUp, because setUp queries the presenter straight away.
 */
package org.bellano.rncfreemobile.ui.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.databinding.ActivityDataBinding;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.ui.data.export.DataExportActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class DataActivity extends BaseActivity implements DataMvpView {

    private static final String TAG = "DataActivity";

    private ActivityDataBinding binding;

    /**
     * Stays false until setInfoDatabaseUpToDate runs, either directly or through setDownloadOk,
     * and goes back to false in setInfoDatabaseObsolete.
     */
    private Boolean canExport = false;

    @Inject
    DataMvpPresenter<DataMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DataActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before the binding inflates, so the inflated views are built with
        // the chosen light or dark style.
        if (AppConstants.DARK_MODE) {
             setTheme(R.style.RFMTheme_Dark);
        } else {
             setTheme(R.style.RFMTheme);
        }

        binding = ActivityDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Injection has to come before onAttach and setUp, because both call mPresenter, which is
        // null until this line runs.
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

        // Resets the bar to 0 of 100, then disables and dims the card so a second tap cannot start
        // another download. From here the presenter drives the bar and label through
        // updateDownloadProgressBar, updateDownloadDataTxt and setDownloadOk.
        binding.cvDataDownload.setOnClickListener(view -> {
            binding.lytDataProgressBar.setVisibility(View.VISIBLE);
            binding.pbDownloadData.setVisibility(View.VISIBLE);
            binding.pbDownloadData.setMax(100);
            binding.pbDownloadData.setProgress(0);
            binding.txtDownloadData.setText(getString(R.string.connexion));
            binding.cvDataDownload.setEnabled(false);
            binding.cvDataDownload.setAlpha(0.7f);
            mPresenter.onClickDataDownload();
        });

        binding.cvDataExport.setOnClickListener(view -> {
            // Opening the export screen is blocked until the presenter has reported the database
            // up to date.
            if (canExport) {
                startActivity(DataExportActivity.getStartIntent(getBaseContext()));
            } else {
                showMessage("Vous devez mettre à jour la base pour pouvoir exporter !");
            }
        });

        binding.cvDataExportFile.setOnClickListener(view -> mPresenter.onClickDataExport());

        // The card is disabled after the request is sent. setCellRecorderInfo later restores its
        // alpha to 1.
        binding.cvCellRecorderExport.setOnClickListener(view -> {
            mPresenter.onClickExportCellRecorder();
            binding.cvCellRecorderExport.setEnabled(false);
            binding.cvCellRecorderExport.setAlpha(0.5f);
        });
        binding.cvDataClean.setOnClickListener(view -> {
            // Returns without building a dialog when the activity is already going away.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            new MaterialAlertDialogBuilder(this)
                    .setIcon(R.drawable.baseline_warning_24)
                    .setTitle("Supprimer toutes les bases")
                    .setMessage("Êtes-vous sûr de vouloir supprimer toutes les bases ?")
                    .setPositiveButton("Oui", (dialogInterface, i) -> {
                        // The confirmation message is shown as soon as the presenter call returns.
                        mPresenter.onClickDataCleanOk();
                        showMessage(getString(R.string.dataBasesCleaned));
                    }).setNegativeButton("Non", null)
                    .show();
        });


        // Pick the data file matching the operator of the current cell
        String nomApi = ((mPresenter.getCurrentCell() != null) &&
            (mPresenter.getCurrentCell().getMcc() == 647) &&
            (mPresenter.getCurrentCell().getMnc() == 3) ?
            "64703_rncmobile.csv" : "20815_rncmobile_4.csv");
        // The second test overrides the first. With MCC 647 and MNC 3 the result is
        // "64703_rncmobile.csv". Any cell with MCC 340 gives "34004_rncmobile.csv". A null cell or
        // any other code gives "20815_rncmobile_4.csv".
        nomApi = ((mPresenter.getCurrentCell() != null) &&
            (mPresenter.getCurrentCell().getMcc() == 340) ?
            "34004_rncmobile.csv" : nomApi);
        // The file name goes to the presenter before it is resumed and before the cell recorder
        // count is requested.
        mPresenter.onViewPrepared(nomApi);
        mPresenter.onViewResumed();
        mPresenter.getNbCellRecodersInfos();
    }

    @Override
    public void setInfoDatabaseObsolete() {
        // Closes the export gate and shows the error text in red.
        canExport = false;
        binding.txtDataExportInfo.setText(getString(R.string.dataErrorUpdateBeforeExport));
        binding.txtDataExportInfo.setTextColor(Color.RED);
    }

    @Override
    public void setInfoDatabaseUpToDate() {
        canExport = true;
        binding.txtDataExportInfo.setText(getString(R.string.dataExportDirectInSite));
        if (AppConstants.DARK_MODE) {
            // In dark mode the text uses a theme-resolved grey instead of black, so it stays
            // readable on the dark background.
            binding.txtDataExportInfo.setTextColor(getResources().getColor(R.color.grey_10, getTheme()));
        } else {
            binding.txtDataExportInfo.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void setInfoDatabaseOk(String version) {
        binding.txtDataCurrentInfoVersion.setText(getString(R.string.dataLastUpdate, version));
        // The "update available" line is hidden here, and setInfoDatabaseNewVersion shows it again
        // after calling this method.
        binding.txtDataLastInfoVersion.setVisibility(View.GONE);
    }

    @Override
    public void setInfoDatabaseNewVersion(String version, String newVersion) {
        setInfoDatabaseOk(version);
        binding.txtDataLastInfoVersion.setVisibility(View.VISIBLE);
        binding.txtDataLastInfoVersion.setTextColor(Color.GREEN);
        binding.txtDataLastInfoVersion.setText(getString(R.string.dataUpdateAvailable, newVersion));
    }

    @Override
    public void setDownloadOk() {
        binding.pbDownloadData.setVisibility(View.GONE);
        binding.txtDownloadData.setText(getString(R.string.done));
        binding.cvDataExport.setVisibility(View.VISIBLE);
        // A finished download also opens the export gate and shows the export card.
        setInfoDatabaseUpToDate();
    }

    @Override
    public void setCellRecorderInfo(String cellRecorderInfo) {
        binding.txtCellRecorderInfos.setText(cellRecorderInfo);
        binding.cvCellRecorderExport.setAlpha(1f);
    }

    @Override
    public void setNbCellRecorderInfo(int nbCellRecoderInfo) {
        binding.txtCellRecorderInfos.setText(getString(R.string.dataNbCellRecorder, nbCellRecoderInfo));
        // A count of zero or less greys out and disables the export card. A positive count enables
        // it and binds the share button. The listener captures the count at the time of the call
        // and is replaced on each later call.
        if (nbCellRecoderInfo <= 0) {
            binding.lytCellRecorderExport.setAlpha(0.6f);
            binding.cvCellRecorderExport.setClickable(false);
            binding.cvCellRecorderExport.setEnabled(false);
        } else {
            binding.lytCellRecorderExport.setAlpha(1f);
            binding.cvCellRecorderExport.setClickable(true);
            binding.cvCellRecorderExport.setEnabled(true);
            binding.btnTweet.setClickable(true);
            binding.btnTweet.setOnClickListener(view -> {
                try {
                    Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Je participe à la cartographie radio de l’app #RNCmobile en envoyant "+nbCellRecoderInfo+" mesures de signal.");
                    shareIntent.setType("text/plain");
                    // A chooser lets the user pick the sharing app. Any failure is only logged.
                    startActivity(Intent.createChooser(shareIntent, "Partager avec"));
                } catch (Exception e) {
                    Log.d(TAG, "onBtnShareClick"+e.toString());
                }
            });
        }
    }

    @Override
    public void updateDownloadProgressBar(int progress) {
        binding.pbDownloadData.setProgress(progress);
    }

    @Override
    public void updateDownloadDataTxt(String text) {
        binding.txtDownloadData.setText(text);
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, then the activity is torn down by super.onDestroy.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void exportFile(List<RncLogs> rncLogs) {
        try {
            String modele = "RFM_";
            // The pattern uses dots instead of colons in the time part, so the name fits file
            // systems that reject colons. The result is "RFM_" plus the date plus ".txt".
            String date = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.FRANCE).format(new Date());
            String extension = ".txt";
            String ficExport = modele + date + extension;

            String path = Environment.getExternalStorageDirectory().toString();
            File rep = new File(path + "/RNCMobile");
            // If the folder is missing and cannot be created, the method returns with no file and
            // no message.
            if ((!rep.exists()) && (!rep.mkdirs())) {
                    return;
            }

            File fic = new File(path + "/RNCMobile/" + ficExport);
            BufferedWriter fosl = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fic), StandardCharsets.UTF_8));

            StringBuilder sb;
            // Each entry becomes one semicolon-separated line ending in CRLF, with fields tech,
            // mcc, mnc, cid, lac, rnc, psc, lat, lon, txt, lcid. A tech of 3 is written as "3G"
            // and any other value as "4G". A psc of 0 is written as -1, so an entry with tech 3
            // and psc 0 starts with "3G;" and has "-1" in its seventh field.
            for(int i = 0; i < rncLogs.size(); i++){
                sb = new StringBuilder();
                sb.append((rncLogs.get(i).get_tech() == 3 ? "3G" : "4G")).append(";").append(rncLogs.get(i).get_mcc()).append(";").append(rncLogs.get(i).get_mnc()).append(";");
                sb.append(rncLogs.get(i).get_cid()).append(";").append(rncLogs.get(i).get_lac()).append(";").append(rncLogs.get(i).get_rnc()).append(";");
                sb.append((rncLogs.get(i).get_psc() == 0 ? -1 : rncLogs.get(i).get_psc())).append(";").append(rncLogs.get(i).get_lat()).append(";").append(rncLogs.get(i).get_lon()).append(";");
                sb.append(rncLogs.get(i).get_txt()).append(";").append(rncLogs.get(i).get_lcid()).append("\r\n");
                fosl.write(sb.toString());
            }

            fosl.close();
            // Asks the media scanner to index the new file so it shows up to other apps.
            MediaScannerConnection.scanFile(getBaseContext(), new String[] { fic.toString() }, null, null);
            showMessage(getString(R.string.dataExportOk, ficExport));
        } catch (Exception e) {
            Log.d(TAG, "Erreur lors de l'exportation" + e.toString());
            showMessage("Erreur lors de l'exportation");
        }
    }

}
