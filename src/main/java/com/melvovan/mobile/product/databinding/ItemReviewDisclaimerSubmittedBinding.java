/*
 * Wraps the inflated item_review_disclaimer_submitted layout and keeps direct references to its
 * two image views, its three text views and its ConstraintLayout root. Callers either use one of
 * the two inflate overloads, which both end in bind, or call bind on a root that is already
 * inflated. bind looks up each child by id and builds the object only when it finds all of them.
 * In each static method, an exception is passed to HandleExceptionUtils.handleException with the
 * method name and "Product", and the method then returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewDisclaimerSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSubmitted;

  /**
   * This view is not found by id: bind assigns the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llReviewDisclaimerWrapper;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvSubmittedContent;

  @NonNull
  public final AppCompatTextView tvSubmittedTitle;

  private ItemReviewDisclaimerSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSubmitted,
      @NonNull ConstraintLayout llReviewDisclaimerWrapper, @NonNull AppCompatTextView tvDismiss,
      @NonNull AppCompatTextView tvSubmittedContent,
      @NonNull AppCompatTextView tvSubmittedTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivSubmitted = ivSubmitted;
    this.llReviewDisclaimerWrapper = llReviewDisclaimerWrapper;
    this.tvDismiss = tvDismiss;
    this.tvSubmittedContent = tvSubmittedContent;
    this.tvSubmittedTitle = tvSubmittedTitle;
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
  public static ItemReviewDisclaimerSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewDisclaimerSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that LayoutInflater returns the layout root rather than
      // parent. parent still supplies the layout params, and attaching happens in the next step.
      View root = inflater.inflate(R.layout.item_review_disclaimer_submitted, parent, false);
      // If the flag is true and parent is null, addView throws; the catch reports the exception
      // and the method returns null.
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
  public static ItemReviewDisclaimerSubmittedBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each id is stored before its lookup, so a break leaves the first missing id in id. For
      // example, without tv_dismiss, id is R.id.tv_dismiss and the two later lookups are skipped.
      missingId: {
        id = R.id.iv_share;
        AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
          break missingId;
        }

        id = R.id.iv_submitted;
        AppCompatImageView ivSubmitted = ViewBindings.findChildViewById(rootView, id);
        if (ivSubmitted == null) {
          break missingId;
        }

        ConstraintLayout llReviewDisclaimerWrapper = (ConstraintLayout) rootView;

        id = R.id.tv_dismiss;
        AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
        if (tvDismiss == null) {
          break missingId;
        }

        id = R.id.tv_submitted_content;
        AppCompatTextView tvSubmittedContent = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmittedContent == null) {
          break missingId;
        }

        id = R.id.tv_submitted_title;
        AppCompatTextView tvSubmittedTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmittedTitle == null) {
          break missingId;
        }

        return new ItemReviewDisclaimerSubmittedBinding((ConstraintLayout) rootView, ivShare,
            ivSubmitted, llReviewDisclaimerWrapper, tvDismiss, tvSubmittedContent,
            tvSubmittedTitle);
      }
      // This line is reached only by a break. The resource name makes the message name the missing
      // view, and the NullPointerException is caught below, so callers get null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
