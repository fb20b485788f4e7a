/*
 * Gives typed access to the views of the fragment_monitor layout, whose root must be a
 * SwipeRefreshLayout. Both inflate overloads inflate R.layout.fragment_monitor and pass the root
 * to bind. bind looks up each required child by id and hands them all to the private constructor,
 * which stores them in final fields. bind stops at the first child it cannot find and throws a
 * NullPointerException naming that id, so a binding object exists only when every lookup
 * succeeded. getRoot returns the same root that was bound, so callers can attach it or return it
 * from a fragment.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.bellano.rncfreemobile.R;

/**
 * A view binding designed to simplify interaction with views defined in an XML file.
 */
public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * The view tree given to bind, cast to SwipeRefreshLayout; it is the same object as the public
   * swiperefresh field, and getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Like every public view field below, this is assigned once by the constructor from a lookup in
   * bind that returned non-null, so it is never null on a constructed binding.
   */
  @NonNull
  public final LinearLayout cdMonitorInfosGeneral;

  @NonNull
  public final LinearLayout cellBottom;

  /**
   * Found under the id gv_infos_cell, while gvInfosSt below uses gv_infos_st; both are GridViews,
   * so bind checks only that each id resolves, and the declared type shows up only as a
   * ClassCastException if the layout changes the view type.
   */
  @NonNull
  public final GridView gvInfosCell;

  @NonNull
  public final GridView gvInfosSt;

  @NonNull
  public final ImageView img3gSpeedtest;

  @NonNull
  public final ImageView img4gSpeedtest;

  @NonNull
  public final ImageView img5gSpeedtest;

  @NonNull
  public final ImageView imgBtnMonitorDrive;

  @NonNull
  public final ImageView imgBtnMonitorInfo;

  @NonNull
  public final ImageView imgBtnMonitorMap;

  @NonNull
  public final ImageView imgBtnMonitorPhoto;

  @NonNull
  public final ImageView imgBtnMonitorShare;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final LinearLayout layoutCi;

  @NonNull
  public final LinearLayout listNoSpeedtest;

  /**
   * listPsc2G to listPsc5G are looked up under list_psc_2G to list_psc_5G with an upper-case G,
   * unlike the lower-case g in the img_, lyt_ and txt_ speedtest ids; a renamed id must match
   * exactly or bind fails.
   */
  @NonNull
  public final RecyclerView listPsc2G;

  @NonNull
  public final RecyclerView listPsc3G;

  @NonNull
  public final RecyclerView listPsc4G;

  @NonNull
  public final RecyclerView listPsc5G;

  @NonNull
  public final LinearLayout listSpeedtest;

  @NonNull
  public final LinearLayout lyt3gSpeedtest;

  @NonNull
  public final LinearLayout lyt4gSpeedtest;

  @NonNull
  public final LinearLayout lyt5gSpeedtest;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txt3gSpeedtest;

  @NonNull
  public final TextView txt4gSpeedtest;

  @NonNull
  public final TextView txt5gSpeedtest;

  @NonNull
  public final TextView txtAgreg;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtFreq;

  @NonNull
  public final TextView txtMccMnc;

  @NonNull
  public final TextView txtNsa;

  @NonNull
  public final TextView txtOpeTech;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtPsc2G;

  @NonNull
  public final TextView txtPsc3G;

  @NonNull
  public final TextView txtPsc4G;

  @NonNull
  public final TextView txtPsc5G;

  @NonNull
  public final TextView txtRnc;

  @NonNull
  public final TextView txtSect;

  @NonNull
  public final TextView txtSignal;

  @NonNull
  public final TextView txtStNb4g;

  @NonNull
  public final TextView txtStNb5g;

  @NonNull
  public final TextView txtTitle3gSpeedtest;

  @NonNull
  public final TextView txtTitle4gSpeedtest;

  @NonNull
  public final TextView txtTitle5gSpeedtest;

  @NonNull
  public final TextView txtTitleSpeedtest;

  /**
   * Only bind calls this constructor, after all lookups have succeeded. Most parameters share a
   * type, such as TextView or LinearLayout, so swapping two of them in the call from bind still
   * compiles but wires the wrong view to a field; keep the order of the call and of this list in
   * step.
   */
  private FragmentMonitorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout cdMonitorInfosGeneral, @NonNull LinearLayout cellBottom,
      @NonNull GridView gvInfosCell, @NonNull GridView gvInfosSt, @NonNull ImageView img3gSpeedtest,
      @NonNull ImageView img4gSpeedtest, @NonNull ImageView img5gSpeedtest,
      @NonNull ImageView imgBtnMonitorDrive, @NonNull ImageView imgBtnMonitorInfo,
      @NonNull ImageView imgBtnMonitorMap, @NonNull ImageView imgBtnMonitorPhoto,
      @NonNull ImageView imgBtnMonitorShare, @NonNull ImageView imgPause,
      @NonNull ImageView imgSupport, @NonNull LinearLayout layoutCi,
      @NonNull LinearLayout listNoSpeedtest, @NonNull RecyclerView listPsc2G,
      @NonNull RecyclerView listPsc3G, @NonNull RecyclerView listPsc4G,
      @NonNull RecyclerView listPsc5G, @NonNull LinearLayout listSpeedtest,
      @NonNull LinearLayout lyt3gSpeedtest, @NonNull LinearLayout lyt4gSpeedtest,
      @NonNull LinearLayout lyt5gSpeedtest, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView txt3gSpeedtest, @NonNull TextView txt4gSpeedtest,
      @NonNull TextView txt5gSpeedtest, @NonNull TextView txtAgreg, @NonNull TextView txtData,
      @NonNull TextView txtFreq, @NonNull TextView txtMccMnc, @NonNull TextView txtNsa,
      @NonNull TextView txtOpeTech, @NonNull TextView txtOperator, @NonNull TextView txtPsc2G,
      @NonNull TextView txtPsc3G, @NonNull TextView txtPsc4G, @NonNull TextView txtPsc5G,
      @NonNull TextView txtRnc, @NonNull TextView txtSect, @NonNull TextView txtSignal,
      @NonNull TextView txtStNb4g, @NonNull TextView txtStNb5g,
      @NonNull TextView txtTitle3gSpeedtest, @NonNull TextView txtTitle4gSpeedtest,
      @NonNull TextView txtTitle5gSpeedtest, @NonNull TextView txtTitleSpeedtest) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.cdMonitorInfosGeneral = cdMonitorInfosGeneral;
    this.cellBottom = cellBottom;
    this.gvInfosCell = gvInfosCell;
    this.gvInfosSt = gvInfosSt;
    this.img3gSpeedtest = img3gSpeedtest;
    this.img4gSpeedtest = img4gSpeedtest;
    this.img5gSpeedtest = img5gSpeedtest;
    this.imgBtnMonitorDrive = imgBtnMonitorDrive;
    this.imgBtnMonitorInfo = imgBtnMonitorInfo;
    this.imgBtnMonitorMap = imgBtnMonitorMap;
    this.imgBtnMonitorPhoto = imgBtnMonitorPhoto;
    this.imgBtnMonitorShare = imgBtnMonitorShare;
    this.imgPause = imgPause;
    this.imgSupport = imgSupport;
    this.layoutCi = layoutCi;
    this.listNoSpeedtest = listNoSpeedtest;
    this.listPsc2G = listPsc2G;
    this.listPsc3G = listPsc3G;
    this.listPsc4G = listPsc4G;
    this.listPsc5G = listPsc5G;
    this.listSpeedtest = listSpeedtest;
    this.lyt3gSpeedtest = lyt3gSpeedtest;
    this.lyt4gSpeedtest = lyt4gSpeedtest;
    this.lyt5gSpeedtest = lyt5gSpeedtest;
    this.swiperefresh = swiperefresh;
    this.txt3gSpeedtest = txt3gSpeedtest;
    this.txt4gSpeedtest = txt4gSpeedtest;
    this.txt5gSpeedtest = txt5gSpeedtest;
    this.txtAgreg = txtAgreg;
    this.txtData = txtData;
    this.txtFreq = txtFreq;
    this.txtMccMnc = txtMccMnc;
    this.txtNsa = txtNsa;
    this.txtOpeTech = txtOpeTech;
    this.txtOperator = txtOperator;
    this.txtPsc2G = txtPsc2G;
    this.txtPsc3G = txtPsc3G;
    this.txtPsc4G = txtPsc4G;
    this.txtPsc5G = txtPsc5G;
    this.txtRnc = txtRnc;
    this.txtSect = txtSect;
    this.txtSignal = txtSignal;
    this.txtStNb4g = txtStNb4g;
    this.txtStNb5g = txtStNb5g;
    this.txtTitle3gSpeedtest = txtTitle3gSpeedtest;
    this.txtTitle4gSpeedtest = txtTitle4gSpeedtest;
    this.txtTitle5gSpeedtest = txtTitle5gSpeedtest;
    this.txtTitleSpeedtest = txtTitleSpeedtest;
  }

  /**
   * The return type is narrowed from View to SwipeRefreshLayout, so callers can use the refresh
   * API on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored reference, so changes made through it affect the live view tree.
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout parameters of the XML root are not resolved against
    // any container, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // lets the inflater build layout parameters suited to that container, and it makes the inflate
    // call return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added at the end of the parent's children; the binding wraps the same root
      // whether it was attached or not.
      parent.addView(root);
    }
    // If bind throws here, a root that was just attached stays in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_monitor layout. Each ViewBindings.findChildViewById
   * call searches below the given root and returns null when no view has the id. If rootView is
   * not a SwipeRefreshLayout, the cast inside the block throws a ClassCastException, but only if
   * all lookups before that cast succeed; a missing child found earlier produces the
   * NullPointerException instead.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    // The labeled block acts as a single exit for failures: a break skips the return and falls
    // through to the error report, and id still holds the id of the lookup that failed.
    missingId: {
      // Example: if cd_monitor_infos_general is found but cell_bottom is not, id is
      // R.id.cell_bottom when the second break runs, and the thrown message names cell_bottom.
      id = R.id.cd_monitor_infos_general;
      LinearLayout cdMonitorInfosGeneral = ViewBindings.findChildViewById(rootView, id);
      // The null checks are also the order of reporting: when several views are missing, only the
      // first in this sequence is named.
      if (cdMonitorInfosGeneral == null) {
        break missingId;
      }

      id = R.id.cell_bottom;
      LinearLayout cellBottom = ViewBindings.findChildViewById(rootView, id);
      if (cellBottom == null) {
        break missingId;
      }

      id = R.id.gv_infos_cell;
      GridView gvInfosCell = ViewBindings.findChildViewById(rootView, id);
      if (gvInfosCell == null) {
        break missingId;
      }

      id = R.id.gv_infos_st;
      GridView gvInfosSt = ViewBindings.findChildViewById(rootView, id);
      if (gvInfosSt == null) {
        break missingId;
      }

      id = R.id.img_3g_speedtest;
      ImageView img3gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (img3gSpeedtest == null) {
        break missingId;
      }

      id = R.id.img_4g_speedtest;
      ImageView img4gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (img4gSpeedtest == null) {
        break missingId;
      }

      id = R.id.img_5g_speedtest;
      ImageView img5gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (img5gSpeedtest == null) {
        break missingId;
      }

      id = R.id.img_btn_monitor_drive;
      ImageView imgBtnMonitorDrive = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonitorDrive == null) {
        break missingId;
      }

      id = R.id.img_btn_monitor_info;
      ImageView imgBtnMonitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonitorInfo == null) {
        break missingId;
      }

      id = R.id.img_btn_monitor_map;
      ImageView imgBtnMonitorMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonitorMap == null) {
        break missingId;
      }

      id = R.id.img_btn_monitor_photo;
      ImageView imgBtnMonitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonitorPhoto == null) {
        break missingId;
      }

      id = R.id.img_btn_monitor_share;
      ImageView imgBtnMonitorShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMonitorShare == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.layout_ci;
      LinearLayout layoutCi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCi == null) {
        break missingId;
      }

      id = R.id.list_no_speedtest;
      LinearLayout listNoSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (listNoSpeedtest == null) {
        break missingId;
      }

      id = R.id.list_psc_2G;
      RecyclerView listPsc2G = ViewBindings.findChildViewById(rootView, id);
      if (listPsc2G == null) {
        break missingId;
      }

      id = R.id.list_psc_3G;
      RecyclerView listPsc3G = ViewBindings.findChildViewById(rootView, id);
      if (listPsc3G == null) {
        break missingId;
      }

      id = R.id.list_psc_4G;
      RecyclerView listPsc4G = ViewBindings.findChildViewById(rootView, id);
      if (listPsc4G == null) {
        break missingId;
      }

      id = R.id.list_psc_5G;
      RecyclerView listPsc5G = ViewBindings.findChildViewById(rootView, id);
      if (listPsc5G == null) {
        break missingId;
      }

      id = R.id.list_speedtest;
      LinearLayout listSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (listSpeedtest == null) {
        break missingId;
      }

      id = R.id.lyt_3g_speedtest;
      LinearLayout lyt3gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (lyt3gSpeedtest == null) {
        break missingId;
      }

      id = R.id.lyt_4g_speedtest;
      LinearLayout lyt4gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (lyt4gSpeedtest == null) {
        break missingId;
      }

      id = R.id.lyt_5g_speedtest;
      LinearLayout lyt5gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (lyt5gSpeedtest == null) {
        break missingId;
      }

      // The cast is placed among the lookups, so its failure depends on the ones before it
      // succeeding; the constructor call later casts rootView again to fill the private root
      // field, so both fields refer to the same object.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // Lookups after the cast can still fail, and in that case the cast result is simply
      // discarded.
      id = R.id.txt_3g_speedtest;
      TextView txt3gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txt3gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_4g_speedtest;
      TextView txt4gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txt4gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_5g_speedtest;
      TextView txt5gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txt5gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_agreg;
      TextView txtAgreg = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreg == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_freq;
      TextView txtFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtFreq == null) {
        break missingId;
      }

      id = R.id.txt_mcc_mnc;
      TextView txtMccMnc = ViewBindings.findChildViewById(rootView, id);
      if (txtMccMnc == null) {
        break missingId;
      }

      id = R.id.txt_nsa;
      TextView txtNsa = ViewBindings.findChildViewById(rootView, id);
      if (txtNsa == null) {
        break missingId;
      }

      id = R.id.txt_ope_tech;
      TextView txtOpeTech = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeTech == null) {
        break missingId;
      }

      id = R.id.txt_operator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_psc_2G;
      TextView txtPsc2G = ViewBindings.findChildViewById(rootView, id);
      if (txtPsc2G == null) {
        break missingId;
      }

      id = R.id.txt_psc_3G;
      TextView txtPsc3G = ViewBindings.findChildViewById(rootView, id);
      if (txtPsc3G == null) {
        break missingId;
      }

      id = R.id.txt_psc_4G;
      TextView txtPsc4G = ViewBindings.findChildViewById(rootView, id);
      if (txtPsc4G == null) {
        break missingId;
      }

      id = R.id.txt_psc_5G;
      TextView txtPsc5G = ViewBindings.findChildViewById(rootView, id);
      if (txtPsc5G == null) {
        break missingId;
      }

      id = R.id.txt_rnc;
      TextView txtRnc = ViewBindings.findChildViewById(rootView, id);
      if (txtRnc == null) {
        break missingId;
      }

      id = R.id.txt_sect;
      TextView txtSect = ViewBindings.findChildViewById(rootView, id);
      if (txtSect == null) {
        break missingId;
      }

      id = R.id.txt_signal;
      TextView txtSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtSignal == null) {
        break missingId;
      }

      id = R.id.txt_st_nb_4g;
      TextView txtStNb4g = ViewBindings.findChildViewById(rootView, id);
      if (txtStNb4g == null) {
        break missingId;
      }

      id = R.id.txt_st_nb_5g;
      TextView txtStNb5g = ViewBindings.findChildViewById(rootView, id);
      if (txtStNb5g == null) {
        break missingId;
      }

      id = R.id.txt_title_3g_speedtest;
      TextView txtTitle3gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_title_4g_speedtest;
      TextView txtTitle4gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_title_5g_speedtest;
      TextView txtTitle5gSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5gSpeedtest == null) {
        break missingId;
      }

      id = R.id.txt_title_speedtest;
      TextView txtTitleSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSpeedtest == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local passed here is non-null. The argument order
      // must follow the constructor's parameter list exactly.
      return new FragmentMonitorBinding((SwipeRefreshLayout) rootView, cdMonitorInfosGeneral,
          cellBottom, gvInfosCell, gvInfosSt, img3gSpeedtest, img4gSpeedtest, img5gSpeedtest,
          imgBtnMonitorDrive, imgBtnMonitorInfo, imgBtnMonitorMap, imgBtnMonitorPhoto,
          imgBtnMonitorShare, imgPause, imgSupport, layoutCi, listNoSpeedtest, listPsc2G,
          listPsc3G, listPsc4G, listPsc5G, listSpeedtest, lyt3gSpeedtest, lyt4gSpeedtest,
          lyt5gSpeedtest, swiperefresh, txt3gSpeedtest, txt4gSpeedtest, txt5gSpeedtest, txtAgreg,
          txtData, txtFreq, txtMccMnc, txtNsa, txtOpeTech, txtOperator, txtPsc2G, txtPsc3G,
          txtPsc4G, txtPsc5G, txtRnc, txtSect, txtSignal, txtStNb4g, txtStNb5g, txtTitle3gSpeedtest,
          txtTitle4gSpeedtest, txtTitle5gSpeedtest, txtTitleSpeedtest);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, usually the package, the type and the entry name, such as a name ending in
    // id/cell_bottom, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, rather than a more specific exception type, is what callers of bind
    // and inflate see for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
