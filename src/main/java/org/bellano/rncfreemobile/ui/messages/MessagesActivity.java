/*
 * Chat screen where the user exchanges messages with the server, polling for new ones while
 * visible. onCreate inflates the layout, has Dagger fill the presenter, layout manager and
 * adapter, attaches itself to the presenter and reads an optional support id; setUp then wires the
 * toolbar, list and send button, asks for a username when none is stored and loads messages.
 * onResume starts a Handler loop that refetches every ten seconds and onPause stops it. Replies
 * arrive through updateMessages, which appends to the adapter and scrolls to the end when the
 * count grows.
 */
package org.bellano.rncfreemobile.ui.messages;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MessagesData;
import org.bellano.rncfreemobile.databinding.ActivityMessagesBinding;
import org.bellano.rncfreemobile.ui.adapters.ListMessagesAdapter;
import org.bellano.rncfreemobile.ui.base.BaseActivity;
import org.bellano.rncfreemobile.utils.AppConstants;

public class MessagesActivity extends BaseActivity implements MessagesMvpView {

    private static final String TAG = "MessagesActivity";

    @Inject
    MessagesMvpPresenter<MessagesMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    ListMessagesAdapter adapterMessages;

    private ActivityMessagesBinding binding;

    private Handler handler;

    /**
     * Item count seen at the last scroll; updateMessages compares it with the adapter count to
     * tell whether anything new arrived.
     */
    private int nbMessages = 0;
    /**
     * Stays 0 unless the start intent carries an id; a non-zero value prefills the message box.
     */
    private int support_id = 0;

    /**
     * Puts the id under the same "support_id" key that onCreate reads back.
     */
    public static Intent getStartIntent(Context context, int support_id) {
        Intent intent = new Intent(context, MessagesActivity.class);
        intent.putExtra("support_id", support_id);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme has to be set before the layout is inflated for it to apply to these views.
        if(AppConstants.DARK_MODE)
            setTheme(R.style.RFMTheme_Dark);
        else
            setTheme(R.style.RFMTheme);

        binding = ActivityMessagesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Injection must come before onAttach and setUp, which use the injected presenter, layout
        // manager and adapter; without it they would be null.
        getActivityComponent().inject(this);

        mPresenter.onAttach(MessagesActivity.this);

        mPresenter.onViewPrepared();

        // The int put by getStartIntent is boxed as a Serializable Integer, so it reads back this
        // way and unboxes; with no extra, support_id keeps 0.
        if(getIntent() != null && getIntent().getSerializableExtra("support_id") != null)
            support_id = (int) getIntent().getSerializableExtra("support_id");

        setUp();
    }


