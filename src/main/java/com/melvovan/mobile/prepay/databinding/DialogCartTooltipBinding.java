/*
 * Gives typed access to the two AppCompatTextView views of the cart tooltip dialog layout, whose
 * root is a ConstraintLayout. inflate builds R.layout.dialog_cart_tooltip, optionally adds it to a
 * parent, and passes the root to bind, which looks up button and then message. Every method here,
 * bind included, catches its own exceptions, reports them to HandleExceptionUtils with the method
 * name and a "Checkout" tag, and returns null. So callers get null, not an exception, when a view
 * is missing.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

@SuppressWarnings("unchecked")
public final class DialogCartTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView message;

  private DialogCartTooltipBinding(@NonNull ConstraintLayout rootView,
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
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // The parent supplies layout parameters only. A true attachToParent with a null parent
          // makes addView throw, which the catch turns into null.
          View root = inflater.inflate(R.layout.dialog_cart_tooltip, parent, false);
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
  public static DialogCartTooltipBinding bind(@NonNull View rootView) {
    try {
          // On the first missing child view, break out with its id for the error message.
          int id;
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

            // The root cast throws ClassCastException if the top view is not a ConstraintLayout,
            // and the catch below then returns null.
            return new DialogCartTooltipBinding((ConstraintLayout) rootView, button, message);
          }
          // Names the id the break left behind, so a missing message view yields a name ending in
          // id/message. The throw is caught right below, so the exception is only reported and the
          // caller receives null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
