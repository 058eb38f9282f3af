/*
 * Binds the fragment_explore_page layout: a CoordinatorLayout root, two RecyclerViews, a
 * CustomNestedScrollView and a ShimmerFrameLayout from the Facebook Shimmer library. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, and hands it to
 * bind, which checks four ids in order and creates the instance only when all four are found. Each
 * public method catches exceptions, passes them to HandleExceptionUtils.handleException with its
 * own method name and the Product tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomNestedScrollView;
import com.melvovan.mobile.product.R;

public final class FragmentExplorePageBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final RecyclerView rvShimmerExplore;

  /**
   * CustomNestedScrollView comes from the commons legacy custom views package; bind requires the
   * view under id scroll to be of that class.
   */
  @NonNull
  public final CustomNestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerExplore;

  /**
   * Private, so the only way to obtain an instance is bind, after all four lookups have succeeded.
   */
  private FragmentExplorePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvExplore, @NonNull RecyclerView rvShimmerExplore,
      @NonNull CustomNestedScrollView scroll, @NonNull ShimmerFrameLayout shimmerExplore) {
    this.rootView = rootView;
    this.rvExplore = rvExplore;
    this.rvShimmerExplore = rvShimmerExplore;
    this.scroll = scroll;
    this.shimmerExplore = shimmerExplore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
      try {
          return rootView;
      } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          View root = inflater.inflate(R.layout.fragment_explore_page, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          // With attachToParent true the root is already in the parent when bind runs, so a failed
          // bind returns null but leaves the root attached.
          return bind(root);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExplorePageBinding bind(@NonNull View rootView) {
      try {
          // Each missing view breaks out with its id, which is reported below.
          int id;
          // Lookups run in the order rv_explore, rv_shimmer_explore, scroll, shimmer_explore; for
          // example, with both scroll and shimmer_explore absent, the error names only scroll.
          missingId:
          {
              id = R.id.rv_explore;
              RecyclerView rvExplore = ViewBindings.findChildViewById(rootView, id);
              if (rvExplore == null) {
                  break missingId;
              }

              id = R.id.rv_shimmer_explore;
              RecyclerView rvShimmerExplore = ViewBindings.findChildViewById(rootView, id);
              if (rvShimmerExplore == null) {
                  break missingId;
              }

              id = R.id.scroll;
              CustomNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
              if (scroll == null) {
                  break missingId;
              }

              id = R.id.shimmer_explore;
              ShimmerFrameLayout shimmerExplore = ViewBindings.findChildViewById(rootView, id);
              if (shimmerExplore == null) {
                  break missingId;
              }

              // The CoordinatorLayout cast happens only after every lookup; a root of another type
              // throws ClassCastException, which the catch below handles.
              return new FragmentExplorePageBinding((CoordinatorLayout) rootView, rvExplore,
                      rvShimmerExplore, scroll, shimmerExplore);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown inside the try, so this NullPointerException reaches the catch and the caller
          // receives null instead of the exception.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
      }
      return null;
  }
}
