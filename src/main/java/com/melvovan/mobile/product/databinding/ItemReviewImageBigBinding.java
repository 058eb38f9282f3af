/*
 * Holds the big review-image card and its single ImageView, with a MaterialCardView as the root.
 * Both inflate overloads end in bind, which finds img_review_image under the root. If that view is
 * missing or the root is not a MaterialCardView, bind passes the exception to
 * HandleExceptionUtils.handleException and returns null.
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

public final class ItemReviewImageBigBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgReviewImage;

  private ItemReviewImageBigBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgReviewImage) {
    this.rootView = rootView;
    this.imgReviewImage = imgReviewImage;
  }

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

  @NonNull
  public static ItemReviewImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Here parent is used only for layout params; attaching is done separately in the next step
      // so that bind receives the card itself.
      View root = inflater.inflate(R.layout.item_review_image_big, parent, false);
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
  public static ItemReviewImageBigBinding bind(@NonNull View rootView) {
    try {
      int id;
      // There is only one child, so a break here always means img_review_image was not found, and
      // the error message names that id.
      missingId: {
        id = R.id.img_review_image;
        ImageView imgReviewImage = ViewBindings.findChildViewById(rootView, id);
        if (imgReviewImage == null) {
          break missingId;
        }

        // If the layout root is not a MaterialCardView, this cast fails with ClassCastException,
        // which the catch below handles.
        return new ItemReviewImageBigBinding((MaterialCardView) rootView, imgReviewImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
