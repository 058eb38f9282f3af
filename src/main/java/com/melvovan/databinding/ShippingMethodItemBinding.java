/*
 * Holds typed references to the views of the shipping_method_item layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands the root to bind. bind looks up eighteen
 * children by id in a fixed order, throws on the first one missing, and wraps the bottom separator
 * view in its own SeparatorHGray10Binding. The root is cast rather than found, and it is stored
 * twice: as rootView and as shippingMethodItemContainerfull.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ShippingMethodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as shippingMethodItemContainerfull.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addressChangeEditContainer;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView shippingMethodErroritemErrormessage;

  @NonNull
  public final ImageView shippingMethodErroritemIcon;

  @NonNull
  public final AppCompatImageView shippingMethodIcon;

  /**
   * A nested binding rather than a view. bind passes the separator view to
   * SeparatorHGray10Binding.bind and keeps what that returns, so the separator's parts are reached
   * through this object.
   */
  @NonNull
  public final SeparatorHGray10Binding shippingMethodItemBottomSeparator;

  /**
   * Not a child but the root itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout shippingMethodItemContainerfull;

  @NonNull
  public final ConstraintLayout shippingMethodItemContainerinfo;

  @NonNull
  public final TextView shippingMethodItemDeliveryDate;

  @NonNull
  public final ConstraintLayout shippingMethodItemErrorContainer;

  @NonNull
  public final TextView shippingMethodItemFreeShipping;

  @NonNull
  public final TextView shippingMethodItemHtml;

  @NonNull
  public final TextView shippingMethodItemPrice;

  @NonNull
  public final ImageView shippingMethodItemPromoImage;

  @NonNull
  public final RadioButton shippingMethodItemRadio;

  @NonNull
  public final TextView shippingMethodItemViewMoreOrLess;

  @NonNull
  public final ImageView tooltips;

  /**
   * Private, so callers get instances through inflate or bind, which pass only views that have
   * already survived their null checks.
   */
  private ShippingMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressChangeEditContainer, @NonNull TextView changeAddress,
      @NonNull TextView editAddress, @NonNull TextView separator,
      @NonNull TextView shippingMethodErroritemErrormessage,
      @NonNull ImageView shippingMethodErroritemIcon,
      @NonNull AppCompatImageView shippingMethodIcon,
      @NonNull SeparatorHGray10Binding shippingMethodItemBottomSeparator,
      @NonNull RelativeLayout shippingMethodItemContainerfull,
      @NonNull ConstraintLayout shippingMethodItemContainerinfo,
      @NonNull TextView shippingMethodItemDeliveryDate,
      @NonNull ConstraintLayout shippingMethodItemErrorContainer,
      @NonNull TextView shippingMethodItemFreeShipping, @NonNull TextView shippingMethodItemHtml,
      @NonNull TextView shippingMethodItemPrice, @NonNull ImageView shippingMethodItemPromoImage,
      @NonNull RadioButton shippingMethodItemRadio,
      @NonNull TextView shippingMethodItemViewMoreOrLess, @NonNull ImageView tooltips) {
    this.rootView = rootView;
    this.addressChangeEditContainer = addressChangeEditContainer;
    this.changeAddress = changeAddress;
    this.editAddress = editAddress;
    this.separator = separator;
    this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
    this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
    this.shippingMethodIcon = shippingMethodIcon;
    this.shippingMethodItemBottomSeparator = shippingMethodItemBottomSeparator;
    this.shippingMethodItemContainerfull = shippingMethodItemContainerfull;
    this.shippingMethodItemContainerinfo = shippingMethodItemContainerinfo;
    this.shippingMethodItemDeliveryDate = shippingMethodItemDeliveryDate;
    this.shippingMethodItemErrorContainer = shippingMethodItemErrorContainer;
    this.shippingMethodItemFreeShipping = shippingMethodItemFreeShipping;
    this.shippingMethodItemHtml = shippingMethodItemHtml;
    this.shippingMethodItemPrice = shippingMethodItemPrice;
    this.shippingMethodItemPromoImage = shippingMethodItemPromoImage;
    this.shippingMethodItemRadio = shippingMethodItemRadio;
    this.shippingMethodItemViewMoreOrLess = shippingMethodItemViewMoreOrLess;
    this.tooltips = tooltips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build the root's layout parameters without
    // adding it. The addView below attaches the root only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.shipping_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // The order of these lookups decides which id is reported. If separator and tooltips are both
    // missing, the block breaks at separator, the message names that view, and tooltips is never
    // searched.
    missingId: {
      id = R.id.address_change_edit_container;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type at this assignment. So a view with this id but of another type throws
      // ClassCastException instead of failing the null check.
      ConstraintLayout addressChangeEditContainer = rootView.findViewById(id);
      if (addressChangeEditContainer == null) {
        break missingId;
      }

      id = R.id.change_address;
      TextView changeAddress = rootView.findViewById(id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_errormessage;
      TextView shippingMethodErroritemErrormessage = rootView.findViewById(id);
      if (shippingMethodErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_icon;
      ImageView shippingMethodErroritemIcon = rootView.findViewById(id);
      if (shippingMethodErroritemIcon == null) {
        break missingId;
      }

      id = R.id.shipping_method_icon;
      AppCompatImageView shippingMethodIcon = rootView.findViewById(id);
      if (shippingMethodIcon == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_bottom_separator;
      // Kept as a plain View so its null check runs before wrapping; a missing separator is
      // therefore reported by its own id like every other lookup.
      View shippingMethodItemBottomSeparator = rootView.findViewById(id);
      if (shippingMethodItemBottomSeparator == null) {
        break missingId;
      }
      // Binds the separator's own subtree. The constructor receives this wrapper, not the raw
      // view.
      SeparatorHGray10Binding bindingShippingMethodItemBottomSeparator = SeparatorHGray10Binding.bind(shippingMethodItemBottomSeparator);

      // The root is this container, so no id lookup is made and it cannot trigger the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here, after the first
      // eight lookups have succeeded.
      RelativeLayout shippingMethodItemContainerfull = (RelativeLayout) rootView;

      id = R.id.shipping_method_item_containerinfo;
      ConstraintLayout shippingMethodItemContainerinfo = rootView.findViewById(id);
      if (shippingMethodItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_delivery_date;
      TextView shippingMethodItemDeliveryDate = rootView.findViewById(id);
      if (shippingMethodItemDeliveryDate == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_error_container;
      ConstraintLayout shippingMethodItemErrorContainer = rootView.findViewById(id);
      if (shippingMethodItemErrorContainer == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_free_shipping;
      TextView shippingMethodItemFreeShipping = rootView.findViewById(id);
      if (shippingMethodItemFreeShipping == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_html;
      TextView shippingMethodItemHtml = rootView.findViewById(id);
      if (shippingMethodItemHtml == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_price;
      TextView shippingMethodItemPrice = rootView.findViewById(id);
      if (shippingMethodItemPrice == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_promo_image;
      ImageView shippingMethodItemPromoImage = rootView.findViewById(id);
      if (shippingMethodItemPromoImage == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_radio;
      RadioButton shippingMethodItemRadio = rootView.findViewById(id);
      if (shippingMethodItemRadio == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_view_more_or_less;
      TextView shippingMethodItemViewMoreOrLess = rootView.findViewById(id);
      if (shippingMethodItemViewMoreOrLess == null) {
        break missingId;
      }

      id = R.id.tooltips;
      ImageView tooltips = rootView.findViewById(id);
      if (tooltips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed twice: once as
      // rootView and once as the container field.
      return new ShippingMethodItemBinding((RelativeLayout) rootView, addressChangeEditContainer,
          changeAddress, editAddress, separator, shippingMethodErroritemErrormessage,
          shippingMethodErroritemIcon, shippingMethodIcon,
          bindingShippingMethodItemBottomSeparator, shippingMethodItemContainerfull,
          shippingMethodItemContainerinfo, shippingMethodItemDeliveryDate,
          shippingMethodItemErrorContainer, shippingMethodItemFreeShipping, shippingMethodItemHtml,
          shippingMethodItemPrice, shippingMethodItemPromoImage, shippingMethodItemRadio,
          shippingMethodItemViewMoreOrLess, tooltips);
    }
    // Only reached through a break, so id still holds the lookup that returned null.
    // getResourceName gives its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
