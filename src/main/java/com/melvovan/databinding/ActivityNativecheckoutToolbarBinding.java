/*
 * Wraps the inflated activity_nativecheckout_toolbar layout, whose root is a SlidingUpPanelLayout,
 * and exposes its required child views as final fields. Both inflate overloads end in bind, which
 * can also be called on a root that is already inflated. bind looks up each child by id in a fixed
 * order and wraps the two included layouts in their own binding classes. It throws a
 * NullPointerException naming the first id it cannot find, and the finished instance's fields
 * never change.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityNativecheckoutToolbarBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final AppBarNativecheckoutBinding appBarNativecheckout;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout mainCoordinatorLayout;

  @NonNull
  public final IncludeSlidePanelBinding slidePanel;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityNativecheckoutToolbarBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppBarNativecheckoutBinding appBarNativecheckout,
      @NonNull LinearLayout bottomNavContainer, @NonNull BottomNavigationView bottomNavView,
      @NonNull ConstraintLayout mainCoordinatorLayout, @NonNull IncludeSlidePanelBinding slidePanel,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.appBarNativecheckout = appBarNativecheckout;
    this.bottomNavContainer = bottomNavContainer;
    this.bottomNavView = bottomNavView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.slidePanel = slidePanel;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, and parent, when given,
    // only supplies its layout params. The explicit addView below does the attaching, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.activity_nativecheckout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_nativecheckout;
      View appBarNativecheckout = rootView.findViewById(id);
      if (appBarNativecheckout == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, so that class's checks run
      // before the remaining lookups here.
      AppBarNativecheckoutBinding binding_appBarNativecheckout = AppBarNativecheckoutBinding.bind(appBarNativecheckout);

      id = R.id.bottom_nav_container;
      LinearLayout bottomNavContainer = rootView.findViewById(id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.main_coordinator_layout;
      ConstraintLayout mainCoordinatorLayout = rootView.findViewById(id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.slide_panel;
      View slidePanel = rootView.findViewById(id);
      if (slidePanel == null) {
        break missingId;
      }
      IncludeSlidePanelBinding binding_slidePanel = IncludeSlidePanelBinding.bind(slidePanel);

      // Taken from the root by a cast rather than a lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new ActivityNativecheckoutToolbarBinding((SlidingUpPanelLayout) rootView,
          binding_appBarNativecheckout, bottomNavContainer, bottomNavView, mainCoordinatorLayout,
          binding_slidePanel, slidingLayout);
    }
    // Reached only by a break, so id holds the first lookup that failed. For example, a missing
    // bottom_nav_container gives a message ending in the name getResourceName returns for
    // R.id.bottom_nav_container, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
