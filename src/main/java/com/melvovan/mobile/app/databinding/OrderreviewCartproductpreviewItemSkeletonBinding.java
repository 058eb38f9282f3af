/*
 * Gives typed access to the two plain View children, view1 and view2, of the
 * orderreview_cartproductpreview_item_skeleton layout under a ConstraintLayout root. inflate
 * builds the tree, and bind finds both children by id before wrapping them. Any exception in a
 * method is handed to HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class OrderreviewCartproductpreviewItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any widget that carries this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private OrderreviewCartproductpreviewItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {

      // Delegates with a null parent and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // attachToRoot is false, so the return value is the inflated root, not parent. A true
      // attachToParent with a null parent fails in addView, and the catch returns null.
      View root = inflater.inflate(R.layout.orderreview_cartproductpreview_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // view1 is checked before view2, so with both absent the message names view1.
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

        // The ConstraintLayout cast runs only after both lookups pass; a root of another type
        // throws ClassCastException into the catch.
        return new OrderreviewCartproductpreviewItemSkeletonBinding((ConstraintLayout) rootView, view1,
            view2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
