/*
 * Binds the external_paymentmethod_adyen_ideal layout, whose ConstraintLayout root holds one
 * RecyclerView and one TextView. It is reached through inflate, which always ends in bind, or by
 * calling bind on an existing view. Both references are found once and kept in final fields, and a
 * missing one makes bind throw with that view's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalPaymentmethodAdyenIdealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adyenIdealBankRecyclerview;

  @NonNull
  public final TextView adyenIdealText;

  private ExternalPaymentmethodAdyenIdealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adyenIdealBankRecyclerview, @NonNull TextView adyenIdealText) {
    this.rootView = rootView;
    this.adyenIdealBankRecyclerview = adyenIdealBankRecyclerview;
    this.adyenIdealText = adyenIdealText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodAdyenIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodAdyenIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params; attachToParent separately
    // decides whether addView runs, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.external_paymentmethod_adyen_ideal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodAdyenIdealBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // adyen_ideal_bank_recyclerview.
      id = R.id.adyen_ideal_bank_recyclerview;
      RecyclerView adyenIdealBankRecyclerview = rootView.findViewById(id);
      if (adyenIdealBankRecyclerview == null) {
        break missingId;
      }

      id = R.id.adyen_ideal_text;
      TextView adyenIdealText = rootView.findViewById(id);
      if (adyenIdealText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout reaches this cast only after both lookups pass, and
      // then throws ClassCastException.
      return new ExternalPaymentmethodAdyenIdealBinding((ConstraintLayout) rootView,
          adyenIdealBankRecyclerview, adyenIdealText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
