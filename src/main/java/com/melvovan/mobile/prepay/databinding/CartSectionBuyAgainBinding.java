/*
 * Binds the cart_section_buy_again layout, whose root is a BuyAgainView, and exposes that root
 * together with a nested CartBaseSectionBinding for the child with id cart_section_buy_again.
 * inflate builds the tree and passes the root to bind, which casts the root, finds that one child
 * and binds it. Any exception is reported to HandleExceptionUtils.handleException and comes back
 * as null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.buyagain.BuyAgainView;

public final class CartSectionBuyAgainBinding implements ViewBinding {
  @NonNull
  private final BuyAgainView rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final BuyAgainView cartBugAgain;

  @NonNull
  public final CartBaseSectionBinding cartSectionBuyAgain;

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

  private CartSectionBuyAgainBinding(@NonNull BuyAgainView rootView,
      @NonNull BuyAgainView cartBugAgain, @NonNull CartBaseSectionBinding cartSectionBuyAgain) {
    this.rootView = rootView;
    this.cartBugAgain = cartBugAgain;
    this.cartSectionBuyAgain = cartSectionBuyAgain;
  }

  @NonNull
  public BuyAgainView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflated root as the return value. Attaching is done by hand below and
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.cart_section_buy_again, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * A root that is not a BuyAgainView fails the cast on the first line, before any lookup, and
   * bind returns null through the catch.
   */
  @NonNull
  public static CartSectionBuyAgainBinding bind(@NonNull View rootView) {
    try {
      BuyAgainView cartBugAgain = (BuyAgainView) rootView;

      // Leaves the block with the id of the missing view.
      int id;
      missingId: {
        id = R.id.cart_section_buy_again;
        View cartSectionBuyAgain = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionBuyAgain == null) {
          break missingId;
        }
        // The nested binding runs its own lookups inside the child found above, so its views are
        // reached through this field.
        CartBaseSectionBinding binding_cartSectionBuyAgain = CartBaseSectionBinding.bind(cartSectionBuyAgain);

        return new CartSectionBuyAgainBinding((BuyAgainView) rootView, cartBugAgain,
            binding_cartSectionBuyAgain);
      }
      // Reached only when the child is absent. The message then carries the resource name of
      // cart_section_buy_again.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
