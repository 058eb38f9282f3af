/*
 * Holds references to the views of one order tracking stage: a shipping-circle icon, the connector
 * and separator views around it, two Space helpers, and three text views for comment, location and
 * timestamp. inflate builds the view from order_tracking_stage and passes it to bind, which
 * resolves all nine children by id under a ConstraintLayout root. A binding is created only when
 * every lookup succeeds. Any exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name, and the method then returns null.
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

public final class OrderTrackingStageBinding implements ViewBinding {
  /**
   * Root of the stage as a ConstraintLayout. getRoot_2 returns it with that type, and getRoot
   * returns it as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * connectorBottom and connectorTop are typed as plain View, so bind accepts any view class under
   * those two ids.
   */
  @NonNull
  public final View connectorBottom;

  @NonNull
  public final View connectorTop;

  /**
   * Space draws nothing. These two helpers only take up room in the layout, and bind still
   * requires both of them.
   */
  @NonNull
  public final Space helperShippingCircleBottom;

  @NonNull
  public final Space helperShippingCircleTop;

  @NonNull
  public final IconicsImageView imageShippingCircle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTimestamp;

  private OrderTrackingStageBinding(@NonNull ConstraintLayout rootView,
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
      // Returns the same object as getRoot_2, widened to View to satisfy the ViewBinding
      // interface.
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
  public static OrderTrackingStageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the stage is inflated without parent layout params and left unattached.
      // The caller must add it to a container.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static OrderTrackingStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false keeps the returned view as the stage itself. Attaching,
      // when asked, happens on the next lines, and it throws into the catch if parent is null.
      View root = inflater.inflate(R.layout.order_tracking_stage, parent, false);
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
  public static OrderTrackingStageBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Lookups run in a fixed order and stop at the first missing child, so only the first absent
      // id is reported. Example: if connector_top and text_comment are both missing, id stops at
      // R.id.connector_top and text_comment is never searched.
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

        // The root is cast only here, after all nine lookups. A root that is not a
        // ConstraintLayout throws ClassCastException into the catch, and bind returns null.
        return new OrderTrackingStageBinding((ConstraintLayout) rootView, connectorBottom,
            connectorTop, helperShippingCircleBottom, helperShippingCircleTop, imageShippingCircle,
            separatorBottom, textComment, textLocation, textTimestamp);
      }
      // Reached only through a break. The resource name of the last assigned id goes into the
      // NullPointerException message, and the catch below turns that exception into a null result.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
