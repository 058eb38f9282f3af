/*
 * Binds the fragment_reviews layout, whose root must be a FrameLayout, to its list and the layout
 * that wraps the list. The inflate overloads create the view and hand it to bind, which checks
 * both children in order. When either child is missing or any step fails, bind reports through
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView reviewList;

  @NonNull
  public final LinearLayout reviewListWrapper;

  private FragmentReviewsBinding(@NonNull FrameLayout rootView, @NonNull ListView reviewList,
      @NonNull LinearLayout reviewListWrapper) {
    this.rootView = rootView;
    this.reviewList = reviewList;
    this.reviewListWrapper = reviewListWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached and attached by hand below. A null parent with attachToParent set to
      // true makes addView throw, which leads to a null result.
      View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then names that view.
      int id;
      missingId: {
        // review_list is checked first, so if both IDs are missing the message names review_list.
        id = R.id.review_list;
        ListView reviewList = ViewBindings.findChildViewById(rootView, id);
        if (reviewList == null) {
          break missingId;
        }

        id = R.id.review_list_wrapper;
        LinearLayout reviewListWrapper = ViewBindings.findChildViewById(rootView, id);
        if (reviewListWrapper == null) {
          break missingId;
        }

        // The cast fails with ClassCastException if the root is not a FrameLayout, and that is
        // caught below as well.
        return new FragmentReviewsBinding((FrameLayout) rootView, reviewList, reviewListWrapper);
      }
      // id holds whichever lookup broke out of the block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
