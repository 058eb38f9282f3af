/*
 * Collects eleven views of the fragment_modify_order layout under a LinearLayout root: order
 * number and status texts with their wrappers, a scroll view, and three LinearLayout sections,
 * each paired with a CustomTextView whose ID ends in _unavailable. inflate builds the tree and
 * hands it to bind, which resolves every view in field order and stops at the first one missing.
 * All fields are final and set once through the private constructor, so an instance never holds a
 * null view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentModifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemQty;

  @NonNull
  public final CustomTextView itemQtyUnavailable;

  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final LinearLayout orderNumberWrapper;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout shipAddr;

  @NonNull
  public final CustomTextView shipAddrUnavailable;

  @NonNull
  public final LinearLayout shipMeth;

  @NonNull
  public final CustomTextView shipMethUnavailable;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final LinearLayout statusWrapper;

  /**
   * Parameter order must match the argument order in bind; several parameters share a type, such
   * as the three LinearLayout sections, so a swap would compile and bind the wrong view.
   */
  private FragmentModifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemQty, @NonNull CustomTextView itemQtyUnavailable,
      @NonNull CustomTextView orderNumber, @NonNull LinearLayout orderNumberWrapper,
      @NonNull ScrollView scrollview, @NonNull LinearLayout shipAddr,
      @NonNull CustomTextView shipAddrUnavailable, @NonNull LinearLayout shipMeth,
      @NonNull CustomTextView shipMethUnavailable, @NonNull CustomTextView status,
      @NonNull LinearLayout statusWrapper) {
    this.rootView = rootView;
    this.itemQty = itemQty;
    this.itemQtyUnavailable = itemQtyUnavailable;
    this.orderNumber = orderNumber;
    this.orderNumberWrapper = orderNumberWrapper;
    this.scrollview = scrollview;
    this.shipAddr = shipAddr;
    this.shipAddrUnavailable = shipAddrUnavailable;
    this.shipMeth = shipMeth;
    this.shipMethUnavailable = shipMethUnavailable;
    this.status = status;
    this.statusWrapper = statusWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, and is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its ID in id first. For example, if
    // item_qty and item_qty_unavailable are present but order_number is absent, id holds
    // R.id.order_number at the break and the exception names it, while the eight later views are
    // never searched.
    missingId: {
      id = R.id.item_qty;
      LinearLayout itemQty = rootView.findViewById(R.id.item_qty);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_qty_unavailable;
      CustomTextView itemQtyUnavailable = rootView.findViewById(R.id.item_qty_unavailable);
      if (itemQtyUnavailable == null) {
        break missingId;
      }

      id = R.id.order_number;
      CustomTextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_wrapper;
      LinearLayout orderNumberWrapper = rootView.findViewById(R.id.order_number_wrapper);
      if (orderNumberWrapper == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.ship_addr;
      LinearLayout shipAddr = rootView.findViewById(R.id.ship_addr);
      if (shipAddr == null) {
        break missingId;
      }

      id = R.id.ship_addr_unavailable;
      CustomTextView shipAddrUnavailable = rootView.findViewById(R.id.ship_addr_unavailable);
      if (shipAddrUnavailable == null) {
        break missingId;
      }

      id = R.id.ship_meth;
      LinearLayout shipMeth = rootView.findViewById(R.id.ship_meth);
      if (shipMeth == null) {
        break missingId;
      }

      id = R.id.ship_meth_unavailable;
      CustomTextView shipMethUnavailable = rootView.findViewById(R.id.ship_meth_unavailable);
      if (shipMethUnavailable == null) {
        break missingId;
      }

      id = R.id.status;
      CustomTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_wrapper;
      LinearLayout statusWrapper = rootView.findViewById(R.id.status_wrapper);
      if (statusWrapper == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentModifyOrderBinding((LinearLayout) rootView, itemQty, itemQtyUnavailable,
          orderNumber, orderNumberWrapper, scrollview, shipAddr, shipAddrUnavailable, shipMeth,
          shipMethUnavailable, status, statusWrapper);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
