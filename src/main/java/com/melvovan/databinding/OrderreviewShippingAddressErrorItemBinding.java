/*
 * Binds the orderreview_shipping_address_error_item layout, a ConstraintLayout root with an edit
 * address text, an error message, an icon, and the root exposed again as
 * shippingAddressInfoValidateError. bind checks the three children in a fixed order and stops at
 * the first absent one. Both inflate overloads route through bind, so construction always goes
 * through these checks and there is no way to obtain a binding with a null field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderreviewShippingAddressErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView orderreviewErroritemErrormessage;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  @NonNull
  public final ConstraintLayout shippingAddressInfoValidateError;

  private OrderreviewShippingAddressErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editAddress, @NonNull TextView orderreviewErroritemErrormessage,
      @NonNull ImageView orderreviewErroritemIcon,
      @NonNull ConstraintLayout shippingAddressInfoValidateError) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.orderreviewErroritemErrormessage = orderreviewErroritemErrormessage;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
    this.shippingAddressInfoValidateError = shippingAddressInfoValidateError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewShippingAddressErrorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewShippingAddressErrorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated layout itself instead of the parent; a given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.orderreview_shipping_address_error_item, parent, false);
    // The view is added to the parent by hand, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewShippingAddressErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run edit address, message, then icon; a root lacking both the message and the icon
      // fails naming the message id, since the first break wins.
      id = R.id.edit_address;
      TextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.orderreview_erroritem_errormessage;
      TextView orderreviewErroritemErrormessage = rootView.findViewById(id);
      if (orderreviewErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.orderreview_erroritem_icon;
      ImageView orderreviewErroritemIcon = rootView.findViewById(id);
      if (orderreviewErroritemIcon == null) {
        break missingId;
      }

      // The root is cast after the lookups and stored alongside rootView as the same object; a
      // non-ConstraintLayout root throws ClassCastException only once every child was found.
      ConstraintLayout shippingAddressInfoValidateError = (ConstraintLayout) rootView;

      return new OrderreviewShippingAddressErrorItemBinding((ConstraintLayout) rootView, editAddress,
          orderreviewErroritemErrormessage, orderreviewErroritemIcon,
          shippingAddressInfoValidateError);
    }
    // id keeps the value set just before the failed lookup, so the message names that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
