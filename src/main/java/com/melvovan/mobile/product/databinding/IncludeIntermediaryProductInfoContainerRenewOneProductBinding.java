/*
 * Binds the include_intermediary_product_info_container_renew_one_product layout: a
 * ConstraintLayout root with one product image, a refresh image, name and frequency text and a
 * barrier. bind resolves the children by ID, and inflate builds the root and delegates to bind.
 * Each public method hands any exception to HandleExceptionUtils.handleException with the
 * "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class IncludeIntermediaryProductInfoContainerRenewOneProductBinding implements ViewBinding {
  /**
   * Root taken from bind; productInfoContainer refers to this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierProductImage;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final BlendModeImageView productImage;

  /**
   * bind fills this with the root view, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtFrequency;

  private IncludeIntermediaryProductInfoContainerRenewOneProductBinding(
      @NonNull ConstraintLayout rootView, @NonNull Barrier barrierProductImage,
      @NonNull ImageView imgRefresh, @NonNull BlendModeImageView productImage,
      @NonNull ConstraintLayout productInfoContainer, @NonNull TextView txtDisplayName,
      @NonNull TextView txtFrequency) {
    this.rootView = rootView;
    this.barrierProductImage = barrierProductImage;
    this.imgRefresh = imgRefresh;
    this.productImage = productImage;
    this.productInfoContainer = productInfoContainer;
    this.txtDisplayName = txtDisplayName;
    this.txtFrequency = txtFrequency;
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
   * Convenience overload that inflates detached, with no parent.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewOneProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Inflates with attachment turned off and, when requested, adds the root to parent afterwards.
   * With attachToParent true and a null parent, addView throws, and the method returns null after
   * reporting it.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewOneProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      View root = inflater.inflate(R.layout.include_intermediary_product_info_container_renew_one_product, parent, false);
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
   * Checks five children in order, setting id before each lookup so the first missing one can be
   * named; a root that is not a ConstraintLayout fails the cast and is handled by the catch.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerRenewOneProductBinding bind(
      @NonNull View rootView) {
    try {

      int id;
      missingId: {
        id = R.id.barrier_product_image;
        Barrier barrierProductImage = ViewBindings.findChildViewById(rootView, id);
        if (barrierProductImage == null) {
          break missingId;
        }

        id = R.id.img_refresh;
        ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
        if (imgRefresh == null) {
          break missingId;
        }

        id = R.id.product_image;
        BlendModeImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        // No lookup is needed because the container is the root itself.
        ConstraintLayout productInfoContainer = (ConstraintLayout) rootView;

        id = R.id.txt_display_name;
        TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
        if (txtDisplayName == null) {
          break missingId;
        }

        id = R.id.txt_frequency;
        TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
        if (txtFrequency == null) {
          break missingId;
        }

        return new IncludeIntermediaryProductInfoContainerRenewOneProductBinding(
            (ConstraintLayout) rootView, barrierProductImage, imgRefresh, productImage,
            productInfoContainer, txtDisplayName, txtFrequency);
      }
      // Example: if img_refresh is missing, the block exits with id equal to R.id.img_refresh, and
      // its full resource name is put into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it ends in the catch and a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
