/*
 * Gives typed access to the icon and text view of the review_reward_tips layout, whose root is a
 * ConstraintLayout. The inflate methods build the view tree and pass it to bind, which looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * A view binding for {@link R.layout#review_reward_tips}
 **/
public final class ReviewRewardTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Holds the root itself, not a child; bind fills it by casting rootView, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reviewRewardTipsV;

  @NonNull
  public final TextView rewardsReviewTv;

  private ReviewRewardTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull ConstraintLayout reviewRewardTipsV,
      @NonNull TextView rewardsReviewTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.reviewRewardTipsV = reviewRewardTipsV;
    this.rewardsReviewTv = rewardsReviewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind always gets this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_reward_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRewardTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img;
      AppCompatImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      // The root always exists, so there is no null check; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout reviewRewardTipsV = (ConstraintLayout) rootView;

      id = R.id.rewards_review_tv;
      TextView rewardsReviewTv = rootView.findViewById(id);
      if (rewardsReviewTv == null) {
        break missingId;
      }

      return new ReviewRewardTipsBinding((ConstraintLayout) rootView, iconImg, reviewRewardTipsV,
          rewardsReviewTv);
    }
    // Reached only via a break, with id holding icon_img or rewards_review_tv, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
