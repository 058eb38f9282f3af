/*
 * Binds the title_description_rounded_corners_box_2 layout, a RelativeLayout root holding an
 * arrow, a product image, a text container and five text views for title, description, stock,
 * discontinued and combo-unavailable status. The inflate overloads inflate the layout and pass the
 * tree to bind. bind checks each child by id in a fixed order and either constructs the binding or
 * throws, naming the first missing id. The root RelativeLayout is reachable both through getRoot
 * and as roundedProductContainer.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class TitleDescriptionRoundedCornersBox2Binding implements ViewBinding {
  /**
   * Same object as roundedProductContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the root view itself, not to a separate child.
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

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Stores the nine views in order; bind has already resolved and null-checked every argument.
   */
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
    return rootView;
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the RelativeLayout itself; the parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.title_description_rounded_corners_box_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBox2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves the failing id in id and breaks to the throw below, so the
    // reported id is the first missing one in this order.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The cast comes after the arrow lookup, so a missing arrow is reported before a wrongly
      // typed root could throw ClassCastException here.
      RelativeLayout roundedProductContainer = (RelativeLayout) rootView;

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

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // By this point every lookup has succeeded, so each field of the binding is non-null.
      return new TitleDescriptionRoundedCornersBox2Binding((RelativeLayout) rootView, arrow,
          roundedProductContainer, roundedProductItemComboUnavailable,
          roundedProductItemDescription, roundedProductItemDiscontinuedStatus,
          roundedProductItemImage, roundedProductItemStockStatus, roundedProductItemTitle,
          textContainer);
    }
    // For example, if rounded_product_item_image is missing, arrow and the three text lookups
    // pass, the break happens with that id, and the message names it; stock status, title and text
    // container are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
