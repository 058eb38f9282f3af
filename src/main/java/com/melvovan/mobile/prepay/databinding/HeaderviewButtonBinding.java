/*
 * Binds the headerview_button layout, a ConstraintLayout root with a RelativeLayout button
 * container, a button and an included payment error layout, to typed fields. bind checks the
 * children by id in order and wraps the included view in PaymentErrorItemBinding; the inflate
 * overloads create the tree and end in bind. Any Exception in a public method is passed with the
 * method name and the "Checkout" label to HandleExceptionUtils.handleException, and the method
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class HeaderviewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final Button headerviewButton;

  /**
   * Same object as rootView, taken in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout headerviewContainer;

  /**
   * Nested binding built from the view found under payment_errors_view.
   */
  @NonNull
  public final PaymentErrorItemBinding paymentErrorsView;

  private HeaderviewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnContainer, @NonNull Button headerviewButton,
      @NonNull ConstraintLayout headerviewContainer,
      @NonNull PaymentErrorItemBinding paymentErrorsView) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.headerviewButton = headerviewButton;
    this.headerviewContainer = headerviewContainer;
    this.paymentErrorsView = paymentErrorsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static HeaderviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static HeaderviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached so parent can still provide layout params; addView then attaches when
      // asked, and throws into the catch if parent is null.
      View root = inflater.inflate(R.layout.headerview_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static HeaderviewButtonBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        id = R.id.btn_container;
        RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
        if (btnContainer == null) {
          break missingId;
        }

        id = R.id.headerview_button;
        Button headerviewButton = ViewBindings.findChildViewById(rootView, id);
        if (headerviewButton == null) {
          break missingId;
        }

        // Taken by cast because the id lookups search only below the root; a root that is not a
        // ConstraintLayout throws here and bind returns null.
        ConstraintLayout headerviewContainer = (ConstraintLayout) rootView;

        id = R.id.payment_errors_view;
        View paymentErrorsView = ViewBindings.findChildViewById(rootView, id);
        if (paymentErrorsView == null) {
          break missingId;
        }
        // Runs only after the included view is found, and the nested class's bind is applied to
        // that view so the included layout is bound through it.
        PaymentErrorItemBinding binding_paymentErrorsView = PaymentErrorItemBinding.bind(paymentErrorsView);

        return new HeaderviewButtonBinding((ConstraintLayout) rootView, btnContainer,
            headerviewButton, headerviewContainer, binding_paymentErrorsView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught below like any other exception, so the id left by the failed lookup appears in the
      // message and the method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
