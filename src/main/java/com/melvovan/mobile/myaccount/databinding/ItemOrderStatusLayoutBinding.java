/*
 * Wraps item_order_status_layout. bind finds an icon, two CustomTextView fields, a details icon
 * and a sub-status TextView under a ConstraintLayout root, and stores them in public final fields.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * and then call bind. Each method catches every Exception, reports it to
 * HandleExceptionUtils.handleException under its own name with the "MyAccount" tag, and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView orderStatusFieldExpectedDate;

  @NonNull
  public final CustomTextView orderStatusFieldStatus;

  @NonNull
  public final ImageView orderStatusIconMoreDetails;

  @NonNull
  public final TextView tvSubOrderStatus;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemOrderStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull CustomTextView orderStatusFieldExpectedDate,
      @NonNull CustomTextView orderStatusFieldStatus, @NonNull ImageView orderStatusIconMoreDetails,
      @NonNull TextView tvSubOrderStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.orderStatusFieldExpectedDate = orderStatusFieldExpectedDate;
    this.orderStatusFieldStatus = orderStatusFieldStatus;
    this.orderStatusIconMoreDetails = orderStatusIconMoreDetails;
    this.tvSubOrderStatus = tvSubOrderStatus;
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
  public static ItemOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent, so the attach branch of the three-argument form is never taken from
      // here.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false the call returns the layout's root rather than the parent, which
      // is what bind expects.
      View root = inflater.inflate(R.layout.item_order_status_layout, parent, false);
      if (attachToParent) {
        // Needs a non-null parent; otherwise the throw is caught and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderStatusLayoutBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing child view.
      int id;
      // Five lookups run in field order. If only tv_sub_order_status is missing, the first four
      // pass and id is left at R.id.tv_sub_order_status.
      missingId: {
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.order_status_field_expected_date;
        // The result is cast to CustomTextView at assignment, so a view of any other class here
        // throws ClassCastException into the catch.
        CustomTextView orderStatusFieldExpectedDate = ViewBindings.findChildViewById(rootView, id);
        if (orderStatusFieldExpectedDate == null) {
          break missingId;
        }

        id = R.id.order_status_field_status;
        CustomTextView orderStatusFieldStatus = ViewBindings.findChildViewById(rootView, id);
        if (orderStatusFieldStatus == null) {
          break missingId;
        }

        id = R.id.order_status_icon_more_details;
        ImageView orderStatusIconMoreDetails = ViewBindings.findChildViewById(rootView, id);
        if (orderStatusIconMoreDetails == null) {
          break missingId;
        }

        id = R.id.tv_sub_order_status;
        TextView tvSubOrderStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvSubOrderStatus == null) {
          break missingId;
        }

        return new ItemOrderStatusLayoutBinding((ConstraintLayout) rootView, ivIcon,
            orderStatusFieldExpectedDate, orderStatusFieldStatus, orderStatusIconMoreDetails,
            tvSubOrderStatus);
      }
      // Resolves the id to its resource name for the message. The NullPointerException is caught
      // by the same method, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
