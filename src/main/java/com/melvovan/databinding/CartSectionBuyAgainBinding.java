/*
 * Binds the buy-again cart section, whose root is the custom BuyAgainView containing an included
 * section layout. bind casts the root, finds the included view by id and wraps it in a
 * CartBaseSectionBinding. Code then reaches that section's children through the nested binding
 * rather than through fields here.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.prepay.cart.view.sections.buyagain.BuyAgainView;

public final class CartSectionBuyAgainBinding implements ViewBinding {
  @NonNull
  private final BuyAgainView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final BuyAgainView cartBugAgain;

  @NonNull
  public final CartBaseSectionBinding cartSectionBuyAgain;

  private CartSectionBuyAgainBinding(@NonNull BuyAgainView rootView,
      @NonNull BuyAgainView cartBugAgain,
      @NonNull CartBaseSectionBinding cartSectionBuyAgain) {
    this.rootView = rootView;
    this.cartBugAgain = cartBugAgain;
    this.cartSectionBuyAgain = cartSectionBuyAgain;
  }

  @Override
  @NonNull
  public BuyAgainView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionBuyAgainBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before the missing-id check can run.
    BuyAgainView cartBugAgain = (BuyAgainView) rootView;

    int id;
    missingId: {
      id = R.id.cart_section_buy_again;
      View cartSectionBuyAgain = rootView.findViewById(id);
      if (cartSectionBuyAgain == null) {
        break missingId;
      }
      // The nested bind runs on the found subtree only, and nothing here catches what it throws.
      CartBaseSectionBinding binding_cartSectionBuyAgain = CartBaseSectionBinding.bind(cartSectionBuyAgain);

      return new CartSectionBuyAgainBinding((BuyAgainView) rootView, cartBugAgain,
          binding_cartSectionBuyAgain);
    }
    // Reached only when cart_section_buy_again is absent, the single id this method checks itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
