/*
 * Binds a layout whose root is a SlidingUpPanelLayout and which holds an app bar, a bottom
 * navigation view inside its container, a ConstraintLayout and an included slide panel. bind finds
 * each child in a fixed order and wraps the two included layouts in their own bindings as it goes.
 * It throws a NullPointerException that names the first missing id. The root is exposed twice,
 * through getRoot and as slidingLayout.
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
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityBaseToolbarBottomNavWithFabMenuBinding implements ViewBinding {
  /**
   * Cast from the bind argument after all children are found, so a root that is not a
   * SlidingUpPanelLayout fails then with ClassCastException.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final AppBarProductListBinding appBarProductList;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout mainCoordinatorLayout;

  /**
   * This IncludeSlidePanelBinding is the one imported from com.melvovan.mobile.app.databinding.
   */
  @NonNull
  public final IncludeSlidePanelBinding slidePanel;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityBaseToolbarBottomNavWithFabMenuBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppBarProductListBinding appBarProductList,
      @NonNull LinearLayout bottomNavContainer, @NonNull BottomNavigationView bottomNavView,
      @NonNull ConstraintLayout mainCoordinatorLayout,
      @NonNull IncludeSlidePanelBinding slidePanel,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.appBarProductList = appBarProductList;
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
  public static ActivityBaseToolbarBottomNavWithFabMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarBottomNavWithFabMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached by hand below, and a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_base_toolbar_bottom_nav_with_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolbarBottomNavWithFabMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The app bar is bound first; AppBarProductListBinding.bind runs its own checks, so a view
      // missing inside it fails before bottom_nav_container is looked up.
      id = R.id.app_bar_product_list;
      View appBarProductList = rootView.findViewById(id);
      if (appBarProductList == null) {
        break missingId;
      }
      AppBarProductListBinding binding_appBarProductList = AppBarProductListBinding.bind(appBarProductList);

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

      // Same pattern as the app bar: the panel is found as a plain View and then passed to the
      // slide panel binding's bind.
      id = R.id.slide_panel;
      View slidePanel = rootView.findViewById(id);
      if (slidePanel == null) {
        break missingId;
      }
      IncludeSlidePanelBinding binding_slidePanel = IncludeSlidePanelBinding.bind(slidePanel);

      // Taken from the root itself with no lookup, so it needs no null check; slidingLayout and
      // getRoot return the same object.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new ActivityBaseToolbarBottomNavWithFabMenuBinding((SlidingUpPanelLayout) rootView,
          binding_appBarProductList, bottomNavContainer, bottomNavView, mainCoordinatorLayout,
          binding_slidePanel, slidingLayout);
    }
    // At a break, id holds the first missing view. For example, a layout that lacks
    // bottom_nav_view reports that id even if main_coordinator_layout or slide_panel is also
    // absent, since those are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
