/*
 * Binds a layout whose root is a SlidingUpPanelLayout holding an included app bar with bottom
 * navigation, a loading ProgressBar, a main LinearLayout and an included slide panel. bind checks
 * the children in that order and binds each included layout through its own binding class. It
 * throws a NullPointerException that names the first missing id. The root also serves as
 * slidingLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityBaseToolbarWithBottomNavBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final AppBarMainBottomNavBinding appBarMainBottomNav;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * Not imported, so this name resolves to the IncludeSlidePanelBinding in
   * com.melvovan.databinding.
   */
  @NonNull
  public final IncludeSlidePanelBinding slidePanel;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityBaseToolbarWithBottomNavBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppBarMainBottomNavBinding appBarMainBottomNav, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout mainLinearLayout, @NonNull IncludeSlidePanelBinding slidePanel,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.appBarMainBottomNav = appBarMainBottomNav;
    this.loadingBar = loadingBar;
    this.mainLinearLayout = mainLinearLayout;
    this.slidePanel = slidePanel;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseToolbarWithBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarWithBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root by hand gives the same tree as attaching,
    // but addView fails with a NullPointerException when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_base_toolbar_with_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolbarWithBottomNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The included app bar is checked and bound before loading_bar, so a view missing inside it
      // is reported ahead of any missing child here.
      id = R.id.app_bar_main_bottom_nav;
      View appBarMainBottomNav = rootView.findViewById(id);
      if (appBarMainBottomNav == null) {
        break missingId;
      }
      AppBarMainBottomNavBinding binding_appBarMainBottomNav = AppBarMainBottomNavBinding.bind(appBarMainBottomNav);

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = rootView.findViewById(id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.slide_panel;
      View slidePanel = rootView.findViewById(id);
      if (slidePanel == null) {
        break missingId;
      }
      IncludeSlidePanelBinding binding_slidePanel = IncludeSlidePanelBinding.bind(slidePanel);

      // Not looked up: the root is cast to SlidingUpPanelLayout here, which throws
      // ClassCastException for any other root type.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new ActivityBaseToolbarWithBottomNavBinding((SlidingUpPanelLayout) rootView,
          binding_appBarMainBottomNav, loadingBar, mainLinearLayout, binding_slidePanel,
          slidingLayout);
    }
    // For example, with app_bar_main_bottom_nav and loading_bar present but main_linear_layout
    // absent, the block breaks there and the message names main_linear_layout; slide_panel is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
