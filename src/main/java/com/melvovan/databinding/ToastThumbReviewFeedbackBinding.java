/*
 * Binds the toast_thumb_review_feedback layout, whose only view is a TextView root. inflate
 * creates it and passes it to bind, which needs no id lookups: the root is both rootView and
 * feedbackToastTv.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ToastThumbReviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feedbackToastTv;

  /**
   * Both arguments are the same TextView instance when called from bind.
   */
  private ToastThumbReviewFeedbackBinding(@NonNull TextView rootView,
      @NonNull TextView feedbackToastTv) {
    this.rootView = rootView;
    this.feedbackToastTv = feedbackToastTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the TextView itself.
    View root = inflater.inflate(R.layout.toast_thumb_review_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastThumbReviewFeedbackBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since no lookup would otherwise hit a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the feedback text; a root of any other view type throws ClassCastException.
    TextView feedbackToastTv = (TextView) rootView;

    return new ToastThumbReviewFeedbackBinding((TextView) rootView, feedbackToastTv);
  }
}
