/*
 * Binds the favorite_item layout to typed fields: a FrameLayout root and sixteen child views of
 * varied types, including custom price, space-between and discount-label views. inflate builds the
 * view tree, optionally attaches it, and hands the root to bind. bind resolves the children by id
 * in a fixed order and creates the binding only when every lookup succeeds. The first missing id
 * ends the search and is reported by resource name through an exception. Each public method
 * catches any exception, passes it to HandleExceptionUtils.handleException with its own name and
 * the tag "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.MelvovanSpaceBetweenLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelPDPFlowLayout;
import com.melvovan.mobile.product.R;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomPriceView customPriceContainer;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final CustomDiscountLabelPDPFlowLayout productDiscountLabelList;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AppCompatTextView tvCopyToList;

  @NonNull
  public final AppCompatTextView tvFolderText;

  @NonNull
  public final AppCompatTextView tvMoveToList;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotifyMe;

  @NonNull
  public final AppCompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvRemoveFromList;

  @NonNull
  public final MelvovanSpaceBetweenLayout wrapContainer;

  /**
   * Private, so instances come only from bind, which first checks that every argument was found in
   * the layout.
   */
  private FavoriteItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomPriceView customPriceContainer, @NonNull Guideline guidelineV,
      @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatImageView ivRating,
      @NonNull CustomDiscountLabelPDPFlowLayout productDiscountLabelList,
      @NonNull LinearLayout ratingContainer, @NonNull AppCompatTextView tvCopyToList,
      @NonNull AppCompatTextView tvFolderText, @NonNull AppCompatTextView tvMoveToList,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotifyMe,
      @NonNull AppCompatTextView tvOutOfStock, @NonNull AppCompatTextView tvRatingCount,
      @NonNull AppCompatTextView tvRemoveFromList,
      @NonNull MelvovanSpaceBetweenLayout wrapContainer) {
    this.rootView = rootView;
    this.customPriceContainer = customPriceContainer;
    this.guidelineV = guidelineV;
    this.ivAddToCart = ivAddToCart;
    this.ivProduct = ivProduct;
    this.ivRating = ivRating;
    this.productDiscountLabelList = productDiscountLabelList;
    this.ratingContainer = ratingContainer;
    this.tvCopyToList = tvCopyToList;
    this.tvFolderText = tvFolderText;
    this.tvMoveToList = tvMoveToList;
    this.tvName = tvName;
    this.tvNotifyMe = tvNotifyMe;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRatingCount = tvRatingCount;
    this.tvRemoveFromList = tvRemoveFromList;
    this.wrapContainer = wrapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Shortcut for a standalone view: no parent supplies layout parameters and nothing is
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so it can supply layout parameters; attaching is left to the
      // explicit addView below.
      View root = inflater.inflate(R.layout.favorite_item, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, addView throws here; the exception is
        // handled below and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each step stores the id before its lookup. When a lookup returns null, breaking out of the
      // block leaves id naming the view that was absent.
      missingId: {
        id = R.id.custom_price_container;
        // findChildViewById searches only the root's descendants, not the root itself. Assigning
        // the result to a typed variable assumes the view found has that type.
        CustomPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (customPriceContainer == null) {
          break missingId;
        }

        id = R.id.guidelineV;
        Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
        if (guidelineV == null) {
          break missingId;
        }

        id = R.id.ivAddToCart;
        AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (ivAddToCart == null) {
          break missingId;
        }

        id = R.id.ivProduct;
        AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
        if (ivProduct == null) {
          break missingId;
        }

        id = R.id.ivRating;
        AppCompatImageView ivRating = ViewBindings.findChildViewById(rootView, id);
        if (ivRating == null) {
          break missingId;
        }

        id = R.id.productDiscountLabelList;
        CustomDiscountLabelPDPFlowLayout productDiscountLabelList = ViewBindings.findChildViewById(rootView, id);
        if (productDiscountLabelList == null) {
          break missingId;
        }

        id = R.id.ratingContainer;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.tvCopyToList;
        AppCompatTextView tvCopyToList = ViewBindings.findChildViewById(rootView, id);
        if (tvCopyToList == null) {
          break missingId;
        }

        id = R.id.tvFolderText;
        AppCompatTextView tvFolderText = ViewBindings.findChildViewById(rootView, id);
        if (tvFolderText == null) {
          break missingId;
        }

        id = R.id.tvMoveToList;
        AppCompatTextView tvMoveToList = ViewBindings.findChildViewById(rootView, id);
        if (tvMoveToList == null) {
          break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tvNotifyMe;
        AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
        if (tvNotifyMe == null) {
          break missingId;
        }

        id = R.id.tvOutOfStock;
        AppCompatTextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
        if (tvOutOfStock == null) {
          break missingId;
        }

        id = R.id.tvRatingCount;
        AppCompatTextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
        if (tvRatingCount == null) {
          break missingId;
        }

        id = R.id.tvRemoveFromList;
        AppCompatTextView tvRemoveFromList = ViewBindings.findChildViewById(rootView, id);
        if (tvRemoveFromList == null) {
          break missingId;
        }

        id = R.id.wrapContainer;
        MelvovanSpaceBetweenLayout wrapContainer = ViewBindings.findChildViewById(rootView, id);
        if (wrapContainer == null) {
          break missingId;
        }

        // Reached only when all sixteen lookups succeed. The cast requires a FrameLayout root;
        // otherwise the ClassCastException is handled like any other failure.
        return new FavoriteItemBinding((FrameLayout) rootView, customPriceContainer, guidelineV,
            ivAddToCart, ivProduct, ivRating, productDiscountLabelList, ratingContainer,
            tvCopyToList, tvFolderText, tvMoveToList, tvName, tvNotifyMe, tvOutOfStock,
            tvRatingCount, tvRemoveFromList, wrapContainer);
      }
      // Worked case: if custom_price_container through tvName are found but tvNotifyMe is not, id
      // equals R.id.tvNotifyMe. getResourceName then gives the full package:type/entry name that
      // ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Covers the missing-view exception thrown above as well as cast and resource-name failures;
      // callers get null in each case.
      HandleExceptionUtils.handleException("bind", e, "Product");

      return null;
    }
  }
}
