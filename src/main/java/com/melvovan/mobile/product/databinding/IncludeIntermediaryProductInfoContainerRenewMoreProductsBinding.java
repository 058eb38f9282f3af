/*
 * Binds the include_intermediary_product_info_container_renew_more_products layout, whose
 * ConstraintLayout root holds three product images, a nested products_images container and price
 * views. inflate produces the root and forwards it to bind, which resolves every required child by
 * ID before it constructs the binding. Each public method wraps its work in a try block, passes
 * any exception to HandleExceptionUtils.handleException tagged "Product", and returns null in that
 * case.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding implements ViewBinding {
  /**
   * Same object as productInfoContainer; bind casts the passed root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierProductImage;

  @NonNull
  public final TextView discountPercentageOff;

  @NonNull
  public final AutoSizeTextView discountPrice;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final ConstraintLayout llPriceContainer;

  @NonNull
  public final BlendModeImageView productImage;

  @NonNull
  public final BlendModeImageView productImage1;

  @NonNull
  public final BlendModeImageView productImage2;

  /**
   * Set from the root view itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final ConstraintLayout productsImages;

  /**
   * Called only from bind, once all ten child lookups have succeeded.
   */
  private IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding(
      @NonNull ConstraintLayout rootView, @NonNull Barrier barrierProductImage,
      @NonNull TextView discountPercentageOff, @NonNull AutoSizeTextView discountPrice,
      @NonNull TextView listPrice, @NonNull ConstraintLayout llPriceContainer,
      @NonNull BlendModeImageView productImage, @NonNull BlendModeImageView productImage1,
      @NonNull BlendModeImageView productImage2, @NonNull ConstraintLayout productInfoContainer,
      @NonNull ConstraintLayout productsImages) {
    this.rootView = rootView;
    this.barrierProductImage = barrierProductImage;
    this.discountPercentageOff = discountPercentageOff;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
    this.llPriceContainer = llPriceContainer;
    this.productImage = productImage;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productInfoContainer = productInfoContainer;
    this.productsImages = productsImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * The inflater is never asked to attach; the root is added to parent here only when
   * attachToParent is true. A null parent with attachToParent true makes addView throw, and the
   * catch turns that into a reported error and a null return.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      View root = inflater.inflate(R.layout.include_intermediary_product_info_container_renew_more_products, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Looks up children from barrier_product_image through products_images in the order written. The
   * shared id variable always names the ID being looked up, which lets the error path name the
   * first one missing.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding bind(
      @NonNull View rootView) {
    try {

      int id;
      // Leaving this block early means some required child was not found; a normal exit happens
      // only through the return inside it.
      missingId: {
        id = R.id.barrier_product_image;
        Barrier barrierProductImage = ViewBindings.findChildViewById(rootView, id);
        if (barrierProductImage == null) {
          break missingId;
        }

        id = R.id.discount_percentage_off;
        TextView discountPercentageOff = ViewBindings.findChildViewById(rootView, id);
        if (discountPercentageOff == null) {
          break missingId;
        }

        id = R.id.discount_price;
        AutoSizeTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountPrice == null) {
          break missingId;
        }

        id = R.id.list_price;
        TextView listPrice = ViewBindings.findChildViewById(rootView, id);
        if (listPrice == null) {
          break missingId;
        }

        id = R.id.ll_price_container;
        ConstraintLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (llPriceContainer == null) {
          break missingId;
        }

        id = R.id.product_image;
        BlendModeImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        id = R.id.product_image1;
        BlendModeImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
        if (productImage1 == null) {
          break missingId;
        }

        id = R.id.product_image2;
        BlendModeImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
        if (productImage2 == null) {
          break missingId;
        }

        // The root is reused as the container, so only nested views such as products_images need a
        // lookup.
        ConstraintLayout productInfoContainer = (ConstraintLayout) rootView;

        id = R.id.products_images;
        ConstraintLayout productsImages = ViewBindings.findChildViewById(rootView, id);
        if (productsImages == null) {
          break missingId;
        }

        return new IncludeIntermediaryProductInfoContainerRenewMoreProductsBinding(
            (ConstraintLayout) rootView, barrierProductImage, discountPercentageOff, discountPrice,
            listPrice, llPriceContainer, productImage, productImage1, productImage2,
            productInfoContainer, productsImages);
      }
      // Example: with every earlier view present but products_images absent, id is
      // R.id.products_images here, and its resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below takes this exception, so the caller sees a null result rather than the
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
