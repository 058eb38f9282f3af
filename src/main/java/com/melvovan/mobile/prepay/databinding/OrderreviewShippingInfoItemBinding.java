/*
 * Wraps the layout orderreview_shipping_info_item in a holder with the root ConstraintLayout, an
 * ImageView and a message TextView. inflate builds the view tree and passes the root to bind. bind
 * finds the image, takes the root as shippingBannerInfoContainer, then finds the message. Any
 * exception is passed to HandleExceptionUtils.handleException with the method name and "Checkout",
 * and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderreviewShippingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderReviewImage;

  /**
   * The root layout itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shippingBannerInfoContainer;

  @NonNull
  public final TextView shippingBannerInfoMessage;

  private OrderreviewShippingInfoItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView orderReviewImage,
                                             @NonNull ConstraintLayout shippingBannerInfoContainer,
                                             @NonNull TextView shippingBannerInfoMessage) {
    this.rootView = rootView;
    this.orderReviewImage = orderReviewImage;
    this.shippingBannerInfoContainer = shippingBannerInfoContainer;
    this.shippingBannerInfoMessage = shippingBannerInfoMessage;
  }

  @Override
  public @NonNull
  ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is kept false because a true value would make inflate return the parent
      // instead of this item's root, which would then be passed to bind.
      View root = inflater.inflate(R.layout.orderreview_shipping_info_item, parent, false);
      if (attachToParent) {
        // Only runs for attachToParent true, and then needs a non-null parent; otherwise it throws
        // and the method returns null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingInfoItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // id is set before each lookup so a break can name the missing view; for example, a layout
        // without order_review_image stops here with id still on that image id.
        id = R.id.order_review_image;
        ImageView orderReviewImage = ViewBindings.findChildViewById(rootView, id);
        if (orderReviewImage == null) {
          break missingId;
        }

        // The cast sits between the two lookups, so the image is always checked before the root
        // type, and the root type before the message.
        ConstraintLayout shippingBannerInfoContainer = (ConstraintLayout) rootView;

        id = R.id.shipping_banner_info_message;
        TextView shippingBannerInfoMessage = ViewBindings.findChildViewById(rootView, id);
        if (shippingBannerInfoMessage == null) {
          break missingId;
        }

        return new OrderreviewShippingInfoItemBinding((ConstraintLayout) rootView, orderReviewImage,
            shippingBannerInfoContainer, shippingBannerInfoMessage);
      }
      // Resolves the id held at the break into its full resource name, for example one ending in
      // id/shipping_banner_info_message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below reports this as a "bind" failure, so callers get null, not an exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
