/*
 * Turns the order tracking layout into one object of typed view references. Either inflate
 * overload builds the tree from R.layout.fragment_order_tracking and passes its root to bind. bind
 * finds each required child by id in a fixed order and hands them to the private constructor. All
 * children are plain views with no nested bindings, and the root must be a NestedScrollView. The
 * first id not found ends bind with a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Created only by bind; its references are final and point into the single view tree bind was
 * given.
 */
public final class FragmentOrderTrackingBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to NestedScrollView and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both container fields are typed as plain View, so layout-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final View containerCarrierInformation;

  @NonNull
  public final View containerEstimatedDelivery;

  @NonNull
  public final ImageView imageCarrierLogo;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView labelCarrierInformation;

  @NonNull
  public final TextView labelCurrentStatus;

  @NonNull
  public final TextView labelEstimatedDelivery;

  @NonNull
  public final TextView labelTrackingNumber;

  @NonNull
  public final RecyclerView recyclerviewDeliveryStatus;

  @NonNull
  public final TextView textCarrierName;

  @NonNull
  public final TextView textCarrierWebsite;

  @NonNull
  public final TextView textEstDelivery;

  @NonNull
  public final TextView textTrackingNumber;

  /**
   * Stores references without checks; the non-null guarantee holds only because bind verified each
   * one.
   */
  private FragmentOrderTrackingBinding(@NonNull NestedScrollView rootView,
      @NonNull View containerCarrierInformation, @NonNull View containerEstimatedDelivery,
      @NonNull ImageView imageCarrierLogo, @NonNull ImageView ivCopy,
      @NonNull TextView labelCarrierInformation, @NonNull TextView labelCurrentStatus,
      @NonNull TextView labelEstimatedDelivery, @NonNull TextView labelTrackingNumber,
      @NonNull RecyclerView recyclerviewDeliveryStatus, @NonNull TextView textCarrierName,
      @NonNull TextView textCarrierWebsite, @NonNull TextView textEstDelivery,
      @NonNull TextView textTrackingNumber) {
    this.rootView = rootView;
    this.containerCarrierInformation = containerCarrierInformation;
    this.containerEstimatedDelivery = containerEstimatedDelivery;
    this.imageCarrierLogo = imageCarrierLogo;
    this.ivCopy = ivCopy;
    this.labelCarrierInformation = labelCarrierInformation;
    this.labelCurrentStatus = labelCurrentStatus;
    this.labelEstimatedDelivery = labelEstimatedDelivery;
    this.labelTrackingNumber = labelTrackingNumber;
    this.recyclerviewDeliveryStatus = recyclerviewDeliveryStatus;
    this.textCarrierName = textCarrierName;
    this.textCarrierWebsite = textCarrierWebsite;
    this.textEstDelivery = textEstDelivery;
    this.textTrackingNumber = textTrackingNumber;
  }

  /**
   * The narrowed return type lets callers use NestedScrollView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params. The root is attached to it only when
   * attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failing bind leaves the root already in parent.
    return bind(root);
  }

  /**
   * Example: if container_carrier_information and container_estimated_delivery are found but
   * image_carrier_logo is not, id holds R.id.image_carrier_logo at the break and the message names
   * it. The ten later ids are never looked up.
   */
  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.container_carrier_information;
      View containerCarrierInformation = rootView.findViewById(id);
      if (containerCarrierInformation == null) {
        break missingId;
      }

      id = R.id.container_estimated_delivery;
      View containerEstimatedDelivery = rootView.findViewById(id);
      if (containerEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.image_carrier_logo;
      ImageView imageCarrierLogo = rootView.findViewById(id);
      if (imageCarrierLogo == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.label_carrier_information;
      TextView labelCarrierInformation = rootView.findViewById(id);
      if (labelCarrierInformation == null) {
        break missingId;
      }

      id = R.id.label_current_status;
      TextView labelCurrentStatus = rootView.findViewById(id);
      if (labelCurrentStatus == null) {
        break missingId;
      }

      id = R.id.label_estimated_delivery;
      TextView labelEstimatedDelivery = rootView.findViewById(id);
      if (labelEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.label_tracking_number;
      TextView labelTrackingNumber = rootView.findViewById(id);
      if (labelTrackingNumber == null) {
        break missingId;
      }

      id = R.id.recyclerview_delivery_status;
      RecyclerView recyclerviewDeliveryStatus = rootView.findViewById(id);
      if (recyclerviewDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.text_carrier_name;
      TextView textCarrierName = rootView.findViewById(id);
      if (textCarrierName == null) {
        break missingId;
      }

      id = R.id.text_carrier_website;
      TextView textCarrierWebsite = rootView.findViewById(id);
      if (textCarrierWebsite == null) {
        break missingId;
      }

      id = R.id.text_est_delivery;
      TextView textEstDelivery = rootView.findViewById(id);
      if (textEstDelivery == null) {
        break missingId;
      }

      id = R.id.text_tracking_number;
      TextView textTrackingNumber = rootView.findViewById(id);
      if (textTrackingNumber == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root of the wrong
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentOrderTrackingBinding((NestedScrollView) rootView, containerCarrierInformation,
          containerEstimatedDelivery, imageCarrierLogo, ivCopy, labelCarrierInformation,
          labelCurrentStatus, labelEstimatedDelivery, labelTrackingNumber,
          recyclerviewDeliveryStatus, textCarrierName, textCarrierWebsite, textEstDelivery,
          textTrackingNumber);
    }
    // Reached only through a break; getResourceName expands the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
