/*
 * Wraps the LinearLayout root of payment_methods_header so callers can inflate it or bind an
 * existing view. Both inflate overloads end in bind. Each method passes any exception to
 * HandleExceptionUtils with its own name and the MyAccount tag, then returns null instead of
 * throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class PaymentMethodsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PaymentMethodsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static PaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static PaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches the view; it is added by hand only when attachToParent is
      // true, and a null parent then makes addView throw, so this returns null.
      View root = inflater.inflate(R.layout.payment_methods_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static PaymentMethodsHeaderBinding bind(@NonNull View rootView) {
    try {
      // A null rootView is thrown here so it reaches the catch and yields null; a root that is not
      // a LinearLayout fails the cast and ends the same way.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new PaymentMethodsHeaderBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
