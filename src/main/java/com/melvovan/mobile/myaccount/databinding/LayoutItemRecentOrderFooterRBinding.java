/*
 * Binds the recent-order footer layout: a LinearLayout root with an arrow ImageView and a status
 * TextView, both required. inflate creates the tree and hands its root to bind, which checks each
 * id and builds the binding. Exceptions are passed to HandleExceptionUtils.handleException with
 * "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutItemRecentOrderFooterRBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind's cast rejects any other root type with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvOrderStatusDisplay;

  private LayoutItemRecentOrderFooterRBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvOrderStatusDisplay) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvOrderStatusDisplay = tvOrderStatusDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemRecentOrderFooterRBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemRecentOrderFooterRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    View root = inflater.inflate(R.layout.layout_item_recent_order_footer_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutItemRecentOrderFooterRBinding bind(@NonNull View rootView) {
    try{
    int id;
    missingId: {
      // id is set only on the failure path. The lookup uses the literal id directly.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }

      // Runs only when iv_arrow was found. With both views missing, the exception names iv_arrow
      // alone.
      TextView tvOrderStatusDisplay = ViewBindings.findChildViewById(rootView, R.id.tv_order_status_display);
      if (tvOrderStatusDisplay == null) {
        id = R.id.tv_order_status_display;
        break missingId;
      }

      // The root cast happens only after both children are found. A wrong root type therefore
      // surfaces only when the children exist.
      return new LayoutItemRecentOrderFooterRBinding((LinearLayout) rootView, ivArrow,
          tvOrderStatusDisplay);
    }
    // For example, a missing status view leaves id as R.id.tv_order_status_display, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
    }
    return null;
  }
}
