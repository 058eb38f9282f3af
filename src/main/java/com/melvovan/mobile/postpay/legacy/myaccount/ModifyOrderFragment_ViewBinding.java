/*
 * Binds ModifyOrderFragment's view fields to views found by resource id under a root view, and
 * later clears them. The constructor looks up ten views and casts eight of them to TextView or
 * LinearLayout. unbind nulls the same ten fields and forgets the fragment, so it may run only once
 * per binding.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class ModifyOrderFragment_ViewBinding implements Unbinder {
  private ModifyOrderFragment target;

  public ModifyOrderFragment_ViewBinding(ModifyOrderFragment target, View source) {
    this.target = target;

    // Each findRequiredView call throws an exception naming the field when its id is missing from
    // the source view. The typed variant also throws when the view has the wrong class, so every
    // one of these ids must exist in the inflated layout with the listed type.
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderNumberWrapper = Utils.findRequiredView(source, R.id.order_number_wrapper, "field 'orderNumberWrapper'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.statusWrapper = Utils.findRequiredView(source, R.id.status_wrapper, "field 'statusWrapper'");
    target.shipMeth = Utils.findRequiredViewAsType(source, R.id.ship_meth, "field 'shipMeth'", LinearLayout.class);
    target.shipMethUnavailable = Utils.findRequiredViewAsType(source, R.id.ship_meth_unavailable, "field 'shipMethUnavailable'", TextView.class);
    target.shipAddr = Utils.findRequiredViewAsType(source, R.id.ship_addr, "field 'shipAddr'", LinearLayout.class);
    target.shipAddrUnavaiable = Utils.findRequiredViewAsType(source, R.id.ship_addr_unavailable, "field 'shipAddrUnavaiable'", TextView.class);
    target.itemQty = Utils.findRequiredViewAsType(source, R.id.item_qty, "field 'itemQty'", LinearLayout.class);
    target.itemQtyUnavailable = Utils.findRequiredViewAsType(source, R.id.item_qty_unavailable, "field 'itemQtyUnavailable'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyOrderFragment target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.orderNumberWrapper = null;
    target.status = null;
    target.statusWrapper = null;
    target.shipMeth = null;
    target.shipMethUnavailable = null;
    target.shipAddr = null;
    target.shipAddrUnavaiable = null;
    target.itemQty = null;
    target.itemQtyUnavailable = null;
  }
}
