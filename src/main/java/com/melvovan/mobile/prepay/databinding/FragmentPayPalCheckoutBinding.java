/*
 * Wraps the inflated checkout layout: a RelativeLayout root plus final handles to each required
 * child view, with several included sub-layouts held as their own binding objects instead of raw
 * views. inflate builds the tree from R.layout.fragment_pay_pal_checkout without letting the
 * inflater attach it, adds it to the parent only if asked, and then hands the root to bind. bind
 * looks up each id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. Each nested panel is bound as soon as
 * its view is found, so a failure inside a panel ends the lookup before any later id is checked.
 * The private constructor runs only after every lookup has succeeded, so a finished binding holds
 * no null field.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentPayPalCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogMaskRv;

  @NonNull
  public final FrameLayout expressCheckoutRvContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final ComposeView orderreviewStickyContainerCompose;

  @NonNull
  public final FrameLayout orderreviewStickyFlContainer;

  @NonNull
  public final NestedScrollView paypalCheckoutNestedScrollView;

  /**
   * Holds the binding of the included cart panel, not the raw view. bind creates it from the view
   * found under paypal_checkout_panel_cart, and the panel's own children are reached through it.
   */
  @NonNull
  public final PanelOrderreviewCartBinding paypalCheckoutPanelCart;

  @NonNull
  public final PanelOrderreviewOrdersummaryBinding paypalCheckoutPanelOrdersummary;

  @NonNull
  public final PaypalCheckoutPaymentmethodBinding paypalCheckoutPanelPaymentmethod;

  @NonNull
  public final PanelExpressOrderreviewShippingaddressBinding paypalCheckoutPanelShippingaddress;

  @NonNull
  public final PanelExpressOrderreviewShippingmethodBinding paypalCheckoutPanelShippingmethod;

  @NonNull
  public final TextView paypalCheckoutShippingMethodTandc;

  @NonNull
  public final ConstraintLayout paypalCheckoutTandcContainer;

  @NonNull
  public final ConstraintLayout paypalCheckoutView;

  /**
   * Bound like the other panels, from the view under shimmer_placeorder_skeleton, which is the
   * last id bind checks.
   */
  @NonNull
  public final OrderReviewSkeletonBinding shimmerPlaceorderSkeleton;

  /**
   * Only bind calls this, and only once every lookup and every nested bind has succeeded.
   */
  private FragmentPayPalCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogMaskRv, @NonNull FrameLayout expressCheckoutRvContainer,
      @NonNull ProgressBar loadingBar, @NonNull FrameLayout loadingV,
      @NonNull ComposeView orderreviewStickyContainerCompose,
      @NonNull FrameLayout orderreviewStickyFlContainer,
      @NonNull NestedScrollView paypalCheckoutNestedScrollView,
      @NonNull PanelOrderreviewCartBinding paypalCheckoutPanelCart,
      @NonNull PanelOrderreviewOrdersummaryBinding paypalCheckoutPanelOrdersummary,
      @NonNull PaypalCheckoutPaymentmethodBinding paypalCheckoutPanelPaymentmethod,
      @NonNull PanelExpressOrderreviewShippingaddressBinding paypalCheckoutPanelShippingaddress,
      @NonNull PanelExpressOrderreviewShippingmethodBinding paypalCheckoutPanelShippingmethod,
      @NonNull TextView paypalCheckoutShippingMethodTandc,
      @NonNull ConstraintLayout paypalCheckoutTandcContainer,
      @NonNull ConstraintLayout paypalCheckoutView,
      @NonNull OrderReviewSkeletonBinding shimmerPlaceorderSkeleton) {
    this.rootView = rootView;
    this.dialogMaskRv = dialogMaskRv;
    this.expressCheckoutRvContainer = expressCheckoutRvContainer;
    this.loadingBar = loadingBar;
    this.loadingV = loadingV;
    this.orderreviewStickyContainerCompose = orderreviewStickyContainerCompose;
    this.orderreviewStickyFlContainer = orderreviewStickyFlContainer;
    this.paypalCheckoutNestedScrollView = paypalCheckoutNestedScrollView;
    this.paypalCheckoutPanelCart = paypalCheckoutPanelCart;
    this.paypalCheckoutPanelOrdersummary = paypalCheckoutPanelOrdersummary;
    this.paypalCheckoutPanelPaymentmethod = paypalCheckoutPanelPaymentmethod;
    this.paypalCheckoutPanelShippingaddress = paypalCheckoutPanelShippingaddress;
    this.paypalCheckoutPanelShippingmethod = paypalCheckoutPanelShippingmethod;
    this.paypalCheckoutShippingMethodTandc = paypalCheckoutShippingMethodTandc;
    this.paypalCheckoutTandcContainer = paypalCheckoutTandcContainer;
    this.paypalCheckoutView = paypalCheckoutView;
    this.shimmerPlaceorderSkeleton = shimmerPlaceorderSkeleton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, which is the top of the inflated layout.
    try {
		return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPayPalCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller must add getRoot() to a view hierarchy
    // itself. The three-argument form reports an exception and then rethrows it. The exception
    // therefore reaches this catch, is passed to handleException a second time, and this overload
    // returns null instead of throwing.
    try {
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  /**
   * Any exception, including the NullPointerException bind throws for a missing view, is reported
   * under "Checkout" and then rethrown to the caller.
   */
  @NonNull
  public static FragmentPayPalCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// The parent, when given, lets the inflater build layout params that fit it. Because
		// attachToRoot is false, the view joins the parent only through the addView call below.
		View root = inflater.inflate(R.layout.fragment_pay_pal_checkout, parent, false);
		// If attachToParent is true and parent is null, addView throws. The catch block then reports
		// and rethrows it.
		if (attachToParent) {
			parent.addView(root);
		}
		// A view tree with a missing id makes bind throw here, and the catch below reports that
		// exception and rethrows it.
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		throw e;
	}
  }

  /**
   * Works on any view tree that holds these ids, not only one from inflate. findChildViewById
   * searches the descendants of rootView but not rootView itself.
   */
  @NonNull
  public static FragmentPayPalCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if dialog_mask_rv and
      // express_checkout_rv_container exist but loading_bar does not, the third check breaks out
      // with id equal to R.id.loading_bar, and the exception names that id.
      id = R.id.dialog_mask_rv;
      View dialogMaskRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMaskRv == null) {
        break missingId;
      }

      id = R.id.express_checkout_rv_container;
      FrameLayout expressCheckoutRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutRvContainer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_v;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.orderreview_sticky_container_compose;
      ComposeView orderreviewStickyContainerCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewStickyContainerCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_sticky_fl_container;
      FrameLayout orderreviewStickyFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewStickyFlContainer == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_nested_scrollView;
      NestedScrollView paypalCheckoutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutNestedScrollView == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_panel_cart;
      View paypalCheckoutPanelCart = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPanelCart == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws for the cart panel's own children
      // propagates from here before the order summary and later ids are looked up.
      PanelOrderreviewCartBinding binding_paypalCheckoutPanelCart = PanelOrderreviewCartBinding.bind(paypalCheckoutPanelCart);

      id = R.id.paypal_checkout_panel_ordersummary;
      View paypalCheckoutPanelOrdersummary = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPanelOrdersummary == null) {
        break missingId;
      }
      PanelOrderreviewOrdersummaryBinding binding_paypalCheckoutPanelOrdersummary = PanelOrderreviewOrdersummaryBinding.bind(paypalCheckoutPanelOrdersummary);

      id = R.id.paypal_checkout_panel_paymentmethod;
      View paypalCheckoutPanelPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPanelPaymentmethod == null) {
        break missingId;
      }
      PaypalCheckoutPaymentmethodBinding binding_paypalCheckoutPanelPaymentmethod = PaypalCheckoutPaymentmethodBinding.bind(paypalCheckoutPanelPaymentmethod);

      id = R.id.paypal_checkout_panel_shippingaddress;
      View paypalCheckoutPanelShippingaddress = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPanelShippingaddress == null) {
        break missingId;
      }
      PanelExpressOrderreviewShippingaddressBinding binding_paypalCheckoutPanelShippingaddress = PanelExpressOrderreviewShippingaddressBinding.bind(paypalCheckoutPanelShippingaddress);

      id = R.id.paypal_checkout_panel_shippingmethod;
      View paypalCheckoutPanelShippingmethod = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPanelShippingmethod == null) {
        break missingId;
      }
      PanelExpressOrderreviewShippingmethodBinding binding_paypalCheckoutPanelShippingmethod = PanelExpressOrderreviewShippingmethodBinding.bind(paypalCheckoutPanelShippingmethod);

      id = R.id.paypal_checkout_shipping_method_tandc;
      TextView paypalCheckoutShippingMethodTandc = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutShippingMethodTandc == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_tandc_container;
      ConstraintLayout paypalCheckoutTandcContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutTandcContainer == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_view;
      ConstraintLayout paypalCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutView == null) {
        break missingId;
      }

      id = R.id.shimmer_placeorder_skeleton;
      View shimmerPlaceorderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceorderSkeleton == null) {
        break missingId;
      }
      // The last nested bind. Once it returns, every id has been found and the constructor below
      // can run.
      OrderReviewSkeletonBinding binding_shimmerPlaceorderSkeleton = OrderReviewSkeletonBinding.bind(shimmerPlaceorderSkeleton);

      // The cast throws ClassCastException if the root is not a RelativeLayout. That happens only
      // after all the child lookups have succeeded.
      return new FragmentPayPalCheckoutBinding((RelativeLayout) rootView, dialogMaskRv,
          expressCheckoutRvContainer, loadingBar, loadingV, orderreviewStickyContainerCompose,
          orderreviewStickyFlContainer, paypalCheckoutNestedScrollView,
          binding_paypalCheckoutPanelCart, binding_paypalCheckoutPanelOrdersummary,
          binding_paypalCheckoutPanelPaymentmethod, binding_paypalCheckoutPanelShippingaddress,
          binding_paypalCheckoutPanelShippingmethod, paypalCheckoutShippingMethodTandc,
          paypalCheckoutTandcContainer, paypalCheckoutView, binding_shimmerPlaceorderSkeleton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
