/*
 * Binds the fifth order-detail section layout, whose LinearLayout root holds a collapsed
 * ConstraintLayout, a CustomTextView title and a RecyclerView for payment methods. Callers either
 * inflate it, optionally attaching the root to a parent, or bind an existing view. Both routes end
 * in bind, which resolves the three children by id. An exception anywhere is passed to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOrderDetailFifthSectionRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderFifthSectionCollapsedR;

  @NonNull
  public final CustomTextView orderFifthSectionCollapsedTitle;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it in this class,
   * so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  private LayoutOrderDetailFifthSectionRBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderFifthSectionCollapsedR,
      @NonNull CustomTextView orderFifthSectionCollapsedTitle,
      @NonNull RecyclerView rvPaymentMethod) {
    this.rootView = rootView;
    this.orderFifthSectionCollapsedR = orderFifthSectionCollapsedR;
    this.orderFifthSectionCollapsedTitle = orderFifthSectionCollapsedTitle;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.layout_order_detail_fifth_section_r, parent, false);
      if (attachToParent) {
        // Adding the root after inflation keeps the layout parameters the inflater built from
        // parent.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // Each lookup writes its id before searching, so breaking out leaves id on the first missing
      // child, checked in the order collapsed container, title, recycler view; if only
      // rv_payment_method is absent, the exception names it.
      missingId: {
        id = R.id.order_fifth_section_collapsed_r;
        ConstraintLayout orderFifthSectionCollapsedR = ViewBindings.findChildViewById(rootView, id);
        if (orderFifthSectionCollapsedR == null) {
          break missingId;
        }

        id = R.id.order_fifth_section_collapsed_title;
        CustomTextView orderFifthSectionCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
        if (orderFifthSectionCollapsedTitle == null) {
          break missingId;
        }

        id = R.id.rv_payment_method;
        RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (rvPaymentMethod == null) {
          break missingId;
        }

        // The root must be a LinearLayout; any other type throws ClassCastException here and bind
        // returns null.
        return new LayoutOrderDetailFifthSectionRBinding((LinearLayout) rootView,
            orderFifthSectionCollapsedR, orderFifthSectionCollapsedTitle, rvPaymentMethod);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown NullPointerException is handled by the catch just below like any other failure,
      // after which bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
