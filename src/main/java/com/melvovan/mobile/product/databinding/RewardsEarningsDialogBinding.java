/*
 * Holds direct references to the views of the rewards_earnings_dialog layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root view to bind directly. bind
 * looks up each required child by id in a fixed order, and it constructs the object only when all
 * of them are present. After that the final fields never change. Each public method catches any
 * exception, passes it to HandleExceptionUtils with the method name and the label "Product", and
 * returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class RewardsEarningsDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type makes bind return null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of rootView, found by its layout id in bind. A
   * constructed instance never holds a null field, because bind exits before construction when any
   * lookup comes back null.
   */
  @NonNull
  public final AppCompatTextView approveEarnings;

  @NonNull
  public final ImageView approveEarningsIm;

  @NonNull
  public final ConstraintLayout bottomGroup;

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
   * Private, so instances come only from bind, which checks every argument for null first. Several
   * parameters share a type, such as eligibleVoteTitle and eligibleVoteValue, which are both
   * AppCompatTextView. The argument order in bind must therefore match this list exactly, since
   * the compiler would not catch a swapped pair.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. Callers only get null here through the catch path.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root therefore gets no layout params
   * from a container.
   */
  @NonNull
  public static RewardsEarningsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static RewardsEarningsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
      // parent is still passed so that LayoutInflater can build layout params for the root from
      // it.
      View root = inflater.inflate(R.layout.rewards_earnings_dialog, parent, false);
      // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
      // true; otherwise addView throws, and this method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind does all the child lookups. If it returns null, this method returns null too.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static RewardsEarningsDialogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // id is assigned before each search, so at a break it still names the view that failed.
        // The views are checked in field order, and only the first missing one is reported even if
        // later ones are missing too.
        id = R.id.approve_earnings;
        // findChildViewById searches rootView's descendants for the id. The result is cast on
        // assignment, so a view found with a different class throws ClassCastException rather than
        // giving null.
        AppCompatTextView approveEarnings = ViewBindings.findChildViewById(rootView, id);
        if (approveEarnings == null) {
          break missingId;
        }

        id = R.id.approve_earnings_im;
        ImageView approveEarningsIm = ViewBindings.findChildViewById(rootView, id);
        if (approveEarningsIm == null) {
          break missingId;
        }

        id = R.id.bottom_group;
        ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
        if (bottomGroup == null) {
          break missingId;
        }

        id = R.id.cart_detail_section_separator;
        View cartDetailSectionSeparator = ViewBindings.findChildViewById(rootView, id);
        if (cartDetailSectionSeparator == null) {
          break missingId;
        }

        id = R.id.content_group;
        ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
        if (contentGroup == null) {
          break missingId;
        }

        id = R.id.eligible_group;
        ConstraintLayout eligibleGroup = ViewBindings.findChildViewById(rootView, id);
        if (eligibleGroup == null) {
          break missingId;
        }

        id = R.id.eligible_vote_title;
        AppCompatTextView eligibleVoteTitle = ViewBindings.findChildViewById(rootView, id);
        if (eligibleVoteTitle == null) {
          break missingId;
        }

        id = R.id.eligible_vote_value;
        AppCompatTextView eligibleVoteValue = ViewBindings.findChildViewById(rootView, id);
        if (eligibleVoteValue == null) {
          break missingId;
        }

        id = R.id.flTitle;
        FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
        if (flTitle == null) {
          break missingId;
        }

        id = R.id.ineligible_group;
        ConstraintLayout ineligibleGroup = ViewBindings.findChildViewById(rootView, id);
        if (ineligibleGroup == null) {
          break missingId;
        }

        id = R.id.ineligible_vote_im;
        ImageView ineligibleVoteIm = ViewBindings.findChildViewById(rootView, id);
        if (ineligibleVoteIm == null) {
          break missingId;
        }

        id = R.id.ineligible_vote_title;
        AppCompatTextView ineligibleVoteTitle = ViewBindings.findChildViewById(rootView, id);
        if (ineligibleVoteTitle == null) {
          break missingId;
        }

        id = R.id.ineligible_vote_value;
        AppCompatTextView ineligibleVoteValue = ViewBindings.findChildViewById(rootView, id);
        if (ineligibleVoteValue == null) {
          break missingId;
        }

        id = R.id.product_image;
        AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        id = R.id.product_image_group;
        ConstraintLayout productImageGroup = ViewBindings.findChildViewById(rootView, id);
        if (productImageGroup == null) {
          break missingId;
        }

        id = R.id.product_review_group;
        ConstraintLayout productReviewGroup = ViewBindings.findChildViewById(rootView, id);
        if (productReviewGroup == null) {
          break missingId;
        }

        id = R.id.product_review_stars;
        AppCompatImageView productReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (productReviewStars == null) {
          break missingId;
        }

        id = R.id.product_review_title;
        AppCompatTextView productReviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (productReviewTitle == null) {
          break missingId;
        }

        id = R.id.review_description;
        TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
        if (reviewDescription == null) {
          break missingId;
        }

        id = R.id.reward_earnings_iv_close;
        AppCompatImageView rewardEarningsIvClose = ViewBindings.findChildViewById(rootView, id);
        if (rewardEarningsIvClose == null) {
          break missingId;
        }

        id = R.id.reward_earnings_titleView;
        AppCompatTextView rewardEarningsTitleView = ViewBindings.findChildViewById(rootView, id);
        if (rewardEarningsTitleView == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.total_earnings;
        TextView totalEarnings = ViewBindings.findChildViewById(rootView, id);
        if (totalEarnings == null) {
          break missingId;
        }

        id = R.id.total_rewards_im;
        ImageView totalRewardsIm = ViewBindings.findChildViewById(rootView, id);
        if (totalRewardsIm == null) {
          break missingId;
        }

        id = R.id.total_rewards_title;
        TextView totalRewardsTitle = ViewBindings.findChildViewById(rootView, id);
        if (totalRewardsTitle == null) {
          break missingId;
        }

        id = R.id.total_vote_group;
        ConstraintLayout totalVoteGroup = ViewBindings.findChildViewById(rootView, id);
        if (totalVoteGroup == null) {
          break missingId;
        }

        id = R.id.total_vote_title;
        AppCompatTextView totalVoteTitle = ViewBindings.findChildViewById(rootView, id);
        if (totalVoteTitle == null) {
          break missingId;
        }

        // Reached only when all 27 lookups succeeded. If rootView is not a ConstraintLayout, the
        // cast throws, and the catch turns that into null.
        return new RewardsEarningsDialogBinding((ConstraintLayout) rootView, approveEarnings,
            approveEarningsIm, bottomGroup, cartDetailSectionSeparator, contentGroup, eligibleGroup,
            eligibleVoteTitle, eligibleVoteValue, flTitle, ineligibleGroup, ineligibleVoteIm,
            ineligibleVoteTitle, ineligibleVoteValue, productImage, productImageGroup,
            productReviewGroup, productReviewStars, productReviewTitle, reviewDescription,
            rewardEarningsIvClose, rewardEarningsTitleView, separator, totalEarnings, totalRewardsIm,
            totalRewardsTitle, totalVoteGroup, totalVoteTitle);
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message. For
      // example, if approve_earnings and approve_earnings_im are found but bottom_group is not, id
      // still holds R.id.bottom_group here, and the message ends in id/bottom_group. An id with no
      // resource name makes this call throw instead, and the catch handles that as well.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below receives it, and the caller sees null rather
      // than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every failure in bind ends here and yields null: a missing view, a view of the wrong
      // class, a root that is not a ConstraintLayout, or a failed name lookup.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
