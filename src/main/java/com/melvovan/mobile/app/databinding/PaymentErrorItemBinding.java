/*
 * Turns the payment_error_item layout into an object that holds typed references to its root and
 * two of its children. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the icon and the text view by id and wraps them with the ConstraintLayout root, and
 * it creates a binding only when both are found. Every method catches any Exception, hands it with
 * its own method name and the package name to HandleExceptionUtils.handleException, and then
 * returns null, so a failure reaches the caller as null instead of as a throw.
 */
package com.melvovan.mobile.app.databinding;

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

import com.melvovan.mobile.app.R;

@SuppressWarnings("all") public final class PaymentErrorItemBinding implements ViewBinding {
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
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with false means the root gets no layout params from a parent and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build layout params for the root, and the
      // attaching is done by hand below. If attachToParent is true while parent is null, addView
      // throws and this method returns null.
      View root = inflater.inflate(R.layout.payment_error_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentErrorItemBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is then reported.
      int id;
      missingId: {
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

        // The root must be a ConstraintLayout; any other View throws ClassCastException here, and
        // the catch turns that into a null result.
        return new PaymentErrorItemBinding((ConstraintLayout) rootView, ivPaymentErrorIcon, tvPaymentError);
      }
      // The throw below is inside the same try, so bind never propagates it. A layout lacking
      // tv_payment_error produces a message ending in that id's resource name, and null is
      // returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
