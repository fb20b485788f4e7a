/*
 * Shows chat messages in two row layouts. Messages with an empty moderator field use CHAT_ME and
 * all others use CHAT_YOU. getItemViewType makes this choice and onCreateViewHolder inflates the
 * matching binding. Both holders implement ChatView, so onBindViewHolder fills text, time and the
 * LED without knowing which layout it has. The list belongs to the caller and addItem replaces its
 * contents in place.
 */
package org.bellano.rncfreemobile.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.data.network.model.MessagesData.MessagesDetailResponse;
import org.bellano.rncfreemobile.databinding.ListviewChatMeBinding;
import org.bellano.rncfreemobile.databinding.ListviewChatYouBinding;
import org.bellano.rncfreemobile.utils.Utils;

public class ListMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ListMessagesAdapter";
    List<MessagesDetailResponse> messagesList;
    AppCompatActivity activity;
    /**
     * These are the view-type ids. In onCreateViewHolder, any value other than CHAT_ME gets the
     * "you" layout.
     */
    private final int CHAT_ME = 100;
    private final int CHAT_YOU = 200;

    public ListMessagesAdapter(AppCompatActivity activity, ArrayList<MessagesDetailResponse> messagesList) {
        this.activity = activity;
        this.messagesList = messagesList;
    }

    @Override
    public int getItemCount() {
        // The list has to be non-null, because it is read here without a check.
        return messagesList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHAT_ME) {
            //Here Inflating your recyclerview item layout
            return new ViewHolderMe(ListviewChatMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            //Inflating recycle view item layout
            return new ViewHolderYou(ListviewChatYouBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MessagesDetailResponse item = messagesList.get(position);
        // Any failure during bind is only logged. The row may then keep values from an earlier
        // bind.
        try {
            String txt = item.getText();
            if (txt != null && txt.contains("[") && txt.contains("]")) {
                String mod = txt.substring(txt.indexOf("[") + 1, txt.indexOf("]"));
            }

            ((ChatView) holder).getTxtContent().setText(item.getText());
            ((ChatView) holder).getDateContent().setText(Utils.get_date_time(item.getDate()));
            // For moderated messages, the time line becomes "<date> - <moderator>". The LED turns
            // green for status 0 and grey for any other status. Rows without a moderator leave the
            // LED as it is.
            if (!messagesList.get(position).getModerateur().equals("")) {
                ((ChatView) holder).getDateContent().setText(Utils.get_date_time(item.getDate()) + " - " + messagesList.get(position).getModerateur());
                if (item.getStatus() == 0) {
                    ((ChatView) holder).getLed().setColorFilter(activity.getResources().getColor(R.color.ColorGreen, activity.getTheme()));
                } else {
                    ((ChatView) holder).getLed().setColorFilter(activity.getResources().getColor(R.color.grey_20, activity.getTheme()));
                }
            }

        } catch (Exception e) {
            Log.d(TAG, "Erreur");
        }
    }

    /**
     * Null or empty input is ignored, so clearing the rows needs clearStList. Non-empty input
     * replaces the contents and triggers a full refresh.
     */
    public void addItem(List<MessagesDetailResponse> cell) {
        if (cell != null && cell.size() > 0) {
            messagesList.clear();
            messagesList.addAll(cell);
            notifyDataSetChanged();
            notifyItemInserted(cell.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The moderator value has to be non-null, because equals is called on it.
        return messagesList.get(position).getModerateur().equals("") ? CHAT_ME:CHAT_YOU;
    }

    public void clearStList() {
        // Empties the shared list without notifying the RecyclerView.
        messagesList.clear();
    }

    public List<MessagesDetailResponse> getList() {
        return messagesList;
    }

    /**
     * Gives the bind code one set of accessors over both row bindings.
     */
    public interface ChatView {
        TextView getTxtContent();

        TextView getDateContent();

        ImageView getLed();
    }

    /**
     * The row holder for messages without a moderator. It exposes its binding's text, time and LED
     * views.
     */
    public static class ViewHolderMe extends RecyclerView.ViewHolder implements ChatView {
        public ListviewChatMeBinding binding;


        ViewHolderMe(ListviewChatMeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //getter method
        public TextView getTxtContent() {
            return binding.textContent;
        }

        public TextView getDateContent() {
            return binding.textTime;
        }

        @Override
        public ImageView getLed() {
            return binding.ledRead;
        }
    }

    /**
     * The row holder for moderated messages. It exposes the same three views from the other
     * layout.
     */
    public static class ViewHolderYou extends RecyclerView.ViewHolder implements ChatView {
        public ListviewChatYouBinding binding;


        ViewHolderYou(ListviewChatYouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //getter method
        public TextView getTxtContent() {
            return binding.textContent;
        }

        public TextView getDateContent() {
            return binding.textTime;
        }

        @Override
        public ImageView getLed() {
            return binding.ledRead;
        }
    }
}
