/*
 * Binds the item_subscription_product_delivery_info layout, exposing its delivery-date and
 * quantity text views on a ConstraintLayout root. inflate creates the views and hands the root to
 * bind, which looks up both children by ID before building the instance. If a child is missing,
 * the root cast fails, or any other exception occurs, the error goes to
 * HandleExceptionUtils.handleException tagged "Product" and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSubscriptionProductDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvQuantity;

  private ItemSubscriptionProductDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionProductDeliveryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionProductDeliveryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params here. Attachment is done by the explicit addView
      // below, which needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_subscription_product_delivery_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionProductDeliveryInfoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // tvDeliveryDate is checked first. If both views are absent, the reported ID is
      // R.id.tvDeliveryDate, because the block exits at the first null.
      missingId: {
        id = R.id.tvDeliveryDate;
        TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryDate == null) {
          break missingId;
        }

        id = R.id.tvQuantity;
        TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tvQuantity == null) {
          break missingId;
        }

        // Reached only after both lookups return non-null, so every field of the new instance is
        // set.
        return new ItemSubscriptionProductDeliveryInfoBinding((ConstraintLayout) rootView,
            tvDeliveryDate, tvQuantity);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
