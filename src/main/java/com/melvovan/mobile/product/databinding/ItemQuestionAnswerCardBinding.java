/*
 * Binds the views of the item_question_answer_card layout to typed public fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id and passes the results to
 * the private constructor, which only stores them. The root view itself fills both rootView and
 * clPrimaryAnswer. If getRoot, inflate or bind throws, the exception goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and the method
 * then returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.MelvovanTextView;

/**
 * 答案卡片视图绑定
 */
public final class ItemQuestionAnswerCardBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind passes the same object here and into
   * clPrimaryAnswer, so the two refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeSeparator1;

  @NonNull
  public final View badgeSeparator2;

  /**
   * Not found by id: bind casts the root view itself to ConstraintLayout for this field.
   */
  @NonNull
  public final ConstraintLayout clPrimaryAnswer;

  /**
   * A ConstraintLayout Flow helper. Like the other children it must be present under flow_badges,
   * or bind fails.
   */
  @NonNull
  public final Flow flowBadges;

  @NonNull
  public final ImageView imgBadgeBestAnswer;

  @NonNull
  public final ImageView imgBadgeRewardedAnswer;

  @NonNull
  public final ImageView imgBadgeVerified;

  @NonNull
  public final ImageView imgRewardedAnswerTip;

  @NonNull
  public final ImageView ivAnswerDislike;

  @NonNull
  public final ImageView ivAnswerLike;

  @NonNull
  public final ImageView ivAnswerShare;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final FlexboxLayout llUserInfoContainer;

  @NonNull
  public final TextView textBadgeBestAnswer;

  @NonNull
  public final TextView textBadgeRewardedAnswer;

  @NonNull
  public final TextView textBadgeVerified;

  /**
   * Typed as the module's MelvovanTextView, so the view with id tv_answer_content must be of that
   * type. Otherwise the implicit cast in bind throws ClassCastException, which bind reports before
   * returning null.
   */
  @NonNull
  public final MelvovanTextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvAnswerReportAbuse;

  @NonNull
  public final TextView tvAnswerShowMoreSwitch;

  @NonNull
  public final TextView tvAnswerUsername;

  @NonNull
  public final TextView tvCustomerDisclaimer;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvQnaBrand;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so bind is the only place that builds an instance, and bind checks every argument for
   * null before calling it.
   */
  private ItemQuestionAnswerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badgeSeparator1, @NonNull View badgeSeparator2,
      @NonNull ConstraintLayout clPrimaryAnswer, @NonNull Flow flowBadges,
      @NonNull ImageView imgBadgeBestAnswer, @NonNull ImageView imgBadgeRewardedAnswer,
      @NonNull ImageView imgBadgeVerified, @NonNull ImageView imgRewardedAnswerTip,
      @NonNull ImageView ivAnswerDislike, @NonNull ImageView ivAnswerLike,
      @NonNull ImageView ivAnswerShare, @NonNull ShapeableImageView ivAvatar,
      @NonNull FlexboxLayout llUserInfoContainer, @NonNull TextView textBadgeBestAnswer,
      @NonNull TextView textBadgeRewardedAnswer, @NonNull TextView textBadgeVerified,
      @NonNull MelvovanTextView tvAnswerContent, @NonNull TextView tvAnswerDate,
      @NonNull TextView tvAnswerReportAbuse, @NonNull TextView tvAnswerShowMoreSwitch,
      @NonNull TextView tvAnswerUsername, @NonNull TextView tvCustomerDisclaimer,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDislikeCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvQnaBrand, @NonNull View vPlaceholder) {
    // Assignments follow parameter order. A new view in the layout needs a field, a parameter
    // here, and a lookup in bind whose result goes to the constructor call at the end of bind in
    // the same position.
    this.rootView = rootView;
    this.badgeSeparator1 = badgeSeparator1;
    this.badgeSeparator2 = badgeSeparator2;
    this.clPrimaryAnswer = clPrimaryAnswer;
    this.flowBadges = flowBadges;
    this.imgBadgeBestAnswer = imgBadgeBestAnswer;
    this.imgBadgeRewardedAnswer = imgBadgeRewardedAnswer;
    this.imgBadgeVerified = imgBadgeVerified;
    this.imgRewardedAnswerTip = imgRewardedAnswerTip;
    this.ivAnswerDislike = ivAnswerDislike;
    this.ivAnswerLike = ivAnswerLike;
    this.ivAnswerShare = ivAnswerShare;
    this.ivAvatar = ivAvatar;
    this.llUserInfoContainer = llUserInfoContainer;
    this.textBadgeBestAnswer = textBadgeBestAnswer;
    this.textBadgeRewardedAnswer = textBadgeRewardedAnswer;
    this.textBadgeVerified = textBadgeVerified;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerReportAbuse = tvAnswerReportAbuse;
    this.tvAnswerShowMoreSwitch = tvAnswerShowMoreSwitch;
    this.tvAnswerUsername = tvAnswerUsername;
    this.tvCustomerDisclaimer = tvCustomerDisclaimer;
    this.tvCustomerService = tvCustomerService;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvQnaBrand = tvQnaBrand;
    this.vPlaceholder = vPlaceholder;
  }

  /**
   * Returns the root held since construction. If the try block throws, the handler records it
   * under the name getRoot and null is returned.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
    }
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the root has none until a container adds it.
   */
  @NonNull
  public static ItemQuestionAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
    }
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies LayoutParams, then adds the root by
   * hand when asked. bind runs on the finished tree either way.
   */
  @NonNull
  public static ItemQuestionAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.item_question_answer_card, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException. The
        // catch reports it and the method returns null.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
    }
  }

  /**
   * Checks children in a fixed order and stops at the first one missing, so each call reports at
   * most one missing view. Example: if badge_separator_1 is found but badge_separator_2 is not, id
   * still holds R.id.badge_separator_2 when the block is left, and the message names that
   * resource.
   */
  @NonNull
  public static ItemQuestionAnswerCardBinding bind(@NonNull View rootView) {
    try {
      // On leaving the block early, id holds the view that was not found.
      int id;
      // The labelled block acts as a forward jump: each break missingId skips straight to the
      // message building below. Reaching the return inside means every lookup succeeded.
      missingId: {
        id = R.id.badge_separator_1;
        // A null result from findChildViewById means no view with this id exists under the root.
        View badgeSeparator1 = ViewBindings.findChildViewById(rootView, id);
        if (badgeSeparator1 == null) {
          break missingId;
        }

        id = R.id.badge_separator_2;
        View badgeSeparator2 = ViewBindings.findChildViewById(rootView, id);
        if (badgeSeparator2 == null) {
          break missingId;
        }

        // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
        // ClassCastException here, which the catch reports before bind returns null.
        ConstraintLayout clPrimaryAnswer = (ConstraintLayout) rootView;

        id = R.id.flow_badges;
        Flow flowBadges = ViewBindings.findChildViewById(rootView, id);
        if (flowBadges == null) {
          break missingId;
        }

        id = R.id.img_badge_best_answer;
        ImageView imgBadgeBestAnswer = ViewBindings.findChildViewById(rootView, id);
        if (imgBadgeBestAnswer == null) {
          break missingId;
        }

        id = R.id.img_badge_rewarded_answer;
        ImageView imgBadgeRewardedAnswer = ViewBindings.findChildViewById(rootView, id);
        if (imgBadgeRewardedAnswer == null) {
          break missingId;
        }

        id = R.id.img_badge_verified;
        ImageView imgBadgeVerified = ViewBindings.findChildViewById(rootView, id);
        if (imgBadgeVerified == null) {
          break missingId;
        }

        id = R.id.img_rewarded_answer_tip;
        ImageView imgRewardedAnswerTip = ViewBindings.findChildViewById(rootView, id);
        if (imgRewardedAnswerTip == null) {
          break missingId;
        }

        id = R.id.iv_answer_dislike;
        ImageView ivAnswerDislike = ViewBindings.findChildViewById(rootView, id);
        if (ivAnswerDislike == null) {
          break missingId;
        }

        id = R.id.iv_answer_like;
        ImageView ivAnswerLike = ViewBindings.findChildViewById(rootView, id);
        if (ivAnswerLike == null) {
          break missingId;
        }

        id = R.id.iv_answer_share;
        ImageView ivAnswerShare = ViewBindings.findChildViewById(rootView, id);
        if (ivAnswerShare == null) {
          break missingId;
        }

        id = R.id.iv_avatar;
        ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
          break missingId;
        }

        id = R.id.llUserInfoContainer;
        FlexboxLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (llUserInfoContainer == null) {
          break missingId;
        }

        id = R.id.text_badge_best_answer;
        TextView textBadgeBestAnswer = ViewBindings.findChildViewById(rootView, id);
        if (textBadgeBestAnswer == null) {
          break missingId;
        }

        id = R.id.text_badge_rewarded_answer;
        TextView textBadgeRewardedAnswer = ViewBindings.findChildViewById(rootView, id);
        if (textBadgeRewardedAnswer == null) {
          break missingId;
        }

        id = R.id.text_badge_verified;
        TextView textBadgeVerified = ViewBindings.findChildViewById(rootView, id);
        if (textBadgeVerified == null) {
          break missingId;
        }

        id = R.id.tv_answer_content;
        MelvovanTextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswerContent == null) {
          break missingId;
        }

        id = R.id.tv_answer_date;
        TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswerDate == null) {
          break missingId;
        }

        id = R.id.tv_answer_report_abuse;
        TextView tvAnswerReportAbuse = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswerReportAbuse == null) {
          break missingId;
        }

        id = R.id.tv_answer_show_more_switch;
        TextView tvAnswerShowMoreSwitch = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswerShowMoreSwitch == null) {
          break missingId;
        }

        id = R.id.tv_answer_username;
        TextView tvAnswerUsername = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswerUsername == null) {
          break missingId;
        }

        id = R.id.tv_customer_disclaimer;
        TextView tvCustomerDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerDisclaimer == null) {
          break missingId;
        }

        id = R.id.tvCustomerService;
        TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerService == null) {
          break missingId;
        }

        id = R.id.tv_dislike_count;
        TextView tvDislikeCount = ViewBindings.findChildViewById(rootView, id);
        if (tvDislikeCount == null) {
          break missingId;
        }

        id = R.id.tv_like_count;
        TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
        if (tvLikeCount == null) {
          break missingId;
        }

        id = R.id.tv_qna_brand;
        TextView tvQnaBrand = ViewBindings.findChildViewById(rootView, id);
        if (tvQnaBrand == null) {
          break missingId;
        }

        id = R.id.vPlaceholder;
        View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (vPlaceholder == null) {
          break missingId;
        }

        // Reached only after all 26 id lookups succeed. rootView is cast again for the first
        // argument; it is the same object already cast into clPrimaryAnswer.
        return new ItemQuestionAnswerCardBinding((ConstraintLayout) rootView, badgeSeparator1,
            badgeSeparator2, clPrimaryAnswer, flowBadges, imgBadgeBestAnswer,
            imgBadgeRewardedAnswer, imgBadgeVerified, imgRewardedAnswerTip, ivAnswerDislike,
            ivAnswerLike, ivAnswerShare, ivAvatar, llUserInfoContainer, textBadgeBestAnswer,
            textBadgeRewardedAnswer, textBadgeVerified, tvAnswerContent, tvAnswerDate,
            tvAnswerReportAbuse, tvAnswerShowMoreSwitch, tvAnswerUsername, tvCustomerDisclaimer,
            tvCustomerService, tvDislikeCount, tvLikeCount, tvQnaBrand, vPlaceholder);
      }
      // getResourceName turns the numeric id into its full package:type/entry name for the
      // message. If that lookup throws, the catch handles that exception instead.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught by this method's own handler, so callers of bind get null rather
      // than the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Reports under the name bind. Every failure above, whether a missing view, a wrong view
        // type or a bad root cast, ends here and bind returns null.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
    }
  }
}
