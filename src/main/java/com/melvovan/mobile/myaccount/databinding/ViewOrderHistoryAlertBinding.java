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
 * Binding for view_order_history_alert.
 */
public final class ViewOrderHistoryAlertBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; getRoot and this field return the same container.
   */
  public final ConstraintLayout clOrderHistoryAlert;

  public final ImageView ivOrderHistoryIcon;

  public final TextView tvOrderHistoryContent;

  public final TextView tvOrderHistoryViewOrder;

  private ViewOrderHistoryAlertBinding(ConstraintLayout rootView,
      ConstraintLayout clOrderHistoryAlert, ImageView ivOrderHistoryIcon,
      TextView tvOrderHistoryContent, TextView tvOrderHistoryViewOrder) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivOrderHistoryIcon = ivOrderHistoryIcon;
    this.tvOrderHistoryContent = tvOrderHistoryContent;
    this.tvOrderHistoryViewOrder = tvOrderHistoryViewOrder;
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
  public static ViewOrderHistoryAlertBinding inflate(LayoutInflater inflater) {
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
  public static ViewOrderHistoryAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached; the root is added to parent below only when attachToParent is true.
      View root = inflater.inflate(R.layout.view_order_history_alert, parent, false);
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
  public static ViewOrderHistoryAlertBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // The root doubles as the alert container; a root of any other type throws and bind
        // returns null.
        ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

        id = R.id.iv_order_history_icon;
        ImageView ivOrderHistoryIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivOrderHistoryIcon == null) {
          break missingId;
        }

        id = R.id.tv_order_history_content;
        TextView tvOrderHistoryContent = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderHistoryContent == null) {
          break missingId;
        }

        // The view-order text is required too; its absence alone makes bind return null.
        id = R.id.tv_order_history_view_order;
        TextView tvOrderHistoryViewOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderHistoryViewOrder == null) {
          break missingId;
        }

        // The root is passed twice, as the root and as clOrderHistoryAlert.
        return new ViewOrderHistoryAlertBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
            ivOrderHistoryIcon, tvOrderHistoryContent, tvOrderHistoryViewOrder);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
