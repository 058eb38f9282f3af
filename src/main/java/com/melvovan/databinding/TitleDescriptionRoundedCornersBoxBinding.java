/*
 * Binds the title_description_rounded_corners_box layout: a RelativeLayout root with a product
 * image, a price container with an original-price text, and text views for title, description,
 * stock, discontinued and combo-unavailable status. The inflate overloads create the tree and call
 * bind. bind resolves children in a fixed order and either builds the binding or throws, naming
 * the first missing id. The root is also exposed as roundedProductContainer, and getRoot returns
 * the same RelativeLayout.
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

public final class TitleDescriptionRoundedCornersBoxBinding implements ViewBinding {
  /**
   * Same RelativeLayout that roundedProductContainer points to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id anywhere under the root, so it may sit inside priceContainer or elsewhere in the
   * tree.
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout priceContainer;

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
   * Performs no checks of its own; bind guarantees that every argument is non-null before calling
   * it.
   */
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
    return rootView;
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, when requested, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.title_description_rounded_corners_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionRoundedCornersBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two price views are checked first; any null breaks out with id set to the view that is
    // missing.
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

      // The root doubles as this container; if it is not a RelativeLayout, this cast throws
      // ClassCastException, but only after both price lookups have passed.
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

      // Reached only when all eight lookups succeed, which is what makes the @NonNull fields hold.
      return new TitleDescriptionRoundedCornersBoxBinding((RelativeLayout) rootView, originalPrice,
          priceContainer, roundedProductContainer, roundedProductItemComboUnavailable,
          roundedProductItemDescription, roundedProductItemDiscontinuedStatus,
          roundedProductItemImage, roundedProductItemStockStatus, roundedProductItemTitle);
    }
    // For example, a layout lacking rounded_product_item_discontinued_status passes the first four
    // lookups and then throws a message naming that id; the image, stock status and title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
