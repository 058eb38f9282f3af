/*
 * Wraps an inflated warning layout with a ConstraintLayout root that holds an icon and a message
 * text. The inflate overloads inflate the layout and delegate to bind. The other payment method
 * bindings in this package also call bind on their warnings child, so any failure here surfaces
 * through their bind as well. bind looks up the icon before the message and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ExternalpaymentmethodlistWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly since rootView itself is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout externalPaymentMethodListWarning;

  @NonNull
  public final ImageView externalPaymentMethodListWarningIcon;

  @NonNull
  public final TextView externalPaymentMethodListWarningMessage;

  private ExternalpaymentmethodlistWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalPaymentMethodListWarning,
      @NonNull ImageView externalPaymentMethodListWarningIcon,
      @NonNull TextView externalPaymentMethodListWarningMessage) {
    this.rootView = rootView;
    this.externalPaymentMethodListWarning = externalPaymentMethodListWarning;
    this.externalPaymentMethodListWarningIcon = externalPaymentMethodListWarningIcon;
    this.externalPaymentMethodListWarningMessage = externalPaymentMethodListWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalpaymentmethodlistWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalpaymentmethodlistWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment; when attachToParent is true the view
    // is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.externalpaymentmethodlist_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalpaymentmethodlistWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout externalPaymentMethodListWarning = (ConstraintLayout) rootView;

      id = R.id.external_payment_method_list_warning_icon;
      ImageView externalPaymentMethodListWarningIcon = rootView.findViewById(id);
      if (externalPaymentMethodListWarningIcon == null) {
        break missingId;
      }

      id = R.id.external_payment_method_list_warning_message;
      TextView externalPaymentMethodListWarningMessage = rootView.findViewById(id);
      if (externalPaymentMethodListWarningMessage == null) {
        break missingId;
      }

      return new ExternalpaymentmethodlistWarningBinding((ConstraintLayout) rootView,
          externalPaymentMethodListWarning, externalPaymentMethodListWarningIcon,
          externalPaymentMethodListWarningMessage);
    }
    // getResourceName yields the package-qualified name, giving a readable message instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
