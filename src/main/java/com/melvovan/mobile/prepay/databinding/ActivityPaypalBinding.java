/*
 * Binds the activity_paypal layout, whose root is a ConstraintLayout and which exposes no child
 * views. Both inflate overloads end in bind. Any exception is passed to HandleExceptionUtils with
 * the method name and the "Checkout" tag, and the caller then gets null instead of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActivityPaypalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaypalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach stays false so that the inflater returns the new layout root rather than parent,
      // which bind needs. Attaching is done by addView instead, and a true attachToParent with a
      // null parent throws there and yields null.
      View root = inflater.inflate(R.layout.activity_paypal, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    try {
      // A null view becomes an exception so it takes the same report-and-return-null path as a
      // root of the wrong type, which fails at the cast below.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ActivityPaypalBinding((ConstraintLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
