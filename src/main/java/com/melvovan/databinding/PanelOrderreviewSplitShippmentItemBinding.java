/*
 * Binds the panel_orderreview_split_shippment_item layout: a RelativeLayout root with two
 * containers, a shipping icon, a cart-products RecyclerView and three text views. bind looks up
 * eight IDs in order, wraps orderreview_image_cart in a ClickablepanelEndarrowBinding and throws a
 * NullPointerException naming the first missing ID. Several IDs share names with
 * PanelOrderreviewShippingmethodBinding, such as orderreview_image_shippingmethodicon. Each lookup
 * searches only the root passed in and its descendants.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewSplitShippmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerSplitShipment;

  @NonNull
  public final ConstraintLayout orderreviewContainerCart;

  /**
   * Holds a nested binding over the included view at orderreview_image_cart, not the raw view.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageCart;

  @NonNull
  public final ImageView orderreviewImageShippingmethodicon;

  /**
   * No adapter is set on this RecyclerView by the binding, so callers must attach one themselves.
   */
  @NonNull
  public final RecyclerView orderreviewListCartproducts;

  /**
   * Refers to the root itself; bind assigns it from a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelCart;

  @NonNull
  public final TextView orderreviewShippingmethodEstimateddelivery;

  @NonNull
  public final TextView orderreviewShippingmethodName;

  @NonNull
  public final TextView orderreviewTitleSplitShipment;

  private PanelOrderreviewSplitShippmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerSplitShipment,
      @NonNull ConstraintLayout orderreviewContainerCart,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageCart,
      @NonNull ImageView orderreviewImageShippingmethodicon,
      @NonNull RecyclerView orderreviewListCartproducts,
      @NonNull RelativeLayout orderreviewPanelCart,
      @NonNull TextView orderreviewShippingmethodEstimateddelivery,
      @NonNull TextView orderreviewShippingmethodName,
      @NonNull TextView orderreviewTitleSplitShipment) {
    this.rootView = rootView;
    this.containerSplitShipment = containerSplitShipment;
    this.orderreviewContainerCart = orderreviewContainerCart;
    this.orderreviewImageCart = orderreviewImageCart;
    this.orderreviewImageShippingmethodicon = orderreviewImageShippingmethodicon;
    this.orderreviewListCartproducts = orderreviewListCartproducts;
    this.orderreviewPanelCart = orderreviewPanelCart;
    this.orderreviewShippingmethodEstimateddelivery = orderreviewShippingmethodEstimateddelivery;
    this.orderreviewShippingmethodName = orderreviewShippingmethodName;
    this.orderreviewTitleSplitShipment = orderreviewTitleSplitShipment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewSplitShippmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewSplitShippmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params because attachToRoot is false; the view is added to
    // parent below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_orderreview_split_shippment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewSplitShippmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each null result breaks out of this labeled block with id naming the view just tried, so the
    // error reports the first missing view in this lookup order.
    missingId: {
      id = R.id.container_split_shipment;
      ConstraintLayout containerSplitShipment = rootView.findViewById(id);
      if (containerSplitShipment == null) {
        break missingId;
      }

      id = R.id.orderreview_container_cart;
      ConstraintLayout orderreviewContainerCart = rootView.findViewById(id);
      if (orderreviewContainerCart == null) {
        break missingId;
      }

      id = R.id.orderreview_image_cart;
      View orderreviewImageCart = rootView.findViewById(id);
      if (orderreviewImageCart == null) {
        break missingId;
      }
      // Created only after the raw view is confirmed non-null; any exception from
      // ClickablepanelEndarrowBinding.bind is not caught here and reaches the caller.
      ClickablepanelEndarrowBinding binding_orderreviewImageCart = ClickablepanelEndarrowBinding.bind(orderreviewImageCart);

      id = R.id.orderreview_image_shippingmethodicon;
      ImageView orderreviewImageShippingmethodicon = rootView.findViewById(id);
      if (orderreviewImageShippingmethodicon == null) {
        break missingId;
      }

      id = R.id.orderreview_list_cartproducts;
      RecyclerView orderreviewListCartproducts = rootView.findViewById(id);
      if (orderreviewListCartproducts == null) {
        break missingId;
      }

      // id is not updated for the root, so if a later lookup fails, id names that later view.
      RelativeLayout orderreviewPanelCart = (RelativeLayout) rootView;

      id = R.id.orderreview_shippingmethod_estimateddelivery;
      TextView orderreviewShippingmethodEstimateddelivery = rootView.findViewById(id);
      if (orderreviewShippingmethodEstimateddelivery == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingmethod_name;
      TextView orderreviewShippingmethodName = rootView.findViewById(id);
      if (orderreviewShippingmethodName == null) {
        break missingId;
      }

      id = R.id.orderreview_title_split_shipment;
      TextView orderreviewTitleSplitShipment = rootView.findViewById(id);
      if (orderreviewTitleSplitShipment == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and orderreviewPanelCart are the same
      // RelativeLayout.
      return new PanelOrderreviewSplitShippmentItemBinding((RelativeLayout) rootView,
          containerSplitShipment, orderreviewContainerCart, binding_orderreviewImageCart,
          orderreviewImageShippingmethodicon, orderreviewListCartproducts, orderreviewPanelCart,
          orderreviewShippingmethodEstimateddelivery, orderreviewShippingmethodName,
          orderreviewTitleSplitShipment);
    }
    // Converts the saved numeric ID to its resource name for the message; for example, a missing
    // orderreview_list_cartproducts yields a name ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
