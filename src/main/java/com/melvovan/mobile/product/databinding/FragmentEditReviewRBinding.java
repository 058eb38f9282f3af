/*
 * Binds the fragment_edit_review_r layout by holding typed references to its FrameLayout root, 35
 * directly found child views and three nested bindings for included layouts. Callers either call
 * inflate, which inflates the layout without attaching it, optionally adds the root to the parent,
 * then calls bind, or pass an already inflated root straight to bind. bind looks up 38 ids in a
 * fixed order and builds the instance only when every one is found; the first missing id stops the
 * lookups. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and the "Product" tag, and then
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.product.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * All fields are final and set once in the private constructor, so one instance is tied to exactly
 * one inflated root; binding a new root means calling bind again.
 */
public final class FragmentEditReviewRBinding implements ViewBinding {

  /**
   * bind casts whatever root it receives to FrameLayout, so the root given to bind must be a
   * FrameLayout or the cast throws ClassCastException, which bind's catch handles.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a raw view: bind finds the view under container_content_score_keywords and wraps it with
   * IncludeContentScoreKeywordsBinding.bind, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final IncludeContentScoreKeywordsBinding containerContentScoreKeywords;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView deleteTv;

  /**
   * Built the same way as containerContentScoreKeywords, from the view under
   * include_content_score_progress passed to IncludeContentScoreProgressBinding.bind.
   */
  @NonNull
  public final IncludeContentScoreProgressBinding includeContentScoreProgress;

  @NonNull
  public final ImageView ivIneligibleRewardsInfo;

  /**
   * Typed as plain View, so any view class placed under the id line passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEligibleRewards;

  @NonNull
  public final LinearLayout llIneligibleRewards;

  /**
   * FlowLayout comes from the org.apmem.tools.layouts library, not from the Android framework.
   */
  @NonNull
  public final FlowLayout messageLine1Flowlayout;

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
   * The third nested binding, created by ItemReviewStarsBinding.bind from the view found under
   * rating_v.
   */
  @NonNull
  public final ItemReviewStarsBinding ratingV;

  /**
   * Typed as MaterialCheckBox while reviewCheckbox2 and reviewCheckbox3 are plain CheckBox, so
   * only this field offers Material-specific methods without a cast.
   */
  @NonNull
  public final MaterialCheckBox reviewCheckbox1;

  @NonNull
  public final CheckBox reviewCheckbox2;

  @NonNull
  public final CheckBox reviewCheckbox3;

  @NonNull
  public final TextView reviewCheckboxTextview1;

  @NonNull
  public final TextView reviewCheckboxTextview2;

  @NonNull
  public final TextView reviewCheckboxTextview3;

  @NonNull
  public final TextView reviewCheckboxTextviewButton;

  /**
   * Both text inputs, this one and reviewTitleEdit, use FixedTextInputEditText from the base UI
   * views package; the matching TextInputLayout fields are tilReviewContentEdit and
   * tilReviewTitleEdit.
   */
  @NonNull
  public final FixedTextInputEditText reviewContentEdit;

  @NonNull
  public final ImageView reviewDisclaimerIcon;

  @NonNull
  public final TextView reviewDisclaimerText;

  @NonNull
  public final LinearLayout reviewDisclaimerWrapper;

  @NonNull
  public final FixedTextInputEditText reviewTitleEdit;

  @NonNull
  public final RelativeLayout rlRewardsEligibility;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextInputLayout tilReviewContentEdit;

