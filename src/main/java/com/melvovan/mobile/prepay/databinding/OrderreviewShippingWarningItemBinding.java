/*
 * Wraps the layout orderreview_shipping_warning_item in a holder with the root ConstraintLayout,
 * an ImageView and a warning-message TextView. Both inflate overloads end in bind, which finds the
 * image, takes the root as shippingBannerWarningContainer, and then finds the message. A holder is
 * built only when both children exist. On any exception the method calls
 * HandleExceptionUtils.handleException with its name and "Checkout" and returns null.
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

public final class OrderreviewShippingWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderReviewImage;

  /**
   * Same object as rootView: bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout shippingBannerWarningContainer;

  /**
   * Found by shipping_banner_warning_message under the root.
   */
  @NonNull
  public final TextView shippingBannerWarningMessage;

  private OrderreviewShippingWarningItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView orderReviewImage,
                                                @NonNull ConstraintLayout shippingBannerWarningContainer,
                                                @NonNull TextView shippingBannerWarningMessage) {
    this.rootView = rootView;
    this.orderReviewImage = orderReviewImage;
    this.shippingBannerWarningContainer = shippingBannerWarningContainer;
    this.shippingBannerWarningMessage = shippingBannerWarningMessage;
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
  public static OrderreviewShippingWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Supplies no parent and false, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false so that the returned view is the item's root; when a
      // parent is given, it only determines layout params before it is added below.
      View root = inflater.inflate(R.layout.orderreview_shipping_warning_item, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the catch then makes the result
        // null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingWarningItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // Each lookup first stores its id, so after a break id names the absent view; for example,
        // if the image exists but the message does not, id holds
        // R.id.shipping_banner_warning_message.
        id = R.id.order_review_image;
        ImageView orderReviewImage = ViewBindings.findChildViewById(rootView, id);
        if (orderReviewImage == null) {
          break missingId;
        }

        // The root is cast after the image lookup and before the message lookup, so a missing
        // image is reported before a wrong root type.
        ConstraintLayout shippingBannerWarningContainer = (ConstraintLayout) rootView;

        id = R.id.shipping_banner_warning_message;
        TextView shippingBannerWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (shippingBannerWarningMessage == null) {
          break missingId;
        }

        return new OrderreviewShippingWarningItemBinding((ConstraintLayout) rootView, orderReviewImage,
            shippingBannerWarningContainer, shippingBannerWarningMessage);
      }
      // Turns the id left by the break into its full resource name, which is added to the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside this try, so the catch below reports it under "bind" and the method returns
      // null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
