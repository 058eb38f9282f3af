/*
 * Binds the cart_section_recommendation layout, whose root is a RecommendationView, to a holder
 * that exposes that root and a nested binding for its one child section. Both inflate overloads
 * end in bind, which finds the child by id and builds the holder. Every method catches any
 * exception, hands it to HandleExceptionUtils with a method label, and returns null, so callers
 * must check for null instead of catching.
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
import com.melvovan.mobile.prepay.cart.view.sections.recomendation.RecommendationView;

public final class CartSectionRecommendationBinding implements ViewBinding {
  @NonNull
  private final RecommendationView rootView;

  @NonNull
  public final CartBaseSectionBinding cartSectionRecommendation;

  private CartSectionRecommendationBinding(@NonNull RecommendationView rootView,
      @NonNull CartBaseSectionBinding cartSectionRecommendation) {
    this.rootView = rootView;
    this.cartSectionRecommendation = cartSectionRecommendation;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Returns the same object as getRoot, typed as RecommendationView, and reports failures under
   * the same "getRoot" label.
   */
  public RecommendationView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static CartSectionRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * The parent is given to the inflater with attachToRoot false so the root's layout params are
   * built from it; the root is then added by hand only when asked. A null parent with
   * attachToParent true throws inside the try, and the call returns null.
   */
  public static CartSectionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.cart_section_recommendation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static CartSectionRecommendationBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id for the error below.
      int id;
      missingId: {
        id = R.id.cart_section_recommendation;
        View cartSectionRecommendation = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionRecommendation == null) {
          break missingId;
        }
        CartBaseSectionBinding binding_cartSectionRecommendation = CartBaseSectionBinding.bind(cartSectionRecommendation);

        // The cast requires the layout root to be a RecommendationView; any other root type throws
        // ClassCastException, and bind returns null.
        return new CartSectionRecommendationBinding((RecommendationView) rootView, binding_cartSectionRecommendation);
      }
      // id still holds the lookup that failed, so the message names it, in the form
      // "package:id/cart_section_recommendation".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
