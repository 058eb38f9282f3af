/*
 * Holds typed references to the views of the order review layout, so fragment code can reach them
 * without looking each one up again. The static inflate methods inflate
 * R.layout.fragment_order_review and pass the root to bind. bind finds each required child by its
 * ID, wraps the included panels in their own binding classes and hands everything to the private
 * constructor. If a required view is absent, bind stops at the first missing one in its lookup
 * order and throws a NullPointerException naming that resource. getRoot and both inflate methods
 * pass caught exceptions to HandleExceptionUtils.handleException with the tag "Checkout". The
 * three-argument inflate then rethrows, while getRoot and the one-argument inflate return null
 * instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot. The constructor is
 * private, so every instance comes from bind, and because all fields are final the references
 * never change after binding.
 */
public final class FragmentOrderReviewBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to SwipeRefreshLayout, so the layout's top element must be
   * one, and orderreviewContainerSwiperefresh refers to this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ComposeView checkoutPromoCodePanel;

  @NonNull
  public final FrameLayout checkoutRvContainer;

  /**
   * Declared as a plain View, so bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View dialogMaskRv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout orderreviewContainerSwiperefresh;

  @NonNull
  public final RecyclerView orderreviewListCheckouterrors;

  @NonNull
  public final NestedScrollView orderreviewNestedScrollView;

  /**
   * Binding for an included panel. bind finds the panel's root View by ID, then calls
   * PanelOrderreviewCartBinding.bind on it and stores the result rather than the raw view.
   */
  @NonNull
  public final PanelOrderreviewCartBinding orderreviewPanelCart;

  @NonNull
  public final RelativeLayout orderreviewPanelCheckouterrors;

  @NonNull
  public final PanelOrderreviewCustomsinformationBinding orderreviewPanelCustomsInformation;

  @NonNull
  public final PanelGiftCardEntryBinding orderreviewPanelGiftCardEntry;

  @NonNull
  public final PanelOrderreviewPaymentmethodBinding orderreviewPanelPaymentmethod;

  @NonNull
  public final PanelOrderreviewPickuplocationBinding orderreviewPanelPickupLocation;

  @NonNull
  public final PanelOrderreviewShippingaddressBinding orderreviewPanelShippingaddress;

  /**
   * A ComposeView kept alongside the shipping address panel binding; bind requires both to be
   * present under their own IDs.
   */
  @NonNull
  public final ComposeView orderreviewPanelShippingaddressCompose;

  @NonNull
  public final PanelOrderreviewShippingmethodBinding orderreviewPanelShippingmethod;

  @NonNull
  public final PanelOrderreviewSplitShipmentsBinding orderreviewPanelSplitShippment;

  @NonNull
  public final PanelOrderreviewUnavailableItemsBinding orderreviewPanelUnavailableItems;

  @NonNull
  public final ComposeView orderreviewPanelUnavailableItemsCompose;

  @NonNull
  public final TextView orderreviewShippingMethodTandc;

  @NonNull
  public final ComposeView orderreviewSplitOrderCompose;

  @NonNull
  public final ComposeView orderreviewStickyContainerCompose;

  @NonNull
  public final FrameLayout orderreviewStickyFlContainer;

  @NonNull
  public final TextView orderreviewSubscribeTandc2;

  @NonNull
  public final ConstraintLayout orderreviewSubscribeTandcContainer;

  @NonNull
  public final ConstraintLayout orderreviewView;

  /**
   * Binding for the included skeleton placeholder, built the same way as the panel bindings:
   * lookup by ID, then the included binding's own bind.
   */
  @NonNull
  public final OrderReviewSkeletonBinding shimmerPlaceorderSkeleton;

  /**
   * Stores each argument in the matching field without checks. bind is the only caller, and it
   * supplies only non-null values because it breaks out before construction whenever a lookup
   * returns null.
   */
  private FragmentOrderReviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView checkoutPromoCodePanel, @NonNull FrameLayout checkoutRvContainer,
      @NonNull View dialogMaskRv, @NonNull ProgressBar loadingBar, @NonNull FrameLayout loadingV,
      @NonNull SwipeRefreshLayout orderreviewContainerSwiperefresh,
      @NonNull RecyclerView orderreviewListCheckouterrors,
      @NonNull NestedScrollView orderreviewNestedScrollView,
      @NonNull PanelOrderreviewCartBinding orderreviewPanelCart,
      @NonNull RelativeLayout orderreviewPanelCheckouterrors,
      @NonNull PanelOrderreviewCustomsinformationBinding orderreviewPanelCustomsInformation,
      @NonNull PanelGiftCardEntryBinding orderreviewPanelGiftCardEntry,
      @NonNull PanelOrderreviewPaymentmethodBinding orderreviewPanelPaymentmethod,
      @NonNull PanelOrderreviewPickuplocationBinding orderreviewPanelPickupLocation,
      @NonNull PanelOrderreviewShippingaddressBinding orderreviewPanelShippingaddress,
      @NonNull ComposeView orderreviewPanelShippingaddressCompose,
      @NonNull PanelOrderreviewShippingmethodBinding orderreviewPanelShippingmethod,
      @NonNull PanelOrderreviewSplitShipmentsBinding orderreviewPanelSplitShippment,
      @NonNull PanelOrderreviewUnavailableItemsBinding orderreviewPanelUnavailableItems,
      @NonNull ComposeView orderreviewPanelUnavailableItemsCompose,
      @NonNull TextView orderreviewShippingMethodTandc,
      @NonNull ComposeView orderreviewSplitOrderCompose,
      @NonNull ComposeView orderreviewStickyContainerCompose,
      @NonNull FrameLayout orderreviewStickyFlContainer,
      @NonNull TextView orderreviewSubscribeTandc2,
      @NonNull ConstraintLayout orderreviewSubscribeTandcContainer,
      @NonNull ConstraintLayout orderreviewView,
      @NonNull OrderReviewSkeletonBinding shimmerPlaceorderSkeleton) {
    this.rootView = rootView;
    this.checkoutPromoCodePanel = checkoutPromoCodePanel;
    this.checkoutRvContainer = checkoutRvContainer;
    this.dialogMaskRv = dialogMaskRv;
    this.loadingBar = loadingBar;
    this.loadingV = loadingV;
    this.orderreviewContainerSwiperefresh = orderreviewContainerSwiperefresh;
    this.orderreviewListCheckouterrors = orderreviewListCheckouterrors;
    this.orderreviewNestedScrollView = orderreviewNestedScrollView;
    this.orderreviewPanelCart = orderreviewPanelCart;
    this.orderreviewPanelCheckouterrors = orderreviewPanelCheckouterrors;
    this.orderreviewPanelCustomsInformation = orderreviewPanelCustomsInformation;
    this.orderreviewPanelGiftCardEntry = orderreviewPanelGiftCardEntry;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPanelPickupLocation = orderreviewPanelPickupLocation;
    this.orderreviewPanelShippingaddress = orderreviewPanelShippingaddress;
    this.orderreviewPanelShippingaddressCompose = orderreviewPanelShippingaddressCompose;
    this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
    this.orderreviewPanelSplitShippment = orderreviewPanelSplitShippment;
    this.orderreviewPanelUnavailableItems = orderreviewPanelUnavailableItems;
    this.orderreviewPanelUnavailableItemsCompose = orderreviewPanelUnavailableItemsCompose;
    this.orderreviewShippingMethodTandc = orderreviewShippingMethodTandc;
    this.orderreviewSplitOrderCompose = orderreviewSplitOrderCompose;
    this.orderreviewStickyContainerCompose = orderreviewStickyContainerCompose;
    this.orderreviewStickyFlContainer = orderreviewStickyFlContainer;
    this.orderreviewSubscribeTandc2 = orderreviewSubscribeTandc2;
    this.orderreviewSubscribeTandcContainer = orderreviewSubscribeTandcContainer;
    this.orderreviewView = orderreviewView;
    this.shimmerPlaceorderSkeleton = shimmerPlaceorderSkeleton;
  }

  /**
   * Returns the root stored by the constructor. The catch reports any exception under the name
   * "getRoot" and then falls through to return null, so a null result means an exception was
   * caught here.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    try{
    return rootView;
    }catch (Exception e){
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }return null;
  }

  /**
   * Inflates without a parent by delegating to the three-argument overload with null and false. If
   * that overload throws, it has already reported and rethrown the exception. This catch reports
   * it a second time and then returns null instead of propagating it.
   */
  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    }catch (Exception e){
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }return null;
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the root is added to parent, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater still uses a
    // non-null parent to build the root's layout params. Adding the view by hand below keeps the
    // inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_order_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException from bind for a missing view reaches the catch below like any other
    // exception.
    return bind(root);
    }catch (Exception e){
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"Checkout");
    // Rethrows after reporting, so callers of this overload still see the failure. Rethrowing a
    // plain Exception compiles because the try body throws no checked exceptions, so e can only be
    // unchecked.
    throw e;
    }
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding. rootView
   * must be a SwipeRefreshLayout; otherwise the cast throws a ClassCastException, which this
   * method does not catch.
   */
  @NonNull
  public static FragmentOrderReviewBinding bind(@NonNull View rootView) {
    // Set before every lookup. When a lookup fails, it still holds the ID that was being searched
    // for, and the code after the block turns that ID into the error message.
    int id;
    // Labeled block: every null check breaks out of it to the error path, and the only normal exit
    // is the return at its end. Reaching the statements after the block therefore means some view
    // was missing.
    missingId: {
      id = R.id.checkout_promo_code_panel;
      // ViewBindings.findChildViewById searches rootView's descendants for the ID and returns null
      // when none matches; the result type is inferred from the variable.
      ComposeView checkoutPromoCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoCodePanel == null) {
        break missingId;
      }

      id = R.id.checkout_rv_container;
      FrameLayout checkoutRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRvContainer == null) {
        break missingId;
      }

      id = R.id.dialog_mask_rv;
      View dialogMaskRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMaskRv == null) {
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

      // No lookup and no null check here, because this field is the root itself, so id is not
      // updated for it.
      SwipeRefreshLayout orderreviewContainerSwiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.orderreview_list_checkouterrors;
      RecyclerView orderreviewListCheckouterrors = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewListCheckouterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_nested_scrollView;
      NestedScrollView orderreviewNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewNestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderreview_panel_cart;
      // Included panels are found as plain View and only then bound with their own binding class.
      // The null check comes first so the panel binding's bind is never handed null.
      View orderreviewPanelCart = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelCart == null) {
        break missingId;
      }
      // This wrapped binding, not the raw panel view, is what the constructor receives for the
      // cart panel.
      PanelOrderreviewCartBinding binding_orderreviewPanelCart = PanelOrderreviewCartBinding.bind(orderreviewPanelCart);

      id = R.id.orderreview_panel_checkouterrors;
      RelativeLayout orderreviewPanelCheckouterrors = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelCheckouterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_panel_customs_information;
      View orderreviewPanelCustomsInformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelCustomsInformation == null) {
        break missingId;
      }
      PanelOrderreviewCustomsinformationBinding binding_orderreviewPanelCustomsInformation = PanelOrderreviewCustomsinformationBinding.bind(orderreviewPanelCustomsInformation);

      id = R.id.orderreview_panel_gift_card_entry;
      View orderreviewPanelGiftCardEntry = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelGiftCardEntry == null) {
        break missingId;
      }
      PanelGiftCardEntryBinding binding_orderreviewPanelGiftCardEntry = PanelGiftCardEntryBinding.bind(orderreviewPanelGiftCardEntry);

      id = R.id.orderreview_panel_paymentmethod;
      View orderreviewPanelPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelPaymentmethod == null) {
        break missingId;
      }
      PanelOrderreviewPaymentmethodBinding binding_orderreviewPanelPaymentmethod = PanelOrderreviewPaymentmethodBinding.bind(orderreviewPanelPaymentmethod);

      id = R.id.orderreview_panel_pickup_location;
      View orderreviewPanelPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelPickupLocation == null) {
        break missingId;
      }
      PanelOrderreviewPickuplocationBinding binding_orderreviewPanelPickupLocation = PanelOrderreviewPickuplocationBinding.bind(orderreviewPanelPickupLocation);

      id = R.id.orderreview_panel_shippingaddress;
      View orderreviewPanelShippingaddress = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelShippingaddress == null) {
        break missingId;
      }
      PanelOrderreviewShippingaddressBinding binding_orderreviewPanelShippingaddress = PanelOrderreviewShippingaddressBinding.bind(orderreviewPanelShippingaddress);

      id = R.id.orderreview_panel_shippingaddress_compose;
      ComposeView orderreviewPanelShippingaddressCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelShippingaddressCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_panel_shippingmethod;
      View orderreviewPanelShippingmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelShippingmethod == null) {
        break missingId;
      }
      PanelOrderreviewShippingmethodBinding binding_orderreviewPanelShippingmethod = PanelOrderreviewShippingmethodBinding.bind(orderreviewPanelShippingmethod);

      id = R.id.orderreview_panel_split_shippment;
      View orderreviewPanelSplitShippment = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelSplitShippment == null) {
        break missingId;
      }
      PanelOrderreviewSplitShipmentsBinding binding_orderreviewPanelSplitShippment = PanelOrderreviewSplitShipmentsBinding.bind(orderreviewPanelSplitShippment);

      id = R.id.orderreview_panel_unavailable_items;
      View orderreviewPanelUnavailableItems = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelUnavailableItems == null) {
        break missingId;
      }
      PanelOrderreviewUnavailableItemsBinding binding_orderreviewPanelUnavailableItems = PanelOrderreviewUnavailableItemsBinding.bind(orderreviewPanelUnavailableItems);

      id = R.id.orderreview_panel_unavailable_items_compose;
      ComposeView orderreviewPanelUnavailableItemsCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPanelUnavailableItemsCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_method_tandc;
      TextView orderreviewShippingMethodTandc = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewShippingMethodTandc == null) {
        break missingId;
      }

      id = R.id.orderreview_split_order_compose;
      ComposeView orderreviewSplitOrderCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewSplitOrderCompose == null) {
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

      id = R.id.orderreview_subscribe_tandc2;
      TextView orderreviewSubscribeTandc2 = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewSubscribeTandc2 == null) {
        break missingId;
      }

      id = R.id.orderreview_subscribe_tandc_container;
      ConstraintLayout orderreviewSubscribeTandcContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewSubscribeTandcContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_view;
      ConstraintLayout orderreviewView = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewView == null) {
        break missingId;
      }

      id = R.id.shimmer_placeorder_skeleton;
      View shimmerPlaceorderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceorderSkeleton == null) {
        break missingId;
      }
      // Last lookup in the order; once it passes, every local handed to the constructor is
      // non-null.
      OrderReviewSkeletonBinding binding_shimmerPlaceorderSkeleton = OrderReviewSkeletonBinding.bind(shimmerPlaceorderSkeleton);

      // rootView, cast again, and orderreviewContainerSwiperefresh are the same object, passed as
      // the first and seventh arguments.
      return new FragmentOrderReviewBinding((SwipeRefreshLayout) rootView, checkoutPromoCodePanel,
          checkoutRvContainer, dialogMaskRv, loadingBar, loadingV, orderreviewContainerSwiperefresh,
          orderreviewListCheckouterrors, orderreviewNestedScrollView, binding_orderreviewPanelCart,
          orderreviewPanelCheckouterrors, binding_orderreviewPanelCustomsInformation,
          binding_orderreviewPanelGiftCardEntry, binding_orderreviewPanelPaymentmethod,
          binding_orderreviewPanelPickupLocation, binding_orderreviewPanelShippingaddress,
          orderreviewPanelShippingaddressCompose, binding_orderreviewPanelShippingmethod,
          binding_orderreviewPanelSplitShippment, binding_orderreviewPanelUnavailableItems,
          orderreviewPanelUnavailableItemsCompose, orderreviewShippingMethodTandc,
          orderreviewSplitOrderCompose, orderreviewStickyContainerCompose,
          orderreviewStickyFlContainer, orderreviewSubscribeTandc2,
          orderreviewSubscribeTandcContainer, orderreviewView, binding_shimmerPlaceorderSkeleton);
    }
    // Example: if the first four lookups succeed and loading_v is absent, id still holds
    // R.id.loading_v. getResourceName returns its name in package:type/entry form, ending in
    // id/loading_v, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once one is missing, the views later in the lookup
    // order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
