/*
 * Binds the activity_nativecheckout_toolbar layout, whose SlidingUpPanelLayout root is also
 * exposed as slidingLayout, to its bottom nav LinearLayout, a ConstraintLayout and two included
 * layouts wrapped in their own binding classes. bind looks up app_bar_nativecheckout,
 * bottom_nav_container, main_coordinator_layout and slide_panel in that order, binding each
 * include through its class's bind as soon as it is found. inflate and getRoot return null after
 * reporting an exception to HandleExceptionUtils.handleException, while bind reports and then
 * rethrows.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityNativecheckoutToolbarBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * A binding for the included layout, built by AppBarNativecheckoutBinding.bind from the view
   * with id app_bar_nativecheckout, not the view itself.
   */
  @NonNull
  public final AppBarNativecheckoutBinding appBarNativecheckout;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final ConstraintLayout mainCoordinatorLayout;

  @NonNull
  public final IncludeSlidePanelBinding slidePanel;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityNativecheckoutToolbarBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppBarNativecheckoutBinding appBarNativecheckout,
      @NonNull LinearLayout bottomNavContainer,
      @NonNull ConstraintLayout mainCoordinatorLayout,
      @NonNull IncludeSlidePanelBinding slidePanel,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.appBarNativecheckout = appBarNativecheckout;
    this.bottomNavContainer = bottomNavContainer;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.slidePanel = slidePanel;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot false keeps the layout root as the value given to bind; a requested attach is
      // done below and needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_nativecheckout_toolbar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Exceptions rethrown by bind end here, where they are reported again under the name inflate
      // and replaced by null.
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityNativecheckoutToolbarBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        id = R.id.app_bar_nativecheckout;
        View appBarNativecheckout = ViewBindings.findChildViewById(rootView, id);
        if (appBarNativecheckout == null) {
          break missingId;
        }
        // The include is bound before the remaining lookups, so anything this call throws reaches
        // the catch below before bottom_nav_container and later ids are checked.
        AppBarNativecheckoutBinding binding_appBarNativecheckout = AppBarNativecheckoutBinding.bind(appBarNativecheckout);

        id = R.id.bottom_nav_container;
        LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavContainer == null) {
          break missingId;
        }

        id = R.id.main_coordinator_layout;
        ConstraintLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainCoordinatorLayout == null) {
          break missingId;
        }

        id = R.id.slide_panel;
        View slidePanel = ViewBindings.findChildViewById(rootView, id);
        if (slidePanel == null) {
          break missingId;
        }
        // Once slide_panel exists, its contents are bound by IncludeSlidePanelBinding.bind; a
        // failure there is rethrown by the catch below rather than reported as a missing
        // slide_panel.
        IncludeSlidePanelBinding binding_slidePanel = IncludeSlidePanelBinding.bind(slidePanel);

        // The root itself, cast rather than looked up; a root of another type throws
        // ClassCastException, which is reported and rethrown.
        SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

        return new ActivityNativecheckoutToolbarBinding((SlidingUpPanelLayout) rootView,
            binding_appBarNativecheckout, bottomNavContainer, mainCoordinatorLayout,
            binding_slidePanel, slidingLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      throw e;
    }
    }
}
