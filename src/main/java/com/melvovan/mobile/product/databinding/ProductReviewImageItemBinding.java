/*
 * Binds the product_review_image_item layout: a CardView root holding one
 * CustomImageViewWithProgressBar. The inflate overloads create the view and delegate to bind,
 * which finds the image by id, casts the root and builds the holder. A missing image or a wrong
 * root type ends in the catch, where HandleExceptionUtils receives the method name and "Product",
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class ProductReviewImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageViewWithProgressBar reviewImage;

  /**
   * Only bind calls this, after the image lookup succeeds.
   */
  private ProductReviewImageItemBinding(@NonNull CardView rootView,
      @NonNull CustomImageViewWithProgressBar reviewImage) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductReviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the CardView root itself is returned. Attachment, if asked
      // for, follows by hand.
      View root = inflater.inflate(R.layout.product_review_image_item, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the method returns null from the
        // catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static ProductReviewImageItemBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        id = R.id.review_image;
        // findChildViewById searches below the root, so the image must be a descendant and cannot
        // be the root itself.
        CustomImageViewWithProgressBar reviewImage = ViewBindings.findChildViewById(rootView, id);
        if (reviewImage == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a CardView.
        return new ProductReviewImageItemBinding((CardView) rootView, reviewImage);
      }
      // Reached only when review_image is absent, so here id always names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
