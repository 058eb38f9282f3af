/*
 * Wraps the inflated horizontal product list item layout and exposes its child views as typed,
 * non-null fields, so callers skip repeated lookups. Both inflate overloads funnel into bind. bind
 * resolves every required child from the root, passes them to the private constructor, and throws
 * if any is absent. The root must be a LinearLayout, because bind casts it, and that same root
 * object is also stored as productInfoItem.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductShopHListItemForRvBinding implements ViewBinding {
  /**
   * Same object as productInfoItem; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomPriceView cardPriceContainer;

  @NonNull
  public final ImageView prodInfoImg;

  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final CustomTextView stockStatus;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ProductShopHListItemForRvBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPriceView cardPriceContainer, @NonNull ImageView prodInfoImg,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull CustomTextView rating, @NonNull ImageView ratingImg,
      @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.cardPriceContainer = cardPriceContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingImg = ratingImg;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShopHListItemForRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShopHListItemForRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout root itself rather
    // than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.product_shop_h_list_item_for_rv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShopHListItemForRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardPriceContainer;
      // findViewById checks the root and all its descendants; null means the inflated layout has
      // no view with this id.
      CustomPriceView cardPriceContainer = rootView.findViewById(id);
      if (cardPriceContainer == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      ImageView prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      // Not looked up, so this step cannot fail, but the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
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

      return new ProductShopHListItemForRvBinding((LinearLayout) rootView, cardPriceContainer,
          prodInfoImg, productInfoItem, productInfoText, rating, ratingImg, stockStatus);
    }
    // Example: if rating_img is absent, id still holds R.id.rating_img, so the message ends with
    // that id's full resource name; only the first missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
