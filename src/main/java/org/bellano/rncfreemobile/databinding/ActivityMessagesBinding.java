/*
 * Gives typed access to the send button, chat list, text field and toolbar of the
 * activity_messages layout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child id once and throws if one is absent, so every field of a returned
 * object is non-null. getRoot hands back the LinearLayout root.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMessagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSend,
      @NonNull RecyclerView rvChat, @NonNull EditText textContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.rvChat = rvChat;
    this.textContent = textContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to build layout params. When
    // attachToParent is true the root is added by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so a layout missing both rv_chat
      // and toolbar reports only rv_chat.
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMessagesBinding((LinearLayout) rootView, btnSend, rvChat, textContent,
          toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/entry name, such as one ending in id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
