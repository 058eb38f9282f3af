/*
 * Holds typed references to the views of the applied_promo_code layout. Both inflate overloads
 * inflate that layout detached and hand the root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves eight children by ID, including a Guideline, in constructor
 * order. It throws a NullPointerException naming the first ID it cannot find. The resulting object
 * does not change after construction, and getRoot returns the ConstraintLayout all children were
 * found under.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AppliedPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCaption;

  @NonNull
  public final TextView couponCode;

  /**
   * Here the remove control is a TextView, whereas AppliedCouponCodeBinding binds its remove
   * control as an ImageButton.
   */
  @NonNull
  public final TextView couponCodeRemove;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final TextView eligibleMessage;

  /**
   * The Guideline is required like any visible child: removing it from the layout makes bind fail
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Every argument has already passed a null check in bind, and the root has passed the
   * ConstraintLayout cast.
   */
  private AppliedPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCaption, @NonNull TextView couponCode,
      @NonNull TextView couponCodeRemove, @NonNull TextView couponDescription,
      @NonNull TextView couponDiscount, @NonNull TextView couponMessage,
      @NonNull TextView eligibleMessage, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.couponCaption = couponCaption;
    this.couponCode = couponCode;
    this.couponCodeRemove = couponCodeRemove;
    this.couponDescription = couponDescription;
    this.couponDiscount = couponDiscount;
    this.couponMessage = couponMessage;
    this.eligibleMessage = eligibleMessage;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_width, layout_height and other layout_ attributes on the root are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached first, so bind runs on the same detached-or-added view in
    // both paths.
    View root = inflater.inflate(R.layout.applied_promo_code, parent, false);
    // A null parent is acceptable only when attachToParent is false, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedPromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // The checking order decides which ID the error names. For example, if both
      // coupon_code_remove and guideline are absent, the message names coupon_code_remove, because
      // the block exits at that check.
      id = R.id.coupon_code_remove;
      TextView couponCodeRemove = rootView.findViewById(id);
      if (couponCodeRemove == null) {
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

      id = R.id.coupon_message;
      TextView couponMessage = rootView.findViewById(id);
      if (couponMessage == null) {
        break missingId;
      }

      id = R.id.eligible_message;
      TextView eligibleMessage = rootView.findViewById(id);
      if (eligibleMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view message.
      return new AppliedPromoCodeBinding((ConstraintLayout) rootView, couponCaption, couponCode,
          couponCodeRemove, couponDescription, couponDiscount, couponMessage, eligibleMessage,
          guideline);
    }
    // This line is reached only through a break, so id is always the ID of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
