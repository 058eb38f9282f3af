/*
 * Binds the cart_product_discount_applied layout: a ConstraintLayout root holding one TextView
 * found by id. inflate creates the views and passes them to bind, which builds the holder only
 * when that TextView exists and otherwise raises an error naming the missing id. As in the other
 * public methods, any exception is handed to HandleExceptionUtils.handleException with the method
 * name and "Checkout", and null is returned.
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

public final class CartProductDiscountAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartDiscountBullet;

  private CartProductDiscountAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartDiscountBullet) {
    this.rootView = rootView;
    this.cartDiscountBullet = cartDiscountBullet;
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
  public static CartProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only shapes the root's layout params here; the attach happens below. With
      // attachToParent true and no parent, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.cart_product_discount_applied, parent, false);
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
  public static CartProductDiscountAppliedBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // The labelled block has a single lookup here, so a break always reports
        // cart_discount_bullet.
        id = R.id.cart_discount_bullet;
        TextView cartDiscountBullet = ViewBindings.findChildViewById(rootView, id);
        if (cartDiscountBullet == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root; a ClassCastException is caught and turned into a
        // null result.
        return new CartProductDiscountAppliedBinding((ConstraintLayout) rootView,
            cartDiscountBullet);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown and immediately caught by the enclosing try, so the message goes to handleException
      // and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
