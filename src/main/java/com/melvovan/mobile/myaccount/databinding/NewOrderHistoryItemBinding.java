/*
 * Provides typed fields for new_order_history_item, a ConstraintLayout root with an arrow image, a
 * RecyclerView and three text views for order, date and number. The inflate overloads build the
 * tree and call bind, which resolves the children by id in a fixed order. bind constructs the
 * binding only when all five exist. Every public method catches any Exception, hands the method
 * name, exception and "MyAccount" tag to HandleExceptionUtils, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class NewOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points at the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootOrderItem;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  private NewOrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootOrderItem, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.rootOrderItem = rootOrderItem;
    this.tvOrder = tvOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
           return rootView;
          } catch (Exception e) {
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           // Passes no parent, so the item is neither attached nor given container layout params.
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           // With attachToRoot false the inflater returns the item root rather than parent; parent
           // only supplies layout params until the manual addView below.
           View root = inflater.inflate(R.layout.new_order_history_item, parent, false);
           if (attachToParent) {
             // Throws on a null parent when attachToParent is true, and the catch then returns
             // null.
             parent.addView(root);
           }
           return bind(root);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewOrderHistoryItemBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // id tracks the lookup in progress. An item with iv_arrow and recyclerView but no
          // tv_order breaks with id = R.id.tv_order, and the date and number ids are never
          // searched.
          missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
              break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
              break missingId;
            }

            // Uses the root without an id check; a root that is not a ConstraintLayout throws
            // ClassCastException here, which ends in null.
            ConstraintLayout rootOrderItem = (ConstraintLayout) rootView;

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
              break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
              break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
              break missingId;
            }

            return new NewOrderHistoryItemBinding((ConstraintLayout) rootView, ivArrow, recyclerView,
                rootOrderItem, tvOrder, tvOrderDate, tvOrderNumber);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Caught by the surrounding catch, so the missing id is reported and bind returns null
          // instead of throwing.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
