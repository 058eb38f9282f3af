/*
 * Binds a cart section item card: a ConstraintLayout root holding a custom price view, three image
 * views and two text views. bind checks each id in turn. It either returns a binding with all six
 * set or throws a NullPointerException naming the first one it could not find. inflate creates the
 * tree from R.layout.cart_section_component and defers to bind, so both entry points apply the
 * same checks.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView;

public final class CartSectionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under cart_price_view must be a CustomCartPriceView; otherwise the implicit cast in
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final CustomCartPriceView cartPriceView;

  @NonNull
  public final AppCompatImageView cartProductImage;

  @NonNull
  public final AppCompatImageView cartSectionCartImage;

  @NonNull
  public final TextView cartSectionProductDes;

  @NonNull
  public final TextView cartSectionReviewCount;

  @NonNull
  public final AppCompatImageView cartSectionReviewStars;

  /**
   * Private: callers obtain instances through bind or inflate, which supply the views in this
   * parameter order.
   */
  private CartSectionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCartPriceView cartPriceView, @NonNull AppCompatImageView cartProductImage,
      @NonNull AppCompatImageView cartSectionCartImage, @NonNull TextView cartSectionProductDes,
      @NonNull TextView cartSectionReviewCount, @NonNull AppCompatImageView cartSectionReviewStars) {
    this.rootView = rootView;
    this.cartPriceView = cartPriceView;
    this.cartProductImage = cartProductImage;
    this.cartSectionCartImage = cartSectionCartImage;
    this.cartSectionProductDes = cartSectionProductDes;
    this.cartSectionReviewCount = cartSectionReviewCount;
    this.cartSectionReviewStars = cartSectionReviewStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static CartSectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionComponentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so breaking out of the labeled block leaves the missing view's
    // id for the error message.
    int id;
    missingId: {
      id = R.id.cart_price_view;
      CustomCartPriceView cartPriceView = rootView.findViewById(id);
      if (cartPriceView == null) {
        break missingId;
      }

      id = R.id.cart_product_image;
      AppCompatImageView cartProductImage = rootView.findViewById(id);
      if (cartProductImage == null) {
        break missingId;
      }

      id = R.id.cart_section_cart_image;
      AppCompatImageView cartSectionCartImage = rootView.findViewById(id);
      if (cartSectionCartImage == null) {
        break missingId;
      }

      id = R.id.cart_section_product_des;
      TextView cartSectionProductDes = rootView.findViewById(id);
      if (cartSectionProductDes == null) {
        break missingId;
      }

      id = R.id.cart_section_review_count;
      TextView cartSectionReviewCount = rootView.findViewById(id);
      if (cartSectionReviewCount == null) {
        break missingId;
      }

      // Last of the six checks, so a missing review-stars view is reported only when all the
      // others were found.
      id = R.id.cart_section_review_stars;
      AppCompatImageView cartSectionReviewStars = rootView.findViewById(id);
      if (cartSectionReviewStars == null) {
        break missingId;
      }

      // Returns only after every lookup succeeded. The cast assumes the root is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new CartSectionComponentBinding((ConstraintLayout) rootView, cartPriceView,
          cartProductImage, cartSectionCartImage, cartSectionProductDes, cartSectionReviewCount,
          cartSectionReviewStars);
    }
    // Example: if cart_section_review_count is the first absent id, the block breaks with id set
    // to it, and its package:id/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
