/*
 * Wraps the checkout_compose_dialog layout, whose FrameLayout root holds a ComposeView, exposing
 * both through final fields. inflate inflates the layout and passes its root to bind, which finds
 * the ComposeView by id and calls the private constructor. getRoot and both inflate methods catch
 * any exception, report it to HandleExceptionUtils.handleException with "Checkout" and return
 * null. bind has no catch, so its failures reach whoever called it.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutComposeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView contentView;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final FrameLayout dialogContent;

  private CheckoutComposeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView contentView, @NonNull FrameLayout dialogContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dialogContent = dialogContent;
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
  public static CheckoutComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutComposeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // bind's exceptions propagate into this catch, so through inflate a missing view or wrong
      // root type is reported under "inflate" and yields null.
      View root = inflater.inflate(R.layout.checkout_compose_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Called directly, a missing content_view ends in a NullPointerException naming
   * "<package>:id/content_view". A root that is not a FrameLayout ends in a ClassCastException.
   * Both are thrown to the caller.
   */
  @NonNull
  public static CheckoutComposeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content_view;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      FrameLayout dialogContent = (FrameLayout) rootView;

      return new CheckoutComposeDialogBinding((FrameLayout) rootView, contentView, dialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
