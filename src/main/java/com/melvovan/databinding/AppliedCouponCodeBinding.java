/*
 * Binds the views of the applied_coupon_code layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up six child
 * views by ID in a fixed order. It stops at the first absent one and throws a NullPointerException
 * naming it; otherwise it builds the holder. The root and every child reference are set once in
 * the private constructor and are never reassigned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AppliedCouponCodeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns this same
   * ConstraintLayout instance that every child was looked up under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCaption;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponDiscount;

  /**
   * This remove control is an ImageButton, while AppliedPromoCodeBinding binds its remove control
   * as a TextView, so code shared between the two bindings cannot treat them as one type.
   */
  @NonNull
  public final ImageButton couponcodeRemove;

  @NonNull
  public final TextView eligibleMessage;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private AppliedCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCaption, @NonNull TextView couponCode,
      @NonNull TextView couponDescription, @NonNull TextView couponDiscount,
      @NonNull ImageButton couponcodeRemove, @NonNull TextView eligibleMessage) {
    this.rootView = rootView;
    this.couponCaption = couponCaption;
    this.couponCode = couponCode;
    this.couponDescription = couponDescription;
    this.couponDiscount = couponDiscount;
    this.couponcodeRemove = couponcodeRemove;
    this.eligibleMessage = eligibleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to become
   * LayoutParams for; use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static AppliedCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the view afterwards, so the binding is built the same way in
   * both cases. A non-null parent still supplies LayoutParams for the inflated root.
   */
  @NonNull
  public static AppliedCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applied_coupon_code, parent, false);
    // parent is dereferenced only on this branch, so a null parent must come with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedCouponCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was just tried.
    missingId: {
      id = R.id.coupon_caption;
      TextView couponCaption = rootView.findViewById(id);
      if (couponCaption == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = rootView.findViewById(id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = rootView.findViewById(id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      TextView couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponcode_remove;
      ImageButton couponcodeRemove = rootView.findViewById(id);
      if (couponcodeRemove == null) {
        break missingId;
      }

      id = R.id.eligible_message;
      TextView eligibleMessage = rootView.findViewById(id);
      if (eligibleMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new AppliedCouponCodeBinding((ConstraintLayout) rootView, couponCaption, couponCode,
          couponDescription, couponDiscount, couponcodeRemove, eligibleMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // coupon_code produces a message ending in id/coupon_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
