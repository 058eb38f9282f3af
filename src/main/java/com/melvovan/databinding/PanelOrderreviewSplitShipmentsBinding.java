/*
 * Binds the panel_orderreview_split_shipments layout, a RelativeLayout root holding one
 * RecyclerView. Both inflate methods build the layout and call bind. bind needs only the
 * RecyclerView ID and otherwise throws a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewSplitShipmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView orderreviewListSplitShipments;

  /**
   * Same object as rootView; bind fills it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelSplitShippment;

  private PanelOrderreviewSplitShipmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView orderreviewListSplitShipments,
      @NonNull RelativeLayout orderreviewPanelSplitShippment) {
    this.rootView = rootView;
    this.orderreviewListSplitShipments = orderreviewListSplitShipments;
    this.orderreviewPanelSplitShippment = orderreviewPanelSplitShippment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewSplitShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewSplitShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_orderreview_split_shipments, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewSplitShipmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // With a single lookup, the only ID that can reach the error below is
    // orderreview_list_split_shipments.
    missingId: {
      id = R.id.orderreview_list_split_shipments;
      RecyclerView orderreviewListSplitShipments = rootView.findViewById(id);
      if (orderreviewListSplitShipments == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout orderreviewPanelSplitShippment = (RelativeLayout) rootView;

      return new PanelOrderreviewSplitShipmentsBinding((RelativeLayout) rootView,
          orderreviewListSplitShipments, orderreviewPanelSplitShippment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
