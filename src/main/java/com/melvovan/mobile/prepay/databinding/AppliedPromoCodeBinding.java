/*
 * Binds the views of R.layout.applied_promo_code into final typed fields. inflate creates the view
 * tree and passes its root to bind, which finds the nine required children by id in a fixed order
 * and builds the binding through the private constructor. getRoot and inflate report a failure to
 * HandleExceptionUtils.handleException and return null, but bind reports and then rethrows. So an
 * inflate call that reaches a failing bind still ends in null, after the same exception has been
 * reported twice.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class AppliedPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCaption;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final ImageView couponCodeIcon;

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
   * The Guideline is looked up and required like the other views, so its absence fails bind in the
   * same way.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only bind calls this constructor, after every argument has been found.
   */
  private AppliedPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCaption, @NonNull TextView couponCode,
      @NonNull ImageView couponCodeIcon, @NonNull TextView couponCodeRemove,
      @NonNull TextView couponDescription, @NonNull TextView couponDiscount,
      @NonNull TextView couponMessage, @NonNull TextView eligibleMessage,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.couponCaption = couponCaption;
    this.couponCode = couponCode;
    this.couponCodeIcon = couponCodeIcon;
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
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AppliedPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent and no attach, the inflated root stays detached and any layout_
      // attributes on it are not turned into LayoutParams.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AppliedPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the returned view is the layout root; parent, when given, only
      // supplies LayoutParams until the addView below.
      View root = inflater.inflate(R.layout.applied_promo_code, parent, false);
      // A true flag with a null parent makes addView throw, and the catch turns that into a null
      // result.
      if (attachToParent) {
        parent.addView(root);
      }
      // If bind rethrows, the catch below reports the same exception a second time, under inflate,
      // and returns null.
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Searches the children in declaration order and stops at the first missing one; for example, if
   * coupon_code_icon and guideline are both absent, the message names coupon_code_icon.
   */
  @NonNull
  public static AppliedPromoCodeBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a failed lookup reports its name.
      int id;
      // A break from any failed lookup skips the return and lands on the message-building code
      // after the block.
      missingId: {
        id = R.id.coupon_caption;
        TextView couponCaption = ViewBindings.findChildViewById(rootView, id);
        if (couponCaption == null) {
          break missingId;
        }

        id = R.id.coupon_code;
        TextView couponCode = ViewBindings.findChildViewById(rootView, id);
        if (couponCode == null) {
          break missingId;
        }

        id = R.id.coupon_code_icon;
        ImageView couponCodeIcon = ViewBindings.findChildViewById(rootView, id);
        if (couponCodeIcon == null) {
          break missingId;
        }

        id = R.id.coupon_code_remove;
        TextView couponCodeRemove = ViewBindings.findChildViewById(rootView, id);
        if (couponCodeRemove == null) {
          break missingId;
        }

        id = R.id.coupon_description;
        TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
        if (couponDescription == null) {
          break missingId;
        }

        id = R.id.coupon_discount;
        TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
        if (couponDiscount == null) {
          break missingId;
        }

        id = R.id.coupon_message;
        TextView couponMessage = ViewBindings.findChildViewById(rootView, id);
        if (couponMessage == null) {
          break missingId;
        }

        id = R.id.eligible_message;
        TextView eligibleMessage = ViewBindings.findChildViewById(rootView, id);
        if (eligibleMessage == null) {
          break missingId;
        }

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout. Otherwise a ClassCastException
        // is caught below, reported and rethrown.
        return new AppliedPromoCodeBinding((ConstraintLayout) rootView, couponCaption, couponCode,
            couponCodeIcon, couponCodeRemove, couponDescription, couponDiscount, couponMessage,
            eligibleMessage, guideline);
      }
      // id still holds the failed lookup's id, so that view's resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // All failures are reported and rethrown here, including the NullPointerException that
      // carries the missing view's name.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      throw e;
    }
  }
}
