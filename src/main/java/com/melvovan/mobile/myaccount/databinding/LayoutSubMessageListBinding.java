/*
 * Gives typed access to the views of the layout_sub_message_list layout, whose root is a
 * SwipeRefreshLayout holding an empty-state layout, a shimmer view and a
 * RecyclerViewWithEmptyView. inflate ends in bind, which finds the three children in a fixed order
 * and wraps the empty-state child in its own LayoutEmptyMessageListBinding. The root is exposed
 * both by getRoot and as swipeRefresh. Each entry point catches any exception, reports it through
 * HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutSubMessageListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    try {
      // Returns the view given to bind, which is the same object as swipeRefresh.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * A nested binding over the child with id empty_view, so its inner views are reached through
   * this holder.
   */
  @NonNull
  public final LayoutEmptyMessageListBinding emptyView;

  @NonNull
  public final ShimmerFrameLayout newMessageShimmer;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerview;

  /**
   * The root itself, cast in bind, because lookups by id never match the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind after all three children are found.
   */
  private LayoutSubMessageListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutEmptyMessageListBinding emptyView,
      @NonNull ShimmerFrameLayout newMessageShimmer,
      @NonNull RecyclerViewWithEmptyView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.newMessageShimmer = newMessageShimmer;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static LayoutSubMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means the view is neither attached nor given parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutSubMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so inflate returns this layout's SwipeRefreshLayout root, not the
      // parent. Attaching is done below.
      View root = inflater.inflate(R.layout.layout_sub_message_list, parent, false);
      // Requires a non-null parent; a null parent makes addView throw, and the method reports it
      // and returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutSubMessageListBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is reported below.
      int id;
      // id tracks the last lookup tried. If empty_view and new_message_shimmer are found but
      // recyclerview is not, the break leaves id = R.id.recyclerview and the error names it.
      missingId: {
        id = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
          break missingId;
        }
        // Built as soon as its view is found, before the remaining lookups run.
        LayoutEmptyMessageListBinding binding_emptyView = LayoutEmptyMessageListBinding.bind(emptyView);

        id = R.id.new_message_shimmer;
        ShimmerFrameLayout newMessageShimmer = ViewBindings.findChildViewById(rootView, id);
        if (newMessageShimmer == null) {
          break missingId;
        }

        id = R.id.recyclerview;
        RecyclerViewWithEmptyView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
          break missingId;
        }

        // Cast only after all lookups succeed. A root of another type throws ClassCastException
        // here, and the catch below handles it.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

        return new LayoutSubMessageListBinding((SwipeRefreshLayout) rootView, binding_emptyView,
            newMessageShimmer, recyclerview, swipeRefresh);
      }
      // Reached only by a break, so id is the first child that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
