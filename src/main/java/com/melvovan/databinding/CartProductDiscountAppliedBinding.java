/*
 * Binds a small discount-applied row: a LinearLayout root with two TextViews that bind finds by id
 * and keeps in final fields. inflate builds the row from R.layout.cart_product_discount_applied
 * and always passes it through bind, so a missing id surfaces as a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CartProductDiscountAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartDiscountBullet;

  @NonNull
  public final TextView cartDiscountPrice;

  private CartProductDiscountAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartDiscountBullet, @NonNull TextView cartDiscountPrice) {
    this.rootView = rootView;
    this.cartDiscountBullet = cartDiscountBullet;
    this.cartDiscountPrice = cartDiscountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductDiscountAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params come from parent when one is given.
    // Attaching, if requested, is done by the addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_product_discount_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductDiscountAppliedBinding bind(@NonNull View rootView) {
    // The bullet is looked up first, so if both ids are missing the message names
    // cart_discount_bullet.
    int id;
    missingId: {
      id = R.id.cart_discount_bullet;
      TextView cartDiscountBullet = rootView.findViewById(id);
      if (cartDiscountBullet == null) {
        break missingId;
      }

      id = R.id.cart_discount_price;
      TextView cartDiscountPrice = rootView.findViewById(id);
      if (cartDiscountPrice == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout. Any other root type throws
      // ClassCastException after both lookups have passed.
      return new CartProductDiscountAppliedBinding((LinearLayout) rootView, cartDiscountBullet,
          cartDiscountPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
