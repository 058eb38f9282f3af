/*
 * Binds the views of the write-review screen into a WriteReviewFragment's fields through Butter
 * Knife, and later clears them. The constructor looks up each view by resource id in the given
 * root view and stores it on the fragment. unbind() then sets every field back to null and
 * detaches the fragment, so the binding can be cleared once per construction.
 */
package com.melvovan.mobile.content.reviews;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class WriteReviewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind() and marks whether the
   * bindings are still live.
   */
  private WriteReviewFragment target;

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is missing from source or the view is
   * not of the stated class, so the layout must contain all seventeen views. The quoted field name
   * is only used in that error message.
   */
  public WriteReviewFragment_ViewBinding(WriteReviewFragment target, View source) {
    this.target = target;

    target.productImgV = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgV'", AppCompatImageView.class);
    target.productTitleTV = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'productTitleTV'", TextView.class);
    // The rating control is bound as a plain LinearLayout, so code that casts it or adds children
    // must keep this type in step with the layout.
    target.starsWrapEdit = Utils.findRequiredViewAsType(source, R.id.rating_v, "field 'starsWrapEdit'", LinearLayout.class);
    target.warningRatingV = Utils.findRequiredViewAsType(source, R.id.warning_rating_star_tv, "field 'warningRatingV'", TextView.class);
    target.ratingLabelLeftV = Utils.findRequiredViewAsType(source, R.id.rating_label0_tv, "field 'ratingLabelLeftV'", TextView.class);
    target.ratingLabelRightV = Utils.findRequiredViewAsType(source, R.id.rating_label1_tv, "field 'ratingLabelRightV'", TextView.class);
    target.reviewTitleEdit = Utils.findRequiredViewAsType(source, R.id.review_title_edit, "field 'reviewTitleEdit'", EditText.class);
    target.reviewTitleTipTV = Utils.findRequiredViewAsType(source, R.id.review_title_tip_tv, "field 'reviewTitleTipTV'", TextView.class);
    target.warningTitleTV = Utils.findRequiredViewAsType(source, R.id.warning_edit_title_tv, "field 'warningTitleTV'", TextView.class);
    target.reviewContentEdit = Utils.findRequiredViewAsType(source, R.id.review_content_edit, "field 'reviewContentEdit'", EditText.class);
    target.reviewContentTipTV = Utils.findRequiredViewAsType(source, R.id.review_content_tips_tv, "field 'reviewContentTipTV'", TextView.class);
    target.warningContentTV = Utils.findRequiredViewAsType(source, R.id.warning_edit_content_tv, "field 'warningContentTV'", TextView.class);
    target.photoPicker = Utils.findRequiredViewAsType(source, R.id.pick_picture_cl, "field 'photoPicker'", ConstraintLayout.class);
    // The list of uploaded images is bound here only; its adapter and layout manager are not set
    // in this class.
    target.uploadedImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_rc, "field 'uploadedImagesRecyclerView'", RecyclerView.class);
    target.submitTV = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTV'", TextView.class);
    target.deleteReviewTV = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteReviewTV'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
  }

  /**
   * Clears every field set in the constructor so the fragment holds no view references once its
   * view is gone.
   */
  @Override
  public void unbind() {
    WriteReviewFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before nulling fields means a throw part-way through still leaves this
    // binding marked as cleared.
    this.target = null;

    target.productImgV = null;
    target.productTitleTV = null;
    target.starsWrapEdit = null;
    target.warningRatingV = null;
    target.ratingLabelLeftV = null;
    target.ratingLabelRightV = null;
    target.reviewTitleEdit = null;
    target.reviewTitleTipTV = null;
    target.warningTitleTV = null;
    target.reviewContentEdit = null;
    target.reviewContentTipTV = null;
    target.warningContentTV = null;
    target.photoPicker = null;
    target.uploadedImagesRecyclerView = null;
    target.submitTV = null;
    target.deleteReviewTV = null;
    target.contentView = null;
  }
}
