/*
 * Binds the write-review button layout: a root LinearLayout holding one CustomTextView found by
 * ID. writeReviewBtn1 exposes the root LinearLayout again under a second name. inflate routes
 * through bind, which either builds the binding or reports the missing view's ID in a
 * NullPointerException. Every method passes any exception to HandleExceptionUtils.handleException
 * with its name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class WriteReviewBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView writeReviewBtn;

  /**
   * Set from the writeReviewBtnLayout argument, which bind fills with the root, so this is the
   * same view as rootView.
   */
  @NonNull
  public final LinearLayout writeReviewBtn1;

  private WriteReviewBtnBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView writeReviewBtn, @NonNull LinearLayout writeReviewBtnLayout) {
    this.rootView = rootView;
    this.writeReviewBtn = writeReviewBtn;
    this.writeReviewBtn1 = writeReviewBtnLayout;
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
  public static WriteReviewBtnBinding inflate(@NonNull LayoutInflater inflater) {
      try {
            return inflate(inflater, null, false);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WriteReviewBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
            // The parent is used only for layout params here; attaching happens below only when
            // attachToParent is true.
            View root = inflater.inflate(R.layout.write_review_btn, parent, false);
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
  public static WriteReviewBtnBinding bind(@NonNull View rootView) {
      try {
            // Breaking out of missingId reports the view that could not be found.
            int id;
            missingId:
            {
                // This is the only required child, so a missing writeReview_btn is the only case
                // that takes the break.
                id = R.id.writeReview_btn;
                CustomTextView writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
                if (writeReviewBtn == null) {
                    break missingId;
                }

                // The cast comes after the lookup, so a root of the wrong type fails only once the
                // child has been found.
                LinearLayout writeReviewBtnLayout = (LinearLayout) rootView;

                return new WriteReviewBtnBinding((LinearLayout) rootView, writeReviewBtn,
                        writeReviewBtnLayout);
            }
            // Builds the error text from the resource name of the ID left in id by the failed
            // lookup.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } catch (Exception e) {
                HandleExceptionUtils.handleException("bind", e, "Product");
                return null;
            }
  }
}
