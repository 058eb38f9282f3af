/*
 * Binds the cart_section_product_card layout: a ProductCardView root and one RecyclerView found by
 * id. inflate creates the view tree unattached, adds it to the parent only when asked, and hands
 * the root to bind. bind performs the lookup and either builds the binding or throws if the
 * RecyclerView is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardView;

public final class CartSectionProductCardBinding implements ViewBinding {
  @NonNull
  private final ProductCardView rootView;

  @NonNull
  public final RecyclerView cartProductSectionRecyclerview;

  private CartSectionProductCardBinding(@NonNull ProductCardView rootView,
      @NonNull RecyclerView cartProductSectionRecyclerview) {
    this.rootView = rootView;
    this.cartProductSectionRecyclerview = cartProductSectionRecyclerview;
  }

  @Override
  @NonNull
  public ProductCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_product_card, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionProductCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_product_section_recyclerview;
      RecyclerView cartProductSectionRecyclerview = rootView.findViewById(id);
      if (cartProductSectionRecyclerview == null) {
        break missingId;
      }

      // A root that is not a ProductCardView throws ClassCastException here, even after the
      // RecyclerView lookup has succeeded.
      return new CartSectionProductCardBinding((ProductCardView) rootView,
          cartProductSectionRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
