/*
 * Binds the item_order_status_layout layout to typed fields. bind finds the expected-date and
 * status text fields and the more-details icon by ID, casts the root to ConstraintLayout and
 * returns a holder whose fields never change. The inflate overloads only build the view tree and
 * hand it to bind, which throws a NullPointerException naming the first view it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ItemOrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView orderStatusFieldExpectedDate;

  @NonNull
  public final CustomTextView orderStatusFieldStatus;

  @NonNull
  public final ImageView orderStatusIconMoreDetails;

  private ItemOrderStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView orderStatusFieldExpectedDate,
      @NonNull CustomTextView orderStatusFieldStatus,
      @NonNull ImageView orderStatusIconMoreDetails) {
    this.rootView = rootView;
    this.orderStatusFieldExpectedDate = orderStatusFieldExpectedDate;
    this.orderStatusFieldStatus = orderStatusFieldStatus;
    this.orderStatusIconMoreDetails = orderStatusIconMoreDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root. addView does the attaching
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break always leaves the failing ID
    // there for the message below.
    missingId: {
      id = R.id.order_status_field_expected_date;
      CustomTextView orderStatusFieldExpectedDate = rootView.findViewById(id);
      if (orderStatusFieldExpectedDate == null) {
        break missingId;
      }

      id = R.id.order_status_field_status;
      CustomTextView orderStatusFieldStatus = rootView.findViewById(id);
      if (orderStatusFieldStatus == null) {
        break missingId;
      }

      id = R.id.order_status_icon_more_details;
      ImageView orderStatusIconMoreDetails = rootView.findViewById(id);
      if (orderStatusIconMoreDetails == null) {
        break missingId;
      }

      // All three views exist at this point. Only the root cast can still fail, if the layout root
      // is not a ConstraintLayout.
      return new ItemOrderStatusLayoutBinding((ConstraintLayout) rootView,
          orderStatusFieldExpectedDate, orderStatusFieldStatus, orderStatusIconMoreDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
