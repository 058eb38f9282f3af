/*
 * Binds the views of the review_reward_tips layout, an icon and three text views inside a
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ReviewRewardTipsBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; the same object is stored in
   * reviewRewardTipsV.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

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

  private ReviewRewardTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull ConstraintLayout reviewRewardTipsV,
      @NonNull TextView reviewRewardsLearnMore, @NonNull TextView rewardsReviewContentTv,
      @NonNull TextView rewardsReviewTitleTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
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
  public static ReviewRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the inflater returns this layout's root for bind; a requested
      // attachment is done by hand next, and a null parent there makes addView throw into the
      // catch, giving null.
      View root = inflater.inflate(R.layout.review_reward_tips, parent, false);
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
  public static ReviewRewardTipsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Lookups run in the order icon_img, review_rewards_learn_more, rewards_review_content_tv,
      // rewards_review_title_tv, so only the first absent one is named.
      missingId: {
        id = R.id.icon_img;
        AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
        if (iconImg == null) {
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

        return new ReviewRewardTipsBinding((ConstraintLayout) rootView, iconImg, reviewRewardTipsV,
            reviewRewardsLearnMore, rewardsReviewContentTv, rewardsReviewTitleTv);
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
