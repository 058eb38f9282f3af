/*
 * Wraps the layout orderreview_error_item in a holder that exposes its root ConstraintLayout, an
 * error TextView and an icon ImageView. Both inflate overloads end in bind, which finds errorText
 * and then the icon by id and builds the holder only when both exist. On any exception the method
 * calls HandleExceptionUtils.handleException with its own name and "Checkout" and returns null.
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

public final class OrderreviewErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * The icon is found by orderreview_pick_up_location_error_item_icon, so the layout must contain
   * a view with that id.
   */
  @NonNull
  public final ImageView orderreviewPickUpLocationErrorItemIcon;

  private OrderreviewErrorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView orderreviewPickUpLocationErrorItemIcon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.orderreviewPickUpLocationErrorItemIcon = orderreviewPickUpLocationErrorItemIcon;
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
  public static OrderreviewErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Uses a null parent and false, so the new root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {
      // attachToRoot is false so inflate returns the new root itself; the parent only supplies
      // layout params until it is added below.
      View root = inflater.inflate(R.layout.orderreview_error_item, parent, false);
      if (attachToParent) {
        // Reached only when attachToParent is true; with a null parent this throws, and the method
        // returns null after the catch.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewErrorItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // Each lookup first stores its id, so a break leaves id on the missing view; for example,
        // if error_text is absent, the icon is never searched for and id stays R.id.error_text.
        id = R.id.error_text;
        TextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText == null) {
          break missingId;
        }

        id = R.id.orderreview_pick_up_location_error_item_icon;
        ImageView orderreviewPickUpLocationErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewPickUpLocationErrorItemIcon == null) {
          break missingId;
        }

        // The root is cast only after both children are found, so a wrong root type shows up as a
        // ClassCastException instead of the missing-view message.
        return new OrderreviewErrorItemBinding((ConstraintLayout) rootView, errorText,
            orderreviewPickUpLocationErrorItemIcon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the full resource name of the missing id, and the catch below
      // handles it under "bind".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
