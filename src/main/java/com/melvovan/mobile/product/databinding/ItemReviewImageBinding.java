/*
 * Binds the review-image layout: a ConstraintLayout root holding a CustomImageViewWithProgressBar
 * and a text view with the id review_image_violation_mask. inflate creates the layout and
 * delegates to bind, which requires both children. Otherwise it reports the failure through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

public final class ItemReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageViewWithProgressBar reviewImage;

  /**
   * This view is required just like reviewImage: a layout without it makes bind return null rather
   * than a binding with only one view.
   */
  @NonNull
  public final AppCompatTextView reviewImageViolationMask;

  private ItemReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageViewWithProgressBar reviewImage,
      @NonNull AppCompatTextView reviewImageViolationMask) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
    this.reviewImageViolationMask = reviewImageViolationMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * No parent is used, so the root is inflated without a container's layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_review_image, parent, false);
      // The root is attached by hand after an unattached inflate, which keeps root pointing at the
      // layout root rather than at parent. In this case parent must be non-null.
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
  public static ItemReviewImageBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The lookups run in field order. For example, if review_image is missing, the break comes
      // before the mask lookup, and the message names review_image even when the mask is also
      // absent.
      missingId: {
        id = R.id.review_image;
        CustomImageViewWithProgressBar reviewImage = ViewBindings.findChildViewById(rootView, id);
        if (reviewImage == null) {
          break missingId;
        }

        id = R.id.review_image_violation_mask;
        AppCompatTextView reviewImageViolationMask = ViewBindings.findChildViewById(rootView, id);
        if (reviewImageViolationMask == null) {
          break missingId;
        }

        return new ItemReviewImageBinding((ConstraintLayout) rootView, reviewImage,
            reviewImageViolationMask);
      }
      // The message carries the resource name of the first missing id. The NullPointerException is
      // caught by this method's own catch and does not reach the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
