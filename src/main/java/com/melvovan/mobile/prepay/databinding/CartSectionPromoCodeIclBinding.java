/*
 * Binds the cart_section_promo_code_icl layout, whose root is a PromoCodeViewICL and which exposes
 * no child views, so bind only checks and casts the root. A failure anywhere is handed to
 * HandleExceptionUtils.handleException under the method's name, and the caller receives null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeViewICL;

public final class CartSectionPromoCodeIclBinding implements ViewBinding {
  @NonNull
  private final PromoCodeViewICL rootView;

  private CartSectionPromoCodeIclBinding(@NonNull PromoCodeViewICL rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PromoCodeViewICL getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passing a null parent and false means the view is inflated detached and without layout
      // params taken from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.cart_section_promo_code_icl, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionPromoCodeIclBinding bind(@NonNull View rootView) {
    try {
      // The explicit check makes a null root fail here with the message "rootView". The exception
      // is caught just below, so the method reports it and returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      
      return new CartSectionPromoCodeIclBinding((PromoCodeViewICL) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
