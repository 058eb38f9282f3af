/*
 * Binds the address_list_error_item layout: a ConstraintLayout root with an error message text and
 * an icon. The root itself is exposed as addressListValidateError. bind finds the text and icon
 * below it by id and builds the holder once both exist. The inflate overloads create the view tree
 * and delegate to bind. Caught exceptions in each method are handed to
 * HandleExceptionUtils.handleException with the method name and package string.
 */
package com.melvovan.mobile.app.databinding;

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

import com.melvovan.mobile.app.R;

public final class AddressListErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is taken by a cast rather than a lookup, so it is never checked
   * for null.
   */
  @NonNull
  public final ConstraintLayout addressListValidateError;

  @NonNull
  public final TextView orderreviewErroritemErrormessage;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  /**
   * Receives the root twice, once as rootView and once as addressListValidateError, both from the
   * same cast in bind.
   */
  private AddressListErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressListValidateError,
      @NonNull TextView orderreviewErroritemErrormessage, @NonNull ImageView orderreviewErroritemIcon) {
    this.rootView = rootView;
    this.addressListValidateError = addressListValidateError;
    this.orderreviewErroritemErrormessage = orderreviewErroritemErrormessage;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AddressListErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent means no attach and no parent-derived LayoutParams for the root.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AddressListErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent turns the root's layout_ attributes into LayoutParams that suit it, while
      // false keeps the return value as the item root so bind works on it. The item is added to
      // parent only when attachToParent is true.
      View root = inflater.inflate(R.layout.address_list_error_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static AddressListErrorItemBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // The first step is a cast with no null check. A root that is not a ConstraintLayout
        // throws ClassCastException before any id is set, and the catch receives it.
        ConstraintLayout addressListValidateError = (ConstraintLayout) rootView;

        // From here on, id tracks the view being sought, so a break reports that view's id.
        id = R.id.orderreview_erroritem_errormessage;
        TextView orderreviewErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewErroritemErrormessage == null) {
          break missingId;
        }

        id = R.id.orderreview_erroritem_icon;
        ImageView orderreviewErroritemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewErroritemIcon == null) {
          break missingId;
        }

        return new AddressListErrorItemBinding((ConstraintLayout) rootView, addressListValidateError,
            orderreviewErroritemErrormessage, orderreviewErroritemIcon);
      }
      // Only a break arrives here. For example, when the icon is missing, id still holds
      // orderreview_erroritem_icon and its full name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
