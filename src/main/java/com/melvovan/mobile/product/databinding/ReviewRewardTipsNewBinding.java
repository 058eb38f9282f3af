/*
 * Binds the views of the review_reward_tips_new layout, an image and three text views inside a
 * ConstraintLayout root, to typed fields. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up the four required children by id, stops at the first one missing,
 * and otherwise builds the binding through the private constructor. The root doubles as
 * reviewRewardTipsV. Each public method catches any exception, reports it to HandleExceptionUtils
 * with its name and the "Product" tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ReviewRewardTipsNewBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; bind stores the same object in
   * reviewRewardTipsV.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass under anthentic100_icon_iv satisfies the
   * assignment in bind.
   */
  @NonNull
  public final ImageView anthentic100IconIv;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot are one view.
   */
  @NonNull
  public final ConstraintLayout reviewRewardTipsV;

  @NonNull
  public final TextView reviewRewardsLearnMore;

  @NonNull
  public final TextView rewardsReviewContentTv;

  @NonNull
  public final TextView rewardsReviewTitleTv;

  private ReviewRewardTipsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anthentic100IconIv, @NonNull ConstraintLayout reviewRewardTipsV,
      @NonNull TextView reviewRewardsLearnMore, @NonNull TextView rewardsReviewContentTv,
      @NonNull TextView rewardsReviewTitleTv) {
    this.rootView = rootView;
    this.anthentic100IconIv = anthentic100IconIv;
    this.reviewRewardTipsV = reviewRewardTipsV;
    this.reviewRewardsLearnMore = reviewRewardsLearnMore;
    this.rewardsReviewContentTv = rewardsReviewContentTv;
    this.rewardsReviewTitleTv = rewardsReviewTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewRewardTipsNewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewRewardTipsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the inflater returns this layout's root, which bind needs;
      // attaching is done by hand on the next lines.
      View root = inflater.inflate(R.layout.review_reward_tips_new, parent, false);
      // With attachToParent true, a null parent makes addView throw, and the catch turns that into
      // a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewRewardTipsNewBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Lookups run in the order anthentic100_icon_iv, review_rewards_learn_more,
      // rewards_review_content_tv, rewards_review_title_tv, so only the first absent one is named.
      missingId: {
        id = R.id.anthentic100_icon_iv;
        ImageView anthentic100IconIv = ViewBindings.findChildViewById(rootView, id);
        if (anthentic100IconIv == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException, which
        // the catch handles like a missing view.
        ConstraintLayout reviewRewardTipsV = (ConstraintLayout) rootView;

        id = R.id.review_rewards_learn_more;
        TextView reviewRewardsLearnMore = ViewBindings.findChildViewById(rootView, id);
        if (reviewRewardsLearnMore == null) {
          break missingId;
        }

        id = R.id.rewards_review_content_tv;
        TextView rewardsReviewContentTv = ViewBindings.findChildViewById(rootView, id);
        if (rewardsReviewContentTv == null) {
          break missingId;
        }

        id = R.id.rewards_review_title_tv;
        TextView rewardsReviewTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (rewardsReviewTitleTv == null) {
          break missingId;
        }

        return new ReviewRewardTipsNewBinding((ConstraintLayout) rootView, anthentic100IconIv,
            reviewRewardTipsV, reviewRewardsLearnMore, rewardsReviewContentTv, rewardsReviewTitleTv);
      }
      // Reached only through a break; getResourceName gives the name of the id left in id, and the
      // exception thrown next is caught below, so the caller gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
