/*
 * Shows the details of one logged cell passed in through the intent, next to a map web view where
 * the user picks the support to attribute that cell to. The user either clicks a marker or
 * long-presses to name a new support. Page script calls the JavaScriptInterface methods, which
 * pass through the presenter back into onClickMarker or onLongClick; these fill supportData and
 * tag and enable the attribute button. Confirming the button's dialog copies the support's
 * position, id and text onto the log, wraps it in a MyCell and hands it to the presenter with the
 * tag, then closes the screen.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.db.model.RncLogs;
import org.bellano.rncfreemobile.data.network.model.MapsRequest;
import org.bellano.rncfreemobile.data.network.model.SupportsData;
import org.bellano.rncfreemobile.databinding.ActivityLogsAttribBinding;
import org.bellano.rncfreemobile.models.cells.MyCell;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

/**
 * Acts both as the presenter's view and as the map view's listener, so page events and presenter
 * callbacks all end up here.
 */
public class LogsAttribActivity extends BaseActivity implements LogsAttribMvpView, MyMapMapWebviewView.Listener {
    /**
     * Filled by injection in onCreate, which must happen before the presenter is attached.
     */
    @Inject
    LogsAttribMvpPresenter<LogsAttribMvpView> mPresenter;

    private ActivityLogsAttribBinding binding;
    private RncLogs rnclogs;
    /**
     * Set to 2 when a map marker is chosen and to 4 when a new support is named through the
     * long-press dialog; the presenter stores it on the log.
     */
    private int tag;
    private JavaScriptInterface mJavaInterface;
    /**
     * The last chosen support, written by either selection path and read when the attribution is
     * confirmed.
     */
    private SupportsData supportData;

    /**
     * The extra key must match the one setUp reads back with getSerializableExtra.
     */
    public static Intent getStartIntent(Context context, RncLogs rnc) {
        Intent intent = new Intent(context, LogsAttribActivity.class);
        intent.putExtra("logsInfosObject", rnc);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before the layout is inflated so the inflated views take its styles.
        if (AppConstants.DARK_MODE)
            setTheme(R.style.RFMTheme_Dark);
        else
            setTheme(R.style.RFMTheme);
        binding = ActivityLogsAttribBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to precede onAttach, since mPresenter is null until then.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.onViewPrepared();
    }

