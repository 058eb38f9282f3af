/*
 * Gives typed access to the review_badge layout: an image view and a text view inside a
 * RelativeLayout root. inflate ends in bind, which finds the two children by id. On a missing
 * child, a wrong root type or any other exception, each public method reports through
 * HandleExceptionUtils.handleException with the tag "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ReviewBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Same object as rootView; bind assigns the cast root to both.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so parent only supplies layout params; attaching is done by
      // addView, which throws on a null parent and leaves the result null.
      View root = inflater.inflate(R.layout.review_badge, parent, false);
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
  public static ReviewBadgeBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.iv_badge;
        ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
        if (ivBadge == null) {
          break missingId;
        }

        // The container id belongs to the root itself, so no lookup is made for it. A root that is
        // not a RelativeLayout throws ClassCastException here, after iv_badge was already found.
        RelativeLayout reviewBadgeContainer = (RelativeLayout) rootView;

        id = R.id.tv_badge;
        TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
        if (tvBadge == null) {
          break missingId;
        }

        return new ReviewBadgeBinding((RelativeLayout) rootView, ivBadge, reviewBadgeContainer,
            tvBadge);
      }
      // id still holds the last id assigned, so if iv_badge is absent the message names iv_badge
      // and tv_badge is never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
