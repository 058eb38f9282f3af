/*
 * Binds the views of the activity_themes_review layout to typed fields, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up the app bar, tab layout, toolbar and pager below a CoordinatorLayout root. It builds
 * the holder only when all four are found. Each public method catches exceptions and passes them,
 * with the method name and package string, to HandleExceptionUtils.handleException. Of these
 * methods, only bind then rethrows the same exception to its caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.mobile.app.R;

/**
 * Holds one reference per required view. All fields are final and set once by the private
 * constructor, so instances come only from bind.
 */
public final class ActivityThemesReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is kept private, so callers reach it only
   * through that override.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityThemesReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityThemesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach. The root gets no LayoutParams from a parent until
      // the caller places it somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityThemesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
      // is always false here and is done by hand below, so bind receives the layout root itself
      // rather than the parent.
      View root = inflater.inflate(R.layout.activity_themes_review, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the exception goes to
        // the catch below.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityThemesReviewBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // id is assigned before each lookup, so when the block is left early it names the view
        // that was not found. Views are checked in field order, so the first missing one is the
        // one reported.
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.tablayout;
        TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
        if (tablayout == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
          break missingId;
        }

        return new ActivityThemesReviewBinding((CoordinatorLayout) rootView, appbar, tablayout,
            toolbar, viewpager);
      }
      // Reached only through a break. getResourceName turns the int id into its full name; for
      // example, a missing tab layout yields a message ending in id/tablayout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      // After reporting, the same exception is rethrown. A missing view, or a failed cast of
      // rootView to CoordinatorLayout, therefore reaches the caller.
      throw e;
    }
  }
}
