/*
 * Binds the shipping-methods list layout: inflate loads
 * R.layout.fragment_cart_shipping_methods_list, and bind resolves a button, a FrameLayout
 * container and a list view that is the app's RecyclerViewWithEmptyView rather than a plain
 * RecyclerView. The three lookups run in order, and the first missing one aborts binding with a
 * NullPointerException naming it. Otherwise the private constructor stores them together with the
 * ConstraintLayout root.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public final class FragmentCartShippingMethodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveShipmentMethod;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerViewWithEmptyView rvItems;

  private FragmentCartShippingMethodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveShipmentMethod, @NonNull FrameLayout flContainer,
      @NonNull RecyclerViewWithEmptyView rvItems) {
    this.rootView = rootView;
    this.btnSaveShipmentMethod = btnSaveShipmentMethod;
    this.flContainer = flContainer;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root the layout's own top view, which is what
    // bind needs; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_methods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingMethodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With all three views present the labelled block returns; a break means the view whose ID is
    // currently in id was not found.
    missingId: {
      id = R.id.btnSaveShipmentMethod;
      Button btnSaveShipmentMethod = rootView.findViewById(R.id.btnSaveShipmentMethod);
      if (btnSaveShipmentMethod == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // The view under rvItems must be a RecyclerViewWithEmptyView or a subclass, or the
      // assignment throws ClassCastException.
      RecyclerViewWithEmptyView rvItems = rootView.findViewById(R.id.rvItems);
      if (rvItems == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout.
      return new FragmentCartShippingMethodsListBinding((ConstraintLayout) rootView,
          btnSaveShipmentMethod, flContainer, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
