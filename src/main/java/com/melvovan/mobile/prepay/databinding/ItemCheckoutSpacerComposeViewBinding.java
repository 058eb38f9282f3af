/*
 * Wraps the item_checkout_spacer_compose_view layout, which is a lone ComposeView root with no
 * child views looked up. The binding holds only that root. inflate reports any failure through
 * HandleExceptionUtils under Checkout and returns null, while bind lets its NullPointerException
 * or ClassCastException reach the caller.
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

public final class ItemCheckoutSpacerComposeViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemCheckoutSpacerComposeViewBinding(@NonNull ComposeView rootView) {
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
  public static ItemCheckoutSpacerComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attaching. The root is left for the caller to place, for
      // example as a list item view.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutSpacerComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches because false is passed. Whether the root joins the parent
      // depends only on attachToParent below.
      View root = inflater.inflate(R.layout.item_checkout_spacer_compose_view, parent, false);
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
  public static ItemCheckoutSpacerComposeViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast on the next line, so the
    // binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException. Through inflate,
    // that becomes a null result.
    return new ItemCheckoutSpacerComposeViewBinding((ComposeView) rootView);
  }
}
