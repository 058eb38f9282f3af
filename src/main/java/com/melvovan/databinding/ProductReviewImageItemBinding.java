/*
 * Binds the product_review_image_item layout, a CardView root holding one
 * CustomImageViewWithProgressBar. bind finds that image by the review_image id and throws a
 * NullPointerException with its resource name if it is absent, while inflate creates the tree and
 * delegates to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class ProductReviewImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageViewWithProgressBar reviewImage;

  private ProductReviewImageItemBinding(@NonNull CardView rootView,
      @NonNull CustomImageViewWithProgressBar reviewImage) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the CardView root itself.
    View root = inflater.inflate(R.layout.product_review_image_item, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_image;
      CustomImageViewWithProgressBar reviewImage = rootView.findViewById(id);
      if (reviewImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ProductReviewImageItemBinding((CardView) rootView, reviewImage);
    }
    // Only reached when review_image is missing, so id can hold no other value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
