/*
 * Binds the cart_promo_code_drawer_icl layout: a LinearLayout root holding a close button and a
 * PromoCodeViewICL. inflate creates the views and hands them to bind, which finds each required
 * child by id in order and builds the binding only if all exist. Every method but the constructor
 * reports exceptions through HandleExceptionUtils and returns null instead of throwing, so callers
 * must be ready for a null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeViewICL;

public final class CartPromoCodeDrawerIclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PromoCodeViewICL promoCodeView;

  /**
   * Private, so instances come only from bind once both children are confirmed present.
   */
  private CartPromoCodeDrawerIclBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull PromoCodeViewICL promoCodeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.promoCodeView = promoCodeView;
  }

  /**
   * Delegates to getRoot_2, which returns the same root with its LinearLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartPromoCodeDrawerIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * A true attachToParent needs a non-null parent; with null, addView throws and the caught error
   * yields null.
   */
  @NonNull
  public static CartPromoCodeDrawerIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against the parent but not attaching lets the parent supply layout params, and
      // addView then attaches only on request.
      View root = inflater.inflate(R.layout.cart_promo_code_drawer_icl, parent, false);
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
  public static CartPromoCodeDrawerIclBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup assigns id first, so a break leaves id pointing at the view that was not
      // found.
      missingId: {
        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.promo_code_view;
        PromoCodeViewICL promoCodeView = ViewBindings.findChildViewById(rootView, id);
        if (promoCodeView == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a LinearLayout; a different root throws and is
        // caught below.
        return new CartPromoCodeDrawerIclBinding((LinearLayout) rootView, closeButton, promoCodeView);
      }
      // getResourceName turns the missing id into its resource name for the message, and the
      // thrown exception is then caught and turned into null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
