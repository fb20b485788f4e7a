/*
 * Holds typed references to the two buttons of the fragment_permissions layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind, which looks up both buttons by id and creates the binding only when both exist. A
 * missing button makes bind throw, naming it by its resource name.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

@SuppressWarnings("all")
public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPermissionNok;

  @NonNull
  public final Button btnPermissionOk;

  private FragmentPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPermissionNok, @NonNull Button btnPermissionOk) {
    this.rootView = rootView;
    this.btnPermissionNok = btnPermissionNok;
    this.btnPermissionOk = btnPermissionOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; addView then attaches it
   * only on request, and that path requires a non-null parent.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_permission_nok first, then btn_permission_ok; the first one missing is the one
   * reported. After both are found the root is cast to RelativeLayout, which throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_permission_nok;
      Button btnPermissionNok = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionNok == null) {
        break missingId;
      }

      id = R.id.btn_permission_ok;
      Button btnPermissionOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOk == null) {
        break missingId;
      }

      return new FragmentPermissionsBinding((RelativeLayout) rootView, btnPermissionNok,
          btnPermissionOk);
    }
    // Only reached after a break, so id names the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
