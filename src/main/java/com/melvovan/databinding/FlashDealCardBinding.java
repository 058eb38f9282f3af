/*
 * Binds the flash_deal_card layout, rooted at a CardView, into typed fields for its texts, image,
 * progress bar, price view and layout containers. inflate builds the layout from
 * R.layout.flash_deal_card and passes it to bind, which resolves eleven child views by ID in order
 * and stops at the first missing one with a NullPointerException naming it. One field,
 * flashDealView, is the root itself rather than a looked-up child, so the object holds two
 * references to the same CardView.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;

public final class FlashDealCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flashDealCountText;

  @NonNull
  public final TextView flashDealCountdownText;

  @NonNull
  public final TextView flashDealDescription;

  /**
   * A ConstraintLayout Group has no visual of its own; setting its visibility applies to every
   * view it references, so this one field toggles several card views at once.
   */
  @NonNull
  public final Group flashDealFlashDealArea;

  @NonNull
  public final AppCompatImageView flashDealImage;

  @NonNull
  public final RelativeLayout flashDealImageContainer;

  @NonNull
  public final TextView flashDealPercentClaimedText;

  @NonNull
  public final ProgressBar flashDealPercentageClaimedBar;

  @NonNull
  public final AppCompatImageView flashDealReviewStars;

  /**
   * Holds the same object as rootView, so calls on it and on getRoot affect one view.
   */
  @NonNull
  public final CardView flashDealView;

  @NonNull
  public final ConstraintLayout flashDealWrapper;

  @NonNull
  public final CustomPriceView priceContainer;

  /**
   * Receives the root CardView twice, once as rootView and once as flashDealView; bind passes the
   * same reference for both.
   */
  private FlashDealCardBinding(@NonNull CardView rootView, @NonNull TextView flashDealCountText,
      @NonNull TextView flashDealCountdownText, @NonNull TextView flashDealDescription,
      @NonNull Group flashDealFlashDealArea, @NonNull AppCompatImageView flashDealImage,
      @NonNull RelativeLayout flashDealImageContainer, @NonNull TextView flashDealPercentClaimedText,
      @NonNull ProgressBar flashDealPercentageClaimedBar,
      @NonNull AppCompatImageView flashDealReviewStars, @NonNull CardView flashDealView,
      @NonNull ConstraintLayout flashDealWrapper, @NonNull CustomPriceView priceContainer) {
    this.rootView = rootView;
    this.flashDealCountText = flashDealCountText;
    this.flashDealCountdownText = flashDealCountdownText;
    this.flashDealDescription = flashDealDescription;
    this.flashDealFlashDealArea = flashDealFlashDealArea;
    this.flashDealImage = flashDealImage;
    this.flashDealImageContainer = flashDealImageContainer;
    this.flashDealPercentClaimedText = flashDealPercentClaimedText;
    this.flashDealPercentageClaimedBar = flashDealPercentageClaimedBar;
    this.flashDealReviewStars = flashDealReviewStars;
    this.flashDealView = flashDealView;
    this.flashDealWrapper = flashDealWrapper;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added below when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.flash_deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDealCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view under lookup, so the throw after the block reports the first one that
    // returned null.
    missingId: {
      // Each typed local takes an implicit cast from findViewById, so a view with the right ID but
      // a different class throws ClassCastException instead of being reported missing.
      id = R.id.flash_deal_count_text;
      TextView flashDealCountText = rootView.findViewById(id);
      if (flashDealCountText == null) {
        break missingId;
      }

      id = R.id.flash_deal_countdown_text;
      TextView flashDealCountdownText = rootView.findViewById(id);
      if (flashDealCountdownText == null) {
        break missingId;
      }

      id = R.id.flash_deal_description;
      TextView flashDealDescription = rootView.findViewById(id);
      if (flashDealDescription == null) {
        break missingId;
      }

      id = R.id.flash_deal_flash_deal_area;
      Group flashDealFlashDealArea = rootView.findViewById(id);
      if (flashDealFlashDealArea == null) {
        break missingId;
      }

      id = R.id.flash_deal_image;
      AppCompatImageView flashDealImage = rootView.findViewById(id);
      if (flashDealImage == null) {
        break missingId;
      }

      id = R.id.flash_deal_image_container;
      RelativeLayout flashDealImageContainer = rootView.findViewById(id);
      if (flashDealImageContainer == null) {
        break missingId;
      }

      id = R.id.flash_deal_percent_claimed_text;
      TextView flashDealPercentClaimedText = rootView.findViewById(id);
      if (flashDealPercentClaimedText == null) {
        break missingId;
      }

      id = R.id.flash_deal_percentage_claimed_bar;
      ProgressBar flashDealPercentageClaimedBar = rootView.findViewById(id);
      if (flashDealPercentageClaimedBar == null) {
        break missingId;
      }

      id = R.id.flash_deal_review_stars;
      AppCompatImageView flashDealReviewStars = rootView.findViewById(id);
      if (flashDealReviewStars == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used directly, and this cast throws
      // ClassCastException if the root is not a CardView, before the remaining lookups run.
      CardView flashDealView = (CardView) rootView;

      // Lookups resume after the root cast; if the wrapper or the price view is missing, id holds
      // that ID at the break.
      id = R.id.flash_deal_wrapper;
      ConstraintLayout flashDealWrapper = rootView.findViewById(id);
      if (flashDealWrapper == null) {
        break missingId;
      }

      id = R.id.price_container;
      CustomPriceView priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new FlashDealCardBinding((CardView) rootView, flashDealCountText, flashDealCountdownText,
          flashDealDescription, flashDealFlashDealArea, flashDealImage, flashDealImageContainer,
          flashDealPercentClaimedText, flashDealPercentageClaimedBar, flashDealReviewStars,
          flashDealView, flashDealWrapper, priceContainer);
    }
    // Example: if flash_deal_percentage_claimed_bar is absent while the seven earlier views are
    // present, id equals R.id.flash_deal_percentage_claimed_bar here and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
