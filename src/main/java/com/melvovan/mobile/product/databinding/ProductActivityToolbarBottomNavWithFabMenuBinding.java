/*
 * Binds the product_activity_toolbar_bottom_nav_with_fab_menu layout, whose root is a
 * SlidingUpPanelLayout containing the product-list app bar, a bottom navigation bar and a slide
 * panel. bind finds each required child by id in order, builds the included app bar through
 * ModulesAppBarProductListBinding.bind, and passes everything to the private constructor. Each
 * public method catches exceptions, hands them with its name to
 * HandleExceptionUtils.handleException, and returns null.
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

public final class ProductActivityToolbarBottomNavWithFabMenuBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * This is the nested binding for the included app bar layout, giving access to its toolbar, tabs
   * and other views through this one object.
   */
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

  /**
   * This field refers to the same object as rootView; the root layout is exposed under this name
   * rather than found by a lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ProductActivityToolbarBottomNavWithFabMenuBinding(@NonNull SlidingUpPanelLayout rootView,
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
    try
{
    
    return rootView;
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("getRoot", ex);
    return null;
    }
    }

  @NonNull
  public static ProductActivityToolbarBottomNavWithFabMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    try
{
    
    return inflate(inflater, null, false);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  @NonNull
  public static ProductActivityToolbarBottomNavWithFabMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try
{
    
    // The view is inflated detached and attached by hand afterwards, so bind always gets this
    // layout's SlidingUpPanelLayout root. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.product_activity_toolbar_bottom_nav_with_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  @NonNull
  public static ProductActivityToolbarBottomNavWithFabMenuBinding bind(@NonNull View rootView) {
    try
{
    
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_product_list;
      View appBarProductList = ViewBindings.findChildViewById(rootView, id);
      if (appBarProductList == null) {
        break missingId;
      }
      // The include's root is found first and then bound as a whole by
      // ModulesAppBarProductListBinding.bind, which in turn looks up all of its own required ids.
      ModulesAppBarProductListBinding binding_appBarProductList = ModulesAppBarProductListBinding.bind(appBarProductList);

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

      // The sliding layout is the root itself, and findChildViewById only searches below the root,
      // so it is taken by cast instead of by lookup. A root of any other class throws
      // ClassCastException, which the catch turns into null.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new ProductActivityToolbarBottomNavWithFabMenuBinding((SlidingUpPanelLayout) rootView,
          binding_appBarProductList, bottomNavContainer, bottomNavView, mainCoordinatorLayout,
          slidePanel, slidingLayout);
    }
    // Example: if bottom_nav_container is missing, id still holds R.id.bottom_nav_container, later
    // ids such as slide_panel are never checked, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("bind", ex);
    return null;
    }
    }
}
