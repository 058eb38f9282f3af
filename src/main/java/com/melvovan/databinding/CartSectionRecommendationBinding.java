/*
 * Binds the cart_section_recommendation layout: a RecommendationView root containing one child
 * with id cart_section_recommendation, which bind wraps in a CartBaseSectionBinding. Both inflate
 * overloads build the tree unattached, add it to a parent only on request and then call bind.
 * Every binding therefore comes through the same lookup and null check.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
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
  @NonNull
  public RecommendationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSectionRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_section_recommendation;
      View cartSectionRecommendation1 = rootView.findViewById(id);
      if (cartSectionRecommendation1 == null) {
        break missingId;
      }
      // The found child becomes the root handed to CartBaseSectionBinding.bind; anything that call
      // throws leaves this method before a binding is built.
      CartBaseSectionBinding binding_cartSectionRecommendation = CartBaseSectionBinding.bind(cartSectionRecommendation1);

      // Follows the same pattern as the my-list section binding, but the cast requires a
      // RecommendationView root.
      return new CartSectionRecommendationBinding((RecommendationView) rootView,
          binding_cartSectionRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
