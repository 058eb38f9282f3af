/*
 * Binds the wish list item layout, whose root is a LinearLayout, to typed public fields. inflate
 * turns the layout resource into a view tree and always ends in bind. bind looks up twelve
 * required children in the order written, including an add-to-cart icon, a quantity picker text
 * and the productInfo_btn container. The root is stored twice, as rootView and as productInfoItem.
 * Because the constructor is private and only reached after every lookup succeeds, a returned
 * binding never holds a null field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductWishListItemBinding implements ViewBinding {
  /**
   * Same object as productInfoItem and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView discountedPrice;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * A CustomTextView despite the picker name; the cast in bind expects that type.
   */
  @NonNull
  public final CustomTextView prodQtyPicker;

  /**
   * Bound to the id productInfo_btn, whose casing differs from the other ids.
   */
  @NonNull
  public final LinearLayout productInfoBtn;

  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final CustomTextView stockStatus;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ProductWishListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCartIcon, @NonNull CheckBox checkbox,
      @NonNull CustomTextView discountedPrice, @NonNull CustomTextView listPrice,
      @NonNull CustomImageViewWithProgressBar prodInfoImg, @NonNull CustomTextView prodQtyPicker,
      @NonNull LinearLayout productInfoBtn, @NonNull LinearLayout productInfoItem,
      @NonNull CustomTextView productInfoText, @NonNull CustomTextView rating,
      @NonNull LinearLayout ratingContainer, @NonNull ImageView ratingImg,
      @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.addCartIcon = addCartIcon;
    this.checkbox = checkbox;
    this.discountedPrice = discountedPrice;
    this.listPrice = listPrice;
    this.prodInfoImg = prodInfoImg;
    this.prodQtyPicker = prodQtyPicker;
    this.productInfoBtn = productInfoBtn;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the item root rather than parent; attaching
    // is done by the branch below.
    View root = inflater.inflate(R.layout.product_wish_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWishListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_cart_icon;
      // The first check; if add_cart_icon is missing, the exception names it and no other id is
      // looked up.
      ImageView addCartIcon = rootView.findViewById(id);
      if (addCartIcon == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      CustomTextView discountedPrice = rootView.findViewById(id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.list_price;
      CustomTextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      // Assigning to CustomImageViewWithProgressBar throws ClassCastException if the view with
      // this id has another type.
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.prod_qty_picker;
      CustomTextView prodQtyPicker = rootView.findViewById(id);
      if (prodQtyPicker == null) {
        break missingId;
      }

      id = R.id.productInfo_btn;
      LinearLayout productInfoBtn = rootView.findViewById(id);
      if (productInfoBtn == null) {
        break missingId;
      }

      // Not a lookup: the root is the product info item, so this step has no null case, only a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout productInfoItem = (LinearLayout) rootView;

      id = R.id.product_info_text;
      CustomTextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomTextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.stock_status;
      CustomTextView stockStatus = rootView.findViewById(id);
      if (stockStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast again and is the same
      // object as productInfoItem.
      return new ProductWishListItemBinding((LinearLayout) rootView, addCartIcon, checkbox,
          discountedPrice, listPrice, prodInfoImg, prodQtyPicker, productInfoBtn, productInfoItem,
          productInfoText, rating, ratingContainer, ratingImg, stockStatus);
    }
    // Example: if prod_qty_picker is absent, id is R.id.prod_qty_picker at the break, and
    // getResourceName turns it into that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
