/*
 * Binds the product_card_in_search_page layout to typed fields, so callers reach each child view
 * without their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds every required child by id, stops at the first one that is absent and reports
 * that view's resource name. A binding is built only when all lookups succeed. Each public method
 * catches any exception, passes it to HandleExceptionUtils with the method's name and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceViewWithTipTools;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class ProductCardInSearchPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPriceViewWithTipTools cardPriceContainer;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView prodInfoImg;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final AppCompatTextView productInfoText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AppCompatTextView saveInCart;

  @NonNull
  public final CustomTextView tvRating;

  private ProductCardInSearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPriceViewWithTipTools cardPriceContainer, @NonNull Guideline guidelineV,
      @NonNull ImageView ivRating, @NonNull ImageView prodInfoImg,
      @NonNull ConstraintLayout productInfoItem, @NonNull AppCompatTextView productInfoText,
      @NonNull LinearLayout ratingContainer, @NonNull AppCompatTextView saveInCart,
      @NonNull CustomTextView tvRating) {
    this.rootView = rootView;
    this.cardPriceContainer = cardPriceContainer;
    this.guidelineV = guidelineV;
    this.ivRating = ivRating;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.ratingContainer = ratingContainer;
    this.saveInCart = saveInCart;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ProductCardInSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ProductCardInSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here so that inflate returns the layout root, not the parent, and
      // bind searches the right view; a non-null parent still supplies the root's LayoutParams.
      View root = inflater.inflate(R.layout.product_card_in_search_page, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this call throws inside the try, and the
        // method returns null after reporting the exception.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ProductCardInSearchPageBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // id is set before each lookup, so a break leaves it naming the first missing view. For
      // example, a missing iv_rating leaves id equal to R.id.iv_rating, and the later lookups
      // never run.
      missingId: {
        id = R.id.card_price_container;
        // findChildViewById searches only the root's descendants. A view that has this id but is
        // not a CustomPriceViewWithTipTools makes this assignment throw ClassCastException, which
        // ends in the catch with a null result.
        CustomPriceViewWithTipTools cardPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardPriceContainer == null) {
          break missingId;
        }

        id = R.id.guidelineV;
        Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
        if (guidelineV == null) {
          break missingId;
        }

        id = R.id.iv_rating;
        ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
        if (ivRating == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        // Cast rather than looked up because this view is the root itself. A root of another class
        // throws ClassCastException here, but only after the four lookups above have passed.
        ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

        id = R.id.product_info_text;
        AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.rating_container;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.saveInCart;
        AppCompatTextView saveInCart = ViewBindings.findChildViewById(rootView, id);
        if (saveInCart == null) {
          break missingId;
        }

        id = R.id.tv_rating;
        CustomTextView tvRating = ViewBindings.findChildViewById(rootView, id);
        if (tvRating == null) {
          break missingId;
        }

        return new ProductCardInSearchPageBinding((ConstraintLayout) rootView, cardPriceContainer,
            guidelineV, ivRating, prodInfoImg, productInfoItem, productInfoText, ratingContainer,
            saveInCart, tvRating);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This is thrown inside the try, so the catch below handles it like any other exception: the
      // caller gets null, not this message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
