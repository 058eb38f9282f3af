/*
 * Wraps the views of the uploaded_review_image_item layout so callers get typed fields instead of
 * repeated lookups. The layout is a CardView holding an overflow image button, a progress bar and
 * the review image. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id and only then calls the private constructor. Every public method catches
 * any Exception, hands it to HandleExceptionUtils.handleException with the method name and the tag
 * "Product", and returns null, so a failed call yields null rather than throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class UploadedReviewImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reviewImage;

  private UploadedReviewImageItemBinding(@NonNull CardView rootView,
      @NonNull ImageView overflowButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.overflowButton = overflowButton;
    this.progressBar = progressBar;
    this.reviewImage = reviewImage;
  }

  /**
   * The try block only returns the stored field; the root was fixed when bind succeeded.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied and nothing is
   * attached.
   */
  @NonNull
  public static UploadedReviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static UploadedReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates unattached and adds the view by hand afterwards. When attachToParent is
      // true, parent must be non-null, or addView throws and the call returns null.
      View root = inflater.inflate(R.layout.uploaded_review_image_item, parent, false);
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
  public static UploadedReviewImageItemBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so the first missing one can be reported by name.
      int id;
      // Each lookup that fails breaks out of this block and skips the constructor. For example, if
      // progress_bar is absent, id still holds R.id.progress_bar when control reaches the throw
      // below.
      missingId: {
        id = R.id.overflow_button;
        ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
        if (overflowButton == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.review_image;
        ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
        if (reviewImage == null) {
          break missingId;
        }

        return new UploadedReviewImageItemBinding((CardView) rootView, overflowButton, progressBar,
            reviewImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
