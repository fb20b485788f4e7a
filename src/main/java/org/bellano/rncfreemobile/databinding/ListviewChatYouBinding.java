/*
 * Binds the other party's chat row, which has the same parts as the own-message row plus an extra
 * image view. As there, lytParent is the root itself and not a looked-up child. bind looks up
 * image, led_read, text_content and text_time in that order and stops at the first one missing.
 * Inflation goes through the usual path: inflate detached, optionally add to the parent, then
 * bind.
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

public final class ListviewChatYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ledRead;

  /**
   * Refers to the root LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  private ListviewChatYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ledRead, @NonNull LinearLayout lytParent, @NonNull TextView textContent,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.image = image;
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
  public static ListviewChatYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChatYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when attaching, so inflation stays detached and the row is
    // added afterwards. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_chat_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChatYouBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Four lookups with an early exit. id always holds the id of the lookup that failed, so the
    // message names one view even if several are absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.led_read;
      ImageView ledRead = ViewBindings.findChildViewById(rootView, id);
      if (ledRead == null) {
        break missingId;
      }

      // The cast comes after image and led_read are found. A non-LinearLayout root with both
      // present throws ClassCastException here instead of a missing-view error.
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

      return new ListviewChatYouBinding((LinearLayout) rootView, image, ledRead, lytParent,
          textContent, textTime);
    }
    // For example, a missing avatar yields a message ending in
    // "org.bellano.rncfreemobile:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