    @Override
    protected void setUp() {

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.rvChat.setLayoutManager(mLayoutManager);
        binding.rvChat.setAdapter(adapterMessages);

        mPresenter.onViewPrepared();

        // When no usable name is stored, ask for one; messages are still fetched just below,
        // before the dialog is answered.
        if (mPresenter.getPrefUsername().equals("nonIdentified") || mPresenter.getPrefUsername().equals("")) {
            showChangeLangDialog();
        }

        mPresenter.getMessages();

        // Empty input sends nothing; after a normal send (status false) the box is cleared so the
        // same text is not sent twice.
        binding.btnSend.setOnClickListener(v -> {
            if (binding.textContent.getText().length() > 0) {
                mPresenter.sendMessage(binding.textContent.getText().toString(), false);
                binding.textContent.setText("");
            }
        });

        // Prefills the box with the formatted signal problem text for that support id; the user
        // still has to press send.
        if(support_id != 0)
            binding.textContent.setText(getString(R.string.messageSignalProblem,support_id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_messages, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Confirming sends a deletion request as a message with the status flag set, which the
        // presenter turns into status 20.
        if (id == R.id.action_messages_clean) {
            new MaterialAlertDialogBuilder(this)
                    .setIcon(R.drawable.baseline_warning_24)
                    .setTitle("Demande d'éffacement de la conversation")
                    .setMessage("Votre conversation sera supprimée")
                    .setPositiveButton("Oui", (dialogInterface, which) -> mPresenter.sendMessage("Demande de suppression", true))
                    .setNegativeButton("Non", null)
                    .show();
            return true;
        } else if (id == R.id.action_messages_help) {
            showDialogAbout();
            return true;
        }
        // Other items, such as the up arrow, fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh Handler on each resume; run() fetches at once and then reschedules itself.
        handler = new Handler();
        refreshMessages.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending repeat so polling stops while hidden; handler is always set here
        // because onResume runs before onPause.
        handler.removeCallbacks(refreshMessages);
    }


    @Override
    public void updateMessages(MessagesData itemList){
        //Check if new message received
        adapterMessages.addItem(itemList.getMessages());
        // Example: with nbMessages 4 and the adapter now at 6 items, the list scrolls to index 5
        // and nbMessages becomes 6; an unchanged or smaller count does nothing more.
        if(binding.rvChat != null && nbMessages < adapterMessages.getItemCount()){
            binding.rvChat.scrollToPosition(adapterMessages.getItemCount() - 1);
            nbMessages = adapterMessages.getItemCount();
            //Suppression notif
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Clears notification 3 once new items are shown; a null service skips it.
            if(notificationManager != null)
                notificationManager.cancel(3);
            // With at most one item the help dialog opens, the same one the help menu entry shows.
            if(adapterMessages.getItemCount() <= 1)
                showDialogAbout();
        }
    }

    /**
     * Non-cancellable help dialog: Passer only closes it, Quitter closes the activity; any
     * exception while building or showing it is only logged.
     */
    private void showDialogAbout() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setCancelable(false);
            LayoutInflater layInflater = getLayoutInflater();
            View customView = layInflater.inflate(R.layout.dialog_help_message, new FrameLayout(this));
            builder.setView(customView)
                    .setPositiveButton("Passer", (dialog, id) -> {

                    })
                    .setNegativeButton("Quitter", (dialog, id) -> MessagesActivity.this.finish());
            builder.show();

        } catch (Exception e) {
            Log.d(TAG, "Une erreur s'est produite: " + e.toString());
        }

    }

    /**
     * Asks for a chat username; either button stores a name and reloads the messages so the new
     * name is used.
     */
    public void showChangeLangDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog, new FrameLayout(this));
        dialogBuilder.setView(dialogView);

        final EditText edt = dialogView.findViewById(R.id.edit1);

        dialogBuilder.setTitle("Nom d'utilisateur pour la messagerie");
        dialogBuilder.setMessage("Si vous souhaitez rester anonyme, cliquez sur Anonyme");
        dialogBuilder.setPositiveButton("Ajouter", (dialog, whichButton) -> {
            // Accepted only with at least 3 characters and not one of MLS, mls, system or SYSTEM;
            // other capitalisations pass. Example: "Ab" is refused with a toast and nothing is
            // saved.
            if(edt.getText().toString().length() >= 3 && !edt.getText().toString().equals("") && !edt.getText().toString().equals("MLS") && !edt.getText().toString().equals("mls") && !edt.getText().toString().equals("system") && !edt.getText().toString().equals("SYSTEM")) {
                mPresenter.setPrefUsername(edt.getText().toString());
                mPresenter.getMessages();
            }
            else {
                Toast.makeText(MessagesActivity.this,"Pseudo non autorisé ou inférieur à 3 lettres. Recommencez", Toast.LENGTH_SHORT).show();
            }
        });
        // Anonyme stores that word as the name and reloads.
        dialogBuilder.setNegativeButton("Anonyme", (dialog, whichButton) -> {
            mPresenter.setPrefUsername("Anonyme");
            mPresenter.getMessages();
        });
        dialogBuilder.show();
    }


    /**
     * Polling loop: while handler is set, fetch and schedule itself again 10000 ms later; a null
     * handler ends the loop.
     */
    private final Runnable refreshMessages = new Runnable() {
        public void run() {
            if (handler != null) {
                mPresenter.getMessages();
                handler.postDelayed(refreshMessages, 10000);
            }
        }
    };
}
