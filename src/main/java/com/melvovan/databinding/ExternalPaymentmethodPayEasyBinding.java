/*
 * Wraps an inflated layout with a ConstraintLayout root whose only bound child is a warnings
 * sub-layout. The inflate overloads inflate the layout and hand the root to bind, which finds the
 * warnings view, binds it with the nested warning binding and builds the instance. If the warnings
 * view is absent, or one of its own children is, a NullPointerException names the missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalPaymentmethodPayEasyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodPayEasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodPayEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodPayEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_paymentmethod_pay_easy, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodPayEasyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.warnings;
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      // Casting the root requires the supplied view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ExternalPaymentmethodPayEasyBinding((ConstraintLayout) rootView, binding_warnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
