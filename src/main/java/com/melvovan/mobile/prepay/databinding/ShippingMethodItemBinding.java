/*
 * Binds the shipping_method_item layout, a RelativeLayout row holding a radio button, price,
 * delivery date, icons, an error area, address change and edit links, and a nested separator
 * binding. The inflate overloads inflate the row and pass its root to bind. bind looks up every
 * child view by id, wraps the separator view in its own SeparatorHGray10Binding, and builds the
 * holder through the private constructor. Unlike the inflate methods and getRoot, bind has no try
 * block: a missing view or a wrong root type throws out of bind. Only calls that come through
 * inflate get that exception reported to HandleExceptionUtils and converted to null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.ui.views.DrawableTextView;

public final class ShippingMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addressChangeEditContainer;

  @NonNull
  public final AppCompatImageView carrierPromotionIconIv;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final AppCompatImageView climateControlIconIv;

  @NonNull
  public final AppCompatTextView climateControlTv;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final DrawableTextView freeShippingLabelTv;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView shippingMethodErroritemErrormessage;

  @NonNull
  public final ImageView shippingMethodErroritemIcon;

  @NonNull
  public final AppCompatImageView shippingMethodIcon;

  @NonNull
  public final ComposeView shippingMethodIconCompose;

  @NonNull
  public final FrameLayout shippingMethodIconContainer;

  /**
   * Typed as the nested SeparatorHGray10Binding that bind builds from the view with id
   * shipping_method_item_bottom_separator, not as that view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding shippingMethodItemBottomSeparator;

  /**
   * Same object as rootView, filled in by casting the root.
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
  public final TextView shippingMethodItemHtml;

  @NonNull
  public final TextView shippingMethodItemPrice;

  @NonNull
  public final RadioButton shippingMethodItemRadio;

  @NonNull
  public final TextView shippingMethodItemViewMoreOrLess;

  @NonNull
  public final ImageView tooltips;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. The parameter
   * order must match the call in bind, since many neighbouring parameters share a type such as
   * TextView and a swapped argument would still compile.
   */
  private ShippingMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressChangeEditContainer,
      @NonNull AppCompatImageView carrierPromotionIconIv, @NonNull TextView changeAddress,
      @NonNull AppCompatImageView climateControlIconIv, @NonNull AppCompatTextView climateControlTv,
      @NonNull TextView editAddress, @NonNull DrawableTextView freeShippingLabelTv,
      @NonNull TextView separator, @NonNull TextView shippingMethodErroritemErrormessage,
      @NonNull ImageView shippingMethodErroritemIcon,
      @NonNull AppCompatImageView shippingMethodIcon,
      @NonNull ComposeView shippingMethodIconCompose,
      @NonNull FrameLayout shippingMethodIconContainer,
      @NonNull SeparatorHGray10Binding shippingMethodItemBottomSeparator,
      @NonNull RelativeLayout shippingMethodItemContainerfull,
      @NonNull ConstraintLayout shippingMethodItemContainerinfo,
      @NonNull TextView shippingMethodItemDeliveryDate,
      @NonNull ConstraintLayout shippingMethodItemErrorContainer,
      @NonNull TextView shippingMethodItemHtml, @NonNull TextView shippingMethodItemPrice,
      @NonNull RadioButton shippingMethodItemRadio,
      @NonNull TextView shippingMethodItemViewMoreOrLess, @NonNull ImageView tooltips) {
    this.rootView = rootView;
    this.addressChangeEditContainer = addressChangeEditContainer;
    this.carrierPromotionIconIv = carrierPromotionIconIv;
    this.changeAddress = changeAddress;
    this.climateControlIconIv = climateControlIconIv;
    this.climateControlTv = climateControlTv;
    this.editAddress = editAddress;
    this.freeShippingLabelTv = freeShippingLabelTv;
    this.separator = separator;
    this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
    this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
    this.shippingMethodIcon = shippingMethodIcon;
    this.shippingMethodIconCompose = shippingMethodIconCompose;
    this.shippingMethodIconContainer = shippingMethodIconContainer;
    this.shippingMethodItemBottomSeparator = shippingMethodItemBottomSeparator;
    this.shippingMethodItemContainerfull = shippingMethodItemContainerfull;
    this.shippingMethodItemContainerinfo = shippingMethodItemContainerinfo;
    this.shippingMethodItemDeliveryDate = shippingMethodItemDeliveryDate;
    this.shippingMethodItemErrorContainer = shippingMethodItemErrorContainer;
    this.shippingMethodItemHtml = shippingMethodItemHtml;
    this.shippingMethodItemPrice = shippingMethodItemPrice;
    this.shippingMethodItemRadio = shippingMethodItemRadio;
    this.shippingMethodItemViewMoreOrLess = shippingMethodItemViewMoreOrLess;
    this.tooltips = tooltips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent false, so the branch that calls addView is
      // never taken.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the call returns the row root itself, which bind needs. When
      // attachToParent is true the row is then added with addView, and a null parent there throws,
      // is reported, and yields null.
      View root = inflater.inflate(R.layout.shipping_method_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind does not catch its own exceptions, so a missing view or a bad root cast surfaces here
      // and is reported under "inflate", not "bind".
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  /**
   * Callers that bind an existing view directly must handle two exceptions themselves, since
   * nothing here catches them: the NullPointerException thrown for a missing child, and a
   * ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static ShippingMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so after the block
    // id holds the first missing view's id and later lookups are skipped. The label shares its
    // name with the String declared after the block; labels and variables live in separate
    // namespaces, so they don't clash.
    missingId: {
      id = R.id.address_change_edit_container;
      // findChildViewById searches the root's descendants only, never the root. For example, if
      // tooltips is the only absent view, all earlier lookups succeed and the thrown message names
      // tooltips.
      ConstraintLayout addressChangeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressChangeEditContainer == null) {
        break missingId;
      }

      id = R.id.carrier_promotion_icon_iv;
      AppCompatImageView carrierPromotionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (carrierPromotionIconIv == null) {
        break missingId;
      }

      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.climate_control_icon_iv;
      AppCompatImageView climateControlIconIv = ViewBindings.findChildViewById(rootView, id);
      if (climateControlIconIv == null) {
        break missingId;
      }

      id = R.id.climate_control_tv;
      AppCompatTextView climateControlTv = ViewBindings.findChildViewById(rootView, id);
      if (climateControlTv == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.free_shipping_label_tv;
      DrawableTextView freeShippingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabelTv == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_errormessage;
      TextView shippingMethodErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_icon;
      ImageView shippingMethodErroritemIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodErroritemIcon == null) {
        break missingId;
      }

      id = R.id.shipping_method_icon;
      AppCompatImageView shippingMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodIcon == null) {
        break missingId;
      }

      id = R.id.shipping_method_icon_compose;
      ComposeView shippingMethodIconCompose = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodIconCompose == null) {
        break missingId;
      }

      id = R.id.shipping_method_icon_container;
      FrameLayout shippingMethodIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodIconContainer == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_bottom_separator;
      // Fetched as a plain View, since the holder keeps the SeparatorHGray10Binding built from it
      // rather than the view.
      View shippingMethodItemBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemBottomSeparator == null) {
        break missingId;
      }
      // Any exception from SeparatorHGray10Binding.bind propagates out of this method, since bind
      // has no catch, and the lookups below are not reached.
      SeparatorHGray10Binding binding_shippingMethodItemBottomSeparator = SeparatorHGray10Binding.bind(shippingMethodItemBottomSeparator);

      // The root is cast rather than searched for, since findChildViewById skips the root. A root
      // of another type throws ClassCastException here.
      RelativeLayout shippingMethodItemContainerfull = (RelativeLayout) rootView;

      id = R.id.shipping_method_item_containerinfo;
      ConstraintLayout shippingMethodItemContainerinfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_delivery_date;
      TextView shippingMethodItemDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemDeliveryDate == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_error_container;
      ConstraintLayout shippingMethodItemErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemErrorContainer == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_html;
      TextView shippingMethodItemHtml = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemHtml == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_price;
      TextView shippingMethodItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemPrice == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_radio;
      RadioButton shippingMethodItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemRadio == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_view_more_or_less;
      TextView shippingMethodItemViewMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodItemViewMoreOrLess == null) {
        break missingId;
      }

      id = R.id.tooltips;
      ImageView tooltips = ViewBindings.findChildViewById(rootView, id);
      if (tooltips == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one for one. The root is
      // passed twice, once as rootView and once as shippingMethodItemContainerfull.
      return new ShippingMethodItemBinding((RelativeLayout) rootView, addressChangeEditContainer,
          carrierPromotionIconIv, changeAddress, climateControlIconIv, climateControlTv,
          editAddress, freeShippingLabelTv, separator, shippingMethodErroritemErrormessage,
          shippingMethodErroritemIcon, shippingMethodIcon, shippingMethodIconCompose,
          shippingMethodIconContainer, binding_shippingMethodItemBottomSeparator,
          shippingMethodItemContainerfull, shippingMethodItemContainerinfo,
          shippingMethodItemDeliveryDate, shippingMethodItemErrorContainer, shippingMethodItemHtml,
          shippingMethodItemPrice, shippingMethodItemRadio, shippingMethodItemViewMoreOrLess,
          tooltips);
    }
    // getResourceName maps the numeric id to its full resource name, so the message names the view
    // that failed, such as shipping_method_item_radio if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
