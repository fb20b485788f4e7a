/*
 * Binds one chat bubble row with a read indicator image, the message text and the time text. The
 * lytParent field is not looked up: it is the root itself, so lytParent and getRoot() return the
 * same LinearLayout. bind checks three children in a fixed order and names the first absent one in
 * its exception. Callers use the inflate overloads, or bind on a view inflated elsewhere.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

public final class ListviewChatMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ledRead;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  private ListviewChatMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ledRead,
      @NonNull LinearLayout lytParent, @NonNull TextView textContent, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.ledRead = ledRead;
    this.lytParent = lytParent;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the row root, not the parent, is returned. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChatMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Check order is led_read, text_content, text_time. The first null ends the block and leaves
    // that id for the message.
    missingId: {
      id = R.id.led_read;
      ImageView ledRead = ViewBindings.findChildViewById(rootView, id);
      if (ledRead == null) {
        break missingId;
      }

      // The root doubles as lytParent. This cast runs after led_read is found, so a wrong root
      // type with led_read present throws ClassCastException, while a missing led_read is reported
      // first.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ListviewChatMeBinding((LinearLayout) rootView, ledRead, lytParent, textContent,
          textTime);
    }
    // The message carries the full resource name, for example
    // "org.bellano.rncfreemobile:id/text_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
