/*
 * Binds the cart_unavailable_product_card layout, whose root is itself a ComposeView. The root is
 * stored both as rootView and as unavailableItemCompose, so getRoot and the public field return
 * the same object. Each public method passes any exception to HandleExceptionUtils.handleException
 * and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartUnavailableProductCardBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * This field refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ComposeView unavailableItemCompose;

  private CartUnavailableProductCardBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView unavailableItemCompose) {
    this.rootView = rootView;
    this.unavailableItemCompose = unavailableItemCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartUnavailableProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartUnavailableProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.cart_unavailable_product_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartUnavailableProductCardBinding bind(@NonNull View rootView) {
    try {
      // A null root fails here with the message "rootView" instead of at the cast. In either case
      // the catch reports the failure and null is returned.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // No id lookup is needed because the layout root is the ComposeView. A root of any other
      // type throws ClassCastException, and bind returns null.
      ComposeView unavailableItemCompose = (ComposeView) rootView;

      return new CartUnavailableProductCardBinding((ComposeView) rootView, unavailableItemCompose);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
