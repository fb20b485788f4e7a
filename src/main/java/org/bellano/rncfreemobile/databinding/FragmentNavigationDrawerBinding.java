/*
 * Holds typed references to the two text views of the fragment_navigation_drawer layout, whose
 * root is a LinearLayout. The inflate overloads build the view from the layout and pass its root
 * to bind, which finds both children by id before creating the binding. If either is absent, bind
 * throws rather than returning a partial binding.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

@SuppressWarnings("all")
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNavVersion;

  @NonNull
  public final TextView txtNmVersion;

  /**
   * Private, so bind is the only caller; it passes the two text views in field order after
   * checking both for null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNavVersion, @NonNull TextView txtNmVersion) {
    this.rootView = rootView;
    this.txtNavVersion = txtNavVersion;
    this.txtNmVersion = txtNmVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; when attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up txt_nav_version before txt_nm_version; if the first is missing, the second is never
   * searched for and only the first is named in the exception. The root is cast to LinearLayout,
   * so another root type throws ClassCastException once both lookups succeed.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_nav_version;
      TextView txtNavVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtNavVersion == null) {
        break missingId;
      }

      id = R.id.txt_nm_version;
      TextView txtNmVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtNmVersion == null) {
        break missingId;
      }

      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, txtNavVersion,
          txtNmVersion);
    }
    // Turns the failing id into its full resource name, such as one ending in id/txt_nm_version,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
