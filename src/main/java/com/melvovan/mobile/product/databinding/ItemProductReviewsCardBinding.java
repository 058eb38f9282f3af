/*
 * Binds the item_product_reviews_card layout: a ConstraintLayout root with a reviews container, a
 * nested product card and an all-reviews text view. bind looks up each child by ID in declaration
 * order and builds the binding only when all three exist. The product card is wrapped in its own
 * ProductCardInSearchPageBinding rather than exposed as a raw view. Inflation goes through bind,
 * and each method reports any Exception through HandleExceptionUtils.handleException and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemProductReviewsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReviewsContainer;

  /**
   * Binding for the included product card, built by ProductCardInSearchPageBinding.bind on the
   * view with ID product_card.
   */
  @NonNull
  public final ProductCardInSearchPageBinding productCard;

  @NonNull
  public final TextView tvAllRelatedReviews;

  private ItemProductReviewsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReviewsContainer, @NonNull ProductCardInSearchPageBinding productCard,
      @NonNull TextView tvAllRelatedReviews) {
    this.rootView = rootView;
    this.llReviewsContainer = llReviewsContainer;
    this.productCard = productCard;
    this.tvAllRelatedReviews = tvAllRelatedReviews;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemProductReviewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemProductReviewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies only layout parameters; attaching is left to the explicit addView below.
      View root = inflater.inflate(R.layout.item_product_reviews_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemProductReviewsCardBinding bind(@NonNull View rootView) {
    try {
      // Tracks which ID is being looked up, so a break leaves the missing one here for the error
      // message.
      int id;
      missingId: {
        id = R.id.llReviewsContainer;
        LinearLayout llReviewsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llReviewsContainer == null) {
          break missingId;
        }

        id = R.id.product_card;
        View productCard = ViewBindings.findChildViewById(rootView, id);
        if (productCard == null) {
          break missingId;
        }
        // The card view is wrapped by its own binding class before the next lookup, and whatever
        // that bind returns is what the productCard field holds.
        ProductCardInSearchPageBinding binding_productCard = ProductCardInSearchPageBinding.bind(productCard);

        id = R.id.tvAllRelatedReviews;
        TextView tvAllRelatedReviews = ViewBindings.findChildViewById(rootView, id);
        if (tvAllRelatedReviews == null) {
          break missingId;
        }

        return new ItemProductReviewsCardBinding((ConstraintLayout) rootView, llReviewsContainer,
            binding_productCard, tvAllRelatedReviews);
      }
      // If, say, tvAllRelatedReviews is missing, id still equals R.id.tvAllRelatedReviews and that
      // resource name ends the message; the thrown exception is then caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
