/*
 * Binds the item_product_review layout to four typed child fields under a ConstraintLayout root.
 * Both inflate overloads end in bind, which finds each child by id and builds the object only if
 * all four exist. Any exception in a public method goes to HandleExceptionUtils.handleException
 * with the method name and the "Product" tag, and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.MelvovanTextView;

/**
 * Holds the views of item_product_review; review images go in a FlexboxLayout and the body text
 * uses MelvovanTextView.
 */
public final class ItemProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flReviewImages;

  @NonNull
  public final TextView tvMoreLess;

  @NonNull
  public final MelvovanTextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private ItemProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flReviewImages, @NonNull TextView tvMoreLess,
      @NonNull MelvovanTextView tvReviewContent, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.flReviewImages = flReviewImages;
    this.tvMoreLess = tvMoreLess;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          // No parent and no attach, so the root is inflated without container layout params.
          return inflate(inflater, null, false);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // attach is always false here; when attachToParent is set the root is added afterwards,
          // so bind gets the layout's root, and a null parent with attachToParent true ends in
          // null from the catch.
          View root = inflater.inflate(R.layout.item_product_review, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemProductReviewBinding bind(@NonNull View rootView) {
    try {
          // The body of this method is generated in a way you would not otherwise write.
          int id;
          missingId: {
            // id is updated before every lookup, so after a break it names the first missing view;
            // a layout with flReviewImages but without tvMoreLess stops at the second check with
            // id at R.id.tvMoreLess.
            id = R.id.flReviewImages;
            FlexboxLayout flReviewImages = ViewBindings.findChildViewById(rootView, id);
            if (flReviewImages == null) {
              break missingId;
            }

            id = R.id.tvMoreLess;
            TextView tvMoreLess = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLess == null) {
              break missingId;
            }

            id = R.id.tvReviewContent;
            // Assigned to the custom text view type, so a plain TextView at this id fails the cast
            // and the catch returns null.
            MelvovanTextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewContent == null) {
              break missingId;
            }

            id = R.id.tvReviewTitle;
            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle == null) {
              break missingId;
            }

            // The root cast to ConstraintLayout comes last, after all four children are found.
            return new ItemProductReviewBinding((ConstraintLayout) rootView, flReviewImages,
                tvMoreLess, tvReviewContent, tvReviewTitle);
          }
          // Builds the message from the resource name of the saved id; the exception is caught
          // just below, so callers see null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
        }
  }
}
