/*
 * Wraps an inflated layout with a ConstraintLayout root that holds one ImageView and a warnings
 * sub-layout, which is bound through its own nested binding. The inflate overloads inflate the
 * layout and delegate to bind, which finds the image first and the warnings view second. A missing
 * view at either step, or inside the warnings sub-layout, ends in a NullPointerException that
 * reports the missing id by resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalPaymentmethodKcpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView externalpaymentmethodlistKCPLogos;

  @NonNull
  public final ExternalpaymentmethodlistWarningBinding warnings;

  private ExternalPaymentmethodKcpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView externalpaymentmethodlistKCPLogos,
      @NonNull ExternalpaymentmethodlistWarningBinding warnings) {
    this.rootView = rootView;
    this.externalpaymentmethodlistKCPLogos = externalpaymentmethodlistKCPLogos;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentmethodKcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentmethodKcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_paymentmethod_kcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPaymentmethodKcpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.externalpaymentmethodlist_KCPLogos;
      // findViewById returns its generic type unchecked, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of yielding null.
      ImageView externalpaymentmethodlistKCPLogos = rootView.findViewById(id);
      if (externalpaymentmethodlistKCPLogos == null) {
        break missingId;
      }

      id = R.id.warnings;
      View warnings = rootView.findViewById(id);
      if (warnings == null) {
        break missingId;
      }
      // Unlike the image, the warnings view is bound as a whole sub-layout, which checks its own
      // children and may throw before this method reaches its own report.
      ExternalpaymentmethodlistWarningBinding binding_warnings = ExternalpaymentmethodlistWarningBinding.bind(warnings);

      return new ExternalPaymentmethodKcpBinding((ConstraintLayout) rootView,
          externalpaymentmethodlistKCPLogos, binding_warnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
