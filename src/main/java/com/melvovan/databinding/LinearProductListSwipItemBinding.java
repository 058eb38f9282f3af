/*
 * Binds a product list item laid out in a ConstraintLayout and keeps typed references to its child
 * views: the cart icon, checkbox, price and discount views, claimed-percentage bar and text,
 * product image and text, rating row, save-in-cart text and stock status. Both inflate overloads
 * inflate the item layout and pass its root to bind. bind finds each child by ID, stops at the
 * first one that is absent, and otherwise builds the binding through the private constructor.
 * Every field is final, so a binding keeps pointing at the views that were found when bind ran.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class LinearProductListSwipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomPriceView customPriceContainer;

  @NonNull
  public final CustomDiscountLabelFlowLayout discountLabelList;

  @NonNull
  public final AppCompatTextView discountPercentage;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ProgressBar percentageClaimedBar;

  @NonNull
  public final AppCompatTextView percentageClaimedText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Refers to the same view as the root returned by getRoot; bind takes it by casting the root,
   * not by an ID lookup.
   */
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
   * Called from bind, which passes views it has already checked for null; the root is passed
   * twice, as rootView and as productInfoItem.
   */
  private LinearProductListSwipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCartIcon, @NonNull CheckBox checkbox,
      @NonNull CustomPriceView customPriceContainer,
      @NonNull CustomDiscountLabelFlowLayout discountLabelList,
      @NonNull AppCompatTextView discountPercentage, @NonNull Guideline guidelineV,
      @NonNull ProgressBar percentageClaimedBar, @NonNull AppCompatTextView percentageClaimedText,
      @NonNull LinearLayout priceContainer, @NonNull CustomImageViewWithProgressBar prodInfoImg,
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
    this.guidelineV = guidelineV;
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
  public static LinearProductListSwipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout parameters, so the layout_
    // attributes on the XML root are dropped and a container that adds it later uses its own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearProductListSwipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from
    // that parent while leaving the attach step to the check below. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.linear_product_list_swip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearProductListSwipItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null and control breaks out of this
    // labelled block, id still names the missing view. The lookups run in a fixed order and the
    // first absent view ends the search, so later missing views are not reported.
    missingId: {
      id = R.id.add_cart_icon;
      // findViewById searches the root and its descendants; a view with this ID that is not an
      // ImageView makes this assignment throw ClassCastException instead of reaching the null
      // check.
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
      CustomPriceView customPriceContainer = rootView.findViewById(id);
      if (customPriceContainer == null) {
        break missingId;
      }

      id = R.id.discountLabelList;
      CustomDiscountLabelFlowLayout discountLabelList = rootView.findViewById(id);
      if (discountLabelList == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = rootView.findViewById(id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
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

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.prodInfoImg;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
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

      id = R.id.ratingImg;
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

      // Reached only when all sixteen lookups found a view, so each argument is non-null.
      return new LinearProductListSwipItemBinding((ConstraintLayout) rootView, addCartIcon,
          checkbox, customPriceContainer, discountLabelList, discountPercentage, guidelineV,
          percentageClaimedBar, percentageClaimedText, priceContainer, prodInfoImg, productInfoItem,
          productInfoText, rating, ratingContainer, ratingImg, saveInCart, stockStatus);
    }
    // Example: if the layout has no view with R.id.checkbox, the second lookup returns null and id
    // still holds R.id.checkbox. getResourceName turns that ID into package:type/entry form, so
    // the message ends with a name whose type and entry are id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
