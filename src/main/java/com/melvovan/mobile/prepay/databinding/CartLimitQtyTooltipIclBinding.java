/*
 * Holds typed references to the root ConstraintLayout and three child views (an ImageView and two
 * AppCompatTextViews) of the cart_limit_qty_tooltip_icl layout. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by id and builds the holder only when
 * every one is found. Each public method wraps its work in a try block. On any exception it passes
 * the method name, the exception and the tag "Checkout" to HandleExceptionUtils.handleException
 * and returns null, so callers receive null rather than a thrown exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartLimitQtyTooltipIclBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private CartLimitQtyTooltipIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.title = title;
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
  public static CartLimitQtyTooltipIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attach, so the inflated root gets no layout params from a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartLimitQtyTooltipIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater build layout params from the
      // parent while leaving the attach to the next step. If attachToParent is true and parent is
      // null, addView throws, the catch reports it and null is returned.
      View root = inflater.inflate(R.layout.cart_limit_qty_tooltip_icl, parent, false);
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
  public static CartLimitQtyTooltipIclBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // Lookups run in the order button, message, title, so a layout missing both message and
        // title reports message.
        id = R.id.button;
        ImageView button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R.id.message;
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
        // ClassCastException, which the catch turns into a null result.
        return new CartLimitQtyTooltipIclBinding((ConstraintLayout) rootView, button, message,
            title);
      }
      // Reached only through a break. getResourceName expands the id into its full
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
