/*
 * Turns the order review layout into one object of typed view references. Either inflate overload
 * builds the view tree from R.layout.fragment_order_review and hands its root to bind. bind looks
 * up each required child by id in a fixed order, wraps every included panel and the skeleton in
 * its own nested binding, and passes everything to the private constructor. Callers then read
 * public final fields instead of calling findViewById and casting. Lookup fails fast: the first id
 * not found ends bind with a NullPointerException naming that id, and no partial binding is ever
 * returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Instances exist only through bind, since the constructor is private. Every reference is fixed
 * there and never reassigned, so a binding stays tied to the one view tree it was built from for
 * as long as it lives.
 */
public final class FragmentOrderReviewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to SwipeRefreshLayout; it is kept
   * private and reached through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final Button orderreviewBottombarPlaceorder;

  @NonNull
  public final TextView orderreviewBottombarTotallabel;

  @NonNull
  public final TextView orderreviewBottombarTotalprice;

  @NonNull
  public final RelativeLayout orderreviewContainerPlaceorder;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return one
   * and the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout orderreviewContainerSwiperefresh;

  @NonNull
  public final RecyclerView orderreviewListCheckouterrors;

  @NonNull
  public final NestedScrollView orderreviewNestedScrollView;

  /**
   * Nested binding for an included panel; the panel's own children are reached through this
   * object, not through fields of this class. The other panel binding fields and
   * shimmerPlaceorderSkeleton work the same way.
   */
  @NonNull
  public final PanelOrderreviewCartBinding orderreviewPanelCart;

  @NonNull
  public final RelativeLayout orderreviewPanelCheckouterrors;

  @NonNull
  public final PanelOrderreviewCustomsinformationBinding orderreviewPanelCustomsinformation;

  @NonNull
  public final PanelOrderreviewOrdersummaryBinding orderreviewPanelOrdersummary;

  @NonNull
  public final PanelOrderreviewPaymentmethodBinding orderreviewPanelPaymentmethod;

  @NonNull
  public final PanelOrderreviewPickuplocationBinding orderreviewPanelPickuplocation;

  @NonNull
  public final PanelOrderreviewShippingaddressBinding orderreviewPanelShippingaddress;

  @NonNull
  public final PanelOrderreviewShippingmethodBinding orderreviewPanelShippingmethod;

  @NonNull
  public final PanelOrderreviewSplitShipmentsBinding orderreviewPanelSplitShippment;

  @NonNull
  public final CheckBox orderreviewRadiobuttonTandc;

  @NonNull
  public final TextView orderreviewShippingMethodTandc;

  @NonNull
  public final TextView orderreviewSubscribeTandc1;

  @NonNull
  public final TextView orderreviewSubscribeTandc2;

  @NonNull
  public final LinearLayout orderreviewSubscribeTandcContainer;

  @NonNull
  public final ConstraintLayout orderreviewView;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OrderReviewSkeletonBinding shimmerPlaceorderSkeleton;

  /**
   * Only stores what bind resolved and checks nothing itself, so the non-null guarantee on every
   * field rests entirely on bind's checks.
   */
  private FragmentOrderReviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull FrameLayout loadingV,
      @NonNull Button orderreviewBottombarPlaceorder,
      @NonNull TextView orderreviewBottombarTotallabel,
      @NonNull TextView orderreviewBottombarTotalprice,
      @NonNull RelativeLayout orderreviewContainerPlaceorder,
      @NonNull SwipeRefreshLayout orderreviewContainerSwiperefresh,
      @NonNull RecyclerView orderreviewListCheckouterrors,
      @NonNull NestedScrollView orderreviewNestedScrollView,
      @NonNull PanelOrderreviewCartBinding orderreviewPanelCart,
      @NonNull RelativeLayout orderreviewPanelCheckouterrors,
      @NonNull PanelOrderreviewCustomsinformationBinding orderreviewPanelCustomsinformation,
      @NonNull PanelOrderreviewOrdersummaryBinding orderreviewPanelOrdersummary,
      @NonNull PanelOrderreviewPaymentmethodBinding orderreviewPanelPaymentmethod,
      @NonNull PanelOrderreviewPickuplocationBinding orderreviewPanelPickuplocation,
      @NonNull PanelOrderreviewShippingaddressBinding orderreviewPanelShippingaddress,
      @NonNull PanelOrderreviewShippingmethodBinding orderreviewPanelShippingmethod,
      @NonNull PanelOrderreviewSplitShipmentsBinding orderreviewPanelSplitShippment,
      @NonNull CheckBox orderreviewRadiobuttonTandc,
      @NonNull TextView orderreviewShippingMethodTandc,
      @NonNull TextView orderreviewSubscribeTandc1,
      @NonNull TextView orderreviewSubscribeTandc2,
      @NonNull LinearLayout orderreviewSubscribeTandcContainer,
      @NonNull ConstraintLayout orderreviewView, @NonNull View separator,
      @NonNull OrderReviewSkeletonBinding shimmerPlaceorderSkeleton) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingV = loadingV;
    this.orderreviewBottombarPlaceorder = orderreviewBottombarPlaceorder;
    this.orderreviewBottombarTotallabel = orderreviewBottombarTotallabel;
    this.orderreviewBottombarTotalprice = orderreviewBottombarTotalprice;
    this.orderreviewContainerPlaceorder = orderreviewContainerPlaceorder;
    this.orderreviewContainerSwiperefresh = orderreviewContainerSwiperefresh;
    this.orderreviewListCheckouterrors = orderreviewListCheckouterrors;
    this.orderreviewNestedScrollView = orderreviewNestedScrollView;
    this.orderreviewPanelCart = orderreviewPanelCart;
    this.orderreviewPanelCheckouterrors = orderreviewPanelCheckouterrors;
    this.orderreviewPanelCustomsinformation = orderreviewPanelCustomsinformation;
    this.orderreviewPanelOrdersummary = orderreviewPanelOrdersummary;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPanelPickuplocation = orderreviewPanelPickuplocation;
    this.orderreviewPanelShippingaddress = orderreviewPanelShippingaddress;
    this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
    this.orderreviewPanelSplitShippment = orderreviewPanelSplitShippment;
    this.orderreviewRadiobuttonTandc = orderreviewRadiobuttonTandc;
    this.orderreviewShippingMethodTandc = orderreviewShippingMethodTandc;
    this.orderreviewSubscribeTandc1 = orderreviewSubscribeTandc1;
    this.orderreviewSubscribeTandc2 = orderreviewSubscribeTandc2;
    this.orderreviewSubscribeTandcContainer = orderreviewSubscribeTandcContainer;
    this.orderreviewView = orderreviewView;
    this.separator = separator;
    this.shimmerPlaceorderSkeleton = shimmerPlaceorderSkeleton;
  }

  /**
   * Narrows the ViewBinding return type, so callers get SwipeRefreshLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; it
   * appears on screen only once the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when it
   * is false, parent may be null and the root is left detached.
   */
  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root; the
    // actual attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_order_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * The lookups use findViewById on rootView, which searches the root and all its descendants.
   * Example: if loading_bar is found but loading_v is not, id still holds R.id.loading_v when
   * control leaves the block. None of the later ids are checked, and the thrown message names
   * loading_v.
   */
  @NonNull
  public static FragmentOrderReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only after some
    // break.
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

      id = R.id.orderreview_bottombar_placeorder;
      Button orderreviewBottombarPlaceorder = rootView.findViewById(id);
      if (orderreviewBottombarPlaceorder == null) {
        break missingId;
      }

      id = R.id.orderreview_bottombar_totallabel;
      TextView orderreviewBottombarTotallabel = rootView.findViewById(id);
      if (orderreviewBottombarTotallabel == null) {
        break missingId;
      }

      id = R.id.orderreview_bottombar_totalprice;
      TextView orderreviewBottombarTotalprice = rootView.findViewById(id);
      if (orderreviewBottombarTotalprice == null) {
        break missingId;
      }

      id = R.id.orderreview_container_placeorder;
      RelativeLayout orderreviewContainerPlaceorder = rootView.findViewById(id);
      if (orderreviewContainerPlaceorder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      SwipeRefreshLayout orderreviewContainerSwiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.orderreview_list_checkouterrors;
      RecyclerView orderreviewListCheckouterrors = rootView.findViewById(id);
      if (orderreviewListCheckouterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_nested_scroll_view;
      NestedScrollView orderreviewNestedScrollView = rootView.findViewById(id);
      if (orderreviewNestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderreview_panel_cart;
      // Included layouts are located as plain View objects first, so a missing panel is reported
      // through the usual break path before its nested binding is built.
      View orderreviewPanelCart = rootView.findViewById(id);
      if (orderreviewPanelCart == null) {
        break missingId;
      }
      // This is built only after the null check passes, so the nested bind is never called with
      // null.
      PanelOrderreviewCartBinding binding_orderreviewPanelCart = PanelOrderreviewCartBinding.bind(orderreviewPanelCart);

      // Unlike the neighbouring panels, this id gets no nested binding; the field holds the
      // RelativeLayout itself.
      id = R.id.orderreview_panel_checkouterrors;
      RelativeLayout orderreviewPanelCheckouterrors = rootView.findViewById(id);
      if (orderreviewPanelCheckouterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_panel_customsinformation;
      View orderreviewPanelCustomsinformation = rootView.findViewById(id);
      if (orderreviewPanelCustomsinformation == null) {
        break missingId;
      }
      PanelOrderreviewCustomsinformationBinding binding_orderreviewPanelCustomsinformation = PanelOrderreviewCustomsinformationBinding.bind(orderreviewPanelCustomsinformation);

      id = R.id.orderreview_panel_ordersummary;
      View orderreviewPanelOrdersummary = rootView.findViewById(id);
      if (orderreviewPanelOrdersummary == null) {
        break missingId;
      }
      PanelOrderreviewOrdersummaryBinding binding_orderreviewPanelOrdersummary = PanelOrderreviewOrdersummaryBinding.bind(orderreviewPanelOrdersummary);

      id = R.id.orderreview_panel_paymentmethod;
      View orderreviewPanelPaymentmethod = rootView.findViewById(id);
      if (orderreviewPanelPaymentmethod == null) {
        break missingId;
      }
      PanelOrderreviewPaymentmethodBinding binding_orderreviewPanelPaymentmethod = PanelOrderreviewPaymentmethodBinding.bind(orderreviewPanelPaymentmethod);

      id = R.id.orderreview_panel_pickuplocation;
      View orderreviewPanelPickuplocation = rootView.findViewById(id);
      if (orderreviewPanelPickuplocation == null) {
        break missingId;
      }
      PanelOrderreviewPickuplocationBinding binding_orderreviewPanelPickuplocation = PanelOrderreviewPickuplocationBinding.bind(orderreviewPanelPickuplocation);

      id = R.id.orderreview_panel_shippingaddress;
      View orderreviewPanelShippingaddress = rootView.findViewById(id);
      if (orderreviewPanelShippingaddress == null) {
        break missingId;
      }
      PanelOrderreviewShippingaddressBinding binding_orderreviewPanelShippingaddress = PanelOrderreviewShippingaddressBinding.bind(orderreviewPanelShippingaddress);

      id = R.id.orderreview_panel_shippingmethod;
      View orderreviewPanelShippingmethod = rootView.findViewById(id);
      if (orderreviewPanelShippingmethod == null) {
        break missingId;
      }
      PanelOrderreviewShippingmethodBinding binding_orderreviewPanelShippingmethod = PanelOrderreviewShippingmethodBinding.bind(orderreviewPanelShippingmethod);

      id = R.id.orderreview_panel_split_shippment;
      View orderreviewPanelSplitShippment = rootView.findViewById(id);
      if (orderreviewPanelSplitShippment == null) {
        break missingId;
      }
      PanelOrderreviewSplitShipmentsBinding binding_orderreviewPanelSplitShippment = PanelOrderreviewSplitShipmentsBinding.bind(orderreviewPanelSplitShippment);

      id = R.id.orderreview_radiobutton_tandc;
      CheckBox orderreviewRadiobuttonTandc = rootView.findViewById(id);
      if (orderreviewRadiobuttonTandc == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_method_tandc;
      TextView orderreviewShippingMethodTandc = rootView.findViewById(id);
      if (orderreviewShippingMethodTandc == null) {
        break missingId;
      }

      id = R.id.orderreview_subscribe_tandc_1;
      TextView orderreviewSubscribeTandc1 = rootView.findViewById(id);
      if (orderreviewSubscribeTandc1 == null) {
        break missingId;
      }

      id = R.id.orderreview_subscribe_tandc_2;
      TextView orderreviewSubscribeTandc2 = rootView.findViewById(id);
      if (orderreviewSubscribeTandc2 == null) {
        break missingId;
      }

      id = R.id.orderreview_subscribe_tandc_container;
      LinearLayout orderreviewSubscribeTandcContainer = rootView.findViewById(id);
      if (orderreviewSubscribeTandcContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_view;
      ConstraintLayout orderreviewView = rootView.findViewById(id);
      if (orderreviewView == null) {
        break missingId;
      }

      // Found as a plain View and stored without wrapping, unlike the skeleton below, which gets a
      // nested binding even though both are looked up as View.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shimmer_placeorder_skeleton;
      View shimmerPlaceorderSkeleton = rootView.findViewById(id);
      if (shimmerPlaceorderSkeleton == null) {
        break missingId;
      }
      OrderReviewSkeletonBinding binding_shimmerPlaceorderSkeleton = OrderReviewSkeletonBinding.bind(shimmerPlaceorderSkeleton);

      // This second cast gives the private rootView field its SwipeRefreshLayout type; it cannot
      // fail here because the same cast already succeeded above.
      return new FragmentOrderReviewBinding((SwipeRefreshLayout) rootView, loadingBar, loadingV,
          orderreviewBottombarPlaceorder, orderreviewBottombarTotallabel,
          orderreviewBottombarTotalprice, orderreviewContainerPlaceorder,
          orderreviewContainerSwiperefresh, orderreviewListCheckouterrors,
          orderreviewNestedScrollView, binding_orderreviewPanelCart, orderreviewPanelCheckouterrors,
          binding_orderreviewPanelCustomsinformation, binding_orderreviewPanelOrdersummary,
          binding_orderreviewPanelPaymentmethod, binding_orderreviewPanelPickuplocation,
          binding_orderreviewPanelShippingaddress, binding_orderreviewPanelShippingmethod,
          binding_orderreviewPanelSplitShippment, orderreviewRadiobuttonTandc,
          orderreviewShippingMethodTandc, orderreviewSubscribeTandc1, orderreviewSubscribeTandc2,
          orderreviewSubscribeTandcContainer, orderreviewView, separator,
          binding_shimmerPlaceorderSkeleton);
    }
    // Reached only through a break, with id holding the failing identifier; getResourceName turns
    // it into the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so both inflate overloads pass it unchanged
    // to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
