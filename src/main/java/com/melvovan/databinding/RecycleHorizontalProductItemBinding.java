/*
 * Holds typed references to the views of a product card layout whose root is a RelativeLayout:
 * image, title, list and discounted prices, rating stars with a count, and an overflow button,
 * grouped into percent-based areas. Inflate builds the layout and hands its root to bind. Bind
 * looks every view up by id starting from the root, so nested views are found wherever they sit in
 * the tree. The first missing id aborts bind with a NullPointerException naming it. Only when all
 * views are found is the root cast and the holder built.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class RecycleHorizontalProductItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. Unlike the other fields, it comes straight from the argument to
   * bind, not from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final TextView discountedProductPrice;

  /**
   * findViewById's generic result is cast to this custom view type on assignment. A view that has
   * this id but a different class therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomRatingStars itemReviewStars;

  @NonNull
  public final TextView listProductPrice;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final ImageView prodInfoImg;

  @NonNull
  public final TextView productTitle;

  /**
   * This comes from the androidx percent layout library, whose layouts can size children as a
   * percentage of the parent. The title area uses the same type.
   */
  @NonNull
  public final PercentRelativeLayout ratingAndPriceArea;

  @NonNull
  public final RelativeLayout ratingContainer;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final PercentRelativeLayout titleArea;

  private RecycleHorizontalProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBottom, @NonNull TextView discountedProductPrice,
      @NonNull CustomRatingStars itemReviewStars, @NonNull TextView listProductPrice,
      @NonNull ImageButton overflowMenu, @NonNull ImageView prodInfoImg,
      @NonNull TextView productTitle, @NonNull PercentRelativeLayout ratingAndPriceArea,
      @NonNull RelativeLayout ratingContainer, @NonNull TextView ratingCountText,
      @NonNull PercentRelativeLayout titleArea) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.discountedProductPrice = discountedProductPrice;
    this.itemReviewStars = itemReviewStars;
    this.listProductPrice = listProductPrice;
    this.overflowMenu = overflowMenu;
    this.prodInfoImg = prodInfoImg;
    this.productTitle = productTitle;
    this.ratingAndPriceArea = ratingAndPriceArea;
    this.ratingContainer = ratingContainer;
    this.ratingCountText = ratingCountText;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the caller decides later where the card is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own root, and parent only supplies
    // layout params. Attachment follows separately, so a null parent with attachToParent true
    // makes addView fail.
    View root = inflater.inflate(R.layout.recycle_horizontal_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleHorizontalProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, not the order of the views in
      // the layout. That order decides which missing id gets reported first.
      id = R.id.container_bottom;
      RelativeLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.discounted_product_price;
      TextView discountedProductPrice = rootView.findViewById(id);
      if (discountedProductPrice == null) {
        break missingId;
      }

      id = R.id.item_review_stars;
      CustomRatingStars itemReviewStars = rootView.findViewById(id);
      if (itemReviewStars == null) {
        break missingId;
      }

      id = R.id.list_product_price;
      TextView listProductPrice = rootView.findViewById(id);
      if (listProductPrice == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = rootView.findViewById(id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      ImageView prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rating_and_price_area;
      PercentRelativeLayout ratingAndPriceArea = rootView.findViewById(id);
      if (ratingAndPriceArea == null) {
        break missingId;
      }

      id = R.id.rating_container;
      RelativeLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_count_text;
      TextView ratingCountText = rootView.findViewById(id);
      if (ratingCountText == null) {
        break missingId;
      }

      id = R.id.title_area;
      PercentRelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded, and the
      // new holder is given exactly the views found above.
      return new RecycleHorizontalProductItemBinding((RelativeLayout) rootView, containerBottom,
          discountedProductPrice, itemReviewStars, listProductPrice, overflowMenu, prodInfoImg,
          productTitle, ratingAndPriceArea, ratingContainer, ratingCountText, titleArea);
    }
    // For example, in a layout without rating_count_text, the first nine lookups pass and the
    // break leaves id at R.id.rating_count_text. The exception message then ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
