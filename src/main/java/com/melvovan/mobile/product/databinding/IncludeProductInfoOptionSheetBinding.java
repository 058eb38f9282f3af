/*
 * Wraps the inflated include_product_info_option_sheet layout in an object holding typed
 * references to its views, so callers read them as fields instead of looking them up by id. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each required child
 * in a fixed order and stops at the first one missing. bind is public, so it can also wrap a tree
 * inflated elsewhere. The nested discount banner is wrapped by
 * IncludePdpDiscountBannerBinding.bind. Every public method catches any exception, passes it to
 * HandleExceptionUtils with the method name and the "Product" tag, and returns null, so callers
 * must check for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class IncludeProductInfoOptionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoSizeTextView discountPercentageOff;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final ConstraintLayout productCardOptionSheet;

  /**
   * Binding for the included banner, built from the child view with id product_discount_banner
   * rather than kept as a plain view.
   */
  @NonNull
  public final IncludePdpDiscountBannerBinding productDiscountBanner;

  @NonNull
  public final BlendModeImageView productImage;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final AppCompatTextView seePriceInCartOptionSheet;

  @NonNull
  public final Space space;

  private IncludeProductInfoOptionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoSizeTextView discountPercentageOff, @NonNull TextView discountPrice,
      @NonNull TextView listPrice, @NonNull LinearLayout llPriceContainer,
      @NonNull ConstraintLayout productCardOptionSheet,
      @NonNull IncludePdpDiscountBannerBinding productDiscountBanner,
      @NonNull BlendModeImageView productImage, @NonNull ConstraintLayout productInfoContainer,
      @NonNull TextView productTitle, @NonNull AppCompatTextView seePriceInCartOptionSheet,
      @NonNull Space space) {
    this.rootView = rootView;
    this.discountPercentageOff = discountPercentageOff;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
    this.llPriceContainer = llPriceContainer;
    this.productCardOptionSheet = productCardOptionSheet;
    this.productDiscountBanner = productDiscountBanner;
    this.productImage = productImage;
    this.productInfoContainer = productInfoContainer;
    this.productTitle = productTitle;
    this.seePriceInCartOptionSheet = seePriceInCartOptionSheet;
    this.space = space;
  }

  @Override
  public View getRoot() {
    try {
      // Returns the same object as getRoot_2, widened to View as the ViewBinding interface
      // requires.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static IncludeProductInfoOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root is not attached and gets no parent-derived layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static IncludeProductInfoOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false makes inflate return the new root rather than the parent, while a given
      // parent still supplies layout params. If attachToParent is true and parent is null, addView
      // throws, the catch handles it, and null is returned.
      View root = inflater.inflate(R.layout.include_product_info_option_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static IncludeProductInfoOptionSheetBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      // Each lookup that finds nothing breaks out of this labeled block with id still set, so the
      // code after the block can name the missing view. Reaching the return inside means every
      // view was found.
      missingId: {
        id = R.id.discount_percentage_off;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when nothing matches.
        AutoSizeTextView discountPercentageOff = ViewBindings.findChildViewById(rootView, id);
        if (discountPercentageOff == null) {
          break missingId;
        }

        id = R.id.discount_price;
        TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountPrice == null) {
          break missingId;
        }

        id = R.id.list_price;
        TextView listPrice = ViewBindings.findChildViewById(rootView, id);
        if (listPrice == null) {
          break missingId;
        }

        id = R.id.ll_price_container;
        LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (llPriceContainer == null) {
          break missingId;
        }

        id = R.id.product_card_option_sheet;
        ConstraintLayout productCardOptionSheet = ViewBindings.findChildViewById(rootView, id);
        if (productCardOptionSheet == null) {
          break missingId;
        }

        id = R.id.product_discount_banner;
        View productDiscountBanner = ViewBindings.findChildViewById(rootView, id);
        if (productDiscountBanner == null) {
          break missingId;
        }
        // The banner view is wrapped only after the check above, so its bind receives a non-null
        // view.
        IncludePdpDiscountBannerBinding binding_productDiscountBanner = IncludePdpDiscountBannerBinding.bind(productDiscountBanner);

        id = R.id.product_image;
        BlendModeImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage == null) {
          break missingId;
        }

        // There is no id lookup here because this is the root itself. A root that is not a
        // ConstraintLayout throws ClassCastException, and the catch then makes bind return null.
        ConstraintLayout productInfoContainer = (ConstraintLayout) rootView;

        id = R.id.product_title;
        TextView productTitle = ViewBindings.findChildViewById(rootView, id);
        if (productTitle == null) {
          break missingId;
        }

        id = R.id.see_price_in_cart_option_sheet;
        AppCompatTextView seePriceInCartOptionSheet = ViewBindings.findChildViewById(rootView, id);
        if (seePriceInCartOptionSheet == null) {
          break missingId;
        }

        id = R.id.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        return new IncludeProductInfoOptionSheetBinding((ConstraintLayout) rootView,
            discountPercentageOff, discountPrice, listPrice, llPriceContainer, productCardOptionSheet,
            binding_productDiscountBanner, productImage, productInfoContainer, productTitle,
            seePriceInCartOptionSheet, space);
      }
      // Only reached after a break. getResourceName turns the numeric id into its full resource
      // name, so a missing list_price gives a message ending in that name.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught below and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
