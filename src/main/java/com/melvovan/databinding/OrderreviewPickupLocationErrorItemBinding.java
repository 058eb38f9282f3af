/*
 * Binds the orderreview_pickup_location_error_item layout, whose ConstraintLayout root holds an
 * icon and a pickup location error message. bind resolves the icon, then the message, and only
 * then exposes the root a second time as pickupLocationValidateError. The two inflate overloads
 * always finish in bind, so every construction path runs the same lookups and reports the same
 * missing-view error.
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

public final class OrderreviewPickupLocationErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  @NonNull
  public final TextView pickupLocationErroritemErrormessage;

  @NonNull
  public final ConstraintLayout pickupLocationValidateError;

  private OrderreviewPickupLocationErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderreviewErroritemIcon,
      @NonNull TextView pickupLocationErroritemErrormessage,
      @NonNull ConstraintLayout pickupLocationValidateError) {
    this.rootView = rootView;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
    this.pickupLocationErroritemErrormessage = pickupLocationErroritemErrormessage;
    this.pickupLocationValidateError = pickupLocationValidateError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewPickupLocationErrorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewPickupLocationErrorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout itself comes back; a non-null parent still provides
    // layout params for it.
    View root = inflater.inflate(R.layout.orderreview_pickup_location_error_item, parent, false);
    // attachToParent true requires a non-null parent, since the view is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewPickupLocationErrorItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so when both children are absent the error names the icon id.
    missingId: {
      id = R.id.orderreview_erroritem_icon;
      ImageView orderreviewErroritemIcon = rootView.findViewById(id);
      if (orderreviewErroritemIcon == null) {
        break missingId;
      }

      id = R.id.pickup_location_erroritem_errormessage;
      TextView pickupLocationErroritemErrormessage = rootView.findViewById(id);
      if (pickupLocationErroritemErrormessage == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException; this field and rootView refer to the same
      // object.
      ConstraintLayout pickupLocationValidateError = (ConstraintLayout) rootView;

      return new OrderreviewPickupLocationErrorItemBinding((ConstraintLayout) rootView,
          orderreviewErroritemIcon, pickupLocationErroritemErrormessage,
          pickupLocationValidateError);
    }
    // Only a break reaches here, with id set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
