/*
 * Binds R.layout.title_description_rounded_corners_box_2, a RelativeLayout whose root is both the
 * binding root and roundedProductContainer. It holds an arrow ImageView and a product image, the
 * title, description, stock status, discontinued status and combo-unavailable TextViews, and a
 * LinearLayout text container. inflate creates the tree and passes its root to bind, which runs
 * eight id lookups in a fixed order and tracks each id, so the first absent child is named in a
 * NullPointerException. Every public method catches any Exception, reports it with the method name
 * and "Product" through HandleExceptionUtils.handleException, and returns null in place of a
 * binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TitleDescriptionRoundedCornersBox2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * This refers to the same RelativeLayout as the root, because bind casts rootView instead of
   * finding a child.
   */
  @NonNull
  public final RelativeLayout roundedProductContainer;

  @NonNull
  public final TextView roundedProductItemComboUnavailable;

  @NonNull
  public final TextView roundedProductItemDescription;

  @NonNull
  public final TextView roundedProductItemDiscontinuedStatus;

  @NonNull
  public final ImageView roundedProductItemImage;

  @NonNull
  public final TextView roundedProductItemStockStatus;

  @NonNull
  public final TextView roundedProductItemTitle;

  /**
   * This container is found last in bind, so it is named in the error only when every other child
   * exists.
   */
  @NonNull
  public final LinearLayout textContainer;

  private TitleDescriptionRoundedCornersBox2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout roundedProductContainer,
      @NonNull TextView roundedProductItemComboUnavailable,
      @NonNull TextView roundedProductItemDescription,
      @NonNull TextView roundedProductItemDiscontinuedStatus,
      @NonNull ImageView roundedProductItemImage,
      @NonNull TextView roundedProductItemStockStatus, @NonNull TextView roundedProductItemTitle,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.roundedProductContainer = roundedProductContainer;
    this.roundedProductItemComboUnavailable = roundedProductItemComboUnavailable;
    this.roundedProductItemDescription = roundedProductItemDescription;
    this.roundedProductItemDiscontinuedStatus = roundedProductItemDiscontinuedStatus;
    this.roundedProductItemImage = roundedProductItemImage;
    this.roundedProductItemStockStatus = roundedProductItemStockStatus;
    this.roundedProductItemTitle = roundedProductItemTitle;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Delegates with a null parent and attachToParent false; passing true through the
      // three-argument form with no parent would reach addView on null and end in a null result.
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The third argument is false so that parent gives only layout params, and the addView below
      // does the attachment when asked.
      View root = inflater.inflate(R.layout.title_description_rounded_corners_box_2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        // The order decides the error message: with arrow and rounded_product_item_title both
        // missing, the block is left at this first check and the message names arrow.
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
          break missingId;
        }

        // The root is cast before the remaining lookups, so a root of another type throws
        // ClassCastException after only the arrow lookup, and bind returns null without naming any
        // id.
        RelativeLayout roundedProductContainer = (RelativeLayout) rootView;

        id = R.id.rounded_product_item_combo_unavailable;
        TextView roundedProductItemComboUnavailable = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemComboUnavailable == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_description;
        TextView roundedProductItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemDescription == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_discontinued_status;
        TextView roundedProductItemDiscontinuedStatus = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemDiscontinuedStatus == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_image;
        ImageView roundedProductItemImage = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemImage == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_stock_status;
        TextView roundedProductItemStockStatus = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemStockStatus == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_title;
        TextView roundedProductItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemTitle == null) {
          break missingId;
        }

        id = R.id.text_container;
        LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
          break missingId;
        }

        // This is reached only when all eight lookups returned non-null views, so every @NonNull
        // field is set to an actual view.
        return new TitleDescriptionRoundedCornersBox2Binding((RelativeLayout) rootView, arrow,
            roundedProductContainer, roundedProductItemComboUnavailable,
            roundedProductItemDescription, roundedProductItemDiscontinuedStatus,
            roundedProductItemImage, roundedProductItemStockStatus, roundedProductItemTitle,
            textContainer);
      }
      // After a break, id holds the failed lookup, and getResourceName turns it into a full
      // resource name for the message; this runs inside the try, so the thrown
      // NullPointerException is caught as well and bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
