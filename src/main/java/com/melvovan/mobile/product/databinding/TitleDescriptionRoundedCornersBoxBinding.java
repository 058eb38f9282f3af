/*
 * Binds R.layout.title_description_rounded_corners_box, a RelativeLayout whose root is also
 * exposed as roundedProductContainer. It holds an original price TextView and its LinearLayout
 * price container, a product image, and the title, description, stock status, discontinued status
 * and combo-unavailable TextViews. inflate creates the tree and hands its root to bind, which runs
 * eight id lookups in a fixed order and builds the holder only if every one of them finds a view.
 * Every public method catches any Exception, passes it with the method name and "Product" to
 * HandleExceptionUtils.handleException, and returns null.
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

public final class TitleDescriptionRoundedCornersBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * This is the same RelativeLayout as the root, obtained by casting rootView in bind.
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

  private TitleDescriptionRoundedCornersBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView originalPrice, @NonNull LinearLayout priceContainer,
      @NonNull RelativeLayout roundedProductContainer,
      @NonNull TextView roundedProductItemComboUnavailable,
      @NonNull TextView roundedProductItemDescription,
      @NonNull TextView roundedProductItemDiscontinuedStatus,
      @NonNull ImageView roundedProductItemImage,
      @NonNull TextView roundedProductItemStockStatus, @NonNull TextView roundedProductItemTitle) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.priceContainer = priceContainer;
    this.roundedProductContainer = roundedProductContainer;
    this.roundedProductItemComboUnavailable = roundedProductItemComboUnavailable;
    this.roundedProductItemDescription = roundedProductItemDescription;
    this.roundedProductItemDiscontinuedStatus = roundedProductItemDiscontinuedStatus;
    this.roundedProductItemImage = roundedProductItemImage;
    this.roundedProductItemStockStatus = roundedProductItemStockStatus;
    this.roundedProductItemTitle = roundedProductItemTitle;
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
  public static TitleDescriptionRoundedCornersBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    try{
      // Uses a null parent and no attachment, so the root is inflated without parent layout
      // params.
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // attachRoot is false so that attachment stays with the explicit addView below; with
      // attachToParent true and no parent, addView throws NullPointerException and the catch makes
      // the result null.
      View root = inflater.inflate(R.layout.title_description_rounded_corners_box, parent, false);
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
  public static TitleDescriptionRoundedCornersBoxBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        // original_price is checked first, so if it and price_container are both absent the
        // message names original_price.
        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
          break missingId;
        }

        id = R.id.price_container;
        // Both price views are required, so a layout that has original_price but no
        // price_container still fails here and bind returns null.
        LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        // The cast comes after the two price lookups, so a root that is not a RelativeLayout
        // throws ClassCastException only when both were found, and no id is named.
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

        // This is reached only after all eight lookups succeed, which keeps every @NonNull field
        // pointing at a real view.
        return new TitleDescriptionRoundedCornersBoxBinding((RelativeLayout) rootView,
            originalPrice, priceContainer, roundedProductContainer,
            roundedProductItemComboUnavailable, roundedProductItemDescription,
            roundedProductItemDiscontinuedStatus, roundedProductItemImage,
            roundedProductItemStockStatus, roundedProductItemTitle);
      }
      // id is the lookup that broke out: after a miss on rounded_product_item_stock_status, for
      // example, it holds R.id.rounded_product_item_stock_status, whose full name goes into the
      // message. The throw stays inside the try, so bind reports it and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
