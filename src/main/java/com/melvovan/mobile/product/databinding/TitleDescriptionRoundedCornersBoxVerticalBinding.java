/*
 * Gives typed access to the views of the title_description_rounded_corners_box_vertical layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new root on to bind, or call bind on a view tree they already hold.
 * bind looks up eight required child ids in a fixed order and builds an instance only when all of
 * them are found. The root serves as both rootView and roundedProductContainer. Each public method
 * catches any exception, hands it to HandleExceptionUtils.handleException with its own method name
 * and the "Product" tag, and returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TitleDescriptionRoundedCornersBoxVerticalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as roundedProductContainer,
   * since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ConstraintLayout roundedProductContainer;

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
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private TitleDescriptionRoundedCornersBoxVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView originalPrice, @NonNull LinearLayout priceContainer,
      @NonNull ConstraintLayout roundedProductContainer,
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
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Same as inflating with no parent and no attachment, so the root gets no layout params from
      // a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is passed as false so that the inflated layout itself comes back as root.
      // Passing parent still lets the inflater build layout params for it, and attaching is then
      // done by hand below.
      View root = inflater.inflate(R.layout.title_description_rounded_corners_box_vertical, parent, false);
      // attachToParent true needs a non-null parent; with null, addView throws, the catch reports
      // it and this method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Ids are checked in this order, so if several views are absent, the message names only
        // the first one reached, for example original_price before price_container.
        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
          break missingId;
        }

        id = R.id.price_container;
        LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        // The container is the root view itself, so no id lookup is done. A root that is not a
        // ConstraintLayout throws ClassCastException, which the catch turns into a null result.
        ConstraintLayout roundedProductContainer = (ConstraintLayout) rootView;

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

        // Reached only when all eight lookups have succeeded.
        return new TitleDescriptionRoundedCornersBoxVerticalBinding((ConstraintLayout) rootView,
            originalPrice, priceContainer, roundedProductContainer,
            roundedProductItemComboUnavailable, roundedProductItemDescription,
            roundedProductItemDiscontinuedStatus, roundedProductItemImage,
            roundedProductItemStockStatus, roundedProductItemTitle);
      }
      // Reached only through a break, so id holds the first missing view's id, which
      // getResourceName turns into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never reaches the caller: the catch below reports it and bind
      // returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
