/*
 * Holds the views of an inflated layout with a ConstraintLayout root that contains a logos
 * sub-layout and a warnings sub-layout, each wrapped in its own nested binding. The inflate
 * overloads inflate the layout and pass the result to bind; bind may also be called on a view
 * obtained elsewhere. Lookups run logos then warnings, and each found view goes through the nested
 * binding's bind. A missing view at either level throws a NullPointerException naming its id.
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

public final class ExternalPaymentmethodConvenienceStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExternalpaymentmethodlistItemLogosBinding logos;

  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodConvenienceStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ExternalPaymentmethodConvenienceStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodConvenienceStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params; the explicit
    // addView then attaches only on request, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.external_paymentmethod_convenience_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodConvenienceStoreBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the supplied root view is not a
      // ConstraintLayout.
      return new ExternalPaymentmethodConvenienceStoreBinding((ConstraintLayout) rootView,
          binding_logos, binding_warnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
