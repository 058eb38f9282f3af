/*
 * Binds the payment_error_item layout: a ConstraintLayout root holding a required icon ImageView
 * and a required message TextView. inflate builds the view tree and hands the root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding holding all three views
 * or throws an error naming the first id it could not find. Any exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and the method then
 * returns null.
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

public final class PaymentErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentErrorIcon;

  @NonNull
  public final TextView tvPaymentError;

  private PaymentErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentErrorIcon, @NonNull TextView tvPaymentError) {
    this.rootView = rootView;
    this.ivPaymentErrorIcon = ivPaymentErrorIcon;
    this.tvPaymentError = tvPaymentError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it; the root is added only when asked, below.
    try {     View root = inflater.inflate(R.layout.payment_error_item, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The icon is checked first, so if both views are absent the error names
      // iv_payment_error_icon.
      id = R.id.iv_payment_error_icon;
      ImageView ivPaymentErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_error;
      TextView tvPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentError == null) {
        break missingId;
      }

      return new PaymentErrorItemBinding((ConstraintLayout) rootView, ivPaymentErrorIcon,
          tvPaymentError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw sits inside the try, so a missing view reaches handleException and bind returns
    // null instead of propagating it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
