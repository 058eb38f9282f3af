/*
 * Wraps the cart_product_card_icl layout, whose root is itself a ComposeView, so the single public
 * field and the root refer to the same object. The inflate overloads catch exceptions, report them
 * to HandleExceptionUtils.handleException under "Checkout" and return null. bind has no such guard
 * and lets its exceptions reach a direct caller.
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

public final class CartProductCardIclBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cartProductCardSectionOneCompose;

  private CartProductCardIclBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cartProductCardSectionOneCompose) {
    this.rootView = rootView;
    this.cartProductCardSectionOneCompose = cartProductCardSectionOneCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartProductCardIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartProductCardIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Any exception from bind below is still caught here, so this path returns null where a
      // direct bind call would throw.
      View root = inflater.inflate(R.layout.cart_product_card_icl, parent, false);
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
  public static CartProductCardIclBinding bind(@NonNull View rootView) {
    // Outside any try block, this NullPointerException reaches the caller of bind unless bind was
    // reached through inflate.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and this field are the same view; a root that is not a ComposeView throws
    // ClassCastException uncaught from bind.
    ComposeView cartProductCardSectionOneCompose = (ComposeView) rootView;

    return new CartProductCardIclBinding((ComposeView) rootView,
        cartProductCardSectionOneCompose);
  }
}
