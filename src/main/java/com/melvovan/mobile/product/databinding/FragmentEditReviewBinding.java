/*
 * Inflates the edit-review layout and hands its root to bind. bind finds each required child by id
 * in a fixed order and passes them all, with the root cast to FrameLayout, to the private
 * constructor. The rating area is held as a nested ItemReviewStarsBinding built from the view
 * under rating_v, not as a bare view. The result is a read-only set of final references to views
 * the caller configures. Exceptions in these methods are passed to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and then each
 * method returns null rather than rethrowing.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentEditReviewBinding implements ViewBinding {
  /**
   * Root view; bind casts the passed root to FrameLayout, so a root of another type raises
   * ClassCastException inside bind's try.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView ivIneligibleRewardsInfo;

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
   * Nested binding for the view with id rating_v, not that view itself; the rating's own child
   * views are reached through this object.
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

  /**
   * Only stores references; it is private and only bind calls it, after every argument has been
   * checked for null.
   */
  private FragmentEditReviewBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentView, @NonNull TextView deleteTv,
      @NonNull ImageView ivIneligibleRewardsInfo, @NonNull View line,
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
      @NonNull TextView tipNoteTv, @NonNull TextView tipsTitleTv,
      @NonNull TextView tvEligibleRewards, @NonNull TextView tvIneligibleRewards,
      @NonNull TextView uploadImageTv, @NonNull TextView warningEditContentTv,
      @NonNull TextView warningEditTitleTv, @NonNull TextView warningRatingStarTv) {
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
   * Returns the FrameLayout given to the constructor, the same view that inflate adds to a parent
   * when asked to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params from the layout
   * file are not resolved against a parent.
   */
  @NonNull
  public static FragmentEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  /**
   * The parent is passed to inflate with attachToRoot false so it can supply layout params, and
   * the root is then added by hand. attachToParent true with a null parent makes addView throw,
   * which the catch reports before returning null. A null from bind is passed straight through.
   */
  @NonNull
  public static FragmentEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_edit_review, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView. A
   * null result jumps out of the labelled block with id still set to the id that failed.
   */
  @NonNull
  public static FragmentEditReviewBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // The lookup order decides which id is reported: if both delete_tv and submit_tv are
      // missing, the block exits at delete_tv and only that name reaches the exception message.
      missingId: {
        id = R.id.content_view;
        ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
          break missingId;
        }

        id = R.id.delete_tv;
        TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
        if (deleteTv == null) {
          break missingId;
        }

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

        // Found as a plain View and wrapped below, so a missing rating_v is reported like any
        // other id. Any exception thrown by ItemReviewStarsBinding.bind goes to the catch at the
        // end of this method.
        id = R.id.rating_v;
        View ratingV = ViewBindings.findChildViewById(rootView, id);
        if (ratingV == null) {
          break missingId;
        }
        // Built before the remaining lookups, so the nested binding is created even when a later
        // id turns out to be missing; it is then dropped.
        ItemReviewStarsBinding binding_ratingV = ItemReviewStarsBinding.bind(ratingV);

        // The type parameter of findChildViewById is inferred from each local variable, so a view
        // of the wrong class under an id fails with ClassCastException at the assignment, not with
        // the missing-view message.
        id = R.id.review_content_edit;
        EditText reviewContentEdit = ViewBindings.findChildViewById(rootView, id);
        if (reviewContentEdit == null) {
          break missingId;
        }

        id = R.id.review_content_tips_tv;
        TextView reviewContentTipsTv = ViewBindings.findChildViewById(rootView, id);
        if (reviewContentTipsTv == null) {
          break missingId;
        }

        id = R.id.review_title_edit;
        EditText reviewTitleEdit = ViewBindings.findChildViewById(rootView, id);
        if (reviewTitleEdit == null) {
          break missingId;
        }

        id = R.id.review_title_tip_tv;
        TextView reviewTitleTipTv = ViewBindings.findChildViewById(rootView, id);
        if (reviewTitleTipTv == null) {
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

        id = R.id.tip1_tv;
        TextView tip1Tv = ViewBindings.findChildViewById(rootView, id);
        if (tip1Tv == null) {
          break missingId;
        }

        id = R.id.tip2_tv;
        TextView tip2Tv = ViewBindings.findChildViewById(rootView, id);
        if (tip2Tv == null) {
          break missingId;
        }

        id = R.id.tip3_tv;
        TextView tip3Tv = ViewBindings.findChildViewById(rootView, id);
        if (tip3Tv == null) {
          break missingId;
        }

        id = R.id.tip4_tv;
        TextView tip4Tv = ViewBindings.findChildViewById(rootView, id);
        if (tip4Tv == null) {
          break missingId;
        }

        // The four tip icons are typed as plain View, so any view class under these ids is
        // accepted.
        id = R.id.tip_icon1;
        View tipIcon1 = ViewBindings.findChildViewById(rootView, id);
        if (tipIcon1 == null) {
          break missingId;
        }

        id = R.id.tip_icon2;
        View tipIcon2 = ViewBindings.findChildViewById(rootView, id);
        if (tipIcon2 == null) {
          break missingId;
        }

        id = R.id.tip_icon3;
        View tipIcon3 = ViewBindings.findChildViewById(rootView, id);
        if (tipIcon3 == null) {
          break missingId;
        }

        id = R.id.tip_icon4;
        View tipIcon4 = ViewBindings.findChildViewById(rootView, id);
        if (tipIcon4 == null) {
          break missingId;
        }

        id = R.id.tip_note_tv;
        TextView tipNoteTv = ViewBindings.findChildViewById(rootView, id);
        if (tipNoteTv == null) {
          break missingId;
        }

        id = R.id.tips_title_tv;
        TextView tipsTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (tipsTitleTv == null) {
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

        // Reached only when every lookup above succeeded. Arguments follow the constructor's
        // parameter order, with the nested binding in place of the raw rating_v view.
        return new FragmentEditReviewBinding((FrameLayout) rootView, contentView, deleteTv,
            ivIneligibleRewardsInfo, line, llEligibleRewards, llIneligibleRewards, pickPictureCl,
            pictureRc, productImgIv, productTitleTv, ratingLabel0Tv, ratingLabel1Tv,
            binding_ratingV, reviewContentEdit, reviewContentTipsTv, reviewTitleEdit,
            reviewTitleTipTv, rlRewardsEligibility, submitTv, tip1Tv, tip2Tv, tip3Tv, tip4Tv,
            tipIcon1, tipIcon2, tipIcon3, tipIcon4, tipNoteTv, tipsTitleTv, tvEligibleRewards,
            tvIneligibleRewards, uploadImageTv, warningEditContentTv, warningEditTitleTv,
            warningRatingStarTv);
      }
      // getResourceName gives the full "package:type/entry" name of the failed id; if the id has
      // no resource name it throws Resources.NotFoundException, which the catch below also takes.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never reaches the caller directly: the catch reports it and
      // the method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      // Reports every exception under the name "bind", including a ClassCastException from a root
      // that is not a FrameLayout.
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
