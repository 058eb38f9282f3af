/*
 * Binds the fragment_shipping_method_info layout: its ConstraintLayout root and the TextView with
 * ID shipping_method_info that it must contain. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. Any exception in these methods is
 * reported to HandleExceptionUtils.handleException under the "Checkout" tag, and the method
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class FragmentShippingMethodInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; without it bind yields null.
   */
  @NonNull
  public final TextView shippingMethodInfo;

  private FragmentShippingMethodInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingMethodInfo) {
    this.rootView = rootView;
    this.shippingMethodInfo = shippingMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
 return rootView;
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Inflated with attach false so that the returned view is the layout root bind
            // expects, not the parent; attaching, when requested, happens through addView below.
            View root = inflater.inflate(R.layout.fragment_shipping_method_info, parent, false);
            if (attachToParent) {
              parent.addView(root);
            }
            return bind(root);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding bind(@NonNull View rootView) {
    try {
            int id;
            // id keeps the sought ID so the message below can name it after a break.
            missingId: {
              id = R.id.shipping_method_info;
              TextView shippingMethodInfo = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodInfo == null) {
                break missingId;
              }

              // The root is cast to ConstraintLayout; any other root type throws and ends in the
              // catch.
              return new FragmentShippingMethodInfoBinding((ConstraintLayout) rootView,
                  shippingMethodInfo);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the catch just below, so bind reports it and returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
    }
  }
}
