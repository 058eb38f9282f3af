/*
 * Holds references to the image, the two text views and the root container of the
 * no_review_container layout. inflate inflates the layout, and bind collects the children by id.
 * The container field is the root itself rather than a looked-up child. Every method reports
 * exceptions through HandleExceptionUtils under "Product" and returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class NoReviewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoReview;

  /**
   * Same object as rootView, because bind assigns the root here, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final ConstraintLayout noReviewContainerV;

  @NonNull
  public final TextView txtNoReview;

  @NonNull
  public final TextView txtNoReviewDesc;

  private NoReviewContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoReview,
      @NonNull ConstraintLayout noReviewContainerV, @NonNull TextView txtNoReview,
      @NonNull TextView txtNoReviewDesc) {
    this.rootView = rootView;
    this.imgNoReview = imgNoReview;
    this.noReviewContainerV = noReviewContainerV;
    this.txtNoReview = txtNoReview;
    this.txtNoReviewDesc = txtNoReviewDesc;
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

  @NonNull
  public static NoReviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * With attachToParent true, a null parent makes addView throw; the exception is reported and
   * null is returned.
   */
  @NonNull
  public static NoReviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.no_review_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Returns null after reporting if the root is not a ConstraintLayout or if img_no_review,
   * txt_no_review or txt_no_review_desc is missing.
   */
  @NonNull
  public static NoReviewContainerBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
        id = R.id.img_no_review;
        ImageView imgNoReview = ViewBindings.findChildViewById(rootView, id);
        if (imgNoReview == null) {
          break missingId;
        }

        // No lookup: the root is cast directly, so this view can never be missing, only of the
        // wrong type, and then the ClassCastException goes to the catch.
        ConstraintLayout noReviewContainerV = (ConstraintLayout) rootView;

        id = R.id.txt_no_review;
        TextView txtNoReview = ViewBindings.findChildViewById(rootView, id);
        if (txtNoReview == null) {
          break missingId;
        }

        id = R.id.txt_no_review_desc;
        TextView txtNoReviewDesc = ViewBindings.findChildViewById(rootView, id);
        if (txtNoReviewDesc == null) {
          break missingId;
        }

        return new NoReviewContainerBinding((ConstraintLayout) rootView, imgNoReview,
            noReviewContainerV, txtNoReview, txtNoReviewDesc);
      }
      // id names the lookup that failed; for example, if img_no_review was found but txt_no_review
      // was not, the message names txt_no_review.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
