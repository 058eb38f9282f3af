/*
 * Wraps the layout orderreview_shipping_address_error_item in a holder with the root
 * ConstraintLayout, two TextViews, an icon ImageView and shippingAddressInfoValidateError, which
 * is the root itself. inflate builds the view tree and passes the root to bind. bind looks up
 * editAddress, then the error messages, then the icon, and casts the root only after all three are
 * found. If anything throws, the method hands the exception to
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

public final class OrderreviewShippingAddressErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * editAddress is a TextView, not a button; it is found by the edit_address id.
   */
  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView orderreviewErrorItemErrorMessages;

  @NonNull
  public final ImageView orderreviewShippingAddressErrorItemIcon;

  /**
   * Refers to the same object as rootView, because bind casts the root once and passes it for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout shippingAddressInfoValidateError;

  private OrderreviewShippingAddressErrorItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView editAddress,
                                                     @NonNull TextView orderreviewErrorItemErrorMessages,
                                                     @NonNull ImageView orderreviewShippingAddressErrorItemIcon,
                                                     @NonNull ConstraintLayout shippingAddressInfoValidateError) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.orderreviewErrorItemErrorMessages = orderreviewErrorItemErrorMessages;
    this.orderreviewShippingAddressErrorItemIcon = orderreviewShippingAddressErrorItemIcon;
    this.shippingAddressInfoValidateError = shippingAddressInfoValidateError;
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
  public static OrderreviewShippingAddressErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Calls the full overload with no parent and no attaching, so the root keeps no parent layout
    // params.
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingAddressErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the returned view is the new root, which is what bind needs;
      // the parent is used only for layout params until it is added below.
      View root = inflater.inflate(R.layout.orderreview_shipping_address_error_item, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, this throws and the method returns null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewShippingAddressErrorItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // Three required children are checked in this order, and id is set before each check; for
        // example, if edit_address and the messages view exist but the icon does not, id ends as
        // R.id.orderreview_shipping_address_error_item_icon.
        id = R.id.edit_address;
        TextView editAddress = ViewBindings.findChildViewById(rootView, id);
        if (editAddress == null) {
          break missingId;
        }

        id = R.id.orderreview_error_item_error_messages;
        TextView orderreviewErrorItemErrorMessages = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewErrorItemErrorMessages == null) {
          break missingId;
        }

        id = R.id.orderreview_shipping_address_error_item_icon;
        ImageView orderreviewShippingAddressErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingAddressErrorItemIcon == null) {
          break missingId;
        }

        // Runs only after all three lookups succeed, so a root of the wrong type is reported as a
        // ClassCastException and not as a missing view.
        ConstraintLayout shippingAddressInfoValidateError = (ConstraintLayout) rootView;

        return new OrderreviewShippingAddressErrorItemBinding((ConstraintLayout) rootView, editAddress,
            orderreviewErrorItemErrorMessages, orderreviewShippingAddressErrorItemIcon,
            shippingAddressInfoValidateError);
      }
      // Turns the id left by the break into its full resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below receives this exception, reports it under "bind" and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
