/*
 * Binds the product list activity layout, whose root is a sliding-up panel holding an app bar, a
 * bottom navigation container and view, a main constraint layout and a slide panel. inflate loads
 * the layout and passes the root to bind, which looks up each required child by id and builds an
 * immutable holder of typed references. A missing child or a wrong root type ends in an exception
 * that is logged through HandleExceptionUtils and then rethrown, so inflate and bind never return
 * null. The nested app bar is wrapped in its own generated binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.product.R;

public final class ActivityBaseToolbarBottomNavProductListBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ModulesAppBarProductListBinding appBarProductList;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout mainCoordinatorLayout;

  @NonNull
  public final View slidePanel;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Only bind calls this constructor, after every required view has been found.
   */
  private ActivityBaseToolbarBottomNavProductListBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ModulesAppBarProductListBinding appBarProductList,
      @NonNull LinearLayout bottomNavContainer, @NonNull BottomNavigationView bottomNavView,
      @NonNull ConstraintLayout mainCoordinatorLayout, @NonNull View slidePanel,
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ActivityBaseToolbarBottomNavProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no parent layout params and is not attached
      // anywhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      throw e;
    }
  }

  @NonNull
  public static ActivityBaseToolbarBottomNavProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated with attachToRoot false and added by hand only when asked.
      // attachToParent true with a null parent throws NullPointerException, which is logged and
      // rethrown.
      View root = inflater.inflate(R.layout.activity_base_toolbar_bottom_nav_product_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      throw e;
    }
  }

  @NonNull
  public static ActivityBaseToolbarBottomNavProductListBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      // Each lookup sets id before searching, so breaking out of this labeled block leaves id
      // naming the first missing child. Lookups stop at that first miss.
      missingId: {
        id = R.id.app_bar_product_list;
        View appBarProductList = ViewBindings.findChildViewById(rootView, id);
        if (appBarProductList == null) {
          break missingId;
        }
        // The app bar child is bound right away, so a failure inside its own bind surfaces here
        // before the later children are checked.
        ModulesAppBarProductListBinding binding__appBarProductList = ModulesAppBarProductListBinding.bind(appBarProductList);

        id = R.id.bottom_nav_container;
        LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavContainer == null) {
          break missingId;
        }

        id = R.id.bottom_nav_view;
        BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavView == null) {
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

        // The root itself is the sliding layout. A root of any other type fails this cast with
        // ClassCastException rather than the missing-view error.
        SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

        return new ActivityBaseToolbarBottomNavProductListBinding((SlidingUpPanelLayout) rootView,
            binding__appBarProductList, bottomNavContainer, bottomNavView, mainCoordinatorLayout,
            slidePanel, slidingLayout);
      }
      // Example: if slide_panel is absent, id still holds R.id.slide_panel, and getResourceName
      // turns it into its full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException is logged below and then rethrown to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      throw e;
    }
  }
}
