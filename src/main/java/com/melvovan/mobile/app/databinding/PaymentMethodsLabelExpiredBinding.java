/*
 * Wraps the payment_methods_label_expired layout; the binding holds just its FrameLayout root,
 * because the layout's children are not looked up. The inflate overloads inflate the layout,
 * attach it to a parent on request and delegate to bind. In every method a caught Exception goes
 * with the method name and the package name to HandleExceptionUtils.handleException, and null is
 * returned in place of a result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.app.R;

public final class PaymentMethodsLabelExpiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PaymentMethodsLabelExpiredBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentMethodsLabelExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentMethodsLabelExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with false gives the root the parent's layout params without attaching
      // it, and the explicit addView attaches it afterwards. A null parent with attachToParent
      // true throws there, and null comes back.
      View root = inflater.inflate(R.layout.payment_methods_label_expired, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static PaymentMethodsLabelExpiredBinding bind(@NonNull View rootView) {
    try {
      // For a null root the thrown exception is caught within the same method, so the caller
      // receives null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast needs a FrameLayout root; a different View class throws, and that is also caught.
      return new PaymentMethodsLabelExpiredBinding((FrameLayout) rootView);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
