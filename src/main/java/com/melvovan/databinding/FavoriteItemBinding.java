/*
 * Holds direct references to the eighteen child views of the favorite_item layout under a
 * FrameLayout root, so callers reach them as fields instead of repeating lookups. Callers either
 * use inflate, which builds the layout from R.layout.favorite_item and can add it to a parent, or
 * pass an already inflated view to bind. Both paths end in bind, which resolves every view by ID
 * in a fixed order and builds the object only when all are found. A missing view aborts the bind
 * with a NullPointerException naming the first absent ID, so a returned instance never carries a
 * null field.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.MelvovanSpaceBetweenLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelPDPFlowLayout;

public final class FavoriteItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomPriceView customPriceContainer;

  /**
   * A ConstraintLayout Guideline draws nothing and only anchors constraints, so changing it at
   * runtime shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivNotifyMe;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final LinearLayout llNotifyMe;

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
   * Private so that bind is the only way in, which guarantees every argument was checked for null
   * before it is stored.
   */
  private FavoriteItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomPriceView customPriceContainer, @NonNull Guideline guidelineV,
      @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivNotifyMe,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivRating,
      @NonNull LinearLayout llNotifyMe,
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
    this.ivNotifyMe = ivNotifyMe;
    this.ivProduct = ivProduct;
    this.ivRating = ivRating;
    this.llNotifyMe = llNotifyMe;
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

  /**
   * Returns the FrameLayout that bind received; the covariant return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root in XML are not resolved
   * against any container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for that container;
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy has these IDs, including one inflated elsewhere, provided
   * the root is a FrameLayout; any other root type fails with a ClassCastException at
   * construction, after all lookups have succeeded.
   */
  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id first and then searches rootView and its descendants; on the first null
    // result the break skips the constructor and lands on the throw below, so the order of steps
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.custom_price_container;
      // The assignment to a typed local applies an implicit cast to the result of findViewById, so
      // a view with the right ID but a different class throws ClassCastException rather than being
      // reported as missing.
      CustomPriceView customPriceContainer = rootView.findViewById(id);
      if (customPriceContainer == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      AppCompatImageView ivAddToCart = rootView.findViewById(id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivNotifyMe;
      AppCompatImageView ivNotifyMe = rootView.findViewById(id);
      if (ivNotifyMe == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRating;
      AppCompatImageView ivRating = rootView.findViewById(id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.llNotifyMe;
      LinearLayout llNotifyMe = rootView.findViewById(id);
      if (llNotifyMe == null) {
        break missingId;
      }

      id = R.id.productDiscountLabelList;
      CustomDiscountLabelPDPFlowLayout productDiscountLabelList = rootView.findViewById(id);
      if (productDiscountLabelList == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tvCopyToList;
      AppCompatTextView tvCopyToList = rootView.findViewById(id);
      if (tvCopyToList == null) {
        break missingId;
      }

      id = R.id.tvFolderText;
      AppCompatTextView tvFolderText = rootView.findViewById(id);
      if (tvFolderText == null) {
        break missingId;
      }

      id = R.id.tvMoveToList;
      AppCompatTextView tvMoveToList = rootView.findViewById(id);
      if (tvMoveToList == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotifyMe;
      AppCompatTextView tvNotifyMe = rootView.findViewById(id);
      if (tvNotifyMe == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      AppCompatTextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      AppCompatTextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvRemoveFromList;
      AppCompatTextView tvRemoveFromList = rootView.findViewById(id);
      if (tvRemoveFromList == null) {
        break missingId;
      }

      // Last required lookup; the constructor call is reached only when this one also succeeds.
      id = R.id.wrapContainer;
      MelvovanSpaceBetweenLayout wrapContainer = rootView.findViewById(id);
      if (wrapContainer == null) {
        break missingId;
      }

      return new FavoriteItemBinding((FrameLayout) rootView, customPriceContainer, guidelineV,
          ivAddToCart, ivNotifyMe, ivProduct, ivRating, llNotifyMe, productDiscountLabelList,
          ratingContainer, tvCopyToList, tvFolderText, tvMoveToList, tvName, tvNotifyMe,
          tvOutOfStock, tvRatingCount, tvRemoveFromList, wrapContainer);
    }
    // Example: if tvName is absent but every earlier view exists, id equals R.id.tvName here,
    // getResourceName turns it into its package:type/entry string, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
