/*
 * Gives typed field access to the views of the product_create_basket_list_item layout, whose root
 * is a LinearLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up thirteen required children by id, uses the root itself for productInfoItem,
 * and passes everything to the private constructor. Each public method catches any exception,
 * hands it with the method name and package name to HandleExceptionUtils.handleException, and
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductCreateBasketListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as the LinearLayout bind cast it to; it is the same object as
   * productInfoItem.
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

  /**
   * findChildViewById's generic result is cast to this custom type on assignment. If a view of
   * another class carries this id, the assignment throws ClassCastException, which the catch in
   * bind turns into null; the same holds for every typed lookup here.
   */
  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQty;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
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

  /**
   * Private and called only from bind after every lookup has succeeded; rootView and
   * productInfoItem receive the same object.
   */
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
    try { return rootView; } catch(Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductCreateBasketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the root is not attached;
    // the caller must place getRoot() into a hierarchy.
    try { return inflate(inflater, null, false); } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductCreateBasketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that inflate returns the item's own root for bind; a non-null
      // parent still supplies its layout params.
      View root = inflater.inflate(R.layout.product_create_basket_list_item, parent, false);
      // attachToParent true with a null parent makes addView throw; the catch reports it and null
      // is returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}  }

  @NonNull
  public static ProductCreateBasketListItemBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // id is set before each lookup, so a break leaves it naming the first missing view in the
      // order below. findChildViewById searches only the descendants of rootView.
      missingId: {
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
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.prod_qty;
        CustomTextView prodQty = ViewBindings.findChildViewById(rootView, id);
        if (prodQty == null) {
          break missingId;
        }

        // The root stands in for this view. It is taken by cast rather than by lookup, because
        // findChildViewById never tests rootView itself. The cast needs a LinearLayout root; any
        // other type throws ClassCastException into the catch.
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

        return new ProductCreateBasketListItemBinding((LinearLayout) rootView, availDate,
            discountedPrice, listPrice, priceContainer, prodInfoImg, prodQty, productInfoItem,
            productInfoText, qtyContainer, qtyLabel, rating, ratingContainer, ratingImg,
            stockStatus);
      }
      // Reached only through a break, with id holding the missing view; getResourceName gives its
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch reports it and bind returns null rather than passing
      // the exception on.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
