/*
 * Wraps one inflated section_product_detail_similar layout, whose root is a ConstraintLayout, and
 * exposes its child views as typed final fields. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by ID and either returns a fully populated instance or
 * throws on the first missing view. Every field is set once in the private constructor, so the
 * binding stays fixed for the life of that view tree. getRoot returns the same ConstraintLayout
 * that clProductDetailSimilar points to.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SectionProductDetailSimilarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductDetailSimilar;

  @NonNull
  public final ImageView ivRatingBar;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final AppCompatTextView productInfoText;

  @NonNull
  public final AppCompatTextView tvProdBrand;

  @NonNull
  public final AppCompatTextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvSimilar;

  @NonNull
  public final CustomTextView tvSimilarProdDiscountedPrice;

  @NonNull
  public final CustomTextView tvSimilarProdPrice;

  private SectionProductDetailSimilarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductDetailSimilar, @NonNull ImageView ivRatingBar,
      @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull AppCompatTextView productInfoText, @NonNull AppCompatTextView tvProdBrand,
      @NonNull AppCompatTextView tvRatingCount, @NonNull AppCompatTextView tvSimilar,
      @NonNull CustomTextView tvSimilarProdDiscountedPrice,
      @NonNull CustomTextView tvSimilarProdPrice) {
    this.rootView = rootView;
    this.clProductDetailSimilar = clProductDetailSimilar;
    this.ivRatingBar = ivRatingBar;
    this.prodInfoImg = prodInfoImg;
    this.productInfoText = productInfoText;
    this.tvProdBrand = tvProdBrand;
    this.tvRatingCount = tvRatingCount;
    this.tvSimilar = tvSimilar;
    this.tvSimilarProdDiscountedPrice = tvSimilarProdDiscountedPrice;
    this.tvSimilarProdPrice = tvSimilarProdPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProductDetailSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProductDetailSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the return value is the inflated root rather than parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.section_product_detail_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProductDetailSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if ivRatingBar is found but prod_info_img is not,
    // id equals R.id.prod_info_img when the break runs, so the exception names that resource.
    missingId: {
      // The root itself serves as this field, so no lookup is needed; the cast throws
      // ClassCastException if bind is handed a view that is not a ConstraintLayout.
      ConstraintLayout clProductDetailSimilar = (ConstraintLayout) rootView;

      id = R.id.ivRatingBar;
      ImageView ivRatingBar = rootView.findViewById(id);
      if (ivRatingBar == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.product_info_text;
      AppCompatTextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.tv_prod_brand;
      AppCompatTextView tvProdBrand = rootView.findViewById(id);
      if (tvProdBrand == null) {
        break missingId;
      }

      id = R.id.tv_ratingCount;
      AppCompatTextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_similar;
      AppCompatTextView tvSimilar = rootView.findViewById(id);
      if (tvSimilar == null) {
        break missingId;
      }

      id = R.id.tvSimilarProdDiscountedPrice;
      CustomTextView tvSimilarProdDiscountedPrice = rootView.findViewById(id);
      if (tvSimilarProdDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvSimilarProdPrice;
      CustomTextView tvSimilarProdPrice = rootView.findViewById(id);
      if (tvSimilarProdPrice == null) {
        break missingId;
      }

      return new SectionProductDetailSimilarBinding((ConstraintLayout) rootView,
          clProductDetailSimilar, ivRatingBar, prodInfoImg, productInfoText, tvProdBrand,
          tvRatingCount, tvSimilar, tvSimilarProdDiscountedPrice, tvSimilarProdPrice);
    }
    // Reached only through a break; the ID is turned into its resource name so the message
    // identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
