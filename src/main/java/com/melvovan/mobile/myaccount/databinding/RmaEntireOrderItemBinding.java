/*
 * Binds the rma_entire_order_item layout, a ConstraintLayout root holding one ImageView and one
 * TextView, to typed final fields. inflate parses the layout and calls bind, which looks up the
 * two children, casts the root and builds the instance. Any exception, including the one thrown
 * for a missing child, is passed to HandleExceptionUtils.handleException with the method name and
 * the "MyAccount" tag, and null is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RmaEntireOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEntireOrderItem;

  /**
   * This is the root itself, the same object as rootView, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootChooseProductItem;

  @NonNull
  public final TextView tvEntireOrderItemCnt;

  private RmaEntireOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEntireOrderItem, @NonNull ConstraintLayout rootChooseProductItem,
      @NonNull TextView tvEntireOrderItemCnt) {
    this.rootView = rootView;
    this.ivEntireOrderItem = ivEntireOrderItem;
    this.rootChooseProductItem = rootChooseProductItem;
    this.tvEntireOrderItemCnt = tvEntireOrderItemCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaEntireOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaEntireOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the return value as the layout root for bind. The parent, when given, only
      // supplies layout params unless attachToParent triggers the manual addView.
      View root = inflater.inflate(R.layout.rma_entire_order_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaEntireOrderItemBinding bind(@NonNull View rootView) {
    try {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId:
      {
        id = R.id.iv_entire_order_item;
        ImageView ivEntireOrderItem = ViewBindings.findChildViewById(rootView, id);
        if (ivEntireOrderItem == null) {
          break missingId;
        }

        // The cast sits between the two lookups. A non-ConstraintLayout root throws
        // ClassCastException before tv_entire_order_item_cnt is searched, and bind returns null.
        ConstraintLayout rootChooseProductItem = (ConstraintLayout) rootView;

        id = R.id.tv_entire_order_item_cnt;
        TextView tvEntireOrderItemCnt = ViewBindings.findChildViewById(rootView, id);
        if (tvEntireOrderItemCnt == null) {
          break missingId;
        }

        return new RmaEntireOrderItemBinding((ConstraintLayout) rootView, ivEntireOrderItem,
            rootChooseProductItem, tvEntireOrderItemCnt);
      }
      // For example, if iv_entire_order_item is absent, the first check breaks with id equal to
      // R.id.iv_entire_order_item, and that entry's package:type/entry name ends up in the
      // message. The NullPointerException is then caught below, and bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
