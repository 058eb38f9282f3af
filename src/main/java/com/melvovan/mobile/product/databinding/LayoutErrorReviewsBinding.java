/*
 * Inflates the layout_error_reviews layout, or wraps an already inflated view of it, and exposes
 * the root ConstraintLayout, one image view and three text views as final fields. The one-argument
 * inflate calls the three-argument inflate. That method inflates the layout, optionally adds it to
 * a parent, and passes the root to bind, which finds each child by ID and calls the private
 * constructor. Every method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutErrorReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clReviewsErrorIndicator;

  @NonNull
  public final ImageView ivErrorPic;

  @NonNull
  public final AppCompatTextView tvErrorBtn;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private LayoutErrorReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReviewsErrorIndicator, @NonNull ImageView ivErrorPic,
      @NonNull AppCompatTextView tvErrorBtn, @NonNull AppCompatTextView tvErrorDesc,
      @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.clReviewsErrorIndicator = clReviewsErrorIndicator;
    this.ivErrorPic = ivErrorPic;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutErrorReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
// With a null parent, the inflater has no container from which to build layout parameters for the
// root.
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutErrorReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// Passing parent with attachToRoot false lets the inflater build layout parameters from parent
// without adding the view. Attaching is done separately below, so parent must be non-null whenever
// attachToParent is true.
View root = inflater.inflate(R.layout.layout_error_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutErrorReviewsBinding bind(@NonNull View rootView) {
    try {
    int id;
    // The labeled block lets each failed lookup skip the constructor call while id still holds the
    // ID that was not found. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      ConstraintLayout clReviewsErrorIndicator = (ConstraintLayout) rootView;

      id = R.id.ivErrorPic;
      ImageView ivErrorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPic == null) {
        break missingId;
      }

      id = R.id.tvErrorBtn;
      AppCompatTextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      AppCompatTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutErrorReviewsBinding((ConstraintLayout) rootView, clReviewsErrorIndicator,
          ivErrorPic, tvErrorBtn, tvErrorDesc, tvErrorTitle);
    }
    // Example: if ivErrorPic is found but tvErrorBtn is not, id is R.id.tvErrorBtn here and its
    // resource name is added to the message. The exception thrown next is caught below, so bind
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
