/*
 * Binds the pending-review card layout to typed view references. inflate builds the view tree from
 * the layout resource, can add it to a parent, and hands the root to bind. bind looks up each
 * required child by ID and passes them, with the root cast to a card, to the private constructor.
 * Each public method wraps its body in a try block: any exception is reported to
 * HandleExceptionUtils with the method name and the "Product" tag, and the method then returns
 * null. Callers read the views straight from the final fields once binding has succeeded.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Each instance holds the views of one inflated card, and its fields never change after
 * construction, so every inflated card needs its own binding.
 */
public final class ItemPdpPendingReviewsCardBinding implements ViewBinding {
  /**
   * The top-level card of the layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final CardView cardPendingReviewTips;

  @NonNull
  public final ImageView imgBadgeRewarded;

  @NonNull
  public final ImageView imgBadgeVerified;

  @NonNull
  public final ImageView imgPendingReviewTooltip;

  @NonNull
  public final ImageView imgReviewRatings;

  @NonNull
  public final ConstraintLayout reviewHeaderContainer;

  @NonNull
  public final LinearLayout rewardedReviewContainer;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView scrollReviewImages;

  @NonNull
  public final TextView textBadgeRewarded;

  @NonNull
  public final TextView textBadgeVerified;

  @NonNull
  public final TextView textReviewDate;

  @NonNull
  public final TextView textReviewDescription;

  @NonNull
  public final TextView textReviewTitle;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final TextView txtEditReview;

  @NonNull
  public final TextView txtPendingReviewTooltip;

  @NonNull
  public final LinearLayout verifiedPurchaseContainer;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null.
   */
  private ItemPdpPendingReviewsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout badgeContainer, @NonNull CardView cardPendingReviewTips,
      @NonNull ImageView imgBadgeRewarded, @NonNull ImageView imgBadgeVerified,
      @NonNull ImageView imgPendingReviewTooltip, @NonNull ImageView imgReviewRatings,
      @NonNull ConstraintLayout reviewHeaderContainer, @NonNull LinearLayout rewardedReviewContainer,
      @NonNull RecyclerView scrollReviewImages, @NonNull TextView textBadgeRewarded,
      @NonNull TextView textBadgeVerified, @NonNull TextView textReviewDate,
      @NonNull TextView textReviewDescription, @NonNull TextView textReviewTitle,
      @NonNull TextView textShowMore, @NonNull TextView txtEditReview,
      @NonNull TextView txtPendingReviewTooltip, @NonNull LinearLayout verifiedPurchaseContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.cardPendingReviewTips = cardPendingReviewTips;
    this.imgBadgeRewarded = imgBadgeRewarded;
    this.imgBadgeVerified = imgBadgeVerified;
    this.imgPendingReviewTooltip = imgPendingReviewTooltip;
    this.imgReviewRatings = imgReviewRatings;
    this.reviewHeaderContainer = reviewHeaderContainer;
    this.rewardedReviewContainer = rewardedReviewContainer;
    this.scrollReviewImages = scrollReviewImages;
    this.textBadgeRewarded = textBadgeRewarded;
    this.textBadgeVerified = textBadgeVerified;
    this.textReviewDate = textReviewDate;
    this.textReviewDescription = textReviewDescription;
    this.textReviewTitle = textReviewTitle;
    this.textShowMore = textShowMore;
    this.txtEditReview = txtEditReview;
    this.txtPendingReviewTooltip = txtPendingReviewTooltip;
    this.verifiedPurchaseContainer = verifiedPurchaseContainer;
  }

  /**
   * Returns the same view that was passed to bind, so it is the view that inflate added to the
   * parent when attachToParent was true.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpPendingReviewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment, so the card gets no layout params from a
      // parent until the caller adds it somewhere. A failure inside the three-argument overload is
      // handled there and comes back as null, so this catch does not see it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpPendingReviewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false even when attaching, so inflate returns the card itself and not the parent.
      // The parent is still used to build layout params for the root.
      View root = inflater.inflate(R.layout.item_pdp_pending_reviews_card, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the catch below turns
        // that into a handled error and a null result.
        parent.addView(root);
      }
      // The binding is built only after any attachment, so a card added to the parent is already
      // in place when its children are looked up.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpPendingReviewsCardBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view, with id holding that view's ID.
      int id;
      missingId: {
        // The lookups run in a fixed order, and only the first missing view is reported. For
        // example, if both badge_container and text_show_more are absent, the loop stops at the
        // first check, id still holds R.id.badge_container, and text_show_more is never searched.
        id = R.id.badge_container;
        LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
        if (badgeContainer == null) {
          break missingId;
        }

        id = R.id.card_pending_review_tips;
        CardView cardPendingReviewTips = ViewBindings.findChildViewById(rootView, id);
        if (cardPendingReviewTips == null) {
          break missingId;
        }

        id = R.id.img_badge_rewarded;
        ImageView imgBadgeRewarded = ViewBindings.findChildViewById(rootView, id);
        if (imgBadgeRewarded == null) {
          break missingId;
        }

        id = R.id.img_badge_verified;
        ImageView imgBadgeVerified = ViewBindings.findChildViewById(rootView, id);
        if (imgBadgeVerified == null) {
          break missingId;
        }

        id = R.id.img_pending_review_tooltip;
        ImageView imgPendingReviewTooltip = ViewBindings.findChildViewById(rootView, id);
        if (imgPendingReviewTooltip == null) {
          break missingId;
        }

        id = R.id.img_review_ratings;
        ImageView imgReviewRatings = ViewBindings.findChildViewById(rootView, id);
        if (imgReviewRatings == null) {
          break missingId;
        }

        id = R.id.review_header_container;
        ConstraintLayout reviewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
        if (reviewHeaderContainer == null) {
          break missingId;
        }

        id = R.id.rewarded_review_container;
        LinearLayout rewardedReviewContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardedReviewContainer == null) {
          break missingId;
        }

        id = R.id.scroll_review_images;
        RecyclerView scrollReviewImages = ViewBindings.findChildViewById(rootView, id);
        if (scrollReviewImages == null) {
          break missingId;
        }

        id = R.id.text_badge_rewarded;
        TextView textBadgeRewarded = ViewBindings.findChildViewById(rootView, id);
        if (textBadgeRewarded == null) {
          break missingId;
        }

        id = R.id.text_badge_verified;
        TextView textBadgeVerified = ViewBindings.findChildViewById(rootView, id);
        if (textBadgeVerified == null) {
          break missingId;
        }

        id = R.id.text_review_date;
        TextView textReviewDate = ViewBindings.findChildViewById(rootView, id);
        if (textReviewDate == null) {
          break missingId;
        }

        id = R.id.text_review_description;
        TextView textReviewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textReviewDescription == null) {
          break missingId;
        }

        id = R.id.text_review_title;
        TextView textReviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textReviewTitle == null) {
          break missingId;
        }

        id = R.id.text_show_more;
        TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
        if (textShowMore == null) {
          break missingId;
        }

        id = R.id.txt_edit_review;
        TextView txtEditReview = ViewBindings.findChildViewById(rootView, id);
        if (txtEditReview == null) {
          break missingId;
        }

        id = R.id.txt_pending_review_tooltip;
        TextView txtPendingReviewTooltip = ViewBindings.findChildViewById(rootView, id);
        if (txtPendingReviewTooltip == null) {
          break missingId;
        }

        id = R.id.verified_purchase_container;
        LinearLayout verifiedPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
        if (verifiedPurchaseContainer == null) {
          break missingId;
        }

        // Reached only when all eighteen lookups succeeded. If the root is not a MaterialCardView,
        // the cast throws a ClassCastException, which the catch handles, and bind returns null.
        return new ItemPdpPendingReviewsCardBinding((MaterialCardView) rootView, badgeContainer,
            cardPendingReviewTips, imgBadgeRewarded, imgBadgeVerified, imgPendingReviewTooltip,
            imgReviewRatings, reviewHeaderContainer, rewardedReviewContainer, scrollReviewImages,
            textBadgeRewarded, textBadgeVerified, textReviewDate, textReviewDescription,
            textReviewTitle, textShowMore, txtEditReview, txtPendingReviewTooltip,
            verifiedPurchaseContainer);
      }
      // Turns the integer ID left by the break into its full resource name of the form
      // package:id/entry, so the message names the missing view instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception does not leave bind: the catch directly below receives it like any other
      // failure.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure in bind ends here, whether a missing child, a wrong root type or a failed
      // name lookup, so a caller sees only a null result and must check for it before using the
      // fields.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
