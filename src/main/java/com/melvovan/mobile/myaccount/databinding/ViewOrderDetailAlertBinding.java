package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for view_order_detail_alert.
 */
public final class ViewOrderDetailAlertBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  public final ConstraintLayout clOrderHistoryAlert;

  public final ImageView ivOrderDetailIcon;

  public final TextView tvOrderDetailContent;

  private ViewOrderDetailAlertBinding(ConstraintLayout rootView,
      ConstraintLayout clOrderHistoryAlert, ImageView ivOrderDetailIcon,
      TextView tvOrderDetailContent) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivOrderDetailIcon = ivOrderDetailIcon;
    this.tvOrderDetailContent = tvOrderDetailContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewOrderDetailAlertBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <var>attachToParent</var>
   *               is true), or else simply an object that provides a set of LayoutParams values for
   *               the root of the returned hierarchy (if <var>attachToParent</var> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       <var>parent</var> parameter.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewOrderDetailAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated without attaching, so a null parent is fine unless attachToParent is true.
      View root = inflater.inflate(R.layout.view_order_detail_alert, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Bind an existing view to create a new instance of this layout.
   *
   * @param rootView the root view corresponding to this layout.
   * @return the new binding instance, or null if required views are missing.
   */
  public static ViewOrderDetailAlertBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // The root doubles as the alert container; the cast fails for any other root type and bind
        // returns null.
        ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

        // The icon is checked before the content text, so with both missing only the icon's ID is
        // reported.
        id = R.id.iv_order_detail_icon;
        ImageView ivOrderDetailIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivOrderDetailIcon == null) {
          break missingId;
        }

        id = R.id.tv_order_detail_content;
        TextView tvOrderDetailContent = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderDetailContent == null) {
          break missingId;
        }

        // The root fills both the root slot and clOrderHistoryAlert.
        return new ViewOrderDetailAlertBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
            ivOrderDetailIcon, tvOrderDetailContent);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