    @Override
    protected void setUp() {
        // When the extra is missing, setUp returns early and leaves both the map and the detail
        // fields unset.
        rnclogs = (RncLogs) getIntent().getSerializableExtra("logsInfosObject");
        if(rnclogs==null){
            return;
        }
        binding.mywebview.setListener(this);
        MapsRequest.MapRequestSupports requestSupports = new MapsRequest.MapRequestSupports();
        binding.mywebview.setMapsRequestSupports(requestSupports);
        mJavaInterface = new JavaScriptInterface();
        // Page script reaches clickAntenneLogsAttrib and showChangeLangDialog through this exposed
        // name.
        binding.mywebview.getWebview().addJavascriptInterface(mJavaInterface,"AndroidFunctionLogsAttrib");
        binding.mywebview.setMapsRequestSupports(new MapsRequest.MapRequestSupports());
        binding.mywebview.setAntenneFunction("logsAttrib");
        binding.txtDetailTitle.setText(getString(R.string.supportNumber, rnclogs.get_support_id()));
        binding.txtDetailProvider.setText(getString(R.string.concatMccMnc, rnclogs.get_mcc(), rnclogs.get_mnc()));
        // The tech number gets a "G" suffix, so 4 shows as "4G".
        binding.txtDetailTech.setText(rnclogs.get_tech()+"G");
        binding.txtDetailLac.setText(String.valueOf(rnclogs.get_lac()));
        binding.txtDetailRnc.setText(getString(R.string.concatRncCid, rnclogs.get_rnc(), rnclogs.get_cid()));
        binding.txtDetailLcid.setText(String.valueOf(rnclogs.get_lcid()));
        binding.txtDetailPsc.setText(String.valueOf(rnclogs.get_psc()));
        binding.btnDetailAttrib.setOnClickListener(view -> {
            String message = "Etes-vous sur de vouloir attribuer le RNC:CID "+rnclogs.get_real_rnc()+":"+rnclogs.get_cid()+" à cette addresse ?";
            MaterialAlertDialogBuilder dialog= new MaterialAlertDialogBuilder(this);
            dialog.setMessage(message);
            dialog.setPositiveButton("Oui", (dialogInterface, i) -> {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            // The chosen support's data overwrites the log's position, support id
                            // and text, and the text is upper-cased, so "mairie" becomes "MAIRIE".
                            rnclogs.set_lat(supportData.get_lat());
                            rnclogs.set_lon(supportData.get_lon());
                            rnclogs.set_support_id(supportData.get_sup_id());
                            rnclogs.set_txt(supportData.get_text().toUpperCase());
                            MyCell cell = new MyCell(rnclogs);
                            // The screen closes right after the hand-off and does not wait for the
                            // presenter, whose update may still run on an io thread.
                            mPresenter.onClickAttribLcid(cell,tag);
                            finish();
                        }
                    });
            dialog.setNegativeButton("Non", null);
            dialog.show();
        });
    }
    /**
     * Asks for a name for a new support at the long-pressed coordinates; only "Ajouter" changes
     * the screen state.
     */
    private void showChangeLangDialog(double lat, double lon) {
        final int theme = AppConstants.DARK_MODE ? R.style.RFMTheme_Dark : R.style.RFMTheme;
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this,theme);
        LayoutInflater inflater = this.getLayoutInflater();
        // With a parent given, inflate attaches the layout to the throwaway FrameLayout and
        // returns that wrapper, which findViewById then searches.
        View dialogView = inflater.inflate(R.layout.custom_dialog, new FrameLayout(this));
        dialogBuilder.setView(dialogView);
        final EditText edt = dialogView.findViewById(R.id.edit1);
        dialogBuilder.setTitle(getString(R.string.newSupportHorsAnfr));
        dialogBuilder.setMessage(getString(R.string.chooseProvName));
        dialogBuilder.setPositiveButton("Ajouter", (dialog, whichButton) -> {
            binding.txtDetailTitle.setText(getString(R.string.newSupport));
            binding.txtDetailText.setText(edt.getText().toString());
            binding.btnDetailAttrib.setEnabled(true);
            supportData = new SupportsData();
            supportData.set_lat(lat);
            supportData.set_lon(lon);
            // A support id of -1 marks a support with no existing id.
            supportData.set_sup_id(-1);
            supportData.set_text(edt.getText().toString());
            tag = 4;
        });
        dialogBuilder.setNegativeButton("Annuler", (dialog, whichButton) -> {
        });
        dialogBuilder.show();
    }

    @Override
    public void onPageFinished() {
        // Runs only once the page has loaded, so the script function it calls is already defined.
        binding.mywebview.evaluateJavascript("activateContextMenu();");
    }

    @Override
    public void onResume(){
        super.onResume();
        // setUp reruns on each resume, so the intent is read again and the listener and script
        // interface are registered again.
        setUp();
        binding.mywebview.startGps();
    }

    @Override
    public void serverError() {
        // Shows a short toast and closes the screen.
        Toast.makeText(getContext(),"Aucun support trouvé",Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void onClickMarker(SupportsData sup) {
        // supportData is set at once on the calling thread, while the view changes and the tag are
        // posted to the UI thread, because this call comes from the script bridge rather than the
        // main thread.
        this.supportData = sup;
        runOnUiThread(() -> {
            binding.txtDetailTitle.setText(getString(R.string.supportNumber,sup.get_sup_id()));
            binding.txtDetailText.setText(sup.get_text());
            binding.btnDetailAttrib.setEnabled(true);
            tag = 2;
        });
    }

    @Override
    public void onLongClick(double lat, double lon) {
        runOnUiThread(() -> {
            // The dialog is built on the UI thread because the long press arrives from the script
            // bridge.
            showChangeLangDialog(lat,lon);
        });
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the presenter is released, and both before the
        // superclass call.
        binding.mywebview.onDestroy();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private class JavaScriptInterface {
        public JavaScriptInterface() {
        }

        @JavascriptInterface
        public void clickAntenneLogsAttrib(String sup) {
            mPresenter.onClickMarker(sup);
        }

        @JavascriptInterface
        public void showChangeLangDialog(double lat, double lon) {
            mPresenter.onLongClick(lat,lon);
        }
    }
}
