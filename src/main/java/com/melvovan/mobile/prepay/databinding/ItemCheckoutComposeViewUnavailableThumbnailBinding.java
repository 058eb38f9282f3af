/*
 * Wraps the item_checkout_compose_view_unavailable_thumbnail layout, whose root is a ComposeView
 * with no child views bound. inflate builds the tree, may add it to a parent and passes the root
 * to bind, which only checks for null and casts. Exceptions in inflate are reported through
 * HandleExceptionUtils under Checkout and give null; bind throws to its caller.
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

public final class ItemCheckoutComposeViewUnavailableThumbnailBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemCheckoutComposeViewUnavailableThumbnailBinding(@NonNull ComposeView rootView) {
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
  public static ItemCheckoutComposeViewUnavailableThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutComposeViewUnavailableThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with false gives the root layout params from that parent without
      // attaching it. Attaching is left to the attachToParent branch.
      View root = inflater.inflate(R.layout.item_checkout_compose_view_unavailable_thumbnail, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true throws here. The catch below turns that
        // into a reported failure and a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutComposeViewUnavailableThumbnailBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message rootView. Without this check, a null would
    // pass the cast silently and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ComposeView. Nothing in bind
    // catches it.
    return new ItemCheckoutComposeViewUnavailableThumbnailBinding((ComposeView) rootView);
  }
}
