/*
 * Binds the activity_shipping_addresses layout, exposing its RelativeLayout root, two
 * CustomTextViews and two LinearLayouts. inflate creates the tree, optionally adds it to a parent,
 * then calls bind. bind looks up the four children by id and either returns an instance or throws
 * NullPointerException naming the first absent id. The binding keeps no state other than these
 * view references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityShippingAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same continue_btn id and CustomTextView type as in the select-product binding, and each
   * binding looks the id up only within its own root.
   */
  @NonNull
  public final CustomTextView continueBtn;

  @NonNull
  public final LinearLayout newAddressBtn;

  @NonNull
  public final LinearLayout shipaddrListContainer;

  @NonNull
  public final CustomTextView shippingAddressSubtitle;

  private ActivityShippingAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continueBtn, @NonNull LinearLayout newAddressBtn,
      @NonNull LinearLayout shipaddrListContainer,
      @NonNull CustomTextView shippingAddressSubtitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.newAddressBtn = newAddressBtn;
    this.shipaddrListContainer = shipaddrListContainer;
    this.shippingAddressSubtitle = shippingAddressSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so its root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root RelativeLayout, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.activity_shipping_addresses, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a root holding continue_btn and new_address_btn but no shipaddr_list_container
    // breaks with id set to R.id.shipaddr_list_container, and shipping_address_subtitle is never
    // searched.
    missingId: {
      id = R.id.continue_btn;
      CustomTextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.new_address_btn;
      LinearLayout newAddressBtn = rootView.findViewById(id);
      if (newAddressBtn == null) {
        break missingId;
      }

      id = R.id.shipaddr_list_container;
      LinearLayout shipaddrListContainer = rootView.findViewById(id);
      if (shipaddrListContainer == null) {
        break missingId;
      }

      id = R.id.shipping_address_subtitle;
      CustomTextView shippingAddressSubtitle = rootView.findViewById(id);
      if (shippingAddressSubtitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityShippingAddressesBinding((RelativeLayout) rootView, continueBtn,
          newAddressBtn, shipaddrListContainer, shippingAddressSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
