/*
 * Binds the views of the activity_drive_mode layout to final fields: two image views, a
 * MyMapMapWebviewView, a toolbar and ten text views under a LinearLayout root. inflate builds
 * R.layout.activity_drive_mode and forwards the new root to bind. bind looks up each id in order,
 * then either builds the binding from all of them or throws with the name of the first id not
 * found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyMapWebview.MyMapMapWebviewView;

public final class ActivityDriveModeBinding implements ViewBinding {
  /**
   * Set from bind's cast of the given root, so it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fabCellRecorder;

  @NonNull
  public final ImageView imageViewSignal;

  /**
   * The view with id mywebview must be a MyMapMapWebviewView, since the lookup's assignment casts
   * to this type.
   */
  @NonNull
  public final MyMapMapWebviewView mywebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDriveCid;

  @NonNull
  public final TextView txtDriveCurrentAltitude;

  @NonNull
  public final TextView txtDriveCurrentSpeed;

  @NonNull
  public final TextView txtDriveFreqSect;

  @NonNull
  public final TextView txtDriveMccMnc;

  @NonNull
  public final TextView txtDriveRnc;

  @NonNull
  public final TextView txtDriveSignal;

  @NonNull
  public final TextView txtDriveTechno;

  @NonNull
  public final TextView txtDriveToBts;

  @NonNull
  public final TextView txtDriveTxt;

  /**
   * Stores references only. bind is the sole caller, and it has already checked each lookup.
   */
  private ActivityDriveModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fabCellRecorder, @NonNull ImageView imageViewSignal,
      @NonNull MyMapMapWebviewView mywebview, @NonNull Toolbar toolbar,
      @NonNull TextView txtDriveCid, @NonNull TextView txtDriveCurrentAltitude,
      @NonNull TextView txtDriveCurrentSpeed, @NonNull TextView txtDriveFreqSect,
      @NonNull TextView txtDriveMccMnc, @NonNull TextView txtDriveRnc,
      @NonNull TextView txtDriveSignal, @NonNull TextView txtDriveTechno,
      @NonNull TextView txtDriveToBts, @NonNull TextView txtDriveTxt) {
    this.rootView = rootView;
    this.fabCellRecorder = fabCellRecorder;
    this.imageViewSignal = imageViewSignal;
    this.mywebview = mywebview;
    this.toolbar = toolbar;
    this.txtDriveCid = txtDriveCid;
    this.txtDriveCurrentAltitude = txtDriveCurrentAltitude;
    this.txtDriveCurrentSpeed = txtDriveCurrentSpeed;
    this.txtDriveFreqSect = txtDriveFreqSect;
    this.txtDriveMccMnc = txtDriveMccMnc;
    this.txtDriveRnc = txtDriveRnc;
    this.txtDriveSignal = txtDriveSignal;
    this.txtDriveTechno = txtDriveTechno;
    this.txtDriveToBts = txtDriveToBts;
    this.txtDriveTxt = txtDriveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the new root, which bind needs. parent
    // is still passed so the root takes its layout parameters.
    View root = inflater.inflate(R.layout.activity_drive_mode, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run top to bottom. A null result breaks out with id unchanged, so the exception
    // below names the first absent view.
    missingId: {
      id = R.id.fab_cell_recorder;
      ImageView fabCellRecorder = ViewBindings.findChildViewById(rootView, id);
      if (fabCellRecorder == null) {
        break missingId;
      }

      id = R.id.imageViewSignal;
      ImageView imageViewSignal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignal == null) {
        break missingId;
      }

      // For example, if fab_cell_recorder and imageViewSignal are found but mywebview is not, id
      // stays R.id.mywebview and the message names it. toolbar and the text views are never
      // searched.
      id = R.id.mywebview;
      MyMapMapWebviewView mywebview = ViewBindings.findChildViewById(rootView, id);
      if (mywebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_drive_cid;
      TextView txtDriveCid = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveCid == null) {
        break missingId;
      }

      id = R.id.txt_drive_current_altitude;
      TextView txtDriveCurrentAltitude = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveCurrentAltitude == null) {
        break missingId;
      }

      id = R.id.txt_drive_current_speed;
      TextView txtDriveCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.txt_drive_freq_sect;
      TextView txtDriveFreqSect = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveFreqSect == null) {
        break missingId;
      }

      id = R.id.txt_drive_mcc_mnc;
      TextView txtDriveMccMnc = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveMccMnc == null) {
        break missingId;
      }

      id = R.id.txt_drive_rnc;
      TextView txtDriveRnc = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveRnc == null) {
        break missingId;
      }

      id = R.id.txt_drive_signal;
      TextView txtDriveSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveSignal == null) {
        break missingId;
      }

      id = R.id.txt_drive_techno;
      TextView txtDriveTechno = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveTechno == null) {
        break missingId;
      }

      id = R.id.txt_drive_to_bts;
      TextView txtDriveToBts = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveToBts == null) {
        break missingId;
      }

      id = R.id.txt_drive_txt;
      TextView txtDriveTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtDriveTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast needs the root itself to be
      // a LinearLayout.
      return new ActivityDriveModeBinding((LinearLayout) rootView, fabCellRecorder, imageViewSignal,
          mywebview, toolbar, txtDriveCid, txtDriveCurrentAltitude, txtDriveCurrentSpeed,
          txtDriveFreqSect, txtDriveMccMnc, txtDriveRnc, txtDriveSignal, txtDriveTechno,
          txtDriveToBts, txtDriveTxt);
    }
    // Maps the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partial binding exists. Callers of bind and inflate get this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
