/*
 * Binds the skeleton form of the order status row: a ConstraintLayout root with three placeholder
 * views, all held as plain View. The inflate overloads inflate item_order_status_layout_skeleton
 * unattached, optionally add it to the parent, and call bind. bind builds the binding only once
 * all three ids are found. On any exception each method calls HandleExceptionUtils.handleException
 * with its name and the "MyAccount" tag and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderStatusLayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same iv_icon id as the status row's icon, but being a plain View, a view of any class
   * with that id passes the lookup.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final View orderStatusFieldExpectedDateSkeleton;

  @NonNull
  public final View orderStatusFieldStatusSkeleton;

  private ItemOrderStatusLayoutSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivIcon, @NonNull View orderStatusFieldExpectedDateSkeleton,
      @NonNull View orderStatusFieldStatusSkeleton) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.orderStatusFieldExpectedDateSkeleton = orderStatusFieldExpectedDateSkeleton;
    this.orderStatusFieldStatusSkeleton = orderStatusFieldStatusSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderStatusLayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is passed, so the result is never attached from here.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderStatusLayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates without attaching so that bind gets the layout's root; a given parent still
      // supplies layout params.
      View root = inflater.inflate(R.layout.item_order_status_layout_skeleton, parent, false);
      if (attachToParent) {
        // parent must be non-null on this branch; a null one throws and ends in the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderStatusLayoutSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing child view.
      int id;
      // If both skeleton fields are missing, id stops at
      // order_status_field_expected_date_skeleton, the first of them checked.
      missingId: {
        id = R.id.iv_icon;
        View ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.order_status_field_expected_date_skeleton;
        View orderStatusFieldExpectedDateSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderStatusFieldExpectedDateSkeleton == null) {
          break missingId;
        }

        id = R.id.order_status_field_status_skeleton;
        View orderStatusFieldStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderStatusFieldStatusSkeleton == null) {
          break missingId;
        }

        // The cast requires the root to be a ConstraintLayout.
        return new ItemOrderStatusLayoutSkeletonBinding((ConstraintLayout) rootView, ivIcon,
            orderStatusFieldExpectedDateSkeleton, orderStatusFieldStatusSkeleton);
      }
      // The NullPointerException thrown next is caught below, so the message goes to
      // handleException and bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
