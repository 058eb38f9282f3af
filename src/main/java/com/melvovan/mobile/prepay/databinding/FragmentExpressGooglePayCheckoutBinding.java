/*
 * Binds the fragment_express_google_pay_checkout layout. inflate builds the view tree and passes
 * its RelativeLayout root to bind. bind finds seventeen required children by id, wraps five of
 * them (included panels) in their own binding classes, and stores everything in a new instance.
 * getRoot, getRoot_2 and the one-argument inflate hand any exception to
 * HandleExceptionUtils.handleException with the tag "Checkout" and return null. The three-argument
 * inflate and bind make the same hand-off but then rethrow, so their callers see the failure.
 */
package com.melvovan.mobile.prepay.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/** A view binding for `fragment_express_google_pay_checkout.xml` @see com.melvovan.mobile.prepay.R.layout#fragment_express_google_pay_checkout */
public final class FragmentExpressGooglePayCheckoutBinding implements ViewBinding {
  /**
   * getRoot and getRoot_2 both return this field; only getRoot_2 exposes it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. bind calls that
   * constructor only after every lookup succeeded, so a binding stays tied to the one tree it was
   * bound from.
   */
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
   * These five fields hold bindings of included layouts rather than views; each is built from the
   * included root found in this tree.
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
  public final CheckBox paypalCheckoutRadiobuttonTandc;

  @NonNull
  public final TextView paypalCheckoutShippingMethodTandc;

  @NonNull
  public final CardView paypalCheckoutStickyContainer;

  @NonNull
  public final ConstraintLayout paypalCheckoutTandcContainer;

  @NonNull
  public final ConstraintLayout paypalCheckoutView;

  /**
   * The constructor is private, so bind is the only way to obtain an instance with all seventeen
   * children filled in.
   */
  private FragmentExpressGooglePayCheckoutBinding(@NonNull RelativeLayout rootView,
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
      @NonNull CheckBox paypalCheckoutRadiobuttonTandc,
      @NonNull TextView paypalCheckoutShippingMethodTandc,
      @NonNull CardView paypalCheckoutStickyContainer,
      @NonNull ConstraintLayout paypalCheckoutTandcContainer,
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
    this.paypalCheckoutRadiobuttonTandc = paypalCheckoutRadiobuttonTandc;
    this.paypalCheckoutShippingMethodTandc = paypalCheckoutShippingMethodTandc;
    this.paypalCheckoutStickyContainer = paypalCheckoutStickyContainer;
    this.paypalCheckoutTandcContainer = paypalCheckoutTandcContainer;
    this.paypalCheckoutView = paypalCheckoutView;
  }

  @Override
  @NonNull
  public View getRoot() {
    try{ 
      // getRoot only widens the RelativeLayout from getRoot_2 to View, as the ViewBinding
      // interface requires.
      return getRoot_2();
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    try{ 
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static FragmentExpressGooglePayCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try{ 
      // The three-argument inflate rethrows on failure, so its exception is caught again here;
      // this overload then returns null instead of throwing.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
    }

  @NonNull
  public static FragmentExpressGooglePayCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{ 
      // The parent is used only for layout params; adding the view is done separately, and only
      // when attachToParent is true. A null parent with attachToParent true throws; the exception
      // is logged and rethrown.
      View root = inflater.inflate(R.layout.fragment_express_google_pay_checkout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        // Plain rethrow compiles without a throws clause because e is effectively final and the
        // try body throws only unchecked exceptions.
        throw e;
     }
  }

  @NonNull
  public static FragmentExpressGooglePayCheckoutBinding bind(@NonNull View rootView) {
    try{ 
      // Each lookup stores its id first, so a missing child can be reported by name.
      int id;
      // Leaving this labeled block by break skips the constructor, so falling past the block
      // always means some lookup returned null.
      missingId: {
        id = R.id.loading_bar;
        // findChildViewById searches below the root, not the root itself, so an id placed on the
        // root view would not be found by these lookups.
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        id = R.id.loading_v;
        FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
        if (loadingV == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_bottombar_placeorder;
        AppCompatImageView paypalCheckoutBottombarPlaceorder = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutBottombarPlaceorder == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_bottombar_totallabel;
        TextView paypalCheckoutBottombarTotallabel = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutBottombarTotallabel == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_bottombar_totalprice;
        TextView paypalCheckoutBottombarTotalprice = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutBottombarTotalprice == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_container_placeorder;
        RelativeLayout paypalCheckoutContainerPlaceorder = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutContainerPlaceorder == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_nested_scrollView;
        NestedScrollView paypalCheckoutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutNestedScrollView == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_panel_cart;
        // The included panel's root is fetched as a plain View, since its concrete type belongs to
        // the included layout; it is then handed to that layout's binding class.
        View paypalCheckoutPanelCart = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutPanelCart == null) {
          break missingId;
        }
        // Each nested bind runs as soon as its include is found, before the later lookups, so
        // anything it throws reaches this method's catch and is reported under "bind".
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
        PanelOrderreviewShippingaddressBinding binding_paypalCheckoutPanelShippingaddress = PanelOrderreviewShippingaddressBinding.bind(paypalCheckoutPanelShippingaddress);

        id = R.id.paypal_checkout_panel_shippingmethod;
        View paypalCheckoutPanelShippingmethod = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutPanelShippingmethod == null) {
          break missingId;
        }
        // After the fifth include, the remaining lookups are plain views again and go straight
        // into the constructor.
        PanelOrderreviewShippingmethodBinding binding_paypalCheckoutPanelShippingmethod = PanelOrderreviewShippingmethodBinding.bind(paypalCheckoutPanelShippingmethod);

        id = R.id.paypal_checkout_radiobutton_tandc;
        CheckBox paypalCheckoutRadiobuttonTandc = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutRadiobuttonTandc == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_shipping_method_tandc;
        TextView paypalCheckoutShippingMethodTandc = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutShippingMethodTandc == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_sticky_container;
        CardView paypalCheckoutStickyContainer = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutStickyContainer == null) {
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

        // Casting the root to RelativeLayout throws if the layout root type changes; that
        // exception is caught below, logged and rethrown.
        return new FragmentExpressGooglePayCheckoutBinding((RelativeLayout) rootView, loadingBar,
            loadingV, paypalCheckoutBottombarPlaceorder, paypalCheckoutBottombarTotallabel,
            paypalCheckoutBottombarTotalprice, paypalCheckoutContainerPlaceorder,
            paypalCheckoutNestedScrollView, binding_paypalCheckoutPanelCart,
            binding_paypalCheckoutPanelOrdersummary, binding_paypalCheckoutPanelPaymentmethod,
            binding_paypalCheckoutPanelShippingaddress, binding_paypalCheckoutPanelShippingmethod,
            paypalCheckoutRadiobuttonTandc, paypalCheckoutShippingMethodTandc,
            paypalCheckoutStickyContainer, paypalCheckoutTandcContainer, paypalCheckoutView);
      }
      // Example: if every view up to paypal_checkout_radiobutton_tandc is found but that CheckBox
      // is missing, id still holds R.id.paypal_checkout_radiobutton_tandc here, and
      // getResourceName yields a name of the form package:id/paypal_checkout_radiobutton_tandc.
      // getResourceName itself throws Resources.NotFoundException for an unknown id; that
      // exception also goes through the catch below.
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of the first missing id; it is caught below,
      // logged under "Checkout", and rethrown.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        // Because of this rethrow, a missing view or a wrong root type propagates to direct
        // callers of bind and of the three-argument inflate.
        throw e;
     }
  }
}
