/*
 * Holds references to the views of the product_order_receipt_card_view layout: a ConstraintLayout
 * root with a product image, product text, quantity label and value, weight, per-item pre-discount
 * price, total prices before and after discount, and a list of applied discounts. Both inflate
 * overloads produce the view tree and pass it to bind, which resolves every required child by id
 * before calling the private constructor. Each public method catches any exception, hands it to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and returns
 * null, so callers can receive null despite the @NonNull markers.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ProductOrderReceiptCardViewBinding implements ViewBinding {
  /**
   * Same object as productInfoItem, as bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProductInfo;

  @NonNull
  public final TextView labelProdQty;

  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final TextView textDiscountsAppliedList;

  @NonNull
  public final TextView textIndividualPricePrediscount;

  @NonNull
  public final TextView textProdQty;

  @NonNull
  public final TextView textProductInfo;

  @NonNull
  public final TextView textTotalPricePostdiscount;

  @NonNull
  public final TextView textTotalPricePrediscount;

  @NonNull
  public final TextView textWeight;

  private ProductOrderReceiptCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProductInfo, @NonNull TextView labelProdQty,
      @NonNull ConstraintLayout productInfoItem, @NonNull TextView textDiscountsAppliedList,
      @NonNull TextView textIndividualPricePrediscount, @NonNull TextView textProdQty,
      @NonNull TextView textProductInfo, @NonNull TextView textTotalPricePostdiscount,
      @NonNull TextView textTotalPricePrediscount, @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.imageProductInfo = imageProductInfo;
    this.labelProdQty = labelProdQty;
    this.productInfoItem = productInfoItem;
    this.textDiscountsAppliedList = textDiscountsAppliedList;
    this.textIndividualPricePrediscount = textIndividualPricePrediscount;
    this.textProdQty = textProdQty;
    this.textProductInfo = textProductInfo;
    this.textTotalPricePostdiscount = textTotalPricePostdiscount;
    this.textTotalPricePrediscount = textTotalPricePrediscount;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,
          "Checkout");
      return null;
    }
  }

  /**
   * Uses no parent, so the inflated root is neither attached nor given container layout params.
   */
  @NonNull
  public static ProductOrderReceiptCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductOrderReceiptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies layout params only, since attachToRoot is false, and the next step
      // attaches the root when asked. attachToParent true with a null parent makes addView throw,
      // and null is returned.
      View root = inflater.inflate(R.layout.product_order_receipt_card_view, parent, false);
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
  public static ProductOrderReceiptCardViewBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId:
          {
        // id is assigned ahead of each lookup, so a break leaves it naming the first view not
        // found. If only text_weight were absent, every earlier lookup would pass and id would be
        // R.id.text_weight on exit.
        id = R.id.image_product_info;
        ImageView imageProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (imageProductInfo == null) {
          break missingId;
        }

        id = R.id.label_prod_qty;
        TextView labelProdQty = ViewBindings.findChildViewById(rootView, id);
        if (labelProdQty == null) {
          break missingId;
        }

        // The root itself is the product info item, so no lookup is made and id is left unchanged.
        // A root that is not a ConstraintLayout throws ClassCastException, which ends in null.
        ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

        id = R.id.text_discounts_applied_list;
        TextView textDiscountsAppliedList = ViewBindings.findChildViewById(rootView, id);
        if (textDiscountsAppliedList == null) {
          break missingId;
        }

        id = R.id.text_individual_price_prediscount;
        TextView textIndividualPricePrediscount = ViewBindings.findChildViewById(rootView, id);
        if (textIndividualPricePrediscount == null) {
          break missingId;
        }

        id = R.id.text_prod_qty;
        TextView textProdQty = ViewBindings.findChildViewById(rootView, id);
        if (textProdQty == null) {
          break missingId;
        }

        id = R.id.text_product_info;
        TextView textProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (textProductInfo == null) {
          break missingId;
        }

        id = R.id.text_total_price_postdiscount;
        TextView textTotalPricePostdiscount = ViewBindings.findChildViewById(rootView, id);
        if (textTotalPricePostdiscount == null) {
          break missingId;
        }

        id = R.id.text_total_price_prediscount;
        TextView textTotalPricePrediscount = ViewBindings.findChildViewById(rootView, id);
        if (textTotalPricePrediscount == null) {
          break missingId;
        }

        id = R.id.text_weight;
        TextView textWeight = ViewBindings.findChildViewById(rootView, id);
        if (textWeight == null) {
          break missingId;
        }

        // rootView is passed both as the root and as productInfoItem.
        return new ProductOrderReceiptCardViewBinding((ConstraintLayout) rootView, imageProductInfo,
            labelProdQty, productInfoItem, textDiscountsAppliedList,
            textIndividualPricePrediscount, textProdQty, textProductInfo,
            textTotalPricePostdiscount, textTotalPricePrediscount, textWeight);
      }
      // Reached only by a break. getResourceName converts the id into its resource name for the
      // message; the exception thrown next is caught by the enclosing try, so bind returns null
      // instead of throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,
          "Checkout");
      return null;
    }
  }
}
