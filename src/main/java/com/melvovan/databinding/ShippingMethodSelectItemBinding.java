/*
 * Binds the shipping_method_select_item layout, which has a LinearLayout root and a
 * ConstraintLayout info area, to typed view fields. inflate builds the tree and calls bind. bind
 * resolves fourteen children by id in order and throws on the first absent one, naming its
 * resource. The root is stored twice: privately as rootView and publicly as methodContainer.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ShippingMethodSelectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to methodContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * Holds the root view, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout methodContainer;

  @NonNull
  public final TextView methodErrors;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final TextView methodPrice;

  @NonNull
  public final RadioButton methodSelected;

  @NonNull
  public final TextView shippingCostTv;

  @NonNull
  public final TextView shippingDutyTaxTv;

  @NonNull
  public final TextView shippingMethodHtml;

  @NonNull
  public final ImageView shippingPromoImage;

  @NonNull
  public final TextView viewMoreOrLess;

  /**
   * Private, so bind is the only path in, and bind passes only non-null views.
   */
  private ShippingMethodSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryDate, @NonNull LinearLayout errorContainer,
      @NonNull ImageView errorIcon, @NonNull TextView freeShipping,
      @NonNull ConstraintLayout infoContainer, @NonNull LinearLayout methodContainer,
      @NonNull TextView methodErrors, @NonNull AppCompatImageView methodIcon,
      @NonNull TextView methodPrice, @NonNull RadioButton methodSelected,
      @NonNull TextView shippingCostTv, @NonNull TextView shippingDutyTaxTv,
      @NonNull TextView shippingMethodHtml, @NonNull ImageView shippingPromoImage,
      @NonNull TextView viewMoreOrLess) {
    this.rootView = rootView;
    this.deliveryDate = deliveryDate;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.freeShipping = freeShipping;
    this.infoContainer = infoContainer;
    this.methodContainer = methodContainer;
    this.methodErrors = methodErrors;
    this.methodIcon = methodIcon;
    this.methodPrice = methodPrice;
    this.methodSelected = methodSelected;
    this.shippingCostTv = shippingCostTv;
    this.shippingDutyTaxTv = shippingDutyTaxTv;
    this.shippingMethodHtml = shippingMethodHtml;
    this.shippingPromoImage = shippingPromoImage;
    this.viewMoreOrLess = viewMoreOrLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.shipping_method_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodSelectItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // The first missing id wins. If errorIcon and methodPrice are both absent, the break happens
    // at errorIcon, the message names errorIcon, and methodPrice is never looked up.
    missingId: {
      id = R.id.deliveryDate;
      TextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // findViewById's result is cast to the declared type here. An errorContainer that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.freeShipping;
      TextView freeShipping = rootView.findViewById(id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type is caught only after the first
      // five children are found. It fails with ClassCastException, not with the missing-view
      // error.
      LinearLayout methodContainer = (LinearLayout) rootView;

      id = R.id.methodErrors;
      TextView methodErrors = rootView.findViewById(id);
      if (methodErrors == null) {
        break missingId;
      }

      id = R.id.methodIcon;
      AppCompatImageView methodIcon = rootView.findViewById(id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.methodPrice;
      TextView methodPrice = rootView.findViewById(id);
      if (methodPrice == null) {
        break missingId;
      }

      id = R.id.methodSelected;
      RadioButton methodSelected = rootView.findViewById(id);
      if (methodSelected == null) {
        break missingId;
      }

      id = R.id.shipping_cost_tv;
      TextView shippingCostTv = rootView.findViewById(id);
      if (shippingCostTv == null) {
        break missingId;
      }

      id = R.id.shipping_duty_tax_tv;
      TextView shippingDutyTaxTv = rootView.findViewById(id);
      if (shippingDutyTaxTv == null) {
        break missingId;
      }

      id = R.id.shippingMethodHtml;
      TextView shippingMethodHtml = rootView.findViewById(id);
      if (shippingMethodHtml == null) {
        break missingId;
      }

      id = R.id.shipping_promo_image;
      ImageView shippingPromoImage = rootView.findViewById(id);
      if (shippingPromoImage == null) {
        break missingId;
      }

      id = R.id.viewMoreOrLess;
      TextView viewMoreOrLess = rootView.findViewById(id);
      if (viewMoreOrLess == null) {
        break missingId;
      }

      // The root goes in once as the private root and again as methodContainer.
      return new ShippingMethodSelectItemBinding((LinearLayout) rootView, deliveryDate,
          errorContainer, errorIcon, freeShipping, infoContainer, methodContainer, methodErrors,
          methodIcon, methodPrice, methodSelected, shippingCostTv, shippingDutyTaxTv,
          shippingMethodHtml, shippingPromoImage, viewMoreOrLess);
    }
    // Only a break reaches here. The last id assigned is the missing one, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
