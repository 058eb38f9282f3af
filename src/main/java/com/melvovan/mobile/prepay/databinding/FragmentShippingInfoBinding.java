/*
 * Binds the views of the fragment_shipping_info layout into final fields: a ConstraintLayout root
 * holding home delivery and pickup containers, their images, a separator, a method container and
 * two titles. Both inflate overloads end in bind, and bind can also wrap a view the caller already
 * inflated. bind looks each child up by ID and builds the instance only when every one is found.
 * Every public method catches any exception, reports it to HandleExceptionUtils.handleException
 * with the method name and the "Checkout" tag, and returns null, so callers must be ready for a
 * null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class FragmentShippingInfoBinding implements ViewBinding {
  /**
   * The layout root; shippingInfoContainer refers to the same object, because bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView homeDeliveryImage;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final View separator;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shippingInfoContainer;

  @NonNull
  public final ConstraintLayout shippingInfoHomeDeliveryContainer;

  @NonNull
  public final FrameLayout shippingInfoMethodContainer;

  @NonNull
  public final ConstraintLayout shippingInfoPickupContainer;

  @NonNull
  public final TextView shippingInfoTitle;

  @NonNull
  public final TextView shippingMethodTitle;

  private FragmentShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView homeDeliveryImage,
      @NonNull ImageView pickupImage, @NonNull View separator,
      @NonNull ConstraintLayout shippingInfoContainer,
      @NonNull ConstraintLayout shippingInfoHomeDeliveryContainer,
      @NonNull FrameLayout shippingInfoMethodContainer,
      @NonNull ConstraintLayout shippingInfoPickupContainer, @NonNull TextView shippingInfoTitle,
      @NonNull TextView shippingMethodTitle) {
    this.rootView = rootView;
    this.container = container;
    this.homeDeliveryImage = homeDeliveryImage;
    this.pickupImage = pickupImage;
    this.separator = separator;
    this.shippingInfoContainer = shippingInfoContainer;
    this.shippingInfoHomeDeliveryContainer = shippingInfoHomeDeliveryContainer;
    this.shippingInfoMethodContainer = shippingInfoMethodContainer;
    this.shippingInfoPickupContainer = shippingInfoPickupContainer;
    this.shippingInfoTitle = shippingInfoTitle;
    this.shippingMethodTitle = shippingMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; the catch path only reports to the handler and yields null.
    try {
 return rootView;
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Passes no parent and no attaching, so the root's layout parameters come from no
        // container and the caller must place getRoot itself.
        return inflate(inflater, null, false);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Inflated with attach false even when attaching, because LayoutInflater.inflate with
            // attach true returns the parent rather than the layout root that bind casts; the root
            // is added to the parent by hand below.
            View root = inflater.inflate(R.layout.fragment_shipping_info, parent, false);
            // A true attachToParent with a null parent makes addView throw inside the try, so the
            // call ends in the handler and returns null.
            if (attachToParent) {
              parent.addView(root);
            }
            return bind(root);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingInfoBinding bind(@NonNull View rootView) {
    try {
            int id;
            // id is set before each lookup, so a break leaves the ID of the first missing view; if
            // container and home_delivery_image exist but pickup_image does not, id is
            // R.id.pickup_image at the message below.
            missingId: {
              id = R.id.container;
              // ViewBindings.findChildViewById searches only the children of rootView and their
              // descendants, and returns null if rootView is not a ViewGroup.
              ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
              if (container == null) {
                break missingId;
              }

              id = R.id.home_delivery_image;
              ImageView homeDeliveryImage = ViewBindings.findChildViewById(rootView, id);
              if (homeDeliveryImage == null) {
                break missingId;
              }

              id = R.id.pickup_image;
              ImageView pickupImage = ViewBindings.findChildViewById(rootView, id);
              if (pickupImage == null) {
                break missingId;
              }

              id = R.id.separator;
              View separator = ViewBindings.findChildViewById(rootView, id);
              if (separator == null) {
                break missingId;
              }

              // The root itself is this container, so it is cast rather than searched; a root of
              // another type throws ClassCastException, which the catch turns into null.
              ConstraintLayout shippingInfoContainer = (ConstraintLayout) rootView;

              id = R.id.shipping_info_home_delivery_container;
              ConstraintLayout shippingInfoHomeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
              if (shippingInfoHomeDeliveryContainer == null) {
                break missingId;
              }

              id = R.id.shipping_info_method_container;
              FrameLayout shippingInfoMethodContainer = ViewBindings.findChildViewById(rootView, id);
              if (shippingInfoMethodContainer == null) {
                break missingId;
              }

              id = R.id.shipping_info_pickup_container;
              ConstraintLayout shippingInfoPickupContainer = ViewBindings.findChildViewById(rootView, id);
              if (shippingInfoPickupContainer == null) {
                break missingId;
              }

              id = R.id.shipping_info_title;
              TextView shippingInfoTitle = ViewBindings.findChildViewById(rootView, id);
              if (shippingInfoTitle == null) {
                break missingId;
              }

              id = R.id.shipping_method_title;
              TextView shippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodTitle == null) {
                break missingId;
              }

              // Reached only after all nine lookups succeeded.
              return new FragmentShippingInfoBinding((ConstraintLayout) rootView, container,
                  homeDeliveryImage, pickupImage, separator, shippingInfoContainer,
                  shippingInfoHomeDeliveryContainer, shippingInfoMethodContainer,
                  shippingInfoPickupContainer, shippingInfoTitle, shippingMethodTitle);
            }
            // getResourceName turns the numeric ID into its resource name for the message; the
            // NullPointerException is caught by this method's own catch, so bind returns null
            // rather than throwing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
    }
  }
}
