/*
 * Gives typed access to the views of the bottom_discard_review_popup layout: a title frame, back
 * and close images, a title text, continue and discard texts and a reminder text. inflate builds
 * the tree and calls bind, which resolves each child by id in declaration order and passes them to
 * the private constructor. getRoot and inflate report exceptions to
 * HandleExceptionUtils.handleException with the tag Product and return null. bind instead reports
 * and then rethrows, so a direct bind caller sees the exception while an inflate caller still gets
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Binds bottom_discard_review_popup; all seven child views must be present or bind throws.
 */
public final class BottomDiscardReviewPopupBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleReview;

  @NonNull
  public final AppCompatImageView ivBackReview;

  @NonNull
  public final AppCompatImageView ivCloseReview;

  @NonNull
  public final AppCompatTextView popupReviewTitle;

  @NonNull
  public final TextView tvContinueReview;

  @NonNull
  public final TextView tvDiscardReview;

  @NonNull
  public final AppCompatTextView tvReviewRemind;

  /**
   * Stores each view as given. bind is the only caller and passes the views in the same order as
   * its lookups.
   */
  private BottomDiscardReviewPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleReview, @NonNull AppCompatImageView ivBackReview,
      @NonNull AppCompatImageView ivCloseReview, @NonNull AppCompatTextView popupReviewTitle,
      @NonNull TextView tvContinueReview, @NonNull TextView tvDiscardReview,
      @NonNull AppCompatTextView tvReviewRemind) {
    this.rootView = rootView;
    this.flTitleReview = flTitleReview;
    this.ivBackReview = ivBackReview;
    this.ivCloseReview = ivCloseReview;
    this.popupReviewTitle = popupReviewTitle;
    this.tvContinueReview = tvContinueReview;
    this.tvDiscardReview = tvDiscardReview;
    this.tvReviewRemind = tvReviewRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomDiscardReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Delegates with a null parent and no attachment, so the returned root has no parent.
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomDiscardReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
      try {
          // When a parent is given, it only shapes layout params here, and the root is added to it
          // below only if attachToParent is true. If bind throws, this method's catch reports the
          // exception again, so it reaches HandleExceptionUtils twice: once as bind and once as
          // inflate.
          View root = inflater.inflate(R.layout.bottom_discard_review_popup, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BottomDiscardReviewPopupBinding bind(@NonNull View rootView) {
      try {
          // A missing view breaks out with its id kept for the error message.
          int id;
          // Lookups run flTitleReview, iv_back_review, iv_close_review, popup_review_title,
          // tv_continue_review, tv_discard_review, tv_review_remind. For example, if the first
          // three exist but popup_review_title does not, id stops at R.id.popup_review_title and
          // the remaining three are never looked up.
          missingId: {
              id = R.id.flTitleReview;
              FrameLayout flTitleReview = ViewBindings.findChildViewById(rootView, id);
              if (flTitleReview == null) {
                break missingId;
              }

              id = R.id.iv_back_review;
              AppCompatImageView ivBackReview = ViewBindings.findChildViewById(rootView, id);
              if (ivBackReview == null) {
                break missingId;
              }

              id = R.id.iv_close_review;
              AppCompatImageView ivCloseReview = ViewBindings.findChildViewById(rootView, id);
              if (ivCloseReview == null) {
                break missingId;
              }

              id = R.id.popup_review_title;
              AppCompatTextView popupReviewTitle = ViewBindings.findChildViewById(rootView, id);
              if (popupReviewTitle == null) {
                break missingId;
              }

              id = R.id.tv_continue_review;
              TextView tvContinueReview = ViewBindings.findChildViewById(rootView, id);
              if (tvContinueReview == null) {
                break missingId;
              }

              id = R.id.tv_discard_review;
              TextView tvDiscardReview = ViewBindings.findChildViewById(rootView, id);
              if (tvDiscardReview == null) {
                break missingId;
              }

              id = R.id.tv_review_remind;
              AppCompatTextView tvReviewRemind = ViewBindings.findChildViewById(rootView, id);
              if (tvReviewRemind == null) {
                break missingId;
              }

              // A root that is not a ConstraintLayout throws ClassCastException here, which the
              // catch reports and rethrows just like a missing view.
              return new BottomDiscardReviewPopupBinding((ConstraintLayout) rootView, flTitleReview,
                  ivBackReview, ivCloseReview, popupReviewTitle, tvContinueReview, tvDiscardReview,
                  tvReviewRemind);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Logged just below and rethrown to the caller.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          // Rethrowing e needs no throws clause, because the try block can only throw unchecked
          // exceptions. The method signature therefore stays unchanged.
          throw e;
      }
  }
}
