/*
 * Wraps the inflated activity_navigation layout, whose root is a SlidingUpPanelLayout holding an
 * app bar, a toolbar and bottom navigation, and exposes those views as final fields. Both inflate
 * overloads end in bind, which can also be called on a root that is already inflated. bind checks
 * each required id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final Toolbar navigationToolbar;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View overflowAnchor;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ActivityNavigationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BottomNavigationView bottomNavView,
      @NonNull Toolbar navigationToolbar, @NonNull View overflowAnchor,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavView = bottomNavView;
    this.navigationToolbar = navigationToolbar;
    this.overflowAnchor = overflowAnchor;
    this.slidingLayout = slidingLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params to the inflated root. Attaching happens in the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.navigation_toolbar;
      Toolbar navigationToolbar = rootView.findViewById(id);
      if (navigationToolbar == null) {
        break missingId;
      }

      id = R.id.overflow_anchor;
      View overflowAnchor = rootView.findViewById(id);
      if (overflowAnchor == null) {
        break missingId;
      }

      // Comes from casting the root, not from a lookup, so it can never trigger the missing-view
      // break. id still holds overflow_anchor at this point, but it is overwritten before the next
      // check.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The same cast root fills both rootView and slidingLayout, so getRoot() and slidingLayout
      // return one object.
      return new ActivityNavigationBinding((SlidingUpPanelLayout) rootView, appBar, bottomNavView,
          navigationToolbar, overflowAnchor, slidingLayout, toolbarContainer);
    }
    // id is the last value set before the break, so the message names exactly the view that was
    // not found. For example, it is R.id.toolbar_container when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
