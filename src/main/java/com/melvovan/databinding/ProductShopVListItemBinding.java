/*
 * Binds the vertical product list item layout to typed fields. inflate builds the view tree from
 * the layout resource, bind looks up eleven required children by id in a fixed order, and the
 * private constructor stores them. The layout root doubles as productInfoItem and must be a
 * LinearLayout. A missing child aborts binding with a NullPointerException naming that id, so a
 * constructed instance has every field set.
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

public final class ProductShopVListItemBinding implements ViewBinding {
  /**
   * Same object as productInfoItem; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView availDate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView discountedPrice;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * Typed as CustomImageViewWithProgressBar, so the assignment in bind throws ClassCastException
   * if the view with this id is a plain ImageView.
   */
  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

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
   * Private, so the only caller is bind, after all eleven lookups have succeeded.
   */
  private ProductShopVListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView availDate, @NonNull CheckBox checkbox,
      @NonNull CustomTextView discountedPrice, @NonNull CustomTextView listPrice,
      @NonNull LinearLayout priceContainer, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull CustomTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.availDate = availDate;
    this.checkbox = checkbox;
    this.discountedPrice = discountedPrice;
    this.listPrice = listPrice;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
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
  public static ProductShopVListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller owns placing the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShopVListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the item root, which bind then casts;
    // attaching to parent is handled by the branch below.
    View root = inflater.inflate(R.layout.product_shop_v_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShopVListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avail_date;
      // Lookups stop at the first null, so later ids are not checked once one is missing.
      CustomTextView availDate = rootView.findViewById(id);
      if (availDate == null) {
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

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup and no null check; a
      // non-LinearLayout root fails here with ClassCastException.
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

      // The cast repeats the one above on the same object, so rootView and productInfoItem end up
      // identical.
      return new ProductShopVListItemBinding((LinearLayout) rootView, availDate, checkbox,
          discountedPrice, listPrice, priceContainer, prodInfoImg, productInfoItem, productInfoText,
          rating, ratingContainer, ratingImg, stockStatus);
    }
    // Example: with both checkbox and stock_status absent, id holds R.id.checkbox because that
    // check comes first, so only checkbox is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
