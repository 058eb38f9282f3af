/*
 * Wraps the root LinearLayout of the pay_result layout, which exposes no child views as fields, so
 * callers can inflate or bind it and get the root back. Each method runs its body in a try that
 * passes any Exception to HandleExceptionUtils.handleException with the method name and the tag
 * "Checkout", then returns null once that call returns.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {     View root = inflater.inflate(R.layout.pay_result, parent, false);
        if (attachToParent) {
          // Runs only when attachToParent is true, and then parent must be non-null, or the throw
          // here ends in a null result.
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    try {     if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast and also ends in null.
        return new PayResultBinding((LinearLayout) rootView);
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
