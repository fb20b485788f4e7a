/*
 * Gives typed access to the speed test screen of the activity_speedtest layout: the speedometer
 * and start button, the download and upload line charts, four image buttons with their text views,
 * the pager with its dots row, status images and the toolbar. inflate builds the tree and passes
 * its root to bind. bind resolves twenty child ids one after another and throws naming the first
 * absent one, so every field of a returned object is non-null. speedtestContent is not looked up
 * but is the root itself, so it and getRoot refer to one view.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.anastr.speedviewlib.ImageSpeedometer;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyLineChartView;

public final class ActivitySpeedtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTweet;

  @NonNull
  public final MyLineChartView chartDownload;

  @NonNull
  public final MyLineChartView chartUpload;

  @NonNull
  public final ImageView imageViewOnline;

  @NonNull
  public final ImageView imageViewipv6;

  @NonNull
  public final ImageView imgSpeedtestRecompense;

  @NonNull
  public final ImageButton imgTempsMoins;

  @NonNull
  public final ImageButton imgTempsPlus;

  @NonNull
  public final ImageButton imgThreadsMoins;

  @NonNull
  public final ImageButton imgThreadsPlus;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout lytSpeedtometer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageSpeedometer speedometer;

  /**
   * Same object as rootView. bind assigns the root cast to LinearLayout here instead of searching
   * children, so changes made through this field show on getRoot() too.
   */
  @NonNull
  public final LinearLayout speedtestContent;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtGradEnd;

  @NonNull
  public final TextView txtInfos;

  @NonNull
  public final TextView txtTemps;

  @NonNull
  public final TextView txtThreads;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because neighbours share types: swapping imgTempsMoins and imgTempsPlus
   * would still compile.
   */
  private ActivitySpeedtestBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTweet,
      @NonNull MyLineChartView chartDownload, @NonNull MyLineChartView chartUpload,
      @NonNull ImageView imageViewOnline, @NonNull ImageView imageViewipv6,
      @NonNull ImageView imgSpeedtestRecompense, @NonNull ImageButton imgTempsMoins,
      @NonNull ImageButton imgTempsPlus, @NonNull ImageButton imgThreadsMoins,
      @NonNull ImageButton imgThreadsPlus, @NonNull LinearLayout layoutDots,
      @NonNull RelativeLayout lytSpeedtometer, @NonNull ViewPager pager,
      @NonNull ImageSpeedometer speedometer, @NonNull LinearLayout speedtestContent,
      @NonNull ImageView startButton, @NonNull Toolbar toolbar, @NonNull TextView txtGradEnd,
      @NonNull TextView txtInfos, @NonNull TextView txtTemps, @NonNull TextView txtThreads) {
    this.rootView = rootView;
    this.btnTweet = btnTweet;
    this.chartDownload = chartDownload;
    this.chartUpload = chartUpload;
    this.imageViewOnline = imageViewOnline;
    this.imageViewipv6 = imageViewipv6;
    this.imgSpeedtestRecompense = imgSpeedtestRecompense;
    this.imgTempsMoins = imgTempsMoins;
    this.imgTempsPlus = imgTempsPlus;
    this.imgThreadsMoins = imgThreadsMoins;
    this.imgThreadsPlus = imgThreadsPlus;
    this.layoutDots = layoutDots;
    this.lytSpeedtometer = lytSpeedtometer;
    this.pager = pager;
    this.speedometer = speedometer;
    this.speedtestContent = speedtestContent;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.txtGradEnd = txtGradEnd;
    this.txtInfos = txtInfos;
    this.txtTemps = txtTemps;
    this.txtThreads = txtThreads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root and nothing is attached; the
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns the layout root rather than the
    // parent and bind casts the right view. attachToParent true then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_speedtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedtestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; if both pager and txt_infos are
      // absent, only pager is named.
      id = R.id.btn_tweet;
      ImageView btnTweet = ViewBindings.findChildViewById(rootView, id);
      if (btnTweet == null) {
        break missingId;
      }

      id = R.id.chart_download;
      // findChildViewById is generic, so the assignment carries a cast. A view of another class
      // under chart_download throws ClassCastException here rather than returning null.
      MyLineChartView chartDownload = ViewBindings.findChildViewById(rootView, id);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chart_upload;
      MyLineChartView chartUpload = ViewBindings.findChildViewById(rootView, id);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.imageViewOnline;
      ImageView imageViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnline == null) {
        break missingId;
      }

      id = R.id.imageViewipv6;
      ImageView imageViewipv6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewipv6 == null) {
        break missingId;
      }

      id = R.id.img_speedtest_recompense;
      ImageView imgSpeedtestRecompense = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedtestRecompense == null) {
        break missingId;
      }

      id = R.id.img_temps_moins;
      ImageButton imgTempsMoins = ViewBindings.findChildViewById(rootView, id);
      if (imgTempsMoins == null) {
        break missingId;
      }

      id = R.id.img_temps_plus;
      ImageButton imgTempsPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgTempsPlus == null) {
        break missingId;
      }

      id = R.id.img_threads_moins;
      ImageButton imgThreadsMoins = ViewBindings.findChildViewById(rootView, id);
      if (imgThreadsMoins == null) {
        break missingId;
      }

      id = R.id.img_threads_plus;
      ImageButton imgThreadsPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgThreadsPlus == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.lyt_speedtometer;
      RelativeLayout lytSpeedtometer = ViewBindings.findChildViewById(rootView, id);
      if (lytSpeedtometer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.speedometer;
      ImageSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      // Uses the root itself rather than a child, so no null check applies. A root that is not a
      // LinearLayout throws ClassCastException here, before start_button or any later id is
      // checked.
      LinearLayout speedtestContent = (LinearLayout) rootView;

      id = R.id.start_button;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_grad_end;
      TextView txtGradEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtGradEnd == null) {
        break missingId;
      }

      id = R.id.txt_infos;
      TextView txtInfos = ViewBindings.findChildViewById(rootView, id);
      if (txtInfos == null) {
        break missingId;
      }

      id = R.id.txt_temps;
      TextView txtTemps = ViewBindings.findChildViewById(rootView, id);
      if (txtTemps == null) {
        break missingId;
      }

      id = R.id.txt_threads;
      TextView txtThreads = ViewBindings.findChildViewById(rootView, id);
      if (txtThreads == null) {
        break missingId;
      }

      // rootView is cast again for the private field; by this point the earlier cast has already
      // shown it is a LinearLayout.
      return new ActivitySpeedtestBinding((LinearLayout) rootView, btnTweet, chartDownload,
          chartUpload, imageViewOnline, imageViewipv6, imgSpeedtestRecompense, imgTempsMoins,
          imgTempsPlus, imgThreadsMoins, imgThreadsPlus, layoutDots, lytSpeedtometer, pager,
          speedometer, speedtestContent, startButton, toolbar, txtGradEnd, txtInfos, txtTemps,
          txtThreads);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/entry
    // name, so a missing speedometer yields a message ending in id/speedometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
