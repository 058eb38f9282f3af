/*
 * Binds the cart_section_component layout: a ConstraintLayout root with six children found by id.
 * These are a CustomCartPriceView, three AppCompatImageViews and two TextViews. Both inflate
 * overloads create the views and call bind, which checks the children in a fixed order and builds
 * the holder only when all six are present. Any exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and "Checkout", after which the method
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView;
import com.melvovan.mobile.prepay.R;

public final class CartSectionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomCartPriceView, so the layout's cart_price_view element must be that class or a
   * subclass for the assignment in bind to succeed.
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

  private CartSectionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCartPriceView cartPriceView,
      @NonNull AppCompatImageView cartProductImage,
      @NonNull AppCompatImageView cartSectionCartImage,
      @NonNull TextView cartSectionProductDes,
      @NonNull TextView cartSectionReviewCount,
      @NonNull AppCompatImageView cartSectionReviewStars) {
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the root is returned unattached with no parent-derived
      // layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Using the parent with attachToRoot false gives the root layout params suited to that
      // parent before the optional addView. A null parent with attachToParent true throws there,
      // and the catch returns null.
      View root = inflater.inflate(R.layout.cart_section_component, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CartSectionComponentBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, break out with its id left in `id`.
      int id;
      missingId: {
        // Order of checks: price view, product image, section cart image, description, review
        // count, review stars. Only the first absent one is reported.
        id = R.id.cart_price_view;
        // findChildViewById returns the view as the declared type; an element of a different class
        // would throw ClassCastException here, which the catch turns into null.
        CustomCartPriceView cartPriceView = ViewBindings.findChildViewById(rootView, id);
        if (cartPriceView == null) {
          break missingId;
        }

        id = R.id.cart_product_image;
        AppCompatImageView cartProductImage = ViewBindings.findChildViewById(rootView, id);
        if (cartProductImage == null) {
          break missingId;
        }

        id = R.id.cart_section_cart_image;
        AppCompatImageView cartSectionCartImage = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionCartImage == null) {
          break missingId;
        }

        id = R.id.cart_section_product_des;
        TextView cartSectionProductDes = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionProductDes == null) {
          break missingId;
        }

        id = R.id.cart_section_review_count;
        TextView cartSectionReviewCount = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionReviewCount == null) {
          break missingId;
        }

        id = R.id.cart_section_review_stars;
        AppCompatImageView cartSectionReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (cartSectionReviewStars == null) {
          break missingId;
        }

        // Also requires a ConstraintLayout root; any other root type ends in the catch and a null
        // result.
        return new CartSectionComponentBinding((ConstraintLayout) rootView, cartPriceView,
            cartProductImage, cartSectionCartImage, cartSectionProductDes, cartSectionReviewCount,
            cartSectionReviewStars);
      }
      // Only reached after a break; getResourceName turns the stored id into a readable name for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown into the enclosing try, so it is reported through handleException and never reaches
      // the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
