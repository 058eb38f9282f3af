/*
 * Binds the rewards_earnings_dialog layout to typed fields. inflate turns the layout into a view
 * tree, bind looks up each required child by id, and the private constructor stores the results.
 * Every path ends in bind, which either returns a binding whose twenty-seven child fields are all
 * non-null or throws before building anything. The root is kept private and handed out only
 * through getRoot, while each child is a public final reference callers use directly.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Holds references only and never re-queries them after bind, so each field points at the same
 * view object for as long as the binding lives.
 */
public final class RewardsEarningsDialogBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView approveEarnings;

  @NonNull
  public final ImageView approveEarningsIm;

  @NonNull
  public final ConstraintLayout bottomGroup;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View cartDetailSectionSeparator;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final ConstraintLayout eligibleGroup;

  @NonNull
  public final AppCompatTextView eligibleVoteTitle;

  @NonNull
  public final AppCompatTextView eligibleVoteValue;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ConstraintLayout ineligibleGroup;

  @NonNull
  public final ImageView ineligibleVoteIm;

  @NonNull
  public final AppCompatTextView ineligibleVoteTitle;

  @NonNull
  public final AppCompatTextView ineligibleVoteValue;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ConstraintLayout productImageGroup;

  @NonNull
  public final ConstraintLayout productReviewGroup;

  @NonNull
  public final AppCompatImageView productReviewStars;

  @NonNull
  public final AppCompatTextView productReviewTitle;

  /**
   * Declared as plain TextView, so any TextView subclass is accepted for this id, unlike the
   * AppCompatTextView fields, which need that class or a subclass of it.
   */
  @NonNull
  public final TextView reviewDescription;

  @NonNull
  public final AppCompatImageView rewardEarningsIvClose;

  @NonNull
  public final AppCompatTextView rewardEarningsTitleView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final ImageView totalRewardsIm;

  @NonNull
  public final TextView totalRewardsTitle;

  @NonNull
  public final ConstraintLayout totalVoteGroup;

  @NonNull
  public final AppCompatTextView totalVoteTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null. The argument order must match the list passed at the end of bind.
   */
  private RewardsEarningsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView approveEarnings, @NonNull ImageView approveEarningsIm,
      @NonNull ConstraintLayout bottomGroup, @NonNull View cartDetailSectionSeparator,
      @NonNull ConstraintLayout contentGroup, @NonNull ConstraintLayout eligibleGroup,
      @NonNull AppCompatTextView eligibleVoteTitle, @NonNull AppCompatTextView eligibleVoteValue,
      @NonNull FrameLayout flTitle, @NonNull ConstraintLayout ineligibleGroup,
      @NonNull ImageView ineligibleVoteIm, @NonNull AppCompatTextView ineligibleVoteTitle,
      @NonNull AppCompatTextView ineligibleVoteValue, @NonNull AppCompatImageView productImage,
      @NonNull ConstraintLayout productImageGroup, @NonNull ConstraintLayout productReviewGroup,
      @NonNull AppCompatImageView productReviewStars,
      @NonNull AppCompatTextView productReviewTitle, @NonNull TextView reviewDescription,
      @NonNull AppCompatImageView rewardEarningsIvClose,
      @NonNull AppCompatTextView rewardEarningsTitleView, @NonNull View separator,
      @NonNull TextView totalEarnings, @NonNull ImageView totalRewardsIm,
      @NonNull TextView totalRewardsTitle, @NonNull ConstraintLayout totalVoteGroup,
      @NonNull AppCompatTextView totalVoteTitle) {
    this.rootView = rootView;
    this.approveEarnings = approveEarnings;
    this.approveEarningsIm = approveEarningsIm;
    this.bottomGroup = bottomGroup;
    this.cartDetailSectionSeparator = cartDetailSectionSeparator;
    this.contentGroup = contentGroup;
    this.eligibleGroup = eligibleGroup;
    this.eligibleVoteTitle = eligibleVoteTitle;
    this.eligibleVoteValue = eligibleVoteValue;
    this.flTitle = flTitle;
    this.ineligibleGroup = ineligibleGroup;
    this.ineligibleVoteIm = ineligibleVoteIm;
    this.ineligibleVoteTitle = ineligibleVoteTitle;
    this.ineligibleVoteValue = ineligibleVoteValue;
    this.productImage = productImage;
    this.productImageGroup = productImageGroup;
    this.productReviewGroup = productReviewGroup;
    this.productReviewStars = productReviewStars;
    this.productReviewTitle = productReviewTitle;
    this.reviewDescription = reviewDescription;
    this.rewardEarningsIvClose = rewardEarningsIvClose;
    this.rewardEarningsTitleView = rewardEarningsTitleView;
    this.separator = separator;
    this.totalEarnings = totalEarnings;
    this.totalRewardsIm = totalRewardsIm;
    this.totalRewardsTitle = totalRewardsTitle;
    this.totalVoteGroup = totalVoteGroup;
    this.totalVoteTitle = totalVoteTitle;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout so callers need no cast when adding
   * it to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached. With a null
   * parent the inflater cannot build LayoutParams for the root, so the root's own layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static RewardsEarningsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsEarningsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, is used only to
    // build the root's LayoutParams. The attach happens explicitly below, so the return value
    // stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.rewards_earnings_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all twenty-seven ids, including one inflated elsewhere.
   * findViewById searches rootView and all its descendants, so ids nested inside inner groups are
   * still found.
   */
  @NonNull
  public static RewardsEarningsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the only success path. Leaving it by break means a lookup failed, and
    // the code after it always throws.
    missingId: {
      id = R.id.approve_earnings;
      // findViewById is generic, so this assignment casts implicitly. A view that has this id but
      // an incompatible class throws ClassCastException here instead of being reported as missing.
      AppCompatTextView approveEarnings = rootView.findViewById(id);
      if (approveEarnings == null) {
        break missingId;
      }

      id = R.id.approve_earnings_im;
      ImageView approveEarningsIm = rootView.findViewById(id);
      if (approveEarningsIm == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      ConstraintLayout bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.cart_detail_section_separator;
      View cartDetailSectionSeparator = rootView.findViewById(id);
      if (cartDetailSectionSeparator == null) {
        break missingId;
      }

      id = R.id.content_group;
      ConstraintLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.eligible_group;
      ConstraintLayout eligibleGroup = rootView.findViewById(id);
      if (eligibleGroup == null) {
        break missingId;
      }

      id = R.id.eligible_vote_title;
      AppCompatTextView eligibleVoteTitle = rootView.findViewById(id);
      if (eligibleVoteTitle == null) {
        break missingId;
      }

      id = R.id.eligible_vote_value;
      AppCompatTextView eligibleVoteValue = rootView.findViewById(id);
      if (eligibleVoteValue == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ineligible_group;
      ConstraintLayout ineligibleGroup = rootView.findViewById(id);
      if (ineligibleGroup == null) {
        break missingId;
      }

      id = R.id.ineligible_vote_im;
      ImageView ineligibleVoteIm = rootView.findViewById(id);
      if (ineligibleVoteIm == null) {
        break missingId;
      }

      id = R.id.ineligible_vote_title;
      AppCompatTextView ineligibleVoteTitle = rootView.findViewById(id);
      if (ineligibleVoteTitle == null) {
        break missingId;
      }

      id = R.id.ineligible_vote_value;
      AppCompatTextView ineligibleVoteValue = rootView.findViewById(id);
      if (ineligibleVoteValue == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_group;
      ConstraintLayout productImageGroup = rootView.findViewById(id);
      if (productImageGroup == null) {
        break missingId;
      }

      id = R.id.product_review_group;
      ConstraintLayout productReviewGroup = rootView.findViewById(id);
      if (productReviewGroup == null) {
        break missingId;
      }

      id = R.id.product_review_stars;
      AppCompatImageView productReviewStars = rootView.findViewById(id);
      if (productReviewStars == null) {
        break missingId;
      }

      id = R.id.product_review_title;
      AppCompatTextView productReviewTitle = rootView.findViewById(id);
      if (productReviewTitle == null) {
        break missingId;
      }

      id = R.id.review_description;
      TextView reviewDescription = rootView.findViewById(id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reward_earnings_iv_close;
      AppCompatImageView rewardEarningsIvClose = rootView.findViewById(id);
      if (rewardEarningsIvClose == null) {
        break missingId;
      }

      id = R.id.reward_earnings_titleView;
      AppCompatTextView rewardEarningsTitleView = rootView.findViewById(id);
      if (rewardEarningsTitleView == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several ids are absent only the first in this
      // sequence is reported. For example, with both separator and total_earnings missing, the
      // message names separator.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.total_earnings;
      TextView totalEarnings = rootView.findViewById(id);
      if (totalEarnings == null) {
        break missingId;
      }

      id = R.id.total_rewards_im;
      ImageView totalRewardsIm = rootView.findViewById(id);
      if (totalRewardsIm == null) {
        break missingId;
      }

      id = R.id.total_rewards_title;
      TextView totalRewardsTitle = rootView.findViewById(id);
      if (totalRewardsTitle == null) {
        break missingId;
      }

      id = R.id.total_vote_group;
      ConstraintLayout totalVoteGroup = rootView.findViewById(id);
      if (totalVoteGroup == null) {
        break missingId;
      }

      id = R.id.total_vote_title;
      AppCompatTextView totalVoteTitle = rootView.findViewById(id);
      if (totalVoteTitle == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a ConstraintLayout. Any other root passes every lookup
      // above and then fails here with ClassCastException.
      return new RewardsEarningsDialogBinding((ConstraintLayout) rootView, approveEarnings,
          approveEarningsIm, bottomGroup, cartDetailSectionSeparator, contentGroup, eligibleGroup,
          eligibleVoteTitle, eligibleVoteValue, flTitle, ineligibleGroup, ineligibleVoteIm,
          ineligibleVoteTitle, ineligibleVoteValue, productImage, productImageGroup,
          productReviewGroup, productReviewStars, productReviewTitle, reviewDescription,
          rewardEarningsIvClose, rewardEarningsTitleView, separator, totalEarnings, totalRewardsIm,
          totalRewardsTitle, totalVoteGroup, totalVoteTitle);
    }
    // id still holds the value set just before the failing lookup, so getResourceName resolves
    // that entry. For example, a missing product_image yields a name in package:type/entry form
    // ending in id/product_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended after the fixed prefix, so the log points at the exact layout
    // id that has to exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
