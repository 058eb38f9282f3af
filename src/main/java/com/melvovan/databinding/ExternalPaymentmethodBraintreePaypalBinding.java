/*
 * Binds a layout whose root is a ConstraintLayout holding two sub-layouts, exposing each as its
 * own nested binding for logos and warnings. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up logos first and warnings second, handing
 * each found view to the nested binding's bind. A view missing at either level therefore ends in a
 * NullPointerException that names the missing id.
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

public final class ExternalPaymentmethodBraintreePaypalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExternalpaymentmethodlistItemLogosBinding logos;

  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ExternalPaymentmethodBraintreePaypalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExternalpaymentmethodlistItemLogosBinding logos,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.logos = logos;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodBraintreePaypalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodBraintreePaypalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it; attaching is done by hand below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.external_paymentmethod_braintree_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodBraintreePaypalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logos;
      View logos = rootView.findViewById(id);
      if (logos == null) {
        break missingId;
      }
      ExternalpaymentmethodlistItemLogosBinding binding_logos = ExternalpaymentmethodlistItemLogosBinding.bind(logos);

      id = R.id.warnings;
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      return new ExternalPaymentmethodBraintreePaypalBinding((ConstraintLayout) rootView,
          binding_logos, binding_warnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
