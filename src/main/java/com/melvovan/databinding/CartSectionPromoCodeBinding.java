/*
 * Binds the cart_section_promo_code layout, whose root is a PromoCodeView. bind looks up nine
 * children in a fixed order. One of them, promo_code_applied_container, is not kept as a view but
 * wrapped in an AppliedPromoCodeBinding, so its inner views are reached through that nested
 * binding. Any missing id stops the lookups and ends in a NullPointerException naming that id;
 * otherwise every field is set once through the private constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView;

public final class CartSectionPromoCodeBinding implements ViewBinding {
  @NonNull
  private final PromoCodeView rootView;

  @NonNull
  public final TextView applyPromoCode;

  /**
   * Holds a binding built from the container view, not the container view itself.
   */
  @NonNull
  public final AppliedPromoCodeBinding promoCodeAppliedContainer;

  @NonNull
  public final TextView promoCodeApply;

  @NonNull
  public final TextView promoCodeDes;

  @NonNull
  public final TextView promoCodeEligibleSubtotalColon;

  @NonNull
  public final ConstraintLayout promoCodeEligibleSubtotalContainer;

  @NonNull
  public final TextView promoCodeEligibleSubtotalPrice;

  @NonNull
  public final TextView promoCodeEligibleSubtotalText;

  @NonNull
  public final EditText promoCodeInput;

  private CartSectionPromoCodeBinding(@NonNull PromoCodeView rootView,
      @NonNull TextView applyPromoCode, @NonNull AppliedPromoCodeBinding promoCodeAppliedContainer,
      @NonNull TextView promoCodeApply, @NonNull TextView promoCodeDes,
      @NonNull TextView promoCodeEligibleSubtotalColon,
      @NonNull ConstraintLayout promoCodeEligibleSubtotalContainer,
      @NonNull TextView promoCodeEligibleSubtotalPrice,
      @NonNull TextView promoCodeEligibleSubtotalText, @NonNull EditText promoCodeInput) {
    this.rootView = rootView;
    this.applyPromoCode = applyPromoCode;
    this.promoCodeAppliedContainer = promoCodeAppliedContainer;
    this.promoCodeApply = promoCodeApply;
    this.promoCodeDes = promoCodeDes;
    this.promoCodeEligibleSubtotalColon = promoCodeEligibleSubtotalColon;
    this.promoCodeEligibleSubtotalContainer = promoCodeEligibleSubtotalContainer;
    this.promoCodeEligibleSubtotalPrice = promoCodeEligibleSubtotalPrice;
    this.promoCodeEligibleSubtotalText = promoCodeEligibleSubtotalText;
    this.promoCodeInput = promoCodeInput;
  }

  @Override
  @NonNull
  public PromoCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if promo_code_des is missing, applyPromoCode, the container and promoCodeApply are
    // found, id holds R.id.promo_code_des at the break, and the exception message names it.
    missingId: {
      id = R.id.apply_promo_code;
      TextView applyPromoCode = rootView.findViewById(id);
      if (applyPromoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_container;
      // Found as a plain View because only the nested binding needs its contents; the null check
      // must precede the nested bind, which takes this view as its root.
      View promoCodeAppliedContainer = rootView.findViewById(id);
      if (promoCodeAppliedContainer == null) {
        break missingId;
      }
      // Built before the remaining five lookups, so an exception from the nested bind is thrown
      // first and a later missing id is never checked; when a later id is missing instead, this
      // nested binding is simply dropped.
      AppliedPromoCodeBinding binding_promoCodeAppliedContainer = AppliedPromoCodeBinding.bind(promoCodeAppliedContainer);

      id = R.id.promo_code_apply;
      TextView promoCodeApply = rootView.findViewById(id);
      if (promoCodeApply == null) {
        break missingId;
      }

      id = R.id.promo_code_des;
      TextView promoCodeDes = rootView.findViewById(id);
      if (promoCodeDes == null) {
        break missingId;
      }

      id = R.id.promo_code_eligible_subtotal_colon;
      TextView promoCodeEligibleSubtotalColon = rootView.findViewById(id);
      if (promoCodeEligibleSubtotalColon == null) {
        break missingId;
      }

      id = R.id.promo_code_eligible_subtotal_container;
      ConstraintLayout promoCodeEligibleSubtotalContainer = rootView.findViewById(id);
      if (promoCodeEligibleSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_eligible_subtotal_price;
      TextView promoCodeEligibleSubtotalPrice = rootView.findViewById(id);
      if (promoCodeEligibleSubtotalPrice == null) {
        break missingId;
      }

      id = R.id.promo_code_eligible_subtotal_text;
      TextView promoCodeEligibleSubtotalText = rootView.findViewById(id);
      if (promoCodeEligibleSubtotalText == null) {
        break missingId;
      }

      id = R.id.promo_code_input;
      EditText promoCodeInput = rootView.findViewById(id);
      if (promoCodeInput == null) {
        break missingId;
      }

      // Argument order must match the constructor: the nested binding goes second, right after
      // applyPromoCode.
      return new CartSectionPromoCodeBinding((PromoCodeView) rootView, applyPromoCode,
          binding_promoCodeAppliedContainer, promoCodeApply, promoCodeDes,
          promoCodeEligibleSubtotalColon, promoCodeEligibleSubtotalContainer,
          promoCodeEligibleSubtotalPrice, promoCodeEligibleSubtotalText, promoCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
