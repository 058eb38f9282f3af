/*
 * Binds one stage row of an order-tracking layout. The row has top and bottom connector views, two
 * Space helpers around an icon, a separator and three text views. inflate inflates the layout and
 * passes the root to bind. bind checks nine required children in a fixed order. It throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class OrderTrackingStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as plain View, since bind looks up the connectors and the separator without a narrower
   * type.
   */
  @NonNull
  public final View connectorBottom;

  @NonNull
  public final View connectorTop;

  /**
   * Spaces are looked up like any other child, so a missing helper fails bind just as a missing
   * text view does.
   */
  @NonNull
  public final Space helperShippingCircleBottom;

  @NonNull
  public final Space helperShippingCircleTop;

  /**
   * Typed as the iconics library's IconicsImageView. If the view with this id is of another type,
   * the assignment from findViewById fails with a ClassCastException.
   */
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackingStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackingStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this layout's root is returned. Any parent still contributes layout
    // params.
    View root = inflater.inflate(R.layout.order_tracking_stage, parent, false);
    // A true flag needs a non-null parent, because the view is added by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackingStageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break carries the right id. For example, if
    // textLocation is missing, seven lookups have already succeeded and the message names
    // textLocation.
    missingId: {
      id = R.id.connectorBottom;
      View connectorBottom = rootView.findViewById(id);
      if (connectorBottom == null) {
        break missingId;
      }

      id = R.id.connectorTop;
      View connectorTop = rootView.findViewById(id);
      if (connectorTop == null) {
        break missingId;
      }

      id = R.id.helper_shipping_circle_bottom;
      Space helperShippingCircleBottom = rootView.findViewById(id);
      if (helperShippingCircleBottom == null) {
        break missingId;
      }

      id = R.id.helper_shipping_circle_top;
      Space helperShippingCircleTop = rootView.findViewById(id);
      if (helperShippingCircleTop == null) {
        break missingId;
      }

      id = R.id.image_shipping_circle;
      IconicsImageView imageShippingCircle = rootView.findViewById(id);
      if (imageShippingCircle == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textTimestamp;
      TextView textTimestamp = rootView.findViewById(id);
      if (textTimestamp == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups, and fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new OrderTrackingStageBinding((ConstraintLayout) rootView, connectorBottom,
          connectorTop, helperShippingCircleBottom, helperShippingCircleTop, imageShippingCircle,
          separatorBottom, textComment, textLocation, textTimestamp);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
