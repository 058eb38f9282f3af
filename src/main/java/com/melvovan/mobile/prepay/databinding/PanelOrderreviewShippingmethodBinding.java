/*
 * Binds the order-review shipping-method panel. inflate builds panel_orderreview_shippingmethod
 * and passes the root to bind, which looks up twenty-three descendant views by id and wraps two of
 * them in their own nested binding types. It also takes the RelativeLayout root both as the root
 * and as the panel field. Lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into a NullPointerException. Every public method catches any exception,
 * reports it through HandleExceptionUtils with its method name and the tag "Checkout", and returns
 * null, so a missing view or a wrong root type yields a null binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.ui.views.DrawableTextView;

public final class PanelOrderreviewShippingmethodBinding implements ViewBinding {
  /**
   * Same object as orderreviewPanelShippingmethod, since bind passes rootView for both.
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

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final DrawableTextView freeShippingLabelTv;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethod;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethodempty;

  @NonNull
  public final ImageView orderreviewImageSelecthippingmethodRightArrow;

  @NonNull
  public final View orderreviewImageShippingmethod;

  /**
   * Not looked up by id: bind casts rootView into this field, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShippingmethod;

  @NonNull
  public final TextView orderreviewShippingmethodNameprice;

  @NonNull
  public final TextView orderreviewTextSelectshippingmethod;

  @NonNull
  public final TextView orderreviewTitleShippingmethod;

  @NonNull
  public final LinearLayout panelMessageContainer;

  @NonNull
  public final RecyclerView rvStateRestrictions;

  /**
   * Holds a binding for an included layout rather than a view. Its children are reached through
   * this object, and its root is the view found under shipping_banner_info_container; the warning
   * field below follows the same pattern.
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
  public final ImageView shippingServiceLogo;

  @NonNull
  public final View splitShippingInfoEntrance;

  /**
   * Private; only bind calls it, after checking each view. Many parameters share a type such as
   * TextView or ImageView, so a swapped argument would still compile and silently bind the wrong
   * view.
   */
  private PanelOrderreviewShippingmethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView carrierPromotionIconIv,
      @NonNull TextView changePickupToDeliveryEntrance,
      @NonNull ConstraintLayout clChangeToShippingAddress,
      @NonNull AppCompatImageView climateControlIconIv,
      @NonNull AppCompatTextView climateControlTv, @NonNull TextView deliveryDateText,
      @NonNull DrawableTextView freeShippingLabelTv,
      @NonNull ConstraintLayout orderreviewContainerShippingmethod,
      @NonNull ConstraintLayout orderreviewContainerShippingmethodempty,
      @NonNull ImageView orderreviewImageSelecthippingmethodRightArrow,
      @NonNull View orderreviewImageShippingmethod,
      @NonNull RelativeLayout orderreviewPanelShippingmethod,
      @NonNull TextView orderreviewShippingmethodNameprice,
      @NonNull TextView orderreviewTextSelectshippingmethod,
      @NonNull TextView orderreviewTitleShippingmethod,
      @NonNull LinearLayout panelMessageContainer, @NonNull RecyclerView rvStateRestrictions,
      @NonNull OrderreviewShippingInfoItemBinding shippingBannerInfoContainer,
      @NonNull OrderreviewShippingWarningItemBinding shippingBannerWarningContainer,
      @NonNull ConstraintLayout shippingMethodErrorContainer,
      @NonNull TextView shippingMethodErroritemErrormessage,
      @NonNull ImageView shippingMethodErroritemIcon, @NonNull ImageView shippingServiceLogo,
      @NonNull View splitShippingInfoEntrance) {
    this.rootView = rootView;
    this.carrierPromotionIconIv = carrierPromotionIconIv;
    this.changePickupToDeliveryEntrance = changePickupToDeliveryEntrance;
    this.clChangeToShippingAddress = clChangeToShippingAddress;
    this.climateControlIconIv = climateControlIconIv;
    this.climateControlTv = climateControlTv;
    this.deliveryDateText = deliveryDateText;
    this.freeShippingLabelTv = freeShippingLabelTv;
    this.orderreviewContainerShippingmethod = orderreviewContainerShippingmethod;
    this.orderreviewContainerShippingmethodempty = orderreviewContainerShippingmethodempty;
    this.orderreviewImageSelecthippingmethodRightArrow = orderreviewImageSelecthippingmethodRightArrow;
    this.orderreviewImageShippingmethod = orderreviewImageShippingmethod;
    this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
    this.orderreviewShippingmethodNameprice = orderreviewShippingmethodNameprice;
    this.orderreviewTextSelectshippingmethod = orderreviewTextSelectshippingmethod;
    this.orderreviewTitleShippingmethod = orderreviewTitleShippingmethod;
    this.panelMessageContainer = panelMessageContainer;
    this.rvStateRestrictions = rvStateRestrictions;
    this.shippingBannerInfoContainer = shippingBannerInfoContainer;
    this.shippingBannerWarningContainer = shippingBannerWarningContainer;
    this.shippingMethodErrorContainer = shippingMethodErrorContainer;
    this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
    this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
    this.shippingServiceLogo = shippingServiceLogo;
    this.splitShippingInfoEntrance = splitShippingInfoEntrance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
     try {
		// Returns the RelativeLayout root that bind also stored as orderreviewPanelShippingmethod.
		return rootView;
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingmethodBinding inflate(@NonNull LayoutInflater inflater) {
     try {
		// Creates a detached view with no parent, so the root gets no layout params from a
		// container.
		return inflate(inflater, null, false);
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     try {
		// attachToRoot is false so inflate returns the new root rather than the parent, which bind
		// needs; the parent still supplies layout params, and attaching is done separately below.
		View root = inflater.inflate(R.layout.panel_orderreview_shippingmethod, parent, false);
		if (attachToParent) {
		  // Only reached with attachToParent true; a null parent makes this throw, and the catch
		  // turns that into a null return.
		  parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingmethodBinding bind(@NonNull View rootView) {
     try {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each step sets id before its lookup, so a break leaves id naming the first missing view
		// in this order. If climate_control_tv and rv_state_restrictions were both absent, the
		// block would break at climate_control_tv and the message would name that id.
		missingId: {
		  id = R.id.carrier_promotion_icon_iv;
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

		  id = R.id.delivery_date_text;
		  TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
		  if (deliveryDateText == null) {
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

		  id = R.id.orderreview_image_selecthippingmethod_right_arrow;
		  ImageView orderreviewImageSelecthippingmethodRightArrow = ViewBindings.findChildViewById(rootView, id);
		  if (orderreviewImageSelecthippingmethodRightArrow == null) {
		    break missingId;
		  }

		  id = R.id.orderreview_image_shippingmethod;
		  View orderreviewImageShippingmethod = ViewBindings.findChildViewById(rootView, id);
		  if (orderreviewImageShippingmethod == null) {
		    break missingId;
		  }

		  // findChildViewById searches below rootView, not rootView itself, so the panel is taken
		  // by casting the root. A root that is not a RelativeLayout throws ClassCastException
		  // here, which the catch turns into a null return.
		  RelativeLayout orderreviewPanelShippingmethod = (RelativeLayout) rootView;

		  id = R.id.orderreview_shippingmethod_nameprice;
		  TextView orderreviewShippingmethodNameprice = ViewBindings.findChildViewById(rootView, id);
		  if (orderreviewShippingmethodNameprice == null) {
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

		  id = R.id.rv_state_restrictions;
		  RecyclerView rvStateRestrictions = ViewBindings.findChildViewById(rootView, id);
		  if (rvStateRestrictions == null) {
		    break missingId;
		  }

		  id = R.id.shipping_banner_info_container;
		  View shippingBannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
		  if (shippingBannerInfoContainer == null) {
		    break missingId;
		  }
		  // The included layout's root is checked for null first, then handed to the nested
		  // binding's bind, which resolves that layout's own children.
		  OrderreviewShippingInfoItemBinding binding_shippingBannerInfoContainer = OrderreviewShippingInfoItemBinding.bind(shippingBannerInfoContainer);

		  id = R.id.shipping_banner_warning_container;
		  View shippingBannerWarningContainer = ViewBindings.findChildViewById(rootView, id);
		  if (shippingBannerWarningContainer == null) {
		    break missingId;
		  }
		  // Runs after the info banner's lookup, so when both banners are missing the info banner
		  // is the one reported.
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

		  // Arguments follow the constructor's parameter order; the two banners go in as their
		  // binding objects, not as the raw views found above.
		  return new PanelOrderreviewShippingmethodBinding((RelativeLayout) rootView,
		      carrierPromotionIconIv, changePickupToDeliveryEntrance, clChangeToShippingAddress,
		      climateControlIconIv, climateControlTv, deliveryDateText, freeShippingLabelTv,
		      orderreviewContainerShippingmethod, orderreviewContainerShippingmethodempty,
		      orderreviewImageSelecthippingmethodRightArrow, orderreviewImageShippingmethod,
		      orderreviewPanelShippingmethod, orderreviewShippingmethodNameprice,
		      orderreviewTextSelectshippingmethod, orderreviewTitleShippingmethod,
		      panelMessageContainer, rvStateRestrictions, binding_shippingBannerInfoContainer,
		      binding_shippingBannerWarningContainer, shippingMethodErrorContainer,
		      shippingMethodErroritemErrormessage, shippingMethodErroritemIcon,
		      shippingServiceLogo, splitShippingInfoEntrance);
		}
		// Reached only through a break, so id is the first missing view; getResourceName turns it
		// into a readable resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		 // Catches the NullPointerException above as well as a ClassCastException from the root
		 // casts, reports it under "bind", and returns null.
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
		return null;
	}
  }
}
