/*
 * Binds the checkout screen's layout to typed references so callers can use its views without
 * looking them up by id. Either inflate method builds the layout and passes its root to bind. bind
 * looks up each required child in a fixed order and, for the included panels, wraps each panel's
 * root in that panel's own binding object. The object is built only if every lookup succeeds;
 * otherwise bind throws with the resource name of the first view it could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Holds references only and keeps no other state, so it can be rebuilt at any time by calling bind
 * again on the same root view.
 */
public final class FragmentPayPalCheckoutBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, which getRoot returns; it is the same object that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final AppCompatImageView paypalCheckoutBottombarPlaceorder;

  @NonNull
  public final TextView paypalCheckoutBottombarTotallabel;

  @NonNull
  public final TextView paypalCheckoutBottombarTotalprice;

  @NonNull
  public final RelativeLayout paypalCheckoutContainerPlaceorder;

  @NonNull
  public final NestedScrollView paypalCheckoutNestedScrollView;

  /**
   * This and the other panel fields hold nested binding objects rather than views, so a panel's
   * own children are reached through them, and each panel's root is that binding's root.
   */
  @NonNull
  public final PanelOrderreviewCartBinding paypalCheckoutPanelCart;

  @NonNull
  public final PanelOrderreviewOrdersummaryBinding paypalCheckoutPanelOrdersummary;

  @NonNull
  public final PaypalCheckoutPaymentmethodBinding paypalCheckoutPanelPaymentmethod;

  @NonNull
  public final PanelOrderreviewShippingaddressBinding paypalCheckoutPanelShippingaddress;

  @NonNull
  public final PanelOrderreviewShippingmethodBinding paypalCheckoutPanelShippingmethod;

  @NonNull
  public final PanelOrderreviewSplitShipmentsBinding paypalCheckoutPanelSplitShippment;

  @NonNull
  public final CheckBox paypalCheckoutRadiobuttonTandc;

  @NonNull
  public final View paypalCheckoutSeparator;

  @NonNull
  public final TextView paypalCheckoutShippingMethodTandc;

  @NonNull
  public final ConstraintLayout paypalCheckoutView;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view; no field can be null.
   */
  private FragmentPayPalCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull FrameLayout loadingV,
      @NonNull AppCompatImageView paypalCheckoutBottombarPlaceorder,
      @NonNull TextView paypalCheckoutBottombarTotallabel,
      @NonNull TextView paypalCheckoutBottombarTotalprice,
      @NonNull RelativeLayout paypalCheckoutContainerPlaceorder,
      @NonNull NestedScrollView paypalCheckoutNestedScrollView,
      @NonNull PanelOrderreviewCartBinding paypalCheckoutPanelCart,
      @NonNull PanelOrderreviewOrdersummaryBinding paypalCheckoutPanelOrdersummary,
      @NonNull PaypalCheckoutPaymentmethodBinding paypalCheckoutPanelPaymentmethod,
      @NonNull PanelOrderreviewShippingaddressBinding paypalCheckoutPanelShippingaddress,
      @NonNull PanelOrderreviewShippingmethodBinding paypalCheckoutPanelShippingmethod,
      @NonNull PanelOrderreviewSplitShipmentsBinding paypalCheckoutPanelSplitShippment,
      @NonNull CheckBox paypalCheckoutRadiobuttonTandc, @NonNull View paypalCheckoutSeparator,
      @NonNull TextView paypalCheckoutShippingMethodTandc,
      @NonNull ConstraintLayout paypalCheckoutView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingV = loadingV;
    this.paypalCheckoutBottombarPlaceorder = paypalCheckoutBottombarPlaceorder;
    this.paypalCheckoutBottombarTotallabel = paypalCheckoutBottombarTotallabel;
    this.paypalCheckoutBottombarTotalprice = paypalCheckoutBottombarTotalprice;
    this.paypalCheckoutContainerPlaceorder = paypalCheckoutContainerPlaceorder;
    this.paypalCheckoutNestedScrollView = paypalCheckoutNestedScrollView;
    this.paypalCheckoutPanelCart = paypalCheckoutPanelCart;
    this.paypalCheckoutPanelOrdersummary = paypalCheckoutPanelOrdersummary;
    this.paypalCheckoutPanelPaymentmethod = paypalCheckoutPanelPaymentmethod;
    this.paypalCheckoutPanelShippingaddress = paypalCheckoutPanelShippingaddress;
    this.paypalCheckoutPanelShippingmethod = paypalCheckoutPanelShippingmethod;
    this.paypalCheckoutPanelSplitShippment = paypalCheckoutPanelSplitShippment;
    this.paypalCheckoutRadiobuttonTandc = paypalCheckoutRadiobuttonTandc;
    this.paypalCheckoutSeparator = paypalCheckoutSeparator;
    this.paypalCheckoutShippingMethodTandc = paypalCheckoutShippingMethodTandc;
    this.paypalCheckoutView = paypalCheckoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPalCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPalCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params while inflating;
    // attaching is then done by hand below so the same root is always returned and bound.
    View root = inflater.inflate(R.layout.fragment_pay_pal_checkout, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because parent.addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPalCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so when a step breaks out, id still names the view that
    // failed; the order of steps decides which id is reported when several views are missing.
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_v;
      FrameLayout loadingV = rootView.findViewById(id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_bottombar_placeorder;
      AppCompatImageView paypalCheckoutBottombarPlaceorder = rootView.findViewById(id);
      if (paypalCheckoutBottombarPlaceorder == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_bottombar_totallabel;
      TextView paypalCheckoutBottombarTotallabel = rootView.findViewById(id);
      if (paypalCheckoutBottombarTotallabel == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_bottombar_totalprice;
      TextView paypalCheckoutBottombarTotalprice = rootView.findViewById(id);
      if (paypalCheckoutBottombarTotalprice == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_container_placeorder;
      RelativeLayout paypalCheckoutContainerPlaceorder = rootView.findViewById(id);
      if (paypalCheckoutContainerPlaceorder == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_nested_scrollView;
      NestedScrollView paypalCheckoutNestedScrollView = rootView.findViewById(id);
      if (paypalCheckoutNestedScrollView == null) {
        break missingId;
      }

      // An included panel is first found as a plain View by the id of its include tag, then handed
      // to its binding class's bind to produce the typed panel object stored in the field.
      id = R.id.paypal_checkout_panel_cart;
      View paypalCheckoutPanelCart = rootView.findViewById(id);
      if (paypalCheckoutPanelCart == null) {
        break missingId;
      }
      // This binding is created before the remaining lookups, so the panel's own bind runs even if
      // a later view in this layout turns out to be missing.
      PanelOrderreviewCartBinding binding_paypalCheckoutPanelCart = PanelOrderreviewCartBinding.bind(paypalCheckoutPanelCart);

      id = R.id.paypal_checkout_panel_ordersummary;
      View paypalCheckoutPanelOrdersummary = rootView.findViewById(id);
      if (paypalCheckoutPanelOrdersummary == null) {
        break missingId;
      }
      PanelOrderreviewOrdersummaryBinding binding_paypalCheckoutPanelOrdersummary = PanelOrderreviewOrdersummaryBinding.bind(paypalCheckoutPanelOrdersummary);

      id = R.id.paypal_checkout_panel_paymentmethod;
      View paypalCheckoutPanelPaymentmethod = rootView.findViewById(id);
      if (paypalCheckoutPanelPaymentmethod == null) {
        break missingId;
      }
      PaypalCheckoutPaymentmethodBinding binding_paypalCheckoutPanelPaymentmethod = PaypalCheckoutPaymentmethodBinding.bind(paypalCheckoutPanelPaymentmethod);

      id = R.id.paypal_checkout_panel_shippingaddress;
      View paypalCheckoutPanelShippingaddress = rootView.findViewById(id);
      if (paypalCheckoutPanelShippingaddress == null) {
        break missingId;
      }
      PanelOrderreviewShippingaddressBinding binding_paypalCheckoutPanelShippingaddress = PanelOrderreviewShippingaddressBinding.bind(paypalCheckoutPanelShippingaddress);

      id = R.id.paypal_checkout_panel_shippingmethod;
      View paypalCheckoutPanelShippingmethod = rootView.findViewById(id);
      if (paypalCheckoutPanelShippingmethod == null) {
        break missingId;
      }
      PanelOrderreviewShippingmethodBinding binding_paypalCheckoutPanelShippingmethod = PanelOrderreviewShippingmethodBinding.bind(paypalCheckoutPanelShippingmethod);

      id = R.id.paypal_checkout_panel_split_shippment;
      View paypalCheckoutPanelSplitShippment = rootView.findViewById(id);
      if (paypalCheckoutPanelSplitShippment == null) {
        break missingId;
      }
      PanelOrderreviewSplitShipmentsBinding binding_paypalCheckoutPanelSplitShippment = PanelOrderreviewSplitShipmentsBinding.bind(paypalCheckoutPanelSplitShippment);

      id = R.id.paypal_checkout_radiobutton_tandc;
      CheckBox paypalCheckoutRadiobuttonTandc = rootView.findViewById(id);
      if (paypalCheckoutRadiobuttonTandc == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_separator;
      View paypalCheckoutSeparator = rootView.findViewById(id);
      if (paypalCheckoutSeparator == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_shipping_method_tandc;
      TextView paypalCheckoutShippingMethodTandc = rootView.findViewById(id);
      if (paypalCheckoutShippingMethodTandc == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_view;
      ConstraintLayout paypalCheckoutView = rootView.findViewById(id);
      if (paypalCheckoutView == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException even after every child was found.
      return new FragmentPayPalCheckoutBinding((RelativeLayout) rootView, loadingBar, loadingV,
          paypalCheckoutBottombarPlaceorder, paypalCheckoutBottombarTotallabel,
          paypalCheckoutBottombarTotalprice, paypalCheckoutContainerPlaceorder,
          paypalCheckoutNestedScrollView, binding_paypalCheckoutPanelCart,
          binding_paypalCheckoutPanelOrdersummary, binding_paypalCheckoutPanelPaymentmethod,
          binding_paypalCheckoutPanelShippingaddress, binding_paypalCheckoutPanelShippingmethod,
          binding_paypalCheckoutPanelSplitShippment, paypalCheckoutRadiobuttonTandc,
          paypalCheckoutSeparator, paypalCheckoutShippingMethodTandc, paypalCheckoutView);
    }
    // Reached only through a break. For example, if loading_bar is found but loading_v is not, id
    // holds R.id.loading_v, and getResourceName turns it into the full "package:id/loading_v" form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
