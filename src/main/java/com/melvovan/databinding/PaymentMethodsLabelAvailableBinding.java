/*
 * Wraps the payment_methods_label_available layout, whose FrameLayout root has no child views
 * bound by id, so the binding holds only that root. The inflate overloads build the layout and
 * pass its root to bind, which rejects null and casts the view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PaymentMethodsLabelAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PaymentMethodsLabelAvailableBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsLabelAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsLabelAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets matching LayoutParams; attaching happens
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_methods_label_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsLabelAvailableBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException naming rootView before the cast; a root
    // that is not a FrameLayout still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentMethodsLabelAvailableBinding((FrameLayout) rootView);
  }
}
