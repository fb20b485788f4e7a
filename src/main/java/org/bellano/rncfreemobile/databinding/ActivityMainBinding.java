/*
 * Gives typed access to the main screen's views: a DrawerLayout root holding a navigation drawer,
 * bottom navigation, a view pager, a fragment container, a full-screen message panel and two
 * permission buttons. inflate creates the tree from R.layout.activity_main and passes its root to
 * bind, which resolves each required child by id in a fixed order. The first child that cannot be
 * found stops binding with a NullPointerException that names its resource, so an instance always
 * has every field filled. The drawer is the root itself, so drawerLayout and getRoot return the
 * same view.
 */
package org.bellano.rncfreemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.views.MyViewPager;

/**
 * Instances can come only from bind, since the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnPermissionNok;

  @NonNull
  public final Button btnPermissionOk;

  /**
   * Declared with the project's own pager class; bind's assignment throws ClassCastException if
   * the view under container is of another class.
   */
  @NonNull
  public final MyViewPager container;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgFullscreenMessage;

  @NonNull
  public final LinearLayout lytFullscreenMessage;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAuth1;

  @NonNull
  public final TextView txtAuth2;

  @NonNull
  public final TextView txtFullscreenMessageDesc;

  @NonNull
  public final TextView txtFullscreenMessageTitle;

  /**
   * Copies views that bind has already checked; no checks are done here.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Button btnPermissionNok,
      @NonNull Button btnPermissionOk, @NonNull MyViewPager container,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgFullscreenMessage, @NonNull LinearLayout lytFullscreenMessage,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar, @NonNull TextView txtAuth1,
      @NonNull TextView txtAuth2, @NonNull TextView txtFullscreenMessageDesc,
      @NonNull TextView txtFullscreenMessageTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnPermissionNok = btnPermissionNok;
    this.btnPermissionOk = btnPermissionOk;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgFullscreenMessage = imgFullscreenMessage;
    this.lytFullscreenMessage = lytFullscreenMessage;
    this.navView = navView;
    this.toolbar = toolbar;
    this.txtAuth1 = txtAuth1;
    this.txtAuth2 = txtAuth2;
    this.txtFullscreenMessageDesc = txtFullscreenMessageDesc;
    this.txtFullscreenMessageTitle = txtFullscreenMessageTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The view bind received, which is also drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child is reported only after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Because the block ends in a return, leaving it early always goes through a break with id set
    // to the view that was missing.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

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

      id = R.id.container;
      MyViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting the root here, before fragment_container and the later views are looked up, means
      // a root that is not a DrawerLayout throws ClassCastException before they are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_fullscreen_message;
      ImageView imgFullscreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreenMessage == null) {
        break missingId;
      }

      id = R.id.lyt_fullscreen_message;
      LinearLayout lytFullscreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytFullscreenMessage == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_auth1;
      TextView txtAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAuth1 == null) {
        break missingId;
      }

      id = R.id.txt_auth2;
      TextView txtAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAuth2 == null) {
        break missingId;
      }

      id = R.id.txt_fullscreen_message_desc;
      TextView txtFullscreenMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFullscreenMessageDesc == null) {
        break missingId;
      }

      id = R.id.txt_fullscreen_message_title;
      TextView txtFullscreenMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFullscreenMessageTitle == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same root, so both fields point to one view.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnPermissionNok,
          btnPermissionOk, container, drawerLayout, fragmentContainer, imgFullscreenMessage,
          lytFullscreenMessage, navView, toolbar, txtAuth1, txtAuth2, txtFullscreenMessageDesc,
          txtFullscreenMessageTitle);
    }
    // For example, if nav_view is the first view missing, id equals R.id.nav_view and the message
    // ends with its full name in package:id/nav_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
