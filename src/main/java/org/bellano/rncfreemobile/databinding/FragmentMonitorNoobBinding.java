/*
 * Holds typed references to the children of the fragment_monitor_noob layout, whose root is a
 * SwipeRefreshLayout, so callers reach each view without their own lookups. Both inflate overloads
 * build the view tree from the layout resource and hand the root to bind. bind finds each required
 * child by id in a fixed order and passes them all to the private constructor. A binding is
 * therefore only obtained through inflate or bind, and every public field refers to a view found
 * under that root. If any id is absent, bind stops at the first one and throws, so a partial
 * binding is never returned.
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
 * Instances are fixed holders: every field is final and set once by the private constructor, so
 * bind is the only path that creates one.
 */
@SuppressWarnings("all")
public final class FragmentMonitorNoobBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts this same object for swiperefresh, so both
   * fields refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout cdMonitorInfosGeneral;

  @NonNull
  public final LinearLayout cellBottom;

  @NonNull
  public final GridView gvInfosCell;

  @NonNull
  public final GridView gvInfosSt;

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
  public final LinearLayout listNoSpeedtest;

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
  public final LinearLayout lyt4gSpeedtest;

  @NonNull
  public final LinearLayout lyt5gSpeedtest;

  /**
   * Not a looked-up child but the root itself, assigned by a cast in bind; refresh listeners set
   * here act on the whole screen returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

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
  public final TextView txtTitle4gSpeedtest;

  @NonNull
  public final TextView txtTitle5gSpeedtest;

  @NonNull
  public final TextView txtTitleSpeedtest;

  /**
   * Only stores references and does no null check of its own, so the non-null promise of each
   * field rests on bind having checked every value first. Many arguments share a type, so swapping
   * two in the call from bind would still compile; the argument order must match the parameter
   * list exactly.
   */
  private FragmentMonitorNoobBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout cdMonitorInfosGeneral, @NonNull LinearLayout cellBottom,
      @NonNull GridView gvInfosCell, @NonNull GridView gvInfosSt, @NonNull ImageView img4gSpeedtest,
      @NonNull ImageView img5gSpeedtest, @NonNull ImageView imgBtnMonitorDrive,
      @NonNull ImageView imgBtnMonitorInfo, @NonNull ImageView imgBtnMonitorMap,
      @NonNull ImageView imgBtnMonitorPhoto, @NonNull ImageView imgBtnMonitorShare,
      @NonNull ImageView imgPause, @NonNull ImageView imgSupport,
      @NonNull LinearLayout listNoSpeedtest, @NonNull RecyclerView listPsc2G,
      @NonNull RecyclerView listPsc3G, @NonNull RecyclerView listPsc4G,
      @NonNull RecyclerView listPsc5G, @NonNull LinearLayout listSpeedtest,
      @NonNull LinearLayout lyt4gSpeedtest, @NonNull LinearLayout lyt5gSpeedtest,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txt4gSpeedtest,
      @NonNull TextView txt5gSpeedtest, @NonNull TextView txtAgreg, @NonNull TextView txtData,
      @NonNull TextView txtFreq, @NonNull TextView txtMccMnc, @NonNull TextView txtNsa,
      @NonNull TextView txtOpeTech, @NonNull TextView txtOperator, @NonNull TextView txtPsc2G,
      @NonNull TextView txtPsc3G, @NonNull TextView txtPsc4G, @NonNull TextView txtPsc5G,
      @NonNull TextView txtRnc, @NonNull TextView txtSect, @NonNull TextView txtSignal,
      @NonNull TextView txtStNb4g, @NonNull TextView txtStNb5g,
      @NonNull TextView txtTitle4gSpeedtest, @NonNull TextView txtTitle5gSpeedtest,
      @NonNull TextView txtTitleSpeedtest) {
    this.rootView = rootView;
    this.cdMonitorInfosGeneral = cdMonitorInfosGeneral;
    this.cellBottom = cellBottom;
    this.gvInfosCell = gvInfosCell;
    this.gvInfosSt = gvInfosSt;
    this.img4gSpeedtest = img4gSpeedtest;
    this.img5gSpeedtest = img5gSpeedtest;
    this.imgBtnMonitorDrive = imgBtnMonitorDrive;
    this.imgBtnMonitorInfo = imgBtnMonitorInfo;
    this.imgBtnMonitorMap = imgBtnMonitorMap;
    this.imgBtnMonitorPhoto = imgBtnMonitorPhoto;
    this.imgBtnMonitorShare = imgBtnMonitorShare;
    this.imgPause = imgPause;
    this.imgSupport = imgSupport;
    this.listNoSpeedtest = listNoSpeedtest;
    this.listPsc2G = listPsc2G;
    this.listPsc3G = listPsc3G;
    this.listPsc4G = listPsc4G;
    this.listPsc5G = listPsc5G;
    this.listSpeedtest = listSpeedtest;
    this.lyt4gSpeedtest = lyt4gSpeedtest;
    this.lyt5gSpeedtest = lyt5gSpeedtest;
    this.swiperefresh = swiperefresh;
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
    this.txtTitle4gSpeedtest = txtTitle4gSpeedtest;
    this.txtTitle5gSpeedtest = txtTitle5gSpeedtest;
    this.txtTitleSpeedtest = txtTitleSpeedtest;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attachment; with a null parent the inflater has nothing to build
   * LayoutParams from, so the root's own layout size attributes are not applied until it is added
   * to a container.
   */
  @NonNull
  public static FragmentMonitorNoobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build the root's LayoutParams, with attachToRoot
   * false so the inflater returns the layout root rather than the parent. Attaching is done
   * afterwards with addView, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMonitorNoobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_noob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a lookup fails the exception is thrown
    // with the view left inside parent.
    return bind(root);
  }

  /**
   * Also usable on an existing view tree built from this layout. Each lookup searches below
   * rootView by id; a null result breaks out of the labelled block with id still holding the
   * failing id, so only the first missing view in this order is reported and later ones are never
   * checked. Each call builds a new binding; nothing is cached.
   */
  @NonNull
  public static FragmentMonitorNoobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block gives all null checks one shared exit: a full pass ends in the return
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cd_monitor_infos_general;
      LinearLayout cdMonitorInfosGeneral = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.list_no_speedtest;
      LinearLayout listNoSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (listNoSpeedtest == null) {
        break missingId;
      }

      // These ids end in an uppercase G, unlike img_4g_speedtest above; R.id names are
      // case-sensitive, so the layout and these references must agree exactly.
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

      // No lookup here: the root is cast. A root of another type fails with ClassCastException,
      // but only after every earlier lookup has passed; a view missing before this point is still
      // reported by the NullPointerException below.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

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

      // The text views for the PSC rows are distinct from the listPsc RecyclerViews found above;
      // both sets must be present for the binding to succeed.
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

      // Last required lookup; passing it means every child exists and the constructor call below
      // cannot receive null.
      id = R.id.txt_title_speedtest;
      TextView txtTitleSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSpeedtest == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found their view; rootView is cast again for the root
      // parameter, giving the same object already held by swiperefresh.
      return new FragmentMonitorNoobBinding((SwipeRefreshLayout) rootView, cdMonitorInfosGeneral,
          cellBottom, gvInfosCell, gvInfosSt, img4gSpeedtest, img5gSpeedtest, imgBtnMonitorDrive,
          imgBtnMonitorInfo, imgBtnMonitorMap, imgBtnMonitorPhoto, imgBtnMonitorShare, imgPause,
          imgSupport, listNoSpeedtest, listPsc2G, listPsc3G, listPsc4G, listPsc5G, listSpeedtest,
          lyt4gSpeedtest, lyt5gSpeedtest, swiperefresh, txt4gSpeedtest, txt5gSpeedtest, txtAgreg,
          txtData, txtFreq, txtMccMnc, txtNsa, txtOpeTech, txtOperator, txtPsc2G, txtPsc3G,
          txtPsc4G, txtPsc5G, txtRnc, txtSect, txtSignal, txtStNb4g, txtStNb5g, txtTitle4gSpeedtest,
          txtTitle5gSpeedtest, txtTitleSpeedtest);
    }
    // Only reached after a break, so id is the first id not found. getResourceName returns the
    // full package:type/entry name; for example, a layout lacking txt_agreg, with everything
    // through txt_data present, yields a message ending in id/txt_agreg. The local variable shares
    // the label's name without clashing, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
