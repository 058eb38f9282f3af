/*
 * Gives typed access to the views of the review_reward_tips_white_background layout: a
 * ConstraintLayout root holding one image and three text views. inflate builds the view tree and
 * hands it to bind, which finds each required child by ID and builds the binding only when every
 * child is present. Each public method wraps its body in a try/catch that passes any exception to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag; if that call
 * returns, the method returns null.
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

import com.melvovan.mobile.product.R;

/**
 * Callers read these fields instead of calling findViewById; the private constructor sets each
 * field once.
 */
public final class ReviewRewardTipsWhiteBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Same object as rootView; bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout reviewRewardTipsV;

  @NonNull
  public final TextView reviewRewardsLearnMore;

  @NonNull
  public final TextView rewardsReviewContentTv;

  @NonNull
  public final TextView rewardsReviewTitleTv;

  private ReviewRewardTipsWhiteBackgroundBinding(@NonNull ConstraintLayout rootView,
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
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewRewardTipsWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewRewardTipsWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// Passing parent with attachToRoot false lets the inflater take layout params from parent
		// without attaching the view; attaching happens below. With attachToParent true and a null
		// parent, addView throws and the catch path runs.
		View root = inflater.inflate(R.layout.review_reward_tips_white_background, parent, false);
		if (attachToParent) {
		  parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewRewardTipsWhiteBackgroundBinding bind(@NonNull View rootView) {
    try {
		int id;
		// Any failed lookup breaks out to a single error path; id is set before each lookup, so
		// after a break it holds the first missing child's ID, for example icon_img when the image
		// is absent.
		missingId: {
		  id = R.id.icon_img;
		  AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
		  if (iconImg == null) {
			break missingId;
		  }

		  // A root that is not a ConstraintLayout throws ClassCastException here, which the catch
		  // handles.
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

		  return new ReviewRewardTipsWhiteBackgroundBinding((ConstraintLayout) rootView, iconImg,
			  reviewRewardTipsV, reviewRewardsLearnMore, rewardsReviewContentTv,
			  rewardsReviewTitleTv);
		}
		// Turns the numeric ID into its resource name so the message names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
	}
	return null;
  }
}
