/*
 * Binds the grid product list item, a ConstraintLayout whose fifteen required children include
 * custom price, discount-label and image views, text views, a progress bar and a checkbox. inflate
 * creates the view tree from the layout resource and passes it to bind, which looks up the fifteen
 * children by ID in a fixed order and stores them, together with the root, in final fields. A
 * binding exists only when all fifteen were found; the first missing one aborts bind with a
 * NullPointerException naming its resource.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.GridCustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class GridProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final GridCustomPriceView customPriceContainer;

  @NonNull
  public final CustomDiscountLabelFlowLayout discountLabelList;

  @NonNull
  public final AppCompatTextView discountPercentage;

  @NonNull
  public final ProgressBar percentageClaimedBar;

  @NonNull
  public final AppCompatTextView percentageClaimedText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final AppCompatTextView productInfoText;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final AppCompatTextView saveInCart;

  @NonNull
  public final AppCompatTextView stockStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private GridProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCartIcon, @NonNull CheckBox checkbox,
      @NonNull GridCustomPriceView customPriceContainer,
      @NonNull CustomDiscountLabelFlowLayout discountLabelList,
      @NonNull AppCompatTextView discountPercentage, @NonNull ProgressBar percentageClaimedBar,
      @NonNull AppCompatTextView percentageClaimedText, @NonNull LinearLayout priceContainer,
      @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull ConstraintLayout productInfoItem, @NonNull AppCompatTextView productInfoText,
      @NonNull AppCompatTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull AppCompatTextView saveInCart,
      @NonNull AppCompatTextView stockStatus) {
    this.rootView = rootView;
    this.addCartIcon = addCartIcon;
    this.checkbox = checkbox;
    this.customPriceContainer = customPriceContainer;
    this.discountLabelList = discountLabelList;
    this.discountPercentage = discountPercentage;
    this.percentageClaimedBar = percentageClaimedBar;
    this.percentageClaimedText = percentageClaimedText;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
    this.saveInCart = saveInCart;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grid_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each one records its ID first; if checkbox and rating are both
    // missing, the break happens at checkbox, so the message names only checkbox and rating
    // surfaces on a later bind once checkbox exists.
    missingId: {
      id = R.id.add_cart_icon;
      ImageView addCartIcon = rootView.findViewById(id);
      if (addCartIcon == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.custom_price_container;
      // findViewById returns its result through a generic cast that is checked on this assignment,
      // so a layout view of another class throws ClassCastException here instead of giving null.
      GridCustomPriceView customPriceContainer = rootView.findViewById(id);
      if (customPriceContainer == null) {
        break missingId;
      }

      id = R.id.discount_label_list;
      CustomDiscountLabelFlowLayout discountLabelList = rootView.findViewById(id);
      if (discountLabelList == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = rootView.findViewById(id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.percentage_claimed_bar;
      ProgressBar percentageClaimedBar = rootView.findViewById(id);
      if (percentageClaimedBar == null) {
        break missingId;
      }

      id = R.id.percentage_claimed_text;
      AppCompatTextView percentageClaimedText = rootView.findViewById(id);
      if (percentageClaimedText == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      // The root doubles as productInfoItem; no lookup happens, so id keeps the previous ID until
      // the next lookup reassigns it.
      ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

      id = R.id.product_info_text;
      AppCompatTextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = rootView.findViewById(id);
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

      id = R.id.saveInCart;
      AppCompatTextView saveInCart = rootView.findViewById(id);
      if (saveInCart == null) {
        break missingId;
      }

      id = R.id.stock_status;
      AppCompatTextView stockStatus = rootView.findViewById(id);
      if (stockStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as productInfoItem.
      return new GridProductListItemBinding((ConstraintLayout) rootView, addCartIcon, checkbox,
          customPriceContainer, discountLabelList, discountPercentage, percentageClaimedBar,
          percentageClaimedText, priceContainer, prodInfoImg, productInfoItem, productInfoText,
          rating, ratingContainer, ratingImg, saveInCart, stockStatus);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
