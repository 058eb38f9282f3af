/*
 * Binds fragment_subscription_detail, whose root is a SwipeRefreshLayout. bind finds 25 required
 * descendants by ID and stores each in a public final field. They are 14 TextViews, 4 ImageViews,
 * LinearLayout and ConstraintLayout containers, a FrameLayout, a NestedScrollView and a Barrier.
 * Both inflate overloads build the tree and delegate to bind. Lookups run in the fields' order,
 * alphabetical by ID, and the first missing one aborts with a NullPointerException naming it, so a
 * partly filled binding is never returned. The root is exposed twice, through getRoot and through
 * swipeRefresh.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout helper whose position comes from the views it references; binding only
   * checks that it exists under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMethodLogo;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final LinearLayout llDeliveryHistory;

  /**
   * Typed ConstraintLayout, as is llShippingMethod. The generic findViewById cast in bind throws
   * ClassCastException if the layout puts a different view type under this ID.
   */
  @NonNull
  public final ConstraintLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final ConstraintLayout llShippingMethod;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Same object as rootView, assigned by cast rather than lookup, so anything set through either
   * reference affects the one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvDeliveryEvery;

  @NonNull
  public final TextView tvDeliveryHistoryContent;

  @NonNull
  public final TextView tvEstimatedDelivery;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingAddressName;

  @NonNull
  public final TextView tvShippingMethod;

  @NonNull
  public final TextView tvShippingMethodTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameter order must match the call at the end of bind exactly. Many neighbours share a type,
   * including 14 TextViews, so swapping two would still compile but bind the wrong views.
   */
  private FragmentSubscriptionDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout flContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivImg, @NonNull ImageView ivMethodLogo,
      @NonNull ImageView ivPaymentMethodLogo, @NonNull LinearLayout llDeliveryHistory,
      @NonNull ConstraintLayout llPaymentMethod, @NonNull LinearLayout llShippingAddress,
      @NonNull ConstraintLayout llShippingMethod, @NonNull NestedScrollView nsv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCancel,
      @NonNull TextView tvCardInfo, @NonNull TextView tvDeliveryEvery,
      @NonNull TextView tvDeliveryHistoryContent, @NonNull TextView tvEstimatedDelivery,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvProdName, @NonNull TextView tvQuantity,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvShippingAddressName,
      @NonNull TextView tvShippingMethod, @NonNull TextView tvShippingMethodTitle,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.ivMethodLogo = ivMethodLogo;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.llDeliveryHistory = llDeliveryHistory;
    this.llPaymentMethod = llPaymentMethod;
    this.llShippingAddress = llShippingAddress;
    this.llShippingMethod = llShippingMethod;
    this.nsv = nsv;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
    this.tvCardInfo = tvCardInfo;
    this.tvDeliveryEvery = tvDeliveryEvery;
    this.tvDeliveryHistoryContent = tvDeliveryHistoryContent;
    this.tvEstimatedDelivery = tvEstimatedDelivery;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvProdName = tvProdName;
    this.tvQuantity = tvQuantity;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    this.tvShippingMethod = tvShippingMethod;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // The first check, so a layout missing several views reports barrier if it is among them.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.iv_method_logo;
      ImageView ivMethodLogo = rootView.findViewById(id);
      if (ivMethodLogo == null) {
        break missingId;
      }
      id = R.id.iv_payment_method_logo;
      ImageView ivPaymentMethodLogo = rootView.findViewById(id);
      if (ivPaymentMethodLogo == null) {
        break missingId;
      }
      id = R.id.ll_delivery_history;
      LinearLayout llDeliveryHistory = rootView.findViewById(id);
      if (llDeliveryHistory == null) {
        break missingId;
      }
      id = R.id.ll_payment_method;
      ConstraintLayout llPaymentMethod = rootView.findViewById(id);
      if (llPaymentMethod == null) {
        break missingId;
      }
      id = R.id.ll_shipping_address;
      LinearLayout llShippingAddress = rootView.findViewById(id);
      if (llShippingAddress == null) {
        break missingId;
      }
      id = R.id.ll_shipping_method;
      ConstraintLayout llShippingMethod = rootView.findViewById(id);
      if (llShippingMethod == null) {
        break missingId;
      }
      id = R.id.nsv;
      // The last container lookup before the root is taken as swipeRefresh.
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // There is no findViewById here: the refresh layout is the root itself. Any other root type
      // throws ClassCastException before the remaining text views are checked. id still holds
      // R.id.nsv but is reassigned before the next possible break.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_cancel;
      // Each of the following 14 TextView lookups sets id first, so a failure reports exactly the
      // view that was not found.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_card_info;
      TextView tvCardInfo = rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }
      id = R.id.tv_delivery_every;
      TextView tvDeliveryEvery = rootView.findViewById(id);
      if (tvDeliveryEvery == null) {
        break missingId;
      }
      id = R.id.tv_delivery_history_content;
      TextView tvDeliveryHistoryContent = rootView.findViewById(id);
      if (tvDeliveryHistoryContent == null) {
        break missingId;
      }
      id = R.id.tv_estimated_delivery;
      TextView tvEstimatedDelivery = rootView.findViewById(id);
      if (tvEstimatedDelivery == null) {
        break missingId;
      }
      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }
      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = rootView.findViewById(id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }
      id = R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }
      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }
      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }
      id = R.id.tv_shipping_address_name;
      TextView tvShippingAddressName = rootView.findViewById(id);
      if (tvShippingAddressName == null) {
        break missingId;
      }
      id = R.id.tv_shipping_method;
      TextView tvShippingMethod = rootView.findViewById(id);
      if (tvShippingMethod == null) {
        break missingId;
      }
      id = R.id.tv_shipping_method_title;
      TextView tvShippingMethodTitle = rootView.findViewById(id);
      if (tvShippingMethodTitle == null) {
        break missingId;
      }
      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // All 26 references are non-null at this point, and rootView and swipeRefresh are passed as
      // the same object.
      return new FragmentSubscriptionDetailBinding((SwipeRefreshLayout) rootView, barrier,
          flContainer, ivArrow, ivImg, ivMethodLogo, ivPaymentMethodLogo, llDeliveryHistory,
          llPaymentMethod, llShippingAddress, llShippingMethod, nsv, swipeRefresh, tvCancel,
          tvCardInfo, tvDeliveryEvery, tvDeliveryHistoryContent, tvEstimatedDelivery, tvPaymentMethod,
          tvPaymentMethodTitle, tvProdName, tvQuantity, tvShippingAddress, tvShippingAddressName,
          tvShippingMethod, tvShippingMethodTitle, tvSkip);
    }
    // For example, a layout lacking both tv_quantity and tv_skip reports tv_quantity, the earlier
    // check. The root's ID is never reported, since the root is taken by cast and never by lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used for a missing view; the message carries the full
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
