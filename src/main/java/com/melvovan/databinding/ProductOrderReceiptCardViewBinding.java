/*
 * Binds the product_order_receipt_card_view layout: a ConstraintLayout root holding one ImageView
 * and eight TextViews. bind looks up each child by id and reuses the root as productInfoItem. It
 * then either returns an instance holding all of them or throws a NullPointerException naming the
 * first missing id. inflate creates the tree and delegates to bind, so both paths share the same
 * checks.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ProductOrderReceiptCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProductInfo;

  @NonNull
  public final TextView labelProdQty;

  /**
   * Refers to the same ConstraintLayout as rootView, so changing its layout parameters changes the
   * root's.
   */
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

  /**
   * Eight of the arguments are TextViews passed by position; reordering them here without matching
   * the call in bind still compiles and silently binds the wrong text fields.
   */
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
    return rootView;
  }

  @NonNull
  public static ProductOrderReceiptCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOrderReceiptCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root parent-derived layout
    // parameters yet still returns the root for bind.
    View root = inflater.inflate(R.layout.product_order_receipt_card_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOrderReceiptCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.imageProductInfo;
      ImageView imageProductInfo = rootView.findViewById(id);
      if (imageProductInfo == null) {
        break missingId;
      }

      id = R.id.label_prod_qty;
      TextView labelProdQty = rootView.findViewById(id);
      if (labelProdQty == null) {
        break missingId;
      }

      // The root is used directly as productInfoItem, so no lookup or null check is needed, and id
      // keeps R.id.label_prod_qty until the next assignment.
      ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

      id = R.id.textDiscountsAppliedList;
      TextView textDiscountsAppliedList = rootView.findViewById(id);
      if (textDiscountsAppliedList == null) {
        break missingId;
      }

      id = R.id.textIndividualPricePrediscount;
      TextView textIndividualPricePrediscount = rootView.findViewById(id);
      if (textIndividualPricePrediscount == null) {
        break missingId;
      }

      id = R.id.textProdQty;
      TextView textProdQty = rootView.findViewById(id);
      if (textProdQty == null) {
        break missingId;
      }

      id = R.id.textProductInfo;
      TextView textProductInfo = rootView.findViewById(id);
      if (textProductInfo == null) {
        break missingId;
      }

      id = R.id.textTotalPricePostdiscount;
      TextView textTotalPricePostdiscount = rootView.findViewById(id);
      if (textTotalPricePostdiscount == null) {
        break missingId;
      }

      id = R.id.textTotalPricePrediscount;
      TextView textTotalPricePrediscount = rootView.findViewById(id);
      if (textTotalPricePrediscount == null) {
        break missingId;
      }

      id = R.id.textWeight;
      TextView textWeight = rootView.findViewById(id);
      if (textWeight == null) {
        break missingId;
      }

      // The earlier cast for productInfoItem already throws ClassCastException for a root that is
      // not a ConstraintLayout, so this cast only repeats it.
      return new ProductOrderReceiptCardViewBinding((ConstraintLayout) rootView, imageProductInfo,
          labelProdQty, productInfoItem, textDiscountsAppliedList, textIndividualPricePrediscount,
          textProdQty, textProductInfo, textTotalPricePostdiscount, textTotalPricePrediscount,
          textWeight);
    }
    // If only textWeight is absent, eight lookups pass and the message ends with the textWeight
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
