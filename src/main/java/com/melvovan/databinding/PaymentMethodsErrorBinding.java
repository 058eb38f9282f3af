/*
 * Binds the payment_methods_error layout: a LinearLayout root with an illustration, two text views
 * and a tvTryAgain TextView. The first three IDs are looked up in the same order as in
 * PaymentMethodsEmptyBinding, and tv_try_again comes last. A tree that has only the three shared
 * views therefore fails here on tv_try_again.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PaymentMethodsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The binding sets no click handling on this view; callers attach any listener themselves.
   */
  @NonNull
  public final TextView tvTryAgain;

  private PaymentMethodsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_error, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups stop at the first null; for example, with tv_2 absent, tv_try_again is not checked
    // and the message names tv_2.
    missingId: {
      id = R.id.iv_illustration;
      ImageView ivIllustration = rootView.findViewById(id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the four
      // lookups pass.
      return new PaymentMethodsErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2,
          tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
