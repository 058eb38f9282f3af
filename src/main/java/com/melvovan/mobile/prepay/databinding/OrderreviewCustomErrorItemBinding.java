/*
 * Wraps the layout orderreview_custom_error_item in a holder with the root ConstraintLayout, an
 * error-message TextView and an icon ImageView. inflate builds the view tree and hands the root to
 * bind. bind resolves the two children by id in a fixed order, and it sets customInfoValidateError
 * to the root itself rather than to a separate child. Every method sends any exception to
 * HandleExceptionUtils.handleException under its own name and the "Checkout" tag, and then returns
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderreviewCustomErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes one cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout customInfoValidateError;

  /**
   * Text of the error shown by this item, found under the root by
   * orderreview_custom_error_item_errormessage.
   */
  @NonNull
  public final TextView orderreviewCustomErrorItemErrormessage;

  @NonNull
  public final ImageView orderreviewOrderReviewErrorItemIcon;

  private OrderreviewCustomErrorItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout customInfoValidateError,
                                            @NonNull TextView orderreviewCustomErrorItemErrormessage,
                                            @NonNull ImageView orderreviewOrderReviewErrorItemIcon) {
    this.rootView = rootView;
    this.customInfoValidateError = customInfoValidateError;
    this.orderreviewCustomErrorItemErrormessage = orderreviewCustomErrorItemErrormessage;
    this.orderreviewOrderReviewErrorItemIcon = orderreviewOrderReviewErrorItemIcon;
  }

  @Override
  public @NonNull
  ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no parent layout params and stays
    // detached.
    try {
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
      // the new root and not the parent; attaching happens on the next step.
      View root = inflater.inflate(R.layout.orderreview_custom_error_item, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true; otherwise the call throws and
        // the method returns null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCustomErrorItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
        // at once and no id is checked.
        ConstraintLayout customInfoValidateError = (ConstraintLayout) rootView;

        // Lookups run in this order and each one assigns id first, so a break always leaves id
        // naming the first missing child.
        id = R.id.orderreview_custom_error_item_errormessage;
        TextView orderreviewCustomErrorItemErrormessage = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewCustomErrorItemErrormessage == null) {
          break missingId;
        }

        id = R.id.orderreview_order_review__error_item_icon;
        ImageView orderreviewOrderReviewErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewOrderReviewErrorItemIcon == null) {
          break missingId;
        }

        return new OrderreviewCustomErrorItemBinding((ConstraintLayout) rootView, customInfoValidateError,
            orderreviewCustomErrorItemErrormessage, orderreviewOrderReviewErrorItemIcon);
      }
      // getResourceName gives the full resource name of the missing id, such as one ending in
      // id/orderreview_custom_error_item_errormessage when the text view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is raised inside the same try, so the catch below reports it under "bind"
      // and the method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
