/*
 * Binds the cart_long_press_popup layout: a ConstraintLayout root with two TextViews that bind
 * finds by id. The inflate overloads create the views and hand them to bind, and bind returns a
 * holder only when both children exist. Any exception inside a public method goes to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and the method then
 * returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartLongPressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartMoveToList;

  @NonNull
  public final TextView cartRemove;

  private CartLongPressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartMoveToList, @NonNull TextView cartRemove) {
    this.rootView = rootView;
    this.cartMoveToList = cartMoveToList;
    this.cartRemove = cartRemove;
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
  public static CartLongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates detached and without a parent; callers add getRoot() to a container themselves.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartLongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params here, and attaching is done separately below. A true
      // attachToParent with a null parent fails in addView and yields null through the catch.
      View root = inflater.inflate(R.layout.cart_long_press_popup, parent, false);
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
  public static CartLongPressPopupBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // cart_move_to_list is checked first, so when both children are absent the error names it,
        // not cart_remove.
        id = R.id.cart_move_to_list;
        TextView cartMoveToList = ViewBindings.findChildViewById(rootView, id);
        if (cartMoveToList == null) {
          break missingId;
        }

        id = R.id.cart_remove;
        TextView cartRemove = ViewBindings.findChildViewById(rootView, id);
        if (cartRemove == null) {
          break missingId;
        }

        return new CartLongPressPopupBinding((ConstraintLayout) rootView, cartMoveToList, cartRemove
        );
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught a few lines below, so the missing-id message reaches
      // handleException and the caller gets null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
