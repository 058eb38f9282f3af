/*
 * Gives typed, non-null access to the views of the fragment_edit_review layout, so callers do not
 * look them up one by one. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up each required view by id, wraps the rating_v view in its own
 * nested ItemReviewStarsBinding, and builds the object only once every lookup has succeeded. The
 * fields are final and set once, so a binding always refers to the same view tree it was built
 * from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentEditReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView ivIneligibleRewardsInfo;

  /**
   * Typed as plain View because bind looks it up as View, so callers get only View methods here
   * without a cast of their own.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEligibleRewards;

  @NonNull
  public final LinearLayout llIneligibleRewards;

  @NonNull
  public final ConstraintLayout pickPictureCl;

  @NonNull
  public final RecyclerView pictureRc;

  @NonNull
  public final AppCompatImageView productImgIv;

  @NonNull
  public final TextView productTitleTv;

  @NonNull
  public final TextView ratingLabel0Tv;

  @NonNull
  public final TextView ratingLabel1Tv;

  /**
   * A nested binding rather than a view: bind finds the rating_v view and hands it to
   * ItemReviewStarsBinding.bind, so that layout's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemReviewStarsBinding ratingV;

  @NonNull
  public final EditText reviewContentEdit;

  @NonNull
  public final TextView reviewContentTipsTv;

  @NonNull
  public final EditText reviewTitleEdit;

  @NonNull
  public final TextView reviewTitleTipTv;

  @NonNull
  public final RelativeLayout rlRewardsEligibility;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tip1Tv;

  @NonNull
  public final TextView tip2Tv;

  @NonNull
  public final TextView tip3Tv;

  @NonNull
  public final TextView tip4Tv;

  /**
   * The four tip icons are plain View references, like line, since bind looks them up without a
   * narrower type.
   */
  @NonNull
  public final View tipIcon1;

  @NonNull
  public final View tipIcon2;

  @NonNull
  public final View tipIcon3;

  @NonNull
  public final View tipIcon4;

  @NonNull
  public final TextView tipNoteTv;

  @NonNull
  public final TextView tipsTitleTv;

  @NonNull
  public final TextView tvEligibleRewards;

  @NonNull
  public final TextView tvIneligibleRewards;

  @NonNull
  public final TextView uploadImageTv;

  @NonNull
  public final TextView warningEditContentTv;

  @NonNull
  public final TextView warningEditTitleTv;

  @NonNull
  public final TextView warningRatingStarTv;

  private FragmentEditReviewBinding(@NonNull FrameLayout rootView, @NonNull ScrollView contentView,
      @NonNull TextView deleteTv, @NonNull ImageView ivIneligibleRewardsInfo, @NonNull View line,
      @NonNull LinearLayout llEligibleRewards, @NonNull LinearLayout llIneligibleRewards,
      @NonNull ConstraintLayout pickPictureCl, @NonNull RecyclerView pictureRc,
      @NonNull AppCompatImageView productImgIv, @NonNull TextView productTitleTv,
      @NonNull TextView ratingLabel0Tv, @NonNull TextView ratingLabel1Tv,
      @NonNull ItemReviewStarsBinding ratingV, @NonNull EditText reviewContentEdit,
      @NonNull TextView reviewContentTipsTv, @NonNull EditText reviewTitleEdit,
      @NonNull TextView reviewTitleTipTv, @NonNull RelativeLayout rlRewardsEligibility,
      @NonNull TextView submitTv, @NonNull TextView tip1Tv, @NonNull TextView tip2Tv,
      @NonNull TextView tip3Tv, @NonNull TextView tip4Tv, @NonNull View tipIcon1,
      @NonNull View tipIcon2, @NonNull View tipIcon3, @NonNull View tipIcon4,
      @NonNull TextView tipNoteTv, @NonNull TextView tipsTitleTv, @NonNull TextView tvEligibleRewards,
      @NonNull TextView tvIneligibleRewards, @NonNull TextView uploadImageTv,
      @NonNull TextView warningEditContentTv, @NonNull TextView warningEditTitleTv,
      @NonNull TextView warningRatingStarTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteTv = deleteTv;
    this.ivIneligibleRewardsInfo = ivIneligibleRewardsInfo;
    this.line = line;
    this.llEligibleRewards = llEligibleRewards;
    this.llIneligibleRewards = llIneligibleRewards;
    this.pickPictureCl = pickPictureCl;
    this.pictureRc = pictureRc;
    this.productImgIv = productImgIv;
    this.productTitleTv = productTitleTv;
    this.ratingLabel0Tv = ratingLabel0Tv;
    this.ratingLabel1Tv = ratingLabel1Tv;
    this.ratingV = ratingV;
    this.reviewContentEdit = reviewContentEdit;
    this.reviewContentTipsTv = reviewContentTipsTv;
    this.reviewTitleEdit = reviewTitleEdit;
    this.reviewTitleTipTv = reviewTitleTipTv;
    this.rlRewardsEligibility = rlRewardsEligibility;
    this.submitTv = submitTv;
    this.tip1Tv = tip1Tv;
    this.tip2Tv = tip2Tv;
    this.tip3Tv = tip3Tv;
    this.tip4Tv = tip4Tv;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.tipIcon4 = tipIcon4;
    this.tipNoteTv = tipNoteTv;
    this.tipsTitleTv = tipsTitleTv;
    this.tvEligibleRewards = tvEligibleRewards;
    this.tvIneligibleRewards = tvIneligibleRewards;
    this.uploadImageTv = uploadImageTv;
    this.warningEditContentTv = warningEditContentTv;
    this.warningEditTitleTv = warningEditTitleTv;
    this.warningRatingStarTv = warningRatingStarTv;
  }

  /**
   * Returns the exact view given to bind, so after either inflate overload it is the layout's
   * root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses parent only to build layout params
    // and returns the layout root; passing true would make it return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.fragment_edit_review, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree; after all lookups succeed the root is cast to
   * FrameLayout, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public static FragmentEditReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block, and the only other exit is the return at its
    // end, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it holds the id of the
      // view that was not found.
      id = R.id.content_view;
      // findViewById searches rootView and its descendants and returns the first match; a match of
      // a different type throws ClassCastException on this assignment rather than giving null.
      ScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.iv_ineligible_rewards_info;
      ImageView ivIneligibleRewardsInfo = rootView.findViewById(id);
      if (ivIneligibleRewardsInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_eligible_rewards;
      LinearLayout llEligibleRewards = rootView.findViewById(id);
      if (llEligibleRewards == null) {
        break missingId;
      }

      id = R.id.ll_ineligible_rewards;
      LinearLayout llIneligibleRewards = rootView.findViewById(id);
      if (llIneligibleRewards == null) {
        break missingId;
      }

      id = R.id.pick_picture_cl;
      ConstraintLayout pickPictureCl = rootView.findViewById(id);
      if (pickPictureCl == null) {
        break missingId;
      }

      id = R.id.picture_rc;
      RecyclerView pictureRc = rootView.findViewById(id);
      if (pictureRc == null) {
        break missingId;
      }

      id = R.id.product_img_iv;
      AppCompatImageView productImgIv = rootView.findViewById(id);
      if (productImgIv == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      TextView productTitleTv = rootView.findViewById(id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.rating_label0_tv;
      TextView ratingLabel0Tv = rootView.findViewById(id);
      if (ratingLabel0Tv == null) {
        break missingId;
      }

      id = R.id.rating_label1_tv;
      TextView ratingLabel1Tv = rootView.findViewById(id);
      if (ratingLabel1Tv == null) {
        break missingId;
      }

      id = R.id.rating_v;
      // Looked up as plain View because it is only handed on to the nested binding below.
      View ratingV = rootView.findViewById(id);
      if (ratingV == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind call leaves this method unchanged, since nothing
      // here catches it.
      ItemReviewStarsBinding binding_ratingV = ItemReviewStarsBinding.bind(ratingV);

      id = R.id.review_content_edit;
      EditText reviewContentEdit = rootView.findViewById(id);
      if (reviewContentEdit == null) {
        break missingId;
      }

      id = R.id.review_content_tips_tv;
      TextView reviewContentTipsTv = rootView.findViewById(id);
      if (reviewContentTipsTv == null) {
        break missingId;
      }

      id = R.id.review_title_edit;
      EditText reviewTitleEdit = rootView.findViewById(id);
      if (reviewTitleEdit == null) {
        break missingId;
      }

      id = R.id.review_title_tip_tv;
      TextView reviewTitleTipTv = rootView.findViewById(id);
      if (reviewTitleTipTv == null) {
        break missingId;
      }

      id = R.id.rl_rewards_eligibility;
      RelativeLayout rlRewardsEligibility = rootView.findViewById(id);
      if (rlRewardsEligibility == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tip1_tv;
      TextView tip1Tv = rootView.findViewById(id);
      if (tip1Tv == null) {
        break missingId;
      }

      id = R.id.tip2_tv;
      TextView tip2Tv = rootView.findViewById(id);
      if (tip2Tv == null) {
        break missingId;
      }

      id = R.id.tip3_tv;
      TextView tip3Tv = rootView.findViewById(id);
      if (tip3Tv == null) {
        break missingId;
      }

      id = R.id.tip4_tv;
      TextView tip4Tv = rootView.findViewById(id);
      if (tip4Tv == null) {
        break missingId;
      }

      id = R.id.tip_icon1;
      View tipIcon1 = rootView.findViewById(id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tip_icon2;
      View tipIcon2 = rootView.findViewById(id);
      if (tipIcon2 == null) {
        break missingId;
      }

      id = R.id.tip_icon3;
      View tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.tip_icon4;
      View tipIcon4 = rootView.findViewById(id);
      if (tipIcon4 == null) {
        break missingId;
      }

      id = R.id.tip_note_tv;
      TextView tipNoteTv = rootView.findViewById(id);
      if (tipNoteTv == null) {
        break missingId;
      }

      id = R.id.tips_title_tv;
      TextView tipsTitleTv = rootView.findViewById(id);
      if (tipsTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_eligible_rewards;
      TextView tvEligibleRewards = rootView.findViewById(id);
      if (tvEligibleRewards == null) {
        break missingId;
      }

      id = R.id.tv_ineligible_rewards;
      TextView tvIneligibleRewards = rootView.findViewById(id);
      if (tvIneligibleRewards == null) {
        break missingId;
      }

      id = R.id.upload_image_tv;
      TextView uploadImageTv = rootView.findViewById(id);
      if (uploadImageTv == null) {
        break missingId;
      }

      id = R.id.warning_edit_content_tv;
      TextView warningEditContentTv = rootView.findViewById(id);
      if (warningEditContentTv == null) {
        break missingId;
      }

      id = R.id.warning_edit_title_tv;
      TextView warningEditTitleTv = rootView.findViewById(id);
      if (warningEditTitleTv == null) {
        break missingId;
      }

      id = R.id.warning_rating_star_tv;
      TextView warningRatingStarTv = rootView.findViewById(id);
      if (warningRatingStarTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no partial binding is ever
      // built.
      return new FragmentEditReviewBinding((FrameLayout) rootView, contentView, deleteTv,
          ivIneligibleRewardsInfo, line, llEligibleRewards, llIneligibleRewards, pickPictureCl,
          pictureRc, productImgIv, productTitleTv, ratingLabel0Tv, ratingLabel1Tv, binding_ratingV,
          reviewContentEdit, reviewContentTipsTv, reviewTitleEdit, reviewTitleTipTv,
          rlRewardsEligibility, submitTv, tip1Tv, tip2Tv, tip3Tv, tip4Tv, tipIcon1, tipIcon2,
          tipIcon3, tipIcon4, tipNoteTv, tipsTitleTv, tvEligibleRewards, tvIneligibleRewards,
          uploadImageTv, warningEditContentTv, warningEditTitleTv, warningRatingStarTv);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, if
    // content_view is found but delete_tv is not, id still holds the delete_tv id and the message
    // ends in ":id/delete_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with a null field; only the first missing view
    // is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
