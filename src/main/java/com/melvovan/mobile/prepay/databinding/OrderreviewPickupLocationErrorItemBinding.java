/*
 * Wraps the layout orderreview_pickup_location_error_item in a holder with the root
 * ConstraintLayout, an icon ImageView and an error-message TextView. inflate builds the view tree
 * and passes the root to bind. bind looks up the icon first and the message second, and returns a
 * holder only when both are present. Any exception inside these methods goes to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and the method returns
 * null in its place.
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

public final class OrderreviewPickupLocationErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from orderreview_pick_up_location_error_item_icon by a search under the root view.
   */
  @NonNull
  public final ImageView orderreviewPickUpLocationErrorItemIcon;

  /**
   * Resolved from pickup_location_erroritem_errormessage.
   */
  @NonNull
  public final TextView pickupLocationErroritemErrormessage;

  private OrderreviewPickupLocationErrorItemBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ImageView orderreviewPickUpLocationErrorItemIcon,
                                                    @NonNull TextView pickupLocationErroritemErrormessage) {
    this.rootView = rootView;
    this.orderreviewPickUpLocationErrorItemIcon = orderreviewPickUpLocationErrorItemIcon;
    this.pickupLocationErroritemErrormessage = pickupLocationErroritemErrormessage;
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
  public static OrderreviewPickupLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewPickupLocationErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the return value as the new root and not the parent, which bind
      // depends on; the parent, when given, only shapes the layout params.
      View root = inflater.inflate(R.layout.orderreview_pickup_location_error_item, parent, false);
      if (attachToParent) {
        // Requires a parent whenever attachToParent is true; a null parent throws here and the
        // caller gets null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewPickupLocationErrorItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // Lookup order decides which id is reported: if the icon is missing, the method stops here
        // and the message view is never checked.
        id = R.id.orderreview_pick_up_location_error_item_icon;
        ImageView orderreviewPickUpLocationErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewPickUpLocationErrorItemIcon == null) {
          break missingId;
        }

        id = R.id.pickup_location_erroritem_errormessage;
        TextView pickupLocationErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
        if (pickupLocationErroritemErrormessage == null) {
          break missingId;
        }

        // The root is cast last, after both children resolve, so a non-ConstraintLayout root ends
        // in a ClassCastException and a null result.
        return new OrderreviewPickupLocationErrorItemBinding((ConstraintLayout) rootView,
            orderreviewPickUpLocationErrorItemIcon, pickupLocationErroritemErrormessage);
      }
      // Builds a readable name from the id held at the break, for example one ending in
      // id/pickup_location_erroritem_errormessage when only the message view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below reports it under "bind" and the method returns
      // null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
