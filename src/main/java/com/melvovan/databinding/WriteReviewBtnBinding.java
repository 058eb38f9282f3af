/*
 * Binds the write_review_btn layout, whose LinearLayout root is exposed both as the root and as
 * writeReviewBtn1, alongside one CustomTextView child. inflate creates the tree, and bind checks
 * for the single child by ID before building the binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class WriteReviewBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView writeReviewBtn;

  /**
   * This is the same object as rootView; bind assigns it from the root itself, not through a
   * lookup.
   */
  @NonNull
  public final LinearLayout writeReviewBtn1;

  private WriteReviewBtnBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView writeReviewBtn, @NonNull LinearLayout writeReviewBtn1) {
    this.rootView = rootView;
    this.writeReviewBtn = writeReviewBtn;
    this.writeReviewBtn1 = writeReviewBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write_review_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.writeReview_btn;
      CustomTextView writeReviewBtn = rootView.findViewById(R.id.writeReview_btn);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // No ID is recorded for this step because it reuses rootView instead of searching, so it
      // cannot cause the missing-view exception; only writeReview_btn can.
      LinearLayout writeReviewBtn1 = (LinearLayout) rootView;

      return new WriteReviewBtnBinding((LinearLayout) rootView, writeReviewBtn, writeReviewBtn1);
    }
    // Reached only when writeReview_btn is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
