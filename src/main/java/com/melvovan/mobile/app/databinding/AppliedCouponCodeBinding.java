/*
 * Binds the applied_coupon_code layout: five text views and one image button under a
 * ConstraintLayout root. Both inflate methods end in bind, which can also be called on an existing
 * view tree. bind checks the ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the name of the first missing id. Exceptions go to
 * HandleExceptionUtils.handleException with the method name and package, and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class AppliedCouponCodeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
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
   * The only non-text view here; bind casts it to ImageButton, so any other widget type under this
   * id makes bind return null.
   */
  @NonNull
  public final ImageButton couponcodeRemove;

  @NonNull
  public final TextView eligibleMessage;

  /**
   * Private, so an instance exists only after bind has found all six views.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * No parent is given, so the inflated root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AppliedCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent shapes the layout params during inflation but the view is added to it only when
 * attachToParent is true. Passing true with a null parent throws in addView, which the catch turns
 * into null.
 */
@NonNull
public static AppliedCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.applied_coupon_code, parent, false);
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
  public static AppliedCouponCodeBinding bind(@NonNull View rootView) {
    try {
      // Updated before each lookup so the error path can name the exact id that failed.
      int id;
      // A null lookup breaks here, skipping the constructor; control then reaches the message
      // built from the last id tried.
      missingId: {
        id = R.id.coupon_caption;
        TextView couponCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponCaption == null) {
          break missingId;
        }

        id = R.id.coupon_code;
        TextView couponCode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponCode == null) {
          break missingId;
        }

        id = R.id.coupon_description;
        TextView couponDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponDescription == null) {
          break missingId;
        }

        id = R.id.coupon_discount;
        TextView couponDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (couponDiscount == null) {
          break missingId;
        }

        id = R.id.couponcode_remove;
        ImageButton couponcodeRemove = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (couponcodeRemove == null) {
          break missingId;
        }

        id = R.id.eligible_message;
        TextView eligibleMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (eligibleMessage == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException at this cast, and the
        // catch handles it like a missing view.
        return new AppliedCouponCodeBinding((ConstraintLayout) rootView, couponCaption, couponCode,
            couponDescription, couponDiscount, couponcodeRemove, eligibleMessage);
      }
      // getResourceName gives the id's package:type/name form for a readable message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any Exception from lookup, cast or message building lands here, and null is returned to
      // the caller.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
