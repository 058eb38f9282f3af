/*
 * Binds a similar-product list item: a ConstraintLayout root holding twelve children looked up by
 * id, including constraint helpers, custom price and image views, text views and containers.
 * inflate builds the tree from linear_product_list_similar_item and passes the root to bind. bind
 * finds the twelve children in a fixed order, casts the root, and fills all thirteen public fields
 * through the constructor. The first absent child ends the search with a NullPointerException
 * naming it. Every method catches any Exception, passes its method name, the exception and
 * "Product" to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

/**
 * LinearProductListSimilarItemBinding.
 * View binding for linear_product_list_similar_item.xml.
 */
public final class LinearProductListSimilarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views. bind still requires it, so
   * a layout without this id yields a null binding.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as CustomPriceView, so the view with this id must be of that class for the generic
   * lookup in bind to assign it without a ClassCastException.
   */
  @NonNull
  public final CustomPriceView customPriceContainer;

  @NonNull
  public final CustomDiscountLabelFlowLayout discountLabelList;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Holds the same object as rootView; the root is exposed a second time under this name.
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

  private LinearProductListSimilarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CustomPriceView customPriceContainer,
      @NonNull CustomDiscountLabelFlowLayout discountLabelList, @NonNull TextView discountPercentage,
      @NonNull Guideline guidelineV, @NonNull ImageView ivAddToCart,
      @NonNull LinearLayout priceContainer, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull ConstraintLayout productInfoItem, @NonNull AppCompatTextView productInfoText,
      @NonNull AppCompatTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.customPriceContainer = customPriceContainer;
    this.discountLabelList = discountLabelList;
    this.discountPercentage = discountPercentage;
    this.guidelineV = guidelineV;
    this.ivAddToCart = ivAddToCart;
    this.priceContainer = priceContainer;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LinearProductListSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LinearProductListSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot false keeps the returned view as the item's root, which bind casts. The parent
    // still shapes the layout params, and addView attaches only when requested.
    View root = inflater.inflate(R.layout.linear_product_list_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LinearProductListSimilarItemBinding bind(@NonNull View rootView) {
    try {
    int id;
    // Each of the twelve lookups sets id before searching and breaks out on null. For example, if
    // price_container and rating_img were both missing, the search would stop at price_container,
    // the seventh lookup, and only that id would be named.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.custom_price_container;
      CustomPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPriceContainer == null) {
        break missingId;
      }

      id = R.id.discount_label_list;
      CustomDiscountLabelFlowLayout discountLabelList = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelList == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      // Like the barrier, the guideline is a layout helper but counts as a required child here.
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.iv_add_to_cart;
      ImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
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

      // This cast comes after the first eight lookups. A root of another ViewGroup type is
      // therefore detected only once those succeed, and it then ends in ClassCastException and a
      // null return.
      ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

      id = R.id.product_info_text;
      AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's parameter order. priceContainer and
      // ratingContainer share a type, as do productInfoText and rating, so swapping them here
      // would still compile but bind the wrong views.
      return new LinearProductListSimilarItemBinding((ConstraintLayout) rootView, barrier,
          customPriceContainer, discountLabelList, discountPercentage, guidelineV, ivAddToCart,
          priceContainer, prodInfoImg, productInfoItem, productInfoText, rating, ratingContainer,
          ratingImg);
    }
    // id holds the resource id of the first child not found, converted to its resource name for
    // the message. The exception is caught below, so the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
