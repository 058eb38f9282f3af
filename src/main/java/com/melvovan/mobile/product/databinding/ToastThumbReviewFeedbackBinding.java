/*
 * Gives typed access to the toast_thumb_review_feedback layout, whose root is a single TextView.
 * That same TextView is exposed both as the root and as feedbackToastTv. The inflate overloads
 * inflate the layout and call bind, which only rejects null and casts. Any exception is reported
 * to HandleExceptionUtils.handleException under "Product", and null is returned in its place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ToastThumbReviewFeedbackBinding implements ViewBinding {
  /**
   * Refers to the same TextView as feedbackToastTv.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feedbackToastTv;

  private ToastThumbReviewFeedbackBinding(@NonNull TextView rootView,
      @NonNull TextView feedbackToastTv) {
    this.rootView = rootView;
    this.feedbackToastTv = feedbackToastTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without parent or attachment, so the TextView has no parent layout params.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater does not attach; parent only provides layout params for the returned
      // TextView.
      View root = inflater.inflate(R.layout.toast_thumb_review_feedback, parent, false);
      // attachToParent true with a null parent throws in addView; the exception is reported and
      // null returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding bind(@NonNull View rootView) {
    try {
      // Raises an NPE with message rootView, which the catch turns into a null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No lookup: the field is the root itself, so a root of any other type fails here with
      // ClassCastException, caught below.
      TextView feedbackToastTv = (TextView) rootView;

      return new ToastThumbReviewFeedbackBinding((TextView) rootView, feedbackToastTv);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
