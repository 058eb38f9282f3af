/*
 * Binds the title_description_rounded_corners_box_vertical layout, whose root is an androidx
 * ConstraintLayout with a product image, an original price inside a price container, and text
 * views for title, description, stock, discontinued and combo-unavailable status. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up each child by id in a fixed
 * order, casts the root, and throws with the first missing id if any lookup returns null. The root
 * is exposed both by getRoot and as roundedProductContainer.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class TitleDescriptionRoundedCornersBoxVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to roundedProductContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * The root view itself, cast to ConstraintLayout in bind.
   */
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
   * Assigns the ten references in order; null checks are done by bind before this call.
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
    return rootView;
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance: no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the ConstraintLayout and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.title_description_rounded_corners_box_vertical, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several are absent: the first null in the
    // sequence below breaks out with id holding that view's id.
    missingId: {
      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once originalPrice
      // and priceContainer have been found.
      ConstraintLayout roundedProductContainer = (ConstraintLayout) rootView;

      id = R.id.rounded_product_item_combo_unavailable;
      TextView roundedProductItemComboUnavailable = rootView.findViewById(id);
      if (roundedProductItemComboUnavailable == null) {
        break missingId;
      }

      id = R.id.rounded_product_item_description;
      TextView roundedProductItemDescription = rootView.findViewById(id);
      if (roundedProductItemDescription == null) {
        break missingId;
      }

      id = R.id.rounded_product_item_discontinued_status;
      TextView roundedProductItemDiscontinuedStatus = rootView.findViewById(id);
      if (roundedProductItemDiscontinuedStatus == null) {
        break missingId;
      }

      id = R.id.rounded_product_item_image;
      ImageView roundedProductItemImage = rootView.findViewById(id);
      if (roundedProductItemImage == null) {
        break missingId;
      }

      id = R.id.rounded_product_item_stock_status;
      TextView roundedProductItemStockStatus = rootView.findViewById(id);
      if (roundedProductItemStockStatus == null) {
        break missingId;
      }

      id = R.id.rounded_product_item_title;
      TextView roundedProductItemTitle = rootView.findViewById(id);
      if (roundedProductItemTitle == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field; it is the same object as
      // roundedProductContainer.
      return new TitleDescriptionRoundedCornersBoxVerticalBinding((ConstraintLayout) rootView,
          originalPrice, priceContainer, roundedProductContainer,
          roundedProductItemComboUnavailable, roundedProductItemDescription,
          roundedProductItemDiscontinuedStatus, roundedProductItemImage,
          roundedProductItemStockStatus, roundedProductItemTitle);
    }
    // For example, if original_price and rounded_product_item_title are both absent, the first
    // lookup breaks and only original_price is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
