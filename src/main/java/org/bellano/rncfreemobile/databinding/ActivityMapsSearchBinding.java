/*
 * Holds typed references to the views of the activity_maps_search layout, so callers can reach
 * each control without looking it up by id. Callers get an instance in one of two ways: through
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind directly on a view tree already inflated from that layout. bind looks up every required
 * child by its resource id in a fixed sequence and builds the instance only when all of them
 * exist. Otherwise it throws, naming the first missing id. Every field is final and set once in
 * the private constructor, so an instance never changes which views it points at.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.bellano.rncfreemobile.R;

/**
 * Implements ViewBinding so that generic code can reach the layout's root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityMapsSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once construction succeeds, the public fields below are never null, because bind returns only
   * after each lookup has produced a view. Their declared types must match the elements in the
   * layout, since a mismatch shows up as a ClassCastException inside bind rather than as a null.
   */
  @NonNull
  public final MaterialRadioButton btn1800;

  @NonNull
  public final MaterialRadioButton btn2100;

  @NonNull
  public final MaterialRadioButton btn2600;

  @NonNull
  public final MaterialRadioButton btn2G;

  @NonNull
  public final MaterialRadioButton btn3500;

  @NonNull
  public final MaterialRadioButton btn3G;

  @NonNull
  public final MaterialRadioButton btn3gzb;

  @NonNull
  public final MaterialRadioButton btn4G;

  @NonNull
  public final MaterialRadioButton btn4gzb;

  @NonNull
  public final MaterialRadioButton btn5G;

  @NonNull
  public final MaterialRadioButton btn700;

  @NonNull
  public final MaterialRadioButton btn800;

  @NonNull
  public final MaterialRadioButton btn900;

  @NonNull
  public final MaterialRadioButton btnActived;

  /**
   * SwitchMaterial, like btnNoAnfr and btnxxxx, comes from the Material Components library, so the
   * layout element with this id must be that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchMaterial btnAnfr;

  @NonNull
  public final MaterialCheckBox btnAntennes;

  @NonNull
  public final Button btnAsValid;

  @NonNull
  public final MaterialCheckBox btnAzimuts;

  @NonNull
  public final MaterialCheckBox btnCr;

  /**
   * A framework RadioGroup, like btnEtat, btnIden and btnTech. btnFreqs further down uses the
   * app's own RadioGroup class from the utils package instead, so the two kinds are not
   * interchangeable when changing types here.
   */
  @NonNull
  public final RadioGroup btnDate;

  @NonNull
  public final MaterialRadioButton btnDateAct;

  @NonNull
  public final MaterialRadioButton btnDateAdd;

  @NonNull
  public final MaterialRadioButton btnDateMod;

  @NonNull
  public final MaterialRadioButton btnDateToutes;

  @NonNull
  public final RadioGroup btnEtat;

  @NonNull
  public final MaterialRadioButton btnEtatToutes;

  @NonNull
  public final MaterialCheckBox btnFH;

  @NonNull
  public final MaterialRadioButton btnFreqToutes;

  /**
   * Written with the fully qualified name because the unqualified RadioGroup in this file already
   * means android.widget.RadioGroup through the import.
   */
  @NonNull
  public final org.bellano.rncfreemobile.utils.RadioGroup btnFreqs;

  @NonNull
  public final RadioGroup btnIden;

  @NonNull
  public final MaterialRadioButton btnIdenToutes;

  @NonNull
  public final MaterialRadioButton btnIdentified;

  @NonNull
  public final MaterialCheckBox btnImgs;

  @NonNull
  public final MaterialRadioButton btnIndoor;

  @NonNull
  public final MaterialCheckBox btnMeteo;

  @NonNull
  public final MaterialCheckBox btnMls;

  @NonNull
  public final SwitchMaterial btnNoAnfr;

  @NonNull
  public final MaterialRadioButton btnNoIdentified;

  @NonNull
  public final MaterialRadioButton btnNonDeclare;

  @NonNull
  public final MaterialRadioButton btnOutdoor;

  @NonNull
  public final MaterialRadioButton btnPannes;

  @NonNull
  public final MaterialCheckBox btnPlaques;

  @NonNull
  public final MaterialRadioButton btnProjet;

  @NonNull
  public final ImageButton btnSelectDate;

  @NonNull
  public final MaterialRadioButton btnSpecToutes;

  @NonNull
  public final MaterialCheckBox btnSt;

  @NonNull
  public final RadioGroup btnTech;

  @NonNull
  public final MaterialRadioButton btnTechToutes;

  @NonNull
  public final SwitchMaterial btnxxxx;

  @NonNull
  public final EditText edtAsSearchTxt;

  /**
   * The import makes this the androidx AppCompat Toolbar, not the framework one, so the layout
   * element with this id must be that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDateFrom;

  @NonNull
  public final TextView txtDateTo;

  /**
   * Private so that every instance passes through bind and its null checks. Parameters follow the
   * same order as the fields and as the argument list at the end of bind, so adding or removing a
   * view means changing the field, this signature, the assignments and that call together.
   */
  private ActivityMapsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton btn1800, @NonNull MaterialRadioButton btn2100,
      @NonNull MaterialRadioButton btn2600, @NonNull MaterialRadioButton btn2G,
      @NonNull MaterialRadioButton btn3500, @NonNull MaterialRadioButton btn3G,
      @NonNull MaterialRadioButton btn3gzb, @NonNull MaterialRadioButton btn4G,
      @NonNull MaterialRadioButton btn4gzb, @NonNull MaterialRadioButton btn5G,
      @NonNull MaterialRadioButton btn700, @NonNull MaterialRadioButton btn800,
      @NonNull MaterialRadioButton btn900, @NonNull MaterialRadioButton btnActived,
      @NonNull SwitchMaterial btnAnfr, @NonNull MaterialCheckBox btnAntennes,
      @NonNull Button btnAsValid, @NonNull MaterialCheckBox btnAzimuts,
      @NonNull MaterialCheckBox btnCr, @NonNull RadioGroup btnDate,
      @NonNull MaterialRadioButton btnDateAct, @NonNull MaterialRadioButton btnDateAdd,
      @NonNull MaterialRadioButton btnDateMod, @NonNull MaterialRadioButton btnDateToutes,
      @NonNull RadioGroup btnEtat, @NonNull MaterialRadioButton btnEtatToutes,
      @NonNull MaterialCheckBox btnFH, @NonNull MaterialRadioButton btnFreqToutes,
      @NonNull org.bellano.rncfreemobile.utils.RadioGroup btnFreqs, @NonNull RadioGroup btnIden,
      @NonNull MaterialRadioButton btnIdenToutes, @NonNull MaterialRadioButton btnIdentified,
      @NonNull MaterialCheckBox btnImgs, @NonNull MaterialRadioButton btnIndoor,
      @NonNull MaterialCheckBox btnMeteo, @NonNull MaterialCheckBox btnMls,
      @NonNull SwitchMaterial btnNoAnfr, @NonNull MaterialRadioButton btnNoIdentified,
      @NonNull MaterialRadioButton btnNonDeclare, @NonNull MaterialRadioButton btnOutdoor,
      @NonNull MaterialRadioButton btnPannes, @NonNull MaterialCheckBox btnPlaques,
      @NonNull MaterialRadioButton btnProjet, @NonNull ImageButton btnSelectDate,
      @NonNull MaterialRadioButton btnSpecToutes, @NonNull MaterialCheckBox btnSt,
      @NonNull RadioGroup btnTech, @NonNull MaterialRadioButton btnTechToutes,
      @NonNull SwitchMaterial btnxxxx, @NonNull EditText edtAsSearchTxt, @NonNull Toolbar toolbar,
      @NonNull TextView txtDateFrom, @NonNull TextView txtDateTo) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having checked each view first.
    this.rootView = rootView;
    this.btn1800 = btn1800;
    this.btn2100 = btn2100;
    this.btn2600 = btn2600;
    this.btn2G = btn2G;
    this.btn3500 = btn3500;
    this.btn3G = btn3G;
    this.btn3gzb = btn3gzb;
    this.btn4G = btn4G;
    this.btn4gzb = btn4gzb;
    this.btn5G = btn5G;
    this.btn700 = btn700;
    this.btn800 = btn800;
    this.btn900 = btn900;
    this.btnActived = btnActived;
    this.btnAnfr = btnAnfr;
    this.btnAntennes = btnAntennes;
    this.btnAsValid = btnAsValid;
    this.btnAzimuts = btnAzimuts;
    this.btnCr = btnCr;
    this.btnDate = btnDate;
    this.btnDateAct = btnDateAct;
    this.btnDateAdd = btnDateAdd;
    this.btnDateMod = btnDateMod;
    this.btnDateToutes = btnDateToutes;
    this.btnEtat = btnEtat;
    this.btnEtatToutes = btnEtatToutes;
    this.btnFH = btnFH;
    this.btnFreqToutes = btnFreqToutes;
    this.btnFreqs = btnFreqs;
    this.btnIden = btnIden;
    this.btnIdenToutes = btnIdenToutes;
    this.btnIdentified = btnIdentified;
    this.btnImgs = btnImgs;
    this.btnIndoor = btnIndoor;
    this.btnMeteo = btnMeteo;
    this.btnMls = btnMls;
    this.btnNoAnfr = btnNoAnfr;
    this.btnNoIdentified = btnNoIdentified;
    this.btnNonDeclare = btnNonDeclare;
    this.btnOutdoor = btnOutdoor;
    this.btnPannes = btnPannes;
    this.btnPlaques = btnPlaques;
    this.btnProjet = btnProjet;
    this.btnSelectDate = btnSelectDate;
    this.btnSpecToutes = btnSpecToutes;
    this.btnSt = btnSt;
    this.btnTech = btnTech;
    this.btnTechToutes = btnTechToutes;
    this.btnxxxx = btnxxxx;
    this.edtAsSearchTxt = edtAsSearchTxt;
    this.toolbar = toolbar;
    this.txtDateFrom = txtDateFrom;
    this.txtDateTo = txtDateTo;
  }

  /**
   * Narrows the View return type that ViewBinding declares to LinearLayout, which Java allows as a
   * covariant return, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the branch that calls
    // parent.addView is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested. With a non-null
    // parent the inflater still builds layout params suited to that parent, while the returned
    // root stays the layout's own top view. Passing true would make inflate return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_maps_search, parent, false);
    // Attachment happens before bind runs, so if bind then throws for a missing view, the inflated
    // tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree, so both inflate overloads throw the same NullPointerException for a
    // missing id as a direct bind call would.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the required ids, not only one
   * inflated here. Each lookup goes through ViewBindings.findChildViewById, whose generic return
   * type is cast to the local variable's type at the assignment.
   */
  @NonNull
  public static ActivityMapsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed check jump past the return to the error code after the
    // block, with id still holding the resource id that failed. Control cannot fall off the end of
    // the block normally, because its last statement returns.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both btn2100 and toolbar were absent, bind would
      // stop at btn2100 and name that id, never reaching the toolbar lookup.
      id = R.id.btn1800;
      MaterialRadioButton btn1800 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the tree carries this id. A view of the wrong class is not
      // caught here; it fails the implicit cast on the line above instead.
      if (btn1800 == null) {
        break missingId;
      }

      id = R.id.btn2100;
      MaterialRadioButton btn2100 = ViewBindings.findChildViewById(rootView, id);
      if (btn2100 == null) {
        break missingId;
      }

      id = R.id.btn2600;
      MaterialRadioButton btn2600 = ViewBindings.findChildViewById(rootView, id);
      if (btn2600 == null) {
        break missingId;
      }

      id = R.id.btn2G;
      MaterialRadioButton btn2G = ViewBindings.findChildViewById(rootView, id);
      if (btn2G == null) {
        break missingId;
      }

      id = R.id.btn3500;
      MaterialRadioButton btn3500 = ViewBindings.findChildViewById(rootView, id);
      if (btn3500 == null) {
        break missingId;
      }

      id = R.id.btn3G;
      MaterialRadioButton btn3G = ViewBindings.findChildViewById(rootView, id);
      if (btn3G == null) {
        break missingId;
      }

      id = R.id.btn3gzb;
      MaterialRadioButton btn3gzb = ViewBindings.findChildViewById(rootView, id);
      if (btn3gzb == null) {
        break missingId;
      }

      id = R.id.btn4G;
      MaterialRadioButton btn4G = ViewBindings.findChildViewById(rootView, id);
      if (btn4G == null) {
        break missingId;
      }

      id = R.id.btn4gzb;
      MaterialRadioButton btn4gzb = ViewBindings.findChildViewById(rootView, id);
      if (btn4gzb == null) {
        break missingId;
      }

      id = R.id.btn5G;
      MaterialRadioButton btn5G = ViewBindings.findChildViewById(rootView, id);
      if (btn5G == null) {
        break missingId;
      }

      id = R.id.btn700;
      MaterialRadioButton btn700 = ViewBindings.findChildViewById(rootView, id);
      if (btn700 == null) {
        break missingId;
      }

      id = R.id.btn800;
      MaterialRadioButton btn800 = ViewBindings.findChildViewById(rootView, id);
      if (btn800 == null) {
        break missingId;
      }

      id = R.id.btn900;
      MaterialRadioButton btn900 = ViewBindings.findChildViewById(rootView, id);
      if (btn900 == null) {
        break missingId;
      }

      id = R.id.btnActived;
      MaterialRadioButton btnActived = ViewBindings.findChildViewById(rootView, id);
      if (btnActived == null) {
        break missingId;
      }

      id = R.id.btnAnfr;
      SwitchMaterial btnAnfr = ViewBindings.findChildViewById(rootView, id);
      if (btnAnfr == null) {
        break missingId;
      }

      id = R.id.btnAntennes;
      MaterialCheckBox btnAntennes = ViewBindings.findChildViewById(rootView, id);
      if (btnAntennes == null) {
        break missingId;
      }

      // The id here is btn_as_valid while the field is btnAsValid. The same snake_case to
      // camelCase pairing holds for btn_freqs, btn_select_date, edt_as_search_txt, txt_date_from
      // and txt_date_to, so search the layout by the id, not the field name.
      id = R.id.btn_as_valid;
      Button btnAsValid = ViewBindings.findChildViewById(rootView, id);
      if (btnAsValid == null) {
        break missingId;
      }

      id = R.id.btnAzimuts;
      MaterialCheckBox btnAzimuts = ViewBindings.findChildViewById(rootView, id);
      if (btnAzimuts == null) {
        break missingId;
      }

      id = R.id.btnCr;
      MaterialCheckBox btnCr = ViewBindings.findChildViewById(rootView, id);
      if (btnCr == null) {
        break missingId;
      }

      id = R.id.btnDate;
      RadioGroup btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDateAct;
      MaterialRadioButton btnDateAct = ViewBindings.findChildViewById(rootView, id);
      if (btnDateAct == null) {
        break missingId;
      }

      id = R.id.btnDateAdd;
      MaterialRadioButton btnDateAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDateAdd == null) {
        break missingId;
      }

      id = R.id.btnDateMod;
      MaterialRadioButton btnDateMod = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMod == null) {
        break missingId;
      }

      id = R.id.btnDateToutes;
      MaterialRadioButton btnDateToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnDateToutes == null) {
        break missingId;
      }

      id = R.id.btnEtat;
      RadioGroup btnEtat = ViewBindings.findChildViewById(rootView, id);
      if (btnEtat == null) {
        break missingId;
      }

      id = R.id.btnEtatToutes;
      MaterialRadioButton btnEtatToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnEtatToutes == null) {
        break missingId;
      }

      id = R.id.btnFH;
      MaterialCheckBox btnFH = ViewBindings.findChildViewById(rootView, id);
      if (btnFH == null) {
        break missingId;
      }

      id = R.id.btnFreqToutes;
      MaterialRadioButton btnFreqToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnFreqToutes == null) {
        break missingId;
      }

      id = R.id.btn_freqs;
      // Here the generic lookup infers the app's own RadioGroup type, so the layout element with
      // this id must be that class or a subclass of it.
      org.bellano.rncfreemobile.utils.RadioGroup btnFreqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFreqs == null) {
        break missingId;
      }

      id = R.id.btnIden;
      RadioGroup btnIden = ViewBindings.findChildViewById(rootView, id);
      if (btnIden == null) {
        break missingId;
      }

      id = R.id.btnIdenToutes;
      MaterialRadioButton btnIdenToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnIdenToutes == null) {
        break missingId;
      }

      id = R.id.btnIdentified;
      MaterialRadioButton btnIdentified = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentified == null) {
        break missingId;
      }

      id = R.id.btnImgs;
      MaterialCheckBox btnImgs = ViewBindings.findChildViewById(rootView, id);
      if (btnImgs == null) {
        break missingId;
      }

      id = R.id.btnIndoor;
      MaterialRadioButton btnIndoor = ViewBindings.findChildViewById(rootView, id);
      if (btnIndoor == null) {
        break missingId;
      }

      id = R.id.btnMeteo;
      MaterialCheckBox btnMeteo = ViewBindings.findChildViewById(rootView, id);
      if (btnMeteo == null) {
        break missingId;
      }

      id = R.id.btnMls;
      MaterialCheckBox btnMls = ViewBindings.findChildViewById(rootView, id);
      if (btnMls == null) {
        break missingId;
      }

      id = R.id.btnNoAnfr;
      SwitchMaterial btnNoAnfr = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAnfr == null) {
        break missingId;
      }

      id = R.id.btnNoIdentified;
      MaterialRadioButton btnNoIdentified = ViewBindings.findChildViewById(rootView, id);
      if (btnNoIdentified == null) {
        break missingId;
      }

      id = R.id.btnNonDeclare;
      MaterialRadioButton btnNonDeclare = ViewBindings.findChildViewById(rootView, id);
      if (btnNonDeclare == null) {
        break missingId;
      }

      id = R.id.btnOutdoor;
      MaterialRadioButton btnOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (btnOutdoor == null) {
        break missingId;
      }

      id = R.id.btnPannes;
      MaterialRadioButton btnPannes = ViewBindings.findChildViewById(rootView, id);
      if (btnPannes == null) {
        break missingId;
      }

      id = R.id.btnPlaques;
      MaterialCheckBox btnPlaques = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaques == null) {
        break missingId;
      }

      id = R.id.btnProjet;
      MaterialRadioButton btnProjet = ViewBindings.findChildViewById(rootView, id);
      if (btnProjet == null) {
        break missingId;
      }

      // An ImageButton rather than a Button, unlike btn_as_valid; the local type must match the
      // layout element for the assignment cast to pass.
      id = R.id.btn_select_date;
      ImageButton btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btnSpecToutes;
      MaterialRadioButton btnSpecToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecToutes == null) {
        break missingId;
      }

      id = R.id.btnSt;
      MaterialCheckBox btnSt = ViewBindings.findChildViewById(rootView, id);
      if (btnSt == null) {
        break missingId;
      }

      id = R.id.btnTech;
      RadioGroup btnTech = ViewBindings.findChildViewById(rootView, id);
      if (btnTech == null) {
        break missingId;
      }

      id = R.id.btnTechToutes;
      MaterialRadioButton btnTechToutes = ViewBindings.findChildViewById(rootView, id);
      if (btnTechToutes == null) {
        break missingId;
      }

      id = R.id.btnxxxx;
      SwitchMaterial btnxxxx = ViewBindings.findChildViewById(rootView, id);
      if (btnxxxx == null) {
        break missingId;
      }

      id = R.id.edt_as_search_txt;
      EditText edtAsSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (edtAsSearchTxt == null) {
        break missingId;
      }

      // Looked up like the other views; a missing toolbar element ends bind here before the two
      // date text views are checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_date_from;
      TextView txtDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFrom == null) {
        break missingId;
      }

      id = R.id.txt_date_to;
      TextView txtDateTo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTo == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast of rootView to LinearLayout
      // has no guard, so a tree whose root is another kind of view throws ClassCastException here
      // instead of the NullPointerException below.
      return new ActivityMapsSearchBinding((LinearLayout) rootView, btn1800, btn2100, btn2600,
          btn2G, btn3500, btn3G, btn3gzb, btn4G, btn4gzb, btn5G, btn700, btn800, btn900, btnActived,
          btnAnfr, btnAntennes, btnAsValid, btnAzimuts, btnCr, btnDate, btnDateAct, btnDateAdd,
          btnDateMod, btnDateToutes, btnEtat, btnEtatToutes, btnFH, btnFreqToutes, btnFreqs,
          btnIden, btnIdenToutes, btnIdentified, btnImgs, btnIndoor, btnMeteo, btnMls, btnNoAnfr,
          btnNoIdentified, btnNonDeclare, btnOutdoor, btnPannes, btnPlaques, btnProjet,
          btnSelectDate, btnSpecToutes, btnSt, btnTech, btnTechToutes, btnxxxx, edtAsSearchTxt,
          toolbar, txtDateFrom, txtDateTo);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns that
    // number into its full resource name in package:type/entry form, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal, so callers that catch other exception types
    // will not intercept a layout lacking a required view. For example, a layout without
    // txt_date_to gets through every earlier lookup and then produces a message ending in that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
