/*
 * Wraps the product_create_basket_list_item layout, a LinearLayout root with text, image and
 * container views for a product's info, prices, quantity, rating, availability date and stock
 * status. Both inflate overloads build the view tree and hand it to bind, which resolves every
 * required child by id and passes them to the private constructor; bind also works on a view
 * inflated by other means. All public methods catch any exception, report it through
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and return
 * null, so a caller can receive null even where @NonNull is declared.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.prepay.R;

public final class ProductCreateBasketListItemBinding implements ViewBinding {
  /**
   * Same object as productInfoItem; bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView availDate;

  @NonNull
  public final CustomTextView discountedPrice;

  @NonNull
  public final CustomTextView listPrice;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQty;

  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final LinearLayout qtyContainer;

  @NonNull
  public final CustomTextView qtyLabel;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final CustomTextView stockStatus;

  private ProductCreateBasketListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView availDate, @NonNull CustomTextView discountedPrice,
      @NonNull CustomTextView listPrice, @NonNull LinearLayout priceContainer,
      @NonNull CustomImageViewWithProgressBar prodInfoImg, @NonNull CustomTextView prodQty,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull LinearLayout qtyContainer, @NonNull CustomTextView qtyLabel,
      @NonNull CustomTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg, @NonNull CustomTextView stockStatus) {
    this.rootView = rootView;
    this.availDate = availDate;
    this.discountedPrice = discountedPrice;
    this.listPrice = listPrice;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
    this.prodQty = prodQty;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.qtyContainer = qtyContainer;
    this.qtyLabel = qtyLabel;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
    this.stockStatus = stockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,
          "Checkout");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProductCreateBasketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCreateBasketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false gives the root layout params without attaching it,
      // and attachment follows only if attachToParent is true. A true flag with a null parent
      // makes addView throw, which the catch turns into a null result.
      View root = inflater.inflate(R.layout.product_create_basket_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCreateBasketListItemBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId:
          {
        // Views are resolved in the order of the fields, and id is updated before each lookup, so
        // on a break it identifies the first absent view. For example, if avail_date,
        // discounted_price and list_price exist but price_container does not, id holds
        // R.id.price_container when control leaves the block.
        id = R.id.avail_date;
        CustomTextView availDate = ViewBindings.findChildViewById(rootView, id);
        if (availDate == null) {
          break missingId;
        }

        id = R.id.discounted_price;
        CustomTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountedPrice == null) {
          break missingId;
        }

        id = R.id.list_price;
        CustomTextView listPrice = ViewBindings.findChildViewById(rootView, id);
        if (listPrice == null) {
          break missingId;
        }

        id = R.id.price_container;
        LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
        if (priceContainer == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        // The result of findChildViewById is cast to the declared type here; a view with this id
        // of another class throws ClassCastException and bind returns null.
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.prod_qty;
        CustomTextView prodQty = ViewBindings.findChildViewById(rootView, id);
        if (prodQty == null) {
          break missingId;
        }

        // The root itself is the product info item, so there is no lookup and id keeps its
        // previous value. A root that is not a LinearLayout throws ClassCastException, which is
        // caught below.
        LinearLayout productInfoItem = (LinearLayout) rootView;

        id = R.id.product_info_text;
        CustomTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.qty_container;
        LinearLayout qtyContainer = ViewBindings.findChildViewById(rootView, id);
        if (qtyContainer == null) {
          break missingId;
        }

        id = R.id.qty_label;
        CustomTextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
        if (qtyLabel == null) {
          break missingId;
        }

        id = R.id.rating;
        CustomTextView rating = ViewBindings.findChildViewById(rootView, id);
        if (rating == null) {
          break missingId;
        }

        id = R.id.rating_container;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.rating_img;
        ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        id = R.id.stock_status;
        CustomTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
        if (stockStatus == null) {
          break missingId;
        }

        // rootView is passed twice, once as the root and once as productInfoItem.
        return new ProductCreateBasketListItemBinding((LinearLayout) rootView, availDate,
            discountedPrice, listPrice, priceContainer, prodInfoImg, prodQty, productInfoItem,
            productInfoText, qtyContainer, qtyLabel, rating, ratingContainer, ratingImg,
            stockStatus);
      }
      // Reached only through a break. getResourceName turns the numeric id into its resource name
      // for the message; the NullPointerException thrown next is caught by the same try, so a
      // missing view ends in a null return rather than propagating.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,
          "Checkout");
      return null;
    }
  }
}
