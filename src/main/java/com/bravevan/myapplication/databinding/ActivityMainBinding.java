/*
 * Binds the activity_main layout. Its root is a DrawerLayout holding an app bar with a toolbar,
 * page title, logo, navigation and search images, plus a bottom bar, an ad frame, an affiliate
 * icon and a navigation view with a RecyclerView. inflate creates the view tree and passes its
 * root to bind. bind finds every child by id in a fixed order and throws on the first one missing,
 * so a returned instance never holds a null view. The drawer is exposed both by getRoot and by the
 * public root field, and both refer to the same object.
 */
package com.bravevan.myapplication.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravevan.myapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout affiliateIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout bottomAppBar;

  @NonNull
  public final FrameLayout frameLayoutAd;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewNavigation;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerViewNav;

  /**
   * Same object as rootView: bind passes the cast root view for both, so callers can reach the
   * drawer without calling getRoot.
   */
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final AppCompatTextView textViewPageTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout affiliateIcon,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout bottomAppBar,
      @NonNull FrameLayout frameLayoutAd, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView imageViewNavigation, @NonNull AppCompatImageView imageViewSearch,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerViewNav,
      @NonNull DrawerLayout root, @NonNull AppCompatTextView textViewPageTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.affiliateIcon = affiliateIcon;
    this.appBarLayout = appBarLayout;
    this.bottomAppBar = bottomAppBar;
    this.frameLayoutAd = frameLayoutAd;
    this.imageViewLogo = imageViewLogo;
    this.imageViewNavigation = imageViewNavigation;
    this.imageViewSearch = imageViewSearch;
    this.navigationView = navigationView;
    this.recyclerViewNav = recyclerViewNav;
    this.root = root;
    this.textViewPageTitle = textViewPageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and the optional parent only supplies
    // layout params. The root is added below when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Walks the ids in declaration order. id is updated before each findViewById, so a break
    // leaves it holding the first id that was not found, and none of the later ids are looked up.
    missingId: {
      id = R.id.affiliate_icon;
      FrameLayout affiliateIcon = rootView.findViewById(id);
      if (affiliateIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      AppBarLayout bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.frame_layout_ad;
      FrameLayout frameLayoutAd = rootView.findViewById(id);
      if (frameLayoutAd == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      AppCompatImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_navigation;
      AppCompatImageView imageViewNavigation = rootView.findViewById(id);
      if (imageViewNavigation == null) {
        break missingId;
      }

      id = R.id.image_view_search;
      AppCompatImageView imageViewSearch = rootView.findViewById(id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view_nav;
      RecyclerView recyclerViewNav = rootView.findViewById(id);
      if (recyclerViewNav == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the drawer, so it is cast directly and cannot be
      // missing. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout root = (DrawerLayout) rootView;

      // Checked after the drawer cast, so a missing title is reported only when every earlier view
      // was found.
      id = com.al.crimsontide.android.R.id.text_view_page_title;
      AppCompatTextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = com.al.crimsontide.android.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, affiliateIcon, appBarLayout,
          bottomAppBar, frameLayoutAd, imageViewLogo, imageViewNavigation, imageViewSearch,
          navigationView, recyclerViewNav, root, textViewPageTitle, toolbar);
    }
    // Only reached through a break. getResourceName turns the stored integer id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
