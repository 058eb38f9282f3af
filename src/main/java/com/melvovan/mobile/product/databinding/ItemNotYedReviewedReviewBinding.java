/*
 * Connects the views of item_not_yed_reviewed_review to typed fields, several of them custom view
 * classes from this module and a shared commons module. inflate creates the layout and passes its
 * root to bind, which checks eight required children in a fixed order before it calls the private
 * constructor. Callers then reach the children through the public final fields and reach the root
 * through getRoot. Each public method wraps its work in a try block, sends any exception to
 * HandleExceptionUtils with the method name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.IncentiveBannerView;
import com.melvovan.mobile.product.reviewkt.writereview.view.MelvovanStarBar;

/**
 * Binds item_not_yed_reviewed_review. The root is a ConstraintLayout, and the binding exposes
 * eight required children, including the custom IncentiveBannerView,
 * CustomImageViewWithProgressBar and MelvovanStarBar types.
 */
public final class ItemNotYedReviewedReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncentiveBannerView ibvBanner;

  @NonNull
  public final ConstraintLayout ivNotYetReviewedProductItem;

  @NonNull
  public final CustomImageViewWithProgressBar ivNotYetReviewedProductPicture;

  @NonNull
  public final ImageView ivShareNotYetReviewedProduct;

  @NonNull
  public final MelvovanStarBar llStarsGroup;

  @NonNull
  public final AppCompatTextView tvNotYetReviewedProductName;

  @NonNull
  public final AppCompatTextView tvReviewGreat;

  @NonNull
  public final AppCompatTextView tvReviewPoor;

  /**
   * The constructor is private, so bind is the only caller, and bind calls it only after all eight
   * lookups succeed. As a result, every field of a returned instance is set and none can be null.
   */
  private ItemNotYedReviewedReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncentiveBannerView ibvBanner, @NonNull ConstraintLayout ivNotYetReviewedProductItem,
      @NonNull CustomImageViewWithProgressBar ivNotYetReviewedProductPicture,
      @NonNull ImageView ivShareNotYetReviewedProduct, @NonNull MelvovanStarBar llStarsGroup,
      @NonNull AppCompatTextView tvNotYetReviewedProductName,
      @NonNull AppCompatTextView tvReviewGreat, @NonNull AppCompatTextView tvReviewPoor) {
    this.rootView = rootView;
    this.ibvBanner = ibvBanner;
    this.ivNotYetReviewedProductItem = ivNotYetReviewedProductItem;
    this.ivNotYetReviewedProductPicture = ivNotYetReviewedProductPicture;
    this.ivShareNotYetReviewedProduct = ivShareNotYetReviewedProduct;
    this.llStarsGroup = llStarsGroup;
    this.tvNotYetReviewedProductName = tvNotYetReviewedProductName;
    this.tvReviewGreat = tvReviewGreat;
    this.tvReviewPoor = tvReviewPoor;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind and cast there, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemNotYedReviewedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  /**
   * The layout is inflated with attachToRoot false, and addView attaches it only when
   * attachToParent is true, so bind always receives the layout root. A null parent with
   * attachToParent true throws, and the method reports it and returns null.
   */
  @NonNull
  public static ItemNotYedReviewedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_not_yed_reviewed_review, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemNotYedReviewedReviewBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is assigned just before each lookup, so whichever lookup fails first leaves its ID in
      // id at the break. For example, if the banner and ivNotYetReviewedProductItem are found but
      // ivNotYetReviewedProductPicture is absent, the message names that picture view.
      missingId: {
        id = R.id.ibv_banner;
        IncentiveBannerView ibvBanner = ViewBindings.findChildViewById(rootView, id);
        if (ibvBanner == null) {
          break missingId;
        }

        id = R.id.ivNotYetReviewedProductItem;
        ConstraintLayout ivNotYetReviewedProductItem = ViewBindings.findChildViewById(rootView, id);
        if (ivNotYetReviewedProductItem == null) {
          break missingId;
        }

        id = R.id.ivNotYetReviewedProductPicture;
        // findChildViewById is generic, and the assignment casts the found view to
        // CustomImageViewWithProgressBar. A view that has this ID but a different class throws
        // ClassCastException here, which the catch handles by returning null.
        CustomImageViewWithProgressBar ivNotYetReviewedProductPicture = ViewBindings.findChildViewById(rootView, id);
        if (ivNotYetReviewedProductPicture == null) {
          break missingId;
        }

        id = R.id.ivShareNotYetReviewedProduct;
        ImageView ivShareNotYetReviewedProduct = ViewBindings.findChildViewById(rootView, id);
        if (ivShareNotYetReviewedProduct == null) {
          break missingId;
        }

        id = R.id.llStarsGroup;
        MelvovanStarBar llStarsGroup = ViewBindings.findChildViewById(rootView, id);
        if (llStarsGroup == null) {
          break missingId;
        }

        id = R.id.tvNotYetReviewedProductName;
        AppCompatTextView tvNotYetReviewedProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvNotYetReviewedProductName == null) {
          break missingId;
        }

        id = R.id.tvReviewGreat;
        AppCompatTextView tvReviewGreat = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewGreat == null) {
          break missingId;
        }

        id = R.id.tvReviewPoor;
        AppCompatTextView tvReviewPoor = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewPoor == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout. Any other root type fails this cast, and the catch
        // reports the exception and returns null.
        return new ItemNotYedReviewedReviewBinding((ConstraintLayout) rootView, ibvBanner,
            ivNotYetReviewedProductItem, ivNotYetReviewedProductPicture, ivShareNotYetReviewedProduct,
            llStarsGroup, tvNotYetReviewedProductName, tvReviewGreat, tvReviewPoor);
      }
      // This runs only after a break. The ID's resource name is placed in the message, and the
      // exception thrown next is caught below and reported as "bind".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
