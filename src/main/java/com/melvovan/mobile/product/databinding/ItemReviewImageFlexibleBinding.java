/*
 * Binds the flexible review-image card: a MaterialCardView root with one ImageView,
 * img_review_image. Inflating goes through inflate(inflater, parent, attachToParent) and then
 * bind. A failure at any step is handed to HandleExceptionUtils.handleException, and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemReviewImageFlexibleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgReviewImage;

  private ItemReviewImageFlexibleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgReviewImage) {
    this.rootView = rootView;
    this.imgReviewImage = imgReviewImage;
  }

  /**
   * Returns the card stored at construction. When inflate was called without attaching, this is
   * the view a caller adds to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent for layout params and no
   * attaching.
   */
  @NonNull
  public static ItemReviewImageFlexibleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewImageFlexibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_review_image_flexible, parent, false);
      // If attachToParent is true and parent is null, addView throws; the catch reports the
      // exception and the method returns null.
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
  public static ItemReviewImageFlexibleBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.img_review_image;
        ImageView imgReviewImage = ViewBindings.findChildViewById(rootView, id);
        if (imgReviewImage == null) {
          break missingId;
        }

        // The root is cast directly, while the image is searched for under it by id; both must
        // succeed to build the binding.
        return new ItemReviewImageFlexibleBinding((MaterialCardView) rootView, imgReviewImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
