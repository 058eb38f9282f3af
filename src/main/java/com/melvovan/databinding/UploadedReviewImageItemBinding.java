/*
 * Gives typed access to the CardView at the root of the uploaded_review_image_item layout and to
 * its overflow image, progress bar and review image. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id in a fixed order, then either returns the
 * binding or throws an exception that names the first child it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class UploadedReviewImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reviewImage;

  private UploadedReviewImageItemBinding(@NonNull CardView rootView, @NonNull ImageView overflowButton,
                                         @NonNull ProgressBar progressBar, @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.overflowButton = overflowButton;
    this.progressBar = progressBar;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadedReviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view is left detached, with no parent to base its layout parameters on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadedReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, and bind needs
    // that root; attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uploaded_review_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadedReviewImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.overflow_button;
      ImageView overflowButton = rootView.findViewById(id);
      if (overflowButton == null) {
        break missingId;
      }

      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = rootView.findViewById(id);
      if (reviewImage == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException; the cast runs only
      // after all three lookups succeed.
      return new UploadedReviewImageItemBinding((CardView) rootView, overflowButton, progressBar,
          reviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
