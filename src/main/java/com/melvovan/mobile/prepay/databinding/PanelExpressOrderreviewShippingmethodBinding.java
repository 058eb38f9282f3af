/*
 * Holds direct references to the child views of the express order review shipping method panel, so
 * callers can reach them without repeated lookups. The inflate overloads turn the
 * panel_express_orderreview_shippingmethod layout into a view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the two banner children in their own bindings and
 * passes everything to the private constructor. When a lookup finds nothing, bind throws a
 * NullPointerException naming the resource. The inflate methods and getRoot catch exceptions, pass
 * them to HandleExceptionUtils with the tag "Checkout", and return null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding reflects exactly the tree it was built from.
 */
public final class PanelExpressOrderreviewShippingmethodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView carrierPromotionIconIv;

  @NonNull
  public final TextView changePickupToDeliveryEntrance;

  @NonNull
  public final ConstraintLayout clChangeToShippingAddress;

  @NonNull
  public final AppCompatImageView climateControlIconIv;

  @NonNull
  public final AppCompatTextView climateControlTv;

  /**
   * Declared as the custom DrawableTextView, so the layout's view with this id must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView freeShippingLabelTv;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethod;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethodempty;

  /**
   * Not a separate lookup: bind assigns the same RelativeLayout root object here as to rootView.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShippingmethod;

  @NonNull
  public final TextView orderreviewShippingmethodDeliveryDate;

  @NonNull
  public final TextView orderreviewShippingmethodFree;

  @NonNull
  public final TextView orderreviewTextSelectshippingmethod;

  @NonNull
  public final TextView orderreviewTitleShippingmethod;

  @NonNull
  public final LinearLayout panelMessageContainer;

  @NonNull
  public final ComposeView rvStateRestrictionsCompose;

  /**
   * Holds the binding that OrderreviewShippingInfoItemBinding.bind built from the view with id
   * shipping_banner_info_container, not the raw view itself.
   */
  @NonNull
  public final OrderreviewShippingInfoItemBinding shippingBannerInfoContainer;

  @NonNull
  public final OrderreviewShippingWarningItemBinding shippingBannerWarningContainer;

  @NonNull
  public final ConstraintLayout shippingMethodErrorContainer;

  @NonNull
  public final TextView shippingMethodErroritemErrormessage;

  @NonNull
  public final ImageView shippingMethodErroritemIcon;

  @NonNull
  public final TextView shippingMethodName;

  @NonNull
  public final ImageView shippingServiceLogo;

  /**
   * Typed as plain View, so code using it can rely only on View methods; bind asks for no narrower
   * type.
   */
  @NonNull
  public final View splitShippingInfoEntrance;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private PanelExpressOrderreviewShippingmethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView carrierPromotionIconIv,
      @NonNull TextView changePickupToDeliveryEntrance,
      @NonNull ConstraintLayout clChangeToShippingAddress,
      @NonNull AppCompatImageView climateControlIconIv, @NonNull AppCompatTextView climateControlTv,
      @NonNull DrawableTextView freeShippingLabelTv,
      @NonNull ConstraintLayout orderreviewContainerShippingmethod,
      @NonNull ConstraintLayout orderreviewContainerShippingmethodempty,
      @NonNull RelativeLayout orderreviewPanelShippingmethod,
      @NonNull TextView orderreviewShippingmethodDeliveryDate,
      @NonNull TextView orderreviewShippingmethodFree,
      @NonNull TextView orderreviewTextSelectshippingmethod,
      @NonNull TextView orderreviewTitleShippingmethod,
      @NonNull LinearLayout panelMessageContainer, @NonNull ComposeView rvStateRestrictionsCompose,
      @NonNull OrderreviewShippingInfoItemBinding shippingBannerInfoContainer,
      @NonNull OrderreviewShippingWarningItemBinding shippingBannerWarningContainer,
      @NonNull ConstraintLayout shippingMethodErrorContainer,
      @NonNull TextView shippingMethodErroritemErrormessage,
      @NonNull ImageView shippingMethodErroritemIcon, @NonNull TextView shippingMethodName,
      @NonNull ImageView shippingServiceLogo, @NonNull View splitShippingInfoEntrance) {
    this.rootView = rootView;
    this.carrierPromotionIconIv = carrierPromotionIconIv;
    this.changePickupToDeliveryEntrance = changePickupToDeliveryEntrance;
    this.clChangeToShippingAddress = clChangeToShippingAddress;
    this.climateControlIconIv = climateControlIconIv;
    this.climateControlTv = climateControlTv;
    this.freeShippingLabelTv = freeShippingLabelTv;
    this.orderreviewContainerShippingmethod = orderreviewContainerShippingmethod;
    this.orderreviewContainerShippingmethodempty = orderreviewContainerShippingmethodempty;
    this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
    this.orderreviewShippingmethodDeliveryDate = orderreviewShippingmethodDeliveryDate;
    this.orderreviewShippingmethodFree = orderreviewShippingmethodFree;
    this.orderreviewTextSelectshippingmethod = orderreviewTextSelectshippingmethod;
    this.orderreviewTitleShippingmethod = orderreviewTitleShippingmethod;
    this.panelMessageContainer = panelMessageContainer;
    this.rvStateRestrictionsCompose = rvStateRestrictionsCompose;
    this.shippingBannerInfoContainer = shippingBannerInfoContainer;
    this.shippingBannerWarningContainer = shippingBannerWarningContainer;
    this.shippingMethodErrorContainer = shippingMethodErrorContainer;
    this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
    this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
    this.shippingMethodName = shippingMethodName;
    this.shippingServiceLogo = shippingServiceLogo;
    this.splitShippingInfoEntrance = splitShippingInfoEntrance;
  }

  /**
   * Returns the RelativeLayout root stored by the constructor; any caught exception goes to
   * HandleExceptionUtils under "Checkout", and null is returned.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates to the three-argument inflate with no parent and no attaching; failures are caught
   * inside that overload and turned into null, and this method passes that null on unchanged.
   */
  @NonNull
  public static PanelExpressOrderreviewShippingmethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return PanelExpressOrderreviewShippingmethodBinding.inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand, so the view
   * handed to bind is the layout's own root and never parent; passing parent still lets the
   * inflater build layout params for the root from it.
   */
  @NonNull
  public static PanelExpressOrderreviewShippingmethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.panel_express_orderreview_shippingmethod, parent, false);
      // With attachToParent true and parent null, this throws NullPointerException, which the
      // catch below reports and converts to a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      // A missing child makes bind throw; that exception is caught here too, so callers receive
      // null and the message naming the missing id goes only to HandleExceptionUtils.
      return PanelExpressOrderreviewShippingmethodBinding.bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so only one missing id is reported
   * even when several are absent. Example: if free_shipping_label_tv is absent, the five lookups
   * before it succeed, id stays at R.id.free_shipping_label_tv, and the thrown message carries
   * that resource's full name. bind catches nothing itself, so callers that use it directly
   * receive the exception.
   */
  @NonNull
  public static PanelExpressOrderreviewShippingmethodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.carrier_promotion_icon_iv;
      // findChildViewById searches below rootView and yields null when no view has the id; a view
      // of the wrong class would surface as ClassCastException at this assignment.
      AppCompatImageView carrierPromotionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (carrierPromotionIconIv == null) {
        break missingId;
      }

      id = R.id.change_pickup_to_delivery_entrance;
      TextView changePickupToDeliveryEntrance = ViewBindings.findChildViewById(rootView, id);
      if (changePickupToDeliveryEntrance == null) {
        break missingId;
      }

      id = R.id.cl_change_to_shipping_address;
      ConstraintLayout clChangeToShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (clChangeToShippingAddress == null) {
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

      id = R.id.free_shipping_label_tv;
      DrawableTextView freeShippingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabelTv == null) {
        break missingId;
      }

      id = R.id.orderreview_container_shippingmethod;
      ConstraintLayout orderreviewContainerShippingmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerShippingmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_container_shippingmethodempty;
      ConstraintLayout orderreviewContainerShippingmethodempty = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerShippingmethodempty == null) {
        break missingId;
      }

      // The root itself is this panel, so no lookup is made. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout, but only after the eight earlier lookups have
      // passed.
      RelativeLayout orderreviewPanelShippingmethod = (RelativeLayout) rootView;

      id = R.id.orderreview_shippingmethod_delivery_date;
      TextView orderreviewShippingmethodDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewShippingmethodDeliveryDate == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingmethod_free;
      TextView orderreviewShippingmethodFree = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewShippingmethodFree == null) {
        break missingId;
      }

      id = R.id.orderreview_text_selectshippingmethod;
      TextView orderreviewTextSelectshippingmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTextSelectshippingmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_title_shippingmethod;
      TextView orderreviewTitleShippingmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTitleShippingmethod == null) {
        break missingId;
      }

      id = R.id.panel_message_container;
      LinearLayout panelMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageContainer == null) {
        break missingId;
      }

      id = R.id.rv_state_restrictions_compose;
      ComposeView rvStateRestrictionsCompose = ViewBindings.findChildViewById(rootView, id);
      if (rvStateRestrictionsCompose == null) {
        break missingId;
      }

      id = R.id.shipping_banner_info_container;
      // Looked up as plain View because the included layout is wrapped in its own binding below; a
      // null here stops bind before that binding is built.
      View shippingBannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingBannerInfoContainer == null) {
        break missingId;
      }
      // The included layout's binding is built as soon as its root is found, so an exception from
      // its bind leaves this method before the later ids are checked.
      OrderreviewShippingInfoItemBinding binding_shippingBannerInfoContainer = OrderreviewShippingInfoItemBinding.bind(shippingBannerInfoContainer);

      id = R.id.shipping_banner_warning_container;
      View shippingBannerWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingBannerWarningContainer == null) {
        break missingId;
      }
      OrderreviewShippingWarningItemBinding binding_shippingBannerWarningContainer = OrderreviewShippingWarningItemBinding.bind(shippingBannerWarningContainer);

      id = R.id.shipping_method_error_container;
      ConstraintLayout shippingMethodErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodErrorContainer == null) {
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

      id = R.id.shipping_method_name;
      TextView shippingMethodName = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodName == null) {
        break missingId;
      }

      id = R.id.shipping_service_logo;
      ImageView shippingServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (shippingServiceLogo == null) {
        break missingId;
      }

      id = R.id.split_shipping_info_entrance;
      View splitShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
      if (splitShippingInfoEntrance == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as
      // orderreviewPanelShippingmethod, so both fields hold the root.
      return new PanelExpressOrderreviewShippingmethodBinding((RelativeLayout) rootView, carrierPromotionIconIv,
          changePickupToDeliveryEntrance, clChangeToShippingAddress, climateControlIconIv,
          climateControlTv, freeShippingLabelTv, orderreviewContainerShippingmethod,
          orderreviewContainerShippingmethodempty, orderreviewPanelShippingmethod,
          orderreviewShippingmethodDeliveryDate, orderreviewShippingmethodFree,
          orderreviewTextSelectshippingmethod, orderreviewTitleShippingmethod,
          panelMessageContainer, rvStateRestrictionsCompose, binding_shippingBannerInfoContainer,
          binding_shippingBannerWarningContainer, shippingMethodErrorContainer,
          shippingMethodErroritemErrormessage, shippingMethodErroritemIcon, shippingMethodName,
          shippingServiceLogo, splitShippingInfoEntrance);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
