/*
 * Inflates or binds the super deal card layout, whose root is a CardView. The binding exposes nine
 * children found by id, including a CustomPriceView, a ProgressBar, a RelativeLayout, an
 * AppCompatImageView and a ConstraintLayout, and also exposes the root under a second field name.
 * Each inflate passes the new tree to bind, which looks the children up in a fixed order, casts
 * the root partway through, and either builds the binding or throws with the first missing id.
 * superDealView and getRoot() return the same CardView.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;

public final class SuperDealCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountPercentageOff;

  @NonNull
  public final CustomPriceView priceContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout superDealImageContainer;

  @NonNull
  public final TextView superDealPercentClaimedText;

  @NonNull
  public final ProgressBar superDealPercentageClaimedBar;

  @NonNull
  public final TextView superDealRatingCountText;

  @NonNull
  public final AppCompatImageView superDealReviewStars;

  /**
   * This is the root CardView itself, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final CardView superDealView;

  @NonNull
  public final ConstraintLayout superDealWrapper;

  private SuperDealCardBinding(@NonNull CardView rootView,
      @NonNull TextView discountPercentageOff, @NonNull CustomPriceView priceContainer,
      @NonNull TextView productName, @NonNull RelativeLayout superDealImageContainer,
      @NonNull TextView superDealPercentClaimedText, @NonNull ProgressBar superDealPercentageClaimedBar,
      @NonNull TextView superDealRatingCountText, @NonNull AppCompatImageView superDealReviewStars,
      @NonNull CardView superDealView, @NonNull ConstraintLayout superDealWrapper) {
    this.rootView = rootView;
    this.discountPercentageOff = discountPercentageOff;
    this.priceContainer = priceContainer;
    this.productName = productName;
    this.superDealImageContainer = superDealImageContainer;
    this.superDealPercentClaimedText = superDealPercentClaimedText;
    this.superDealPercentageClaimedBar = superDealPercentageClaimedBar;
    this.superDealRatingCountText = superDealRatingCountText;
    this.superDealReviewStars = superDealReviewStars;
    this.superDealView = superDealView;
    this.superDealWrapper = superDealWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.super_deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDealCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order, then the root cast, then the wrapper lookup; the first
    // null stops the block with id naming that view.
    missingId: {
      id = R.id.discount_percentage_off;
      TextView discountPercentageOff = rootView.findViewById(id);
      if (discountPercentageOff == null) {
        break missingId;
      }

      id = R.id.price_container;
      // findViewById returns an inferred generic type, so a view with this id that is not a
      // CustomPriceView throws ClassCastException at the assignment rather than reaching the
      // missing-id path.
      CustomPriceView priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.super_deal_image_container;
      RelativeLayout superDealImageContainer = rootView.findViewById(id);
      if (superDealImageContainer == null) {
        break missingId;
      }

      id = R.id.super_deal_percent_claimed_text;
      TextView superDealPercentClaimedText = rootView.findViewById(id);
      if (superDealPercentClaimedText == null) {
        break missingId;
      }

      id = R.id.super_deal_percentage_claimed_bar;
      ProgressBar superDealPercentageClaimedBar = rootView.findViewById(id);
      if (superDealPercentageClaimedBar == null) {
        break missingId;
      }

      id = R.id.super_deal_rating_count_text;
      TextView superDealRatingCountText = rootView.findViewById(id);
      if (superDealRatingCountText == null) {
        break missingId;
      }

      id = R.id.super_deal_review_stars;
      AppCompatImageView superDealReviewStars = rootView.findViewById(id);
      if (superDealReviewStars == null) {
        break missingId;
      }

      // The cast sits between the review-stars and wrapper lookups. A root that is not a CardView
      // therefore throws ClassCastException only once the first eight children are found, before
      // super_deal_wrapper is checked.
      CardView superDealView = (CardView) rootView;

      // If only the wrapper is absent, the message names super_deal_wrapper, the last id checked.
      id = R.id.super_deal_wrapper;
      ConstraintLayout superDealWrapper = rootView.findViewById(id);
      if (superDealWrapper == null) {
        break missingId;
      }

      // rootView is cast again and passed together with superDealView, so both fields hold the
      // same object.
      return new SuperDealCardBinding((CardView) rootView, discountPercentageOff, priceContainer,
          productName, superDealImageContainer, superDealPercentClaimedText,
          superDealPercentageClaimedBar, superDealRatingCountText, superDealReviewStars,
          superDealView, superDealWrapper);
    }
    // The exception text carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
