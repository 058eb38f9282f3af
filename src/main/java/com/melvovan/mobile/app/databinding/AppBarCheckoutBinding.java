/*
 * Binds the views of the app_bar_checkout layout to typed fields. The two-argument-plus-flag
 * inflate expands the layout, adds it to the parent when asked, and hands the root to bind, which
 * finds each required child by ID and wraps the two included layouts in their own binding classes.
 * Each public method catches any Exception, passes it to HandleExceptionUtils.handleException with
 * the method name and package string, and returns null, so a failed inflate or bind reaches the
 * caller as null rather than as a thrown exception. Instances come only from bind, because the
 * constructor is private.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * Holds references into one inflated app_bar_checkout tree whose root is a CoordinatorLayout.
 * Every field is final and is set once by bind through the constructor.
 */
public final class AppBarCheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is a nested binding, not a View, so reach the separator view itself through this
   * binding's own members.
   */
  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  /**
   * This TabLayout and tabs below come from two different IDs, search_tab_layout and tabs, so they
   * are separate widgets.
   */
  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the values. Every presence check happens in bind before this is called, so no
   * argument reaching here is null.
   */
  private AppBarCheckoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fab, @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Reading a field cannot throw, so this returns the rootView that bind stored.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent the inflater has no container to build layout params from, so the root
      // view is returned without them.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always given false, so the parent only supplies layout params. Attaching
      // is done by addView below. If attachToParent is true while parent is null, addView throws
      // NullPointerException, which the catch turns into a null return.
      View root = inflater.inflate(R.layout.app_bar_checkout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind catches its own failures and returns null, so this also returns null when a required
      // child is missing.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarCheckoutBinding bind(@NonNull View rootView) {
    try {
      // Both locals are reused for every lookup, so id always holds the ID of the view currently
      // being checked.
      String missingId;
      int id;

      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
          // getResourceName turns the int ID into its full resource name, for example one ending
          // in "id/app_bar", so the message names the view instead of a number.
          missingId = rootView.getResources().getResourceName(id);
          // The exception is caught by this method's own catch, so the caller gets null. Only the
          // first missing ID in lookup order is reported.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.search_box_tab_separator;
      View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTabSeparator == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The found view becomes the root of the separator's own binding, which takes care of that
      // layout's inner views.
      SeparatorHPrimaryDarkBinding bindingSearchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      SearchHistoryLayoutBinding bindingSearchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast assumes the layout's root element is a CoordinatorLayout. Otherwise the
      // ClassCastException falls into the catch and the result is null.
      return new AppBarCheckoutBinding((CoordinatorLayout) rootView, appBar, fab,
              bindingSearchBoxTabSeparator, bindingSearchHistoryLayout, searchTabLayout, tabs,
              toolbar);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
