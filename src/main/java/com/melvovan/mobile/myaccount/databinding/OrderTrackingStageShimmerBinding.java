/*
 * Binds the views of one order tracking stage built from order_tracking_stage_shimmer. It expects
 * the same nine ids, with the same view types, that OrderTrackingStageBinding expects, under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds each
 * child by id and builds the binding only if none is missing. Each public method catches any
 * exception, reports it to HandleExceptionUtils.handleException with its own name and returns
 * null, so callers must check the result for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class OrderTrackingStageShimmerBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, which getRoot and getRoot_2 return unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorBottom;

  @NonNull
  public final View connectorTop;

  @NonNull
  public final Space helperShippingCircleBottom;

  @NonNull
  public final Space helperShippingCircleTop;

  /**
   * The shipping-circle icon is an IconicsImageView. If the view under image_shipping_circle has
   * another class, the assignment in bind throws ClassCastException and bind returns null.
   */
  @NonNull
  public final IconicsImageView imageShippingCircle;

  /**
   * separatorBottom, like both connectors, is a plain View, so any view class under its id is
   * accepted.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTimestamp;

  private OrderTrackingStageShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorBottom, @NonNull View connectorTop,
      @NonNull Space helperShippingCircleBottom, @NonNull Space helperShippingCircleTop,
      @NonNull IconicsImageView imageShippingCircle, @NonNull View separatorBottom,
      @NonNull TextView textComment, @NonNull TextView textLocation,
      @NonNull TextView textTimestamp) {
    this.rootView = rootView;
    this.connectorBottom = connectorBottom;
    this.connectorTop = connectorTop;
    this.helperShippingCircleBottom = helperShippingCircleBottom;
    this.helperShippingCircleTop = helperShippingCircleTop;
    this.imageShippingCircle = imageShippingCircle;
    this.separatorBottom = separatorBottom;
    this.textComment = textComment;
    this.textLocation = textLocation;
    this.textTimestamp = textTimestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      // Both root accessors return the same stored object. This one widens it to View for the
      // ViewBinding interface.
      return getRoot_2();
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static OrderTrackingStageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attaching, so the result has no parent layout params
      // until the caller adds it somewhere.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static OrderTrackingStageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so inflate returns the stage's own root rather than the
      // parent, and bind can cast it to ConstraintLayout.
      View root = inflater.inflate(R.layout.order_tracking_stage_shimmer, parent, false);
      // When attachToParent is true, parent must be non-null. Otherwise addView throws, and the
      // catch below yields null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static OrderTrackingStageShimmerBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // The block is left by break at the first child that is not found, so id keeps that child's
      // id for the message after the block. Example: if every view but text_timestamp exists, the
      // first eight lookups pass and id ends as R.id.text_timestamp.
      missingId: {
        id = R.id.connector_bottom;
        View connectorBottom = ViewBindings.findChildViewById(rootView, id);
        if (connectorBottom == null) {
          break missingId;
        }

        id = R.id.connector_top;
        View connectorTop = ViewBindings.findChildViewById(rootView, id);
        if (connectorTop == null) {
          break missingId;
        }

        id = R.id.helper_shipping_circle_bottom;
        Space helperShippingCircleBottom = ViewBindings.findChildViewById(rootView, id);
        if (helperShippingCircleBottom == null) {
          break missingId;
        }

        id = R.id.helper_shipping_circle_top;
        Space helperShippingCircleTop = ViewBindings.findChildViewById(rootView, id);
        if (helperShippingCircleTop == null) {
          break missingId;
        }

        id = R.id.image_shipping_circle;
        IconicsImageView imageShippingCircle = ViewBindings.findChildViewById(rootView, id);
        if (imageShippingCircle == null) {
          break missingId;
        }

        id = R.id.separator_bottom;
        View separatorBottom = ViewBindings.findChildViewById(rootView, id);
        if (separatorBottom == null) {
          break missingId;
        }

        id = R.id.text_comment;
        TextView textComment = ViewBindings.findChildViewById(rootView, id);
        if (textComment == null) {
          break missingId;
        }

        id = R.id.text_location;
        TextView textLocation = ViewBindings.findChildViewById(rootView, id);
        if (textLocation == null) {
          break missingId;
        }

        id = R.id.text_timestamp;
        TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
        if (textTimestamp == null) {
          break missingId;
        }

        // Casting the root only after all lookups means a missing child is reported before a wrong
        // root type would be. A wrong root type raises ClassCastException, which the catch turns
        // into null.
        return new OrderTrackingStageShimmerBinding((ConstraintLayout) rootView, connectorBottom,
            connectorTop, helperShippingCircleBottom, helperShippingCircleTop, imageShippingCircle,
            separatorBottom, textComment, textLocation, textTimestamp);
      }
      // Runs only when a lookup failed. The resource name of id becomes part of the message, and
      // the NullPointerException is caught below, so the caller receives null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
