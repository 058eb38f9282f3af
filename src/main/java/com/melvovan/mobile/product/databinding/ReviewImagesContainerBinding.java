/*
 * Gives typed access to the review_images_container layout: a RecyclerView of review images, a
 * ConstraintLayout and two text views under a LinearLayout root. inflate ends in bind, which looks
 * up four child ids in a fixed order and stops at the first missing one. Each public method
 * reports any exception through HandleExceptionUtils.handleException with the tag "Product" and
 * returns null. Callers therefore see a failure as a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ReviewImagesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerReviewImages;

  /**
   * Same object as rootView, since the container id is the root's own.
   */
  @NonNull
  public final LinearLayout reviewImagesContainerV;

  @NonNull
  public final ConstraintLayout seeAllImagesContainer;

  @NonNull
  public final TextView textReviewImagesTitle;

  @NonNull
  public final TextView textViewAllImages;

  private ReviewImagesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerReviewImages, @NonNull LinearLayout reviewImagesContainerV,
      @NonNull ConstraintLayout seeAllImagesContainer, @NonNull TextView textReviewImagesTitle,
      @NonNull TextView textViewAllImages) {
    this.rootView = rootView;
    this.recyclerReviewImages = recyclerReviewImages;
    this.reviewImagesContainerV = reviewImagesContainerV;
    this.seeAllImagesContainer = seeAllImagesContainer;
    this.textReviewImagesTitle = textReviewImagesTitle;
    this.textViewAllImages = textViewAllImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewImagesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ReviewImagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so parent only supplies layout params; the root is added by addView
      // when attachToParent is true, which throws on a null parent and yields null.
      View root = inflater.inflate(R.layout.review_images_container, parent, false);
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
  public static ReviewImagesContainerBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // recycler_review_images is checked first; if it is missing, the message names it even
        // when later ids are missing too.
        id = R.id.recycler_review_images;
        RecyclerView recyclerReviewImages = ViewBindings.findChildViewById(rootView, id);
        if (recyclerReviewImages == null) {
          break missingId;
        }

        // No lookup here: the root is cast directly, so a root that is not a LinearLayout fails at
        // this step with ClassCastException, before see_all_images_container is checked.
        LinearLayout reviewImagesContainerV = (LinearLayout) rootView;

        id = R.id.see_all_images_container;
        ConstraintLayout seeAllImagesContainer = ViewBindings.findChildViewById(rootView, id);
        if (seeAllImagesContainer == null) {
          break missingId;
        }

        id = R.id.text_review_images_title;
        TextView textReviewImagesTitle = ViewBindings.findChildViewById(rootView, id);
        if (textReviewImagesTitle == null) {
          break missingId;
        }

        id = R.id.text_view_all_images;
        TextView textViewAllImages = ViewBindings.findChildViewById(rootView, id);
        if (textViewAllImages == null) {
          break missingId;
        }

        // Reached only when all four lookups found a view; the root is passed twice, as rootView
        // and as reviewImagesContainerV.
        return new ReviewImagesContainerBinding((LinearLayout) rootView, recyclerReviewImages,
            reviewImagesContainerV, seeAllImagesContainer, textReviewImagesTitle, textViewAllImages);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException from the missing-id path, so bind returns null for a
      // missing view and does not throw.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
