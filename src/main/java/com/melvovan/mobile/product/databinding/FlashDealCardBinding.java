/*
 * Binds the flash_deal_card layout to typed fields: a CardView root and child views including text
 * views, a progress bar, a ConstraintLayout Group, an image container and a custom price view.
 * inflate builds the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind resolves eleven children by id and adds the root itself as a twelfth field, building the
 * binding only when nothing is missing. Any exception is passed to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", after which the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.product.R;

public final class FlashDealCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same CardView in flashDealView, so both fields point at
   * one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flashDealCountText;

  @NonNull
  public final TextView flashDealCountdownText;

  @NonNull
  public final TextView flashDealDescription;

  /**
   * A ConstraintLayout Group, which in that library controls the visibility of the views it
   * references. bind requires it to be present like any other child.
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
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final CardView flashDealView;

  @NonNull
  public final ConstraintLayout flashDealWrapper;

  @NonNull
  public final CustomPriceView priceContainer;

  /**
   * Private, so every instance comes from bind after all lookups returned non-null.
   */
  private FlashDealCardBinding(@NonNull CardView rootView, @NonNull TextView flashDealCountText,
      @NonNull TextView flashDealCountdownText, @NonNull TextView flashDealDescription,
      @NonNull Group flashDealFlashDealArea, @NonNull AppCompatImageView flashDealImage,
      @NonNull RelativeLayout flashDealImageContainer,
      @NonNull TextView flashDealPercentClaimedText,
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FlashDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FlashDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed for layout parameters only; attaching is done explicitly in the next
      // step.
      View root = inflater.inflate(R.layout.flash_deal_card, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the catch below reports it and
        // returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FlashDealCardBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Eleven children are looked up by id. The root fills the twelfth field and is taken by cast
      // between the review-stars and wrapper lookups.
      missingId: {
        id = R.id.flash_deal_count_text;
        TextView flashDealCountText = ViewBindings.findChildViewById(rootView, id);
        if (flashDealCountText == null) {
          break missingId;
        }

        id = R.id.flash_deal_countdown_text;
        TextView flashDealCountdownText = ViewBindings.findChildViewById(rootView, id);
        if (flashDealCountdownText == null) {
          break missingId;
        }

        id = R.id.flash_deal_description;
        TextView flashDealDescription = ViewBindings.findChildViewById(rootView, id);
        if (flashDealDescription == null) {
          break missingId;
        }

        id = R.id.flash_deal_flash_deal_area;
        Group flashDealFlashDealArea = ViewBindings.findChildViewById(rootView, id);
        if (flashDealFlashDealArea == null) {
          break missingId;
        }

        id = R.id.flash_deal_image;
        AppCompatImageView flashDealImage = ViewBindings.findChildViewById(rootView, id);
        if (flashDealImage == null) {
          break missingId;
        }

        id = R.id.flash_deal_image_container;
        RelativeLayout flashDealImageContainer = ViewBindings.findChildViewById(rootView, id);
        if (flashDealImageContainer == null) {
          break missingId;
        }

        id = R.id.flash_deal_percent_claimed_text;
        TextView flashDealPercentClaimedText = ViewBindings.findChildViewById(rootView, id);
        if (flashDealPercentClaimedText == null) {
          break missingId;
        }

        id = R.id.flash_deal_percentage_claimed_bar;
        ProgressBar flashDealPercentageClaimedBar = ViewBindings.findChildViewById(rootView, id);
        if (flashDealPercentageClaimedBar == null) {
          break missingId;
        }

        id = R.id.flash_deal_review_stars;
        AppCompatImageView flashDealReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (flashDealReviewStars == null) {
          break missingId;
        }

        // findChildViewById searches only the root's descendants, so the root is cast instead of
        // found. This step leaves id unchanged, and a later failure still names the right view.
        CardView flashDealView = (CardView) rootView;

        id = R.id.flash_deal_wrapper;
        ConstraintLayout flashDealWrapper = ViewBindings.findChildViewById(rootView, id);
        if (flashDealWrapper == null) {
          break missingId;
        }

        id = R.id.price_container;
        CustomPriceView priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        // The cast requires a CardView root; any other type throws ClassCastException, which is
        // handled like a missing view.
        return new FlashDealCardBinding((CardView) rootView, flashDealCountText,
            flashDealCountdownText, flashDealDescription, flashDealFlashDealArea,
            flashDealImage, flashDealImageContainer, flashDealPercentClaimedText,
            flashDealPercentageClaimedBar, flashDealReviewStars, flashDealView,
            flashDealWrapper, priceContainer);
      }
      // If every lookup through flash_deal_review_stars succeeds and flash_deal_wrapper is
      // missing, id is R.id.flash_deal_wrapper, because the root cast in between assigned nothing
      // to it. The message then carries that resource's full name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception thrown above as well as cast and resource-name
      // failures, returning null in each case.
      HandleExceptionUtils.handleException("bind", e, "Product");

      return null;
    }
  }
}
