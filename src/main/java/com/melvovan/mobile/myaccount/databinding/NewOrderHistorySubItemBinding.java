/*
 * Binds one order-history sub-item layout, whose root is a ConstraintLayout, and exposes its ten
 * required children as typed final fields. The views are an icon, two delay-message views, two CTA
 * views, an image container, three text views and a divider. Both inflate overloads feed the
 * inflated root into bind, which looks up every child in a fixed order and stops at the first
 * absent one. Any exception in any method is passed to HandleExceptionUtils.handleException with
 * the method name and "MyAccount", and the method then returns null.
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

import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.widget.NewDelayMessageSubStatusView;
import com.melvovan.mobile.myaccount.widget.NewOrderItemCTA;
import com.melvovan.mobile.myaccount.widget.OrderImageContainer;

public final class NewOrderHistorySubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field and ndmMultiHoldMessage share one view class but are bound to separate ids,
   * ndm_delay_message and ndm_multi_hold_message, so they are two distinct children.
   */
  @NonNull
  public final NewDelayMessageSubStatusView ndmDelayMessage;

  @NonNull
  public final NewDelayMessageSubStatusView ndmMultiHoldMessage;

  @NonNull
  public final NewOrderItemCTA noiCta;

  /**
   * This field and noiCta are both NewOrderItemCTA. They are told apart only by their ids,
   * noi_require_attention and noi_cta.
   */
  @NonNull
  public final NewOrderItemCTA noiRequireAttention;

  @NonNull
  public final OrderImageContainer oic;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so the only way to build an instance is through bind, which passes
   * a non-null view for every field.
   */
  private NewOrderHistorySubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull NewDelayMessageSubStatusView ndmDelayMessage,
      @NonNull NewDelayMessageSubStatusView ndmMultiHoldMessage,
      @NonNull NewOrderItemCTA noiCta, @NonNull NewOrderItemCTA noiRequireAttention,
      @NonNull OrderImageContainer oic, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSubStatus, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ndmDelayMessage = ndmDelayMessage;
    this.ndmMultiHoldMessage = ndmMultiHoldMessage;
    this.noiCta = noiCta;
    this.noiRequireAttention = noiRequireAttention;
    this.oic = oic;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSubStatus = tvSubStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistorySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root has no layout params from
      // a container.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToParent false, the inflater returns the layout root, not parent, and that root
      // is what bind needs. parent is used only for layout params.
      View root = inflater.inflate(R.layout.new_order_history_sub_item, parent, false);
      if (attachToParent) {
        // If parent is null while attachToParent is true, this throws, and the method returns null
        // through the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistorySubItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.iv_icon;
        // findChildViewById searches the views under rootView, and the result is typed by the
        // variable it is assigned to. A view of another class under this id would raise
        // ClassCastException and end in a null return.
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.ndm_delay_message;
        NewDelayMessageSubStatusView ndmDelayMessage = ViewBindings.findChildViewById(rootView, id);
        if (ndmDelayMessage == null) {
          break missingId;
        }

        id = R.id.ndm_multi_hold_message;
        NewDelayMessageSubStatusView ndmMultiHoldMessage = ViewBindings.findChildViewById(rootView, id);
        if (ndmMultiHoldMessage == null) {
          break missingId;
        }

        id = R.id.noi_cta;
        NewOrderItemCTA noiCta = ViewBindings.findChildViewById(rootView, id);
        if (noiCta == null) {
          break missingId;
        }

        id = R.id.noi_require_attention;
        NewOrderItemCTA noiRequireAttention = ViewBindings.findChildViewById(rootView, id);
        if (noiRequireAttention == null) {
          break missingId;
        }

        id = R.id.oic;
        OrderImageContainer oic = ViewBindings.findChildViewById(rootView, id);
        if (oic == null) {
          break missingId;
        }

        id = R.id.tv_delivery_date;
        TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryDate == null) {
          break missingId;
        }

        id = R.id.tv_order_status;
        TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderStatus == null) {
          break missingId;
        }

        id = R.id.tv_sub_status;
        TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvSubStatus == null) {
          break missingId;
        }

        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
          break missingId;
        }

        // The cast assumes the root is a ConstraintLayout. Any other root type throws here, and
        // the catch returns null.
        return new NewOrderHistorySubItemBinding((ConstraintLayout) rootView, ivIcon,
            ndmDelayMessage, ndmMultiHoldMessage, noiCta, noiRequireAttention, oic, tvDeliveryDate,
            tvOrderStatus, tvSubStatus, viewDivider);
      }
      // Example: if only view_divider is absent, the first nine lookups succeed, id ends as
      // R.id.view_divider, and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      // This catches the NullPointerException thrown just above, so a missing child shows up as a
      // null result.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
    
  }
}
