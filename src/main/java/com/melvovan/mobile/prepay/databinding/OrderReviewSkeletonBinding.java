/*
 * Binds the three placeholder views of the order review skeleton layout to fields of a binding
 * rooted at a FrameLayout; all three are looked up as plain View. inflate builds
 * R.layout.order_review_skeleton and passes the root to bind. Here bind catches its own failures,
 * unlike the preview detail binding, so a missing view or a root that is not a FrameLayout is
 * reported and yields a null binding instead of a throw.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderReviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so any view class with id view1 satisfies the lookup, and the same holds for
   * view2 and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private OrderReviewSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  public static OrderReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  public static OrderReviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToParent true, the root is added to parent before bind runs, so if bind fails
      // the view stays attached while the caller gets null.
      View root = inflater.inflate(R.layout.order_review_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  public static OrderReviewSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        // The FrameLayout cast sits inside the try, so a root of another type is reported under
        // "bind" and the method returns null.
        return new OrderReviewSkeletonBinding((FrameLayout) rootView, view1, view2, view3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to reach the catch just below. For example, a layout lacking view2 is reported
      // with a message ending in id/view2, and the caller gets null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
