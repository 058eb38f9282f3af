/*
 * Binds a skeleton layout whose root is a ShimmerFrameLayout holding three plain placeholder
 * views. inflate inflates the layout and passes the root to bind. bind finds each placeholder by
 * id and builds the instance. A missing placeholder throws a NullPointerException naming it. A
 * root of another type fails the cast.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class OrderReviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Stored as a plain View, because bind looks it up with no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private OrderReviewSkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout's own root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_review_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewSkeletonBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // The three lookups run in order view1, view2, view3. For example, if view2 and view3 are both
    // missing, only view2 is reported.
    missingId: {
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout here, after all three lookups have succeeded.
      return new OrderReviewSkeletonBinding((ShimmerFrameLayout) rootView, view1, view2, view3);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
