/*
 * Holds typed references to the views of the layout_empty_reviews layout: a ConstraintLayout root
 * that also acts as the empty-reviews indicator, plus an image, a button text, a description text
 * and a title text. inflate inflates the layout, attaches it only when asked, and passes the root
 * to bind. bind casts the root first and then finds each child by id. On any exception, getRoot,
 * inflate and bind call HandleExceptionUtils.handleException and return null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutEmptyReviewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view, the same object getRoot returns.
   */
  public final ConstraintLayout clReviewsEmptyIndicator;

  public final ImageView ivEmptyPic;

  public final AppCompatTextView tvEmptyBtn;

  public final AppCompatTextView tvEmptyDesc;

  public final AppCompatTextView tvEmptyTitle;

  private LayoutEmptyReviewsBinding(ConstraintLayout rootView,
      ConstraintLayout clReviewsEmptyIndicator, ImageView ivEmptyPic, AppCompatTextView tvEmptyBtn,
      AppCompatTextView tvEmptyDesc, AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.clReviewsEmptyIndicator = clReviewsEmptyIndicator;
    this.ivEmptyPic = ivEmptyPic;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  public static LayoutEmptyReviewsBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutEmptyReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.layout_empty_reviews, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutEmptyReviewsBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // The cast happens before any lookup, so a root of the wrong type fails at once with a
        // handled ClassCastException.
        ConstraintLayout clReviewsEmptyIndicator = (ConstraintLayout) rootView;

        // Each id is stored before its lookup, so after a break id names the child that was not
        // found. For example, a missing tvEmptyDesc leaves id equal to R.id.tvEmptyDesc.
        id = R.id.ivEmptyPic;
        ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
        if (ivEmptyPic == null) {
          break missingId;
        }

        id = R.id.tvEmptyBtn;
        AppCompatTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyBtn == null) {
          break missingId;
        }

        id = R.id.tvEmptyDesc;
        AppCompatTextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyDesc == null) {
          break missingId;
        }

        id = R.id.tvEmptyTitle;
        AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyTitle == null) {
          break missingId;
        }

        // Reached only when all four children were found. The root is passed twice, once as the
        // root and once as clReviewsEmptyIndicator.
        return new LayoutEmptyReviewsBinding((ConstraintLayout) rootView,
            clReviewsEmptyIndicator, ivEmptyPic, tvEmptyBtn, tvEmptyDesc, tvEmptyTitle);
      }
      // Runs only after a break. The exception is caught immediately below, so the caller gets
      // null rather than an exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
