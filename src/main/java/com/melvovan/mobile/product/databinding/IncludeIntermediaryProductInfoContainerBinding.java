/*
 * Binds the views of the include_intermediary_product_info_container layout to typed fields around
 * a ConstraintLayout root. Callers either use inflate, which inflates the layout, optionally
 * attaches it to a parent and hands the root to bind, or call bind directly on a view that is
 * already inflated. bind looks up each required child by resource ID and, once all are found,
 * passes them to the private constructor. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and the "Product" tag, and then
 * returns null, so a null result means binding failed.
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
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class IncludeIntermediaryProductInfoContainerBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to ConstraintLayout; getRoot returns it, and productInfoContainer
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierProductPrice;

  @NonNull
  public final TextView discountPercentageOff;

  @NonNull
  public final AutoSizeTextView discountPrice;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final ConstraintLayout llPriceContainer;

  @NonNull
  public final ConstraintLayout productCardOptionSheet;

  @NonNull
  public final BlendModeImageView productImage;

  @NonNull
  public final BlendModeImageView productImage1;

  @NonNull
  public final BlendModeImageView productImage2;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtFrequency;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every stored
   * reference is non-null.
   */
  private IncludeIntermediaryProductInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierProductPrice, @NonNull TextView discountPercentageOff,
      @NonNull AutoSizeTextView discountPrice, @NonNull ImageView imgRefresh,
      @NonNull TextView listPrice, @NonNull ConstraintLayout llPriceContainer,
      @NonNull ConstraintLayout productCardOptionSheet, @NonNull BlendModeImageView productImage,
      @NonNull BlendModeImageView productImage1, @NonNull BlendModeImageView productImage2,
      @NonNull ConstraintLayout productInfoContainer, @NonNull TextView txtDisplayName,
      @NonNull TextView txtFrequency) {
    this.rootView = rootView;
    this.barrierProductPrice = barrierProductPrice;
    this.discountPercentageOff = discountPercentageOff;
    this.discountPrice = discountPrice;
    this.imgRefresh = imgRefresh;
    this.listPrice = listPrice;
    this.llPriceContainer = llPriceContainer;
    this.productCardOptionSheet = productCardOptionSheet;
    this.productImage = productImage;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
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
   * Inflates with no parent, so the root is not attached and gets no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Passing parent to inflate lets the root take layout parameters from it, while attachment is
   * left to the explicit addView below. If attachToParent is true but parent is null, addView
   * throws a NullPointerException, which the catch reports before returning null.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      View root = inflater.inflate(R.layout.include_intermediary_product_info_container, parent, false);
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
   * Children are looked up in a fixed order, and id is set before each lookup, so on the first
   * null it still holds the ID that was missing. A root that is not a ConstraintLayout makes the
   * casts below throw a ClassCastException, which the same catch handles.
   */
  @NonNull
  public static IncludeIntermediaryProductInfoContainerBinding bind(@NonNull View rootView) {
    try {

      int id;
      // Any null lookup breaks out of this labeled block, which skips the constructor call and
      // falls through to the error path after it.
      missingId: {
        id = R.id.barrier_product_price;
        Barrier barrierProductPrice = ViewBindings.findChildViewById(rootView, id);
        if (barrierProductPrice == null) {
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

        id = R.id.img_refresh;
        ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
        if (imgRefresh == null) {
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

        id = R.id.product_card_option_sheet;
        ConstraintLayout productCardOptionSheet = ViewBindings.findChildViewById(rootView, id);
        if (productCardOptionSheet == null) {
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

        // The root serves as the product info container, so this view needs no child lookup.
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

        return new IncludeIntermediaryProductInfoContainerBinding((ConstraintLayout) rootView,
            barrierProductPrice, discountPercentageOff, discountPrice, imgRefresh, listPrice,
            llPriceContainer, productCardOptionSheet, productImage, productImage1, productImage2,
            productInfoContainer, txtDisplayName, txtFrequency);
      }
      // Example: if txt_frequency is absent, id still equals R.id.txt_frequency here, and
      // getResourceName gives its full name in package:type/entry form ending in id/txt_frequency.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch takes this exception, so bind reports it and returns null instead of
      // propagating it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
