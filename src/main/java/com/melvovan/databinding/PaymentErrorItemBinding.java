/*
 * Binds the payment_error_item layout, a ConstraintLayout root with an icon ImageView and an error
 * TextView. The inflate methods build the layout and pass it to bind. bind looks up
 * iv_payment_error_icon and then tv_payment_error, and throws a NullPointerException naming the
 * first one missing.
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
    return rootView;
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_error_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // If the icon is missing, tv_payment_error is never looked up, so the message names only
    // iv_payment_error_icon even when both are absent.
    missingId: {
      id = R.id.iv_payment_error_icon;
      ImageView ivPaymentErrorIcon = rootView.findViewById(id);
      if (ivPaymentErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_error;
      TextView tvPaymentError = rootView.findViewById(id);
      if (tvPaymentError == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaymentErrorItemBinding((ConstraintLayout) rootView, ivPaymentErrorIcon,
          tvPaymentError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
