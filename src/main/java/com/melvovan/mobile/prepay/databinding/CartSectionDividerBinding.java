/*
 * Wraps the cart_section_divider layout, whose only bound view is its FrameLayout root, exposed
 * both as the root and as headerCartContainerView. inflate builds the view and calls bind, which
 * performs no id lookups and only casts the root. Every public method catches any exception,
 * reports it to HandleExceptionUtils.handleException with the method name and "Checkout", and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSectionDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the root; no separate child exists for it.
   */
  @NonNull
  public final FrameLayout headerCartContainerView;

  private CartSectionDividerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerCartContainerView) {
    this.rootView = rootView;
    this.headerCartContainerView = headerCartContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used for layout params only; the explicit addView below does the attach and
      // throws on a null parent, which yields null.
      View root = inflater.inflate(R.layout.cart_section_divider, parent, false);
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
  public static CartSectionDividerBinding bind(@NonNull View rootView) {
    try {
      // Inside the try, so a null rootView ends in handleException and a null return rather than a
      // thrown exception.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a FrameLayout raises ClassCastException, which the catch turns into a
      // null result.
      FrameLayout headerCartContainerView = (FrameLayout) rootView;

      return new CartSectionDividerBinding((FrameLayout) rootView, headerCartContainerView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
