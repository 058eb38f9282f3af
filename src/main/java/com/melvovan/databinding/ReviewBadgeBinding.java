/*
 * Binds a review badge layout whose RelativeLayout root holds an image and a text view. inflate
 * builds the layout and calls bind, which finds the image and text by id under the root. bind
 * reuses the root itself as the container field and throws NullPointerException naming the first
 * missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ReviewBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout reviewBadgeContainer;

  @NonNull
  public final TextView tvBadge;

  private ReviewBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull RelativeLayout reviewBadgeContainer, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.reviewBadgeContainer = reviewBadgeContainer;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the badge root is returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.review_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBadgeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never cause the missing-id path.
      // A root that is not a RelativeLayout throws ClassCastException here, before tv_badge is
      // checked.
      RelativeLayout reviewBadgeContainer = (RelativeLayout) rootView;

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded.
      return new ReviewBadgeBinding((RelativeLayout) rootView, ivBadge, reviewBadgeContainer,
          tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
