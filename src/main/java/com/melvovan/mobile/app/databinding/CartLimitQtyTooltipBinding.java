/*
 * Binds the cart quantity-limit tooltip layout, a ConstraintLayout root holding two text views, to
 * typed fields. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates the layout, optionally attaches it, then calls bind to find both views by id.
 * Every public method catches any exception, reports it through
 * HandleExceptionUtils.handleException with the method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CartLimitQtyTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private CartLimitQtyTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartLimitQtyTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartLimitQtyTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false, so parent only supplies layout params; attaching is done through
      // addView below when requested.
      View root = inflater.inflate(R.layout.cart_limit_qty_tooltip, parent, false);
      // A true attachToParent with a null parent makes addView throw; the catch reports it and the
      // method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartLimitQtyTooltipBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // button is checked before message, so if both are absent, the break leaves id as
      // R.id.button and the error names that id.
      missingId: {
        id = R.id.button;
        AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R.id.message;
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root; any other type throws ClassCastException,
        // which the catch turns into null.
        return new CartLimitQtyTooltipBinding((ConstraintLayout) rootView, button, message);
      }
      // Only reached via a break; the exception thrown next is caught locally, so the caller sees
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
