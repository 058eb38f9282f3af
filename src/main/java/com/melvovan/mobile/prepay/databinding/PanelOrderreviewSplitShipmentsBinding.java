/*
 * Binds the split-shipments panel, which has one looked-up child: a RecyclerView for the shipment
 * list. The RelativeLayout root is exposed both by getRoot and as orderreviewPanelSplitShippment.
 * inflate reads R.layout.panel_orderreview_split_shipments and calls bind. Every public method
 * catches any exception, reports it to HandleExceptionUtils.handleException under Checkout and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewSplitShipmentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final RecyclerView orderreviewListSplitShipments;
  
    /**
     * The same object as the root: bind assigns the cast root here instead of searching for an id.
     */
    @NonNull
    public final RelativeLayout orderreviewPanelSplitShippment;
  
    /**
     * Private, so bind is the only way to obtain an instance.
     */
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
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewSplitShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewSplitShipmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so that bind gets this panel's own root; parent only supplies
            // layout params here.
            View root = inflater.inflate(R.layout.panel_orderreview_split_shipments, parent, false);
            if (attachToParent) {
                // Throws when attachToParent is true and parent is null; the catch reports it and
                // returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * There is only one required id, so the missing-view path can only report
     * orderreview_list_split_shipments. A root that is not a RelativeLayout fails at the cast
     * after the list has been found.
     */
    @NonNull
    public static PanelOrderreviewSplitShipmentsBinding bind(@NonNull View rootView) {
        try {
            // On the first missing view, leave the block with its id to report it.
            int id;
            missingId: {
                id = R.id.orderreview_list_split_shipments;
                RecyclerView orderreviewListSplitShipments = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewListSplitShipments == null) {
                    break missingId;
                }

                // Casting the root instead of looking it up is why this field and getRoot() return
                // the same object.
                RelativeLayout orderreviewPanelSplitShippment = (RelativeLayout) rootView;

                return new PanelOrderreviewSplitShipmentsBinding((RelativeLayout) rootView,
                        orderreviewListSplitShipments, orderreviewPanelSplitShippment);
            }
            // Reached only when the list lookup broke out of the block, so id here is always
            // R.id.orderreview_list_split_shipments.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
