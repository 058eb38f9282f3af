/*
 * Wraps the item_checkout_compose_view layout, whose root is itself a ComposeView. The binding has
 * no child fields, and bind needs no id lookups, only a null check and a cast. Failures inside
 * inflate are reported through HandleExceptionUtils under Checkout and give null.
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

public final class ItemCheckoutComposeViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemCheckoutComposeViewBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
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
  public static ItemCheckoutComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Any exception from this call, from addView or from bind is caught below, and inflate
      // returns null.
      View root = inflater.inflate(R.layout.item_checkout_compose_view, parent, false);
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
  public static ItemCheckoutComposeViewBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView before the cast.
    // bind has no catch of its own, so a direct caller receives the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView. Reached through inflate, that is
    // caught there and null is returned.
    return new ItemCheckoutComposeViewBinding((ComposeView) rootView);
  }
}
