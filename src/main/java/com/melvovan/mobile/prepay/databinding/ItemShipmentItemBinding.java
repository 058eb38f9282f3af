/*
 * Binds the item_shipment_item layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate methods end in bind, and a caller can also hand an already
 * inflated root straight to bind. bind builds the holder only when every required child is found,
 * and all thirteen public view fields are final once built. Each public method catches any
 * exception, reports it to HandleExceptionUtils under "Checkout" and returns null instead of
 * throwing, so a null result is how a caller learns that inflation or binding failed.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemShipmentItemBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; orderreviewPanelShipment holds this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout itemsContianer;

  @NonNull
  public final RelativeLayout llProductsContainer;

  @NonNull
  public final View orderreviewImageCart;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() always
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShipment;

  @NonNull
  public final TextView restrictionWarningText;

  @NonNull
  public final RecyclerView rvStateRestrictions;

  @NonNull
  public final FrameLayout shipmentSeparator;

  @NonNull
  public final TextView shipmentTitleText;

  @NonNull
  public final ConstraintLayout shippingMethodContainer;

  @NonNull
  public final ImageView shippingServiceLogo;

  @NonNull
  public final TextView shippingServiceNameText;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null; the constructor stores them and checks nothing itself.
   */
  private ItemShipmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deliveryDateText, @NonNull RecyclerView itemList,
      @NonNull ConstraintLayout itemsContianer, @NonNull RelativeLayout llProductsContainer,
      @NonNull View orderreviewImageCart, @NonNull RelativeLayout orderreviewPanelShipment,
      @NonNull TextView restrictionWarningText, @NonNull RecyclerView rvStateRestrictions,
      @NonNull FrameLayout shipmentSeparator, @NonNull TextView shipmentTitleText,
      @NonNull ConstraintLayout shippingMethodContainer, @NonNull ImageView shippingServiceLogo,
      @NonNull TextView shippingServiceNameText) {
    this.rootView = rootView;
    this.deliveryDateText = deliveryDateText;
    this.itemList = itemList;
    this.itemsContianer = itemsContianer;
    this.llProductsContainer = llProductsContainer;
    this.orderreviewImageCart = orderreviewImageCart;
    this.orderreviewPanelShipment = orderreviewPanelShipment;
    this.restrictionWarningText = restrictionWarningText;
    this.rvStateRestrictions = rvStateRestrictions;
    this.shipmentSeparator = shipmentSeparator;
    this.shipmentTitleText = shipmentTitleText;
    this.shippingMethodContainer = shippingMethodContainer;
    this.shippingServiceLogo = shippingServiceLogo;
    this.shippingServiceNameText = shippingServiceNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The parent goes to the inflater so the root gets layout params that suit it, but attachment is
   * always false there so the inflater returns the inflated root and not the parent; bind needs
   * that root.
   */
  @NonNull
  public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_shipment_item, parent, false);
      // A true attachToParent with a null parent makes addView throw a NullPointerException, which
      // the catch turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing, so only that
   * id is reported. Example: if delivery_date_text is found but item_list is not, the break leaves
   * id equal to R.id.item_list and the message names it. A child whose class does not match its
   * field fails the implicit cast on the result of findChildViewById with a ClassCastException,
   * which is caught the same way.
   */
  @NonNull
  public static ItemShipmentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    try {
      int id;
      missingId: {
        id = R.id.delivery_date_text;
        TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
        if (deliveryDateText == null) {
          break missingId;
        }

        id = R.id.item_list;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
          break missingId;
        }

        id = R.id.items_contianer;
        ConstraintLayout itemsContianer = ViewBindings.findChildViewById(rootView, id);
        if (itemsContianer == null) {
          break missingId;
        }

        id = R.id.ll_products_container;
        RelativeLayout llProductsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llProductsContainer == null) {
          break missingId;
        }

        id = R.id.orderreview_image_cart;
        View orderreviewImageCart = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewImageCart == null) {
          break missingId;
        }

        // Taken by casting rootView rather than by a lookup; a root that is not a RelativeLayout
        // throws ClassCastException here and bind returns null.
        RelativeLayout orderreviewPanelShipment = (RelativeLayout) rootView;

        id = R.id.restriction_warning_text;
        TextView restrictionWarningText = ViewBindings.findChildViewById(rootView, id);
        if (restrictionWarningText == null) {
          break missingId;
        }

        id = R.id.rv_state_restrictions;
        RecyclerView rvStateRestrictions = ViewBindings.findChildViewById(rootView, id);
        if (rvStateRestrictions == null) {
          break missingId;
        }

        id = R.id.shipment_separator;
        FrameLayout shipmentSeparator = ViewBindings.findChildViewById(rootView, id);
        if (shipmentSeparator == null) {
          break missingId;
        }

        id = R.id.shipment_title_text;
        TextView shipmentTitleText = ViewBindings.findChildViewById(rootView, id);
        if (shipmentTitleText == null) {
          break missingId;
        }

        id = R.id.shipping_method_container;
        ConstraintLayout shippingMethodContainer = ViewBindings.findChildViewById(rootView, id);
        if (shippingMethodContainer == null) {
          break missingId;
        }

        id = R.id.shipping_service_logo;
        ImageView shippingServiceLogo = ViewBindings.findChildViewById(rootView, id);
        if (shippingServiceLogo == null) {
          break missingId;
        }

        id = R.id.shipping_service_name_text;
        TextView shippingServiceNameText = ViewBindings.findChildViewById(rootView, id);
        if (shippingServiceNameText == null) {
          break missingId;
        }

        // Reached only when all twelve lookups succeeded; casting rootView again gives the same
        // object that orderreviewPanelShipment holds.
        return new ItemShipmentItemBinding((RelativeLayout) rootView, deliveryDateText, itemList,
            itemsContianer, llProductsContainer, orderreviewImageCart, orderreviewPanelShipment,
            restrictionWarningText, rvStateRestrictions, shipmentSeparator, shipmentTitleText,
            shippingMethodContainer, shippingServiceLogo, shippingServiceNameText);
      }
      // Reached only through a break, so id still holds the resource that was not found, and
      // getResourceName turns it into its readable resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception never reaches the caller: the catch below reports it and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
