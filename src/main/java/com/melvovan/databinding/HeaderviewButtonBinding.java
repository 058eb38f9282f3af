/*
 * Binds a header layout holding a button inside a RelativeLayout and an included payment-error
 * section. bind finds the button, its container and the included view by ID, reuses the
 * ConstraintLayout root as the container field, and wraps the included view in its own
 * PaymentErrorItemBinding, so callers reach that section's children through a nested binding
 * instead of raw views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class HeaderviewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final Button headerviewButton;

  @NonNull
  public final ConstraintLayout headerviewContainer;

  @NonNull
  public final PaymentErrorItemBinding paymentErrorsView;

  private HeaderviewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnContainer, @NonNull Button headerviewButton,
      @NonNull ConstraintLayout headerviewContainer,
      @NonNull PaymentErrorItemBinding paymentErrorsView) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.headerviewButton = headerviewButton;
    this.headerviewContainer = headerviewContainer;
    this.paymentErrorsView = paymentErrorsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headerview_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_container;
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.headerview_button;
      Button headerviewButton = rootView.findViewById(id);
      if (headerviewButton == null) {
        break missingId;
      }

      // The root is reused as the container, so this step needs no lookup and cannot break out of
      // the block.
      ConstraintLayout headerviewContainer = (ConstraintLayout) rootView;

      id = R.id.payment_errors_view;
      // Looked up as a plain View because only the included section's root is needed here; its
      // children are handled by the nested bind below.
      View paymentErrorsView = rootView.findViewById(id);
      if (paymentErrorsView == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a found view; the
      // binding it returns is stored in place of the raw view.
      PaymentErrorItemBinding binding_paymentErrorsView = PaymentErrorItemBinding.bind(paymentErrorsView);

      return new HeaderviewButtonBinding((ConstraintLayout) rootView, btnContainer,
          headerviewButton, headerviewContainer, binding_paymentErrorsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