  @NonNull
  public final TextInputLayout tilReviewTitleEdit;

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

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null before calling it.
   */
  private FragmentEditReviewRBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeContentScoreKeywordsBinding containerContentScoreKeywords,
      @NonNull ScrollView contentView, @NonNull TextView deleteTv,
      @NonNull IncludeContentScoreProgressBinding includeContentScoreProgress,
      @NonNull ImageView ivIneligibleRewardsInfo, @NonNull View line,
      @NonNull LinearLayout llEligibleRewards, @NonNull LinearLayout llIneligibleRewards,
      @NonNull FlowLayout messageLine1Flowlayout, @NonNull ConstraintLayout pickPictureCl,
      @NonNull RecyclerView pictureRc, @NonNull AppCompatImageView productImgIv,
      @NonNull TextView productTitleTv, @NonNull TextView ratingLabel0Tv,
      @NonNull TextView ratingLabel1Tv, @NonNull ItemReviewStarsBinding ratingV,
      @NonNull MaterialCheckBox reviewCheckbox1, @NonNull CheckBox reviewCheckbox2,
      @NonNull CheckBox reviewCheckbox3, @NonNull TextView reviewCheckboxTextview1,
      @NonNull TextView reviewCheckboxTextview2, @NonNull TextView reviewCheckboxTextview3,
      @NonNull TextView reviewCheckboxTextviewButton,
      @NonNull FixedTextInputEditText reviewContentEdit, @NonNull ImageView reviewDisclaimerIcon,
      @NonNull TextView reviewDisclaimerText, @NonNull LinearLayout reviewDisclaimerWrapper,
      @NonNull FixedTextInputEditText reviewTitleEdit,
      @NonNull RelativeLayout rlRewardsEligibility, @NonNull TextView submitTv,
      @NonNull TextInputLayout tilReviewContentEdit,
      @NonNull TextInputLayout tilReviewTitleEdit, @NonNull TextView tvEligibleRewards,
      @NonNull TextView tvIneligibleRewards, @NonNull TextView uploadImageTv,
      @NonNull TextView warningEditContentTv, @NonNull TextView warningEditTitleTv,
      @NonNull TextView warningRatingStarTv) {
    // The parameter order here must match the argument order of the call at the end of bind;
    // adding a view means changing the field, this parameter list and that call together.
    this.rootView = rootView;
    this.containerContentScoreKeywords = containerContentScoreKeywords;
    this.contentView = contentView;
    this.deleteTv = deleteTv;
    this.includeContentScoreProgress = includeContentScoreProgress;
    this.ivIneligibleRewardsInfo = ivIneligibleRewardsInfo;
    this.line = line;
    this.llEligibleRewards = llEligibleRewards;
    this.llIneligibleRewards = llIneligibleRewards;
    this.messageLine1Flowlayout = messageLine1Flowlayout;
    this.pickPictureCl = pickPictureCl;
    this.pictureRc = pictureRc;
    this.productImgIv = productImgIv;
    this.productTitleTv = productTitleTv;
    this.ratingLabel0Tv = ratingLabel0Tv;
    this.ratingLabel1Tv = ratingLabel1Tv;
    this.ratingV = ratingV;
    this.reviewCheckbox1 = reviewCheckbox1;
    this.reviewCheckbox2 = reviewCheckbox2;
    this.reviewCheckbox3 = reviewCheckbox3;
    this.reviewCheckboxTextview1 = reviewCheckboxTextview1;
    this.reviewCheckboxTextview2 = reviewCheckboxTextview2;
    this.reviewCheckboxTextview3 = reviewCheckboxTextview3;
    this.reviewCheckboxTextviewButton = reviewCheckboxTextviewButton;
    this.reviewContentEdit = reviewContentEdit;
    this.reviewDisclaimerIcon = reviewDisclaimerIcon;
    this.reviewDisclaimerText = reviewDisclaimerText;
    this.reviewDisclaimerWrapper = reviewDisclaimerWrapper;
    this.reviewTitleEdit = reviewTitleEdit;
    this.rlRewardsEligibility = rlRewardsEligibility;
    this.submitTv = submitTv;
    this.tilReviewContentEdit = tilReviewContentEdit;
    this.tilReviewTitleEdit = tilReviewTitleEdit;
    this.tvEligibleRewards = tvEligibleRewards;
    this.tvIneligibleRewards = tvIneligibleRewards;
    this.uploadImageTv = uploadImageTv;
    this.warningEditContentTv = warningEditContentTv;
    this.warningEditTitleTv = warningEditTitleTv;
    this.warningRatingStarTv = warningRatingStarTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try{
        return rootView;
    }catch(Exception e){
        HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  @NonNull
  public static FragmentEditReviewRBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        // Delegates with no parent and attachToParent false, so the root is inflated without
        // layout params from any parent.
        return inflate(inflater, null, false);
    }catch(Exception e){
        HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  @NonNull
  public static FragmentEditReviewRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Giving the parent to the inflater lets it build the root's layout params from the
        // parent's type even though it does not attach here.
        View root = inflater.inflate(R.layout.fragment_edit_review_r, parent, false);
        // attachToParent true needs a non-null parent: with null, addView throws and the catch
        // below leads to a null return.
        if (attachToParent) {
          parent.addView(root);
        }
        // bind runs after any attach, so with attachToParent true a failed bind still leaves the
        // root added to the parent.
        return bind(root);
    }catch(Exception e){
        // Failures from inflation, attach or bind all reach this catch under the label inflate;
        // control then falls through to return null.
        HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  @NonNull
  public static FragmentEditReviewRBinding bind(@NonNull View rootView) {
    try{
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // break missingId skips the return and lands on the error path with id still holding the
        // failed id, which is why id is assigned before each lookup.
        missingId: {
          id = R.id.container_content_score_keywords;
          // findChildViewById searches the root's descendants; an included layout is found here as
          // a plain View and only then wrapped in its binding.
          View containerContentScoreKeywords = ViewBindings.findChildViewById(rootView, id);
          if (containerContentScoreKeywords == null) {
            break missingId;
          }
          // The nested binding is built as soon as its container is found, before any later id is
          // checked.
          IncludeContentScoreKeywordsBinding binding_containerContentScoreKeywords = IncludeContentScoreKeywordsBinding.bind(containerContentScoreKeywords);

          id = R.id.content_view;
          // findChildViewById is generic, so the result is cast to the declared type on
          // assignment; a view of a different class under this id throws ClassCastException,
          // handled by the catch.
          ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
          if (contentView == null) {
            break missingId;
          }

          id = R.id.delete_tv;
          TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
          if (deleteTv == null) {
            break missingId;
          }

          id = R.id.include_content_score_progress;
          View includeContentScoreProgress = ViewBindings.findChildViewById(rootView, id);
          if (includeContentScoreProgress == null) {
            break missingId;
          }
          IncludeContentScoreProgressBinding binding_includeContentScoreProgress = IncludeContentScoreProgressBinding.bind(includeContentScoreProgress);

          id = R.id.iv_ineligible_rewards_info;
          ImageView ivIneligibleRewardsInfo = ViewBindings.findChildViewById(rootView, id);
          if (ivIneligibleRewardsInfo == null) {
            break missingId;
          }

          id = R.id.line;
          View line = ViewBindings.findChildViewById(rootView, id);
          if (line == null) {
            break missingId;
          }

          id = R.id.ll_eligible_rewards;
          LinearLayout llEligibleRewards = ViewBindings.findChildViewById(rootView, id);
          if (llEligibleRewards == null) {
            break missingId;
          }

          id = R.id.ll_ineligible_rewards;
          LinearLayout llIneligibleRewards = ViewBindings.findChildViewById(rootView, id);
          if (llIneligibleRewards == null) {
            break missingId;
          }

          id = R.id.message_line_1_flowlayout;
          FlowLayout messageLine1Flowlayout = ViewBindings.findChildViewById(rootView, id);
          if (messageLine1Flowlayout == null) {
            break missingId;
          }

          id = R.id.pick_picture_cl;
          ConstraintLayout pickPictureCl = ViewBindings.findChildViewById(rootView, id);
          if (pickPictureCl == null) {
            break missingId;
          }

          id = R.id.picture_rc;
          RecyclerView pictureRc = ViewBindings.findChildViewById(rootView, id);
          if (pictureRc == null) {
            break missingId;
          }

          id = R.id.product_img_iv;
          AppCompatImageView productImgIv = ViewBindings.findChildViewById(rootView, id);
          if (productImgIv == null) {
            break missingId;
          }

          id = R.id.product_title_tv;
          TextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
          if (productTitleTv == null) {
            break missingId;
          }

          id = R.id.rating_label0_tv;
          TextView ratingLabel0Tv = ViewBindings.findChildViewById(rootView, id);
          if (ratingLabel0Tv == null) {
            break missingId;
          }

          id = R.id.rating_label1_tv;
          TextView ratingLabel1Tv = ViewBindings.findChildViewById(rootView, id);
          if (ratingLabel1Tv == null) {
            break missingId;
          }

          id = R.id.rating_v;
          View ratingV = ViewBindings.findChildViewById(rootView, id);
          if (ratingV == null) {
            break missingId;
          }
          // Example: if review_checkbox_2 were absent, the 17 lookups before it, this one
          // included, would succeed and the break would leave id equal to R.id.review_checkbox_2.
          ItemReviewStarsBinding binding_ratingV = ItemReviewStarsBinding.bind(ratingV);

          id = R.id.review_checkbox_1;
          MaterialCheckBox reviewCheckbox1 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckbox1 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_2;
          CheckBox reviewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckbox2 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_3;
          CheckBox reviewCheckbox3 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckbox3 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_textview_1;
          TextView reviewCheckboxTextview1 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckboxTextview1 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_textview_2;
          TextView reviewCheckboxTextview2 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckboxTextview2 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_textview_3;
          TextView reviewCheckboxTextview3 = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckboxTextview3 == null) {
            break missingId;
          }

          id = R.id.review_checkbox_textview_button;
          TextView reviewCheckboxTextviewButton = ViewBindings.findChildViewById(rootView, id);
          if (reviewCheckboxTextviewButton == null) {
            break missingId;
          }

          id = R.id.review_content_edit;
          FixedTextInputEditText reviewContentEdit = ViewBindings.findChildViewById(rootView, id);
          if (reviewContentEdit == null) {
            break missingId;
          }

          id = R.id.review_disclaimer_icon;
          ImageView reviewDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
          if (reviewDisclaimerIcon == null) {
            break missingId;
          }

          id = R.id.review_disclaimer_text;
          TextView reviewDisclaimerText = ViewBindings.findChildViewById(rootView, id);
          if (reviewDisclaimerText == null) {
            break missingId;
          }

          id = R.id.review_disclaimer_wrapper;
          LinearLayout reviewDisclaimerWrapper = ViewBindings.findChildViewById(rootView, id);
          if (reviewDisclaimerWrapper == null) {
            break missingId;
          }

          id = R.id.review_title_edit;
          FixedTextInputEditText reviewTitleEdit = ViewBindings.findChildViewById(rootView, id);
          if (reviewTitleEdit == null) {
            break missingId;
          }

          id = R.id.rl_rewards_eligibility;
          RelativeLayout rlRewardsEligibility = ViewBindings.findChildViewById(rootView, id);
          if (rlRewardsEligibility == null) {
            break missingId;
          }

          id = R.id.submit_tv;
          TextView submitTv = ViewBindings.findChildViewById(rootView, id);
          if (submitTv == null) {
            break missingId;
          }

          id = R.id.til_review_content_edit;
          TextInputLayout tilReviewContentEdit = ViewBindings.findChildViewById(rootView, id);
          if (tilReviewContentEdit == null) {
            break missingId;
          }

          id = R.id.til_review_title_edit;
          TextInputLayout tilReviewTitleEdit = ViewBindings.findChildViewById(rootView, id);
          if (tilReviewTitleEdit == null) {
            break missingId;
          }

          id = R.id.tv_eligible_rewards;
          TextView tvEligibleRewards = ViewBindings.findChildViewById(rootView, id);
          if (tvEligibleRewards == null) {
            break missingId;
          }

          id = R.id.tv_ineligible_rewards;
          TextView tvIneligibleRewards = ViewBindings.findChildViewById(rootView, id);
          if (tvIneligibleRewards == null) {
            break missingId;
          }

          id = R.id.upload_image_tv;
          TextView uploadImageTv = ViewBindings.findChildViewById(rootView, id);
          if (uploadImageTv == null) {
            break missingId;
          }

          id = R.id.warning_edit_content_tv;
          TextView warningEditContentTv = ViewBindings.findChildViewById(rootView, id);
          if (warningEditContentTv == null) {
            break missingId;
          }

          id = R.id.warning_edit_title_tv;
          TextView warningEditTitleTv = ViewBindings.findChildViewById(rootView, id);
          if (warningEditTitleTv == null) {
            break missingId;
          }

          id = R.id.warning_rating_star_tv;
          TextView warningRatingStarTv = ViewBindings.findChildViewById(rootView, id);
          if (warningRatingStarTv == null) {
            break missingId;
          }

          // Reached only after all 38 lookups succeed; the FrameLayout cast of rootView happens
          // here, after every child lookup.
          return new FragmentEditReviewRBinding((FrameLayout) rootView, binding_containerContentScoreKeywords,
              contentView, deleteTv, binding_includeContentScoreProgress, ivIneligibleRewardsInfo,
              line, llEligibleRewards, llIneligibleRewards, messageLine1Flowlayout, pickPictureCl,
              pictureRc, productImgIv, productTitleTv, ratingLabel0Tv, ratingLabel1Tv, binding_ratingV,
              reviewCheckbox1, reviewCheckbox2, reviewCheckbox3, reviewCheckboxTextview1,
              reviewCheckboxTextview2, reviewCheckboxTextview3, reviewCheckboxTextviewButton,
              reviewContentEdit, reviewDisclaimerIcon, reviewDisclaimerText, reviewDisclaimerWrapper,
              reviewTitleEdit, rlRewardsEligibility, submitTv, tilReviewContentEdit, tilReviewTitleEdit,
              tvEligibleRewards, tvIneligibleRewards, uploadImageTv, warningEditContentTv,
              warningEditTitleTv, warningRatingStarTv);
        }
        // Converts the numeric id into its package:id/name resource name so the message names the
        // view; getResourceName throws Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown inside the try, so this NullPointerException goes to the catch below like any
        // other failure and the caller receives null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
        // Passes the exception under the label bind with the Product tag; execution then continues
        // to the null return.
        HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
