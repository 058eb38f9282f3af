/*
 * Binds the address_list_warning_item layout, a ConstraintLayout root with an error-message
 * TextView and an icon ImageView, and the root doubles as the public addressListGiftCardWarning
 * field. Both inflate overloads end in bind. Every method catches its own exceptions, passes them
 * to HandleExceptionUtils with its name and the "Checkout" tag, and returns null.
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

public final class AddressListWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout addressListGiftCardWarning;

  @NonNull
  public final TextView orderreviewWarningitemErrormessage;

  @NonNull
  public final ImageView orderreviewWarningitemIcon;

  private AddressListWarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressListGiftCardWarning,
      @NonNull TextView orderreviewWarningitemErrormessage,
      @NonNull ImageView orderreviewWarningitemIcon) {
    this.rootView = rootView;
    this.addressListGiftCardWarning = addressListGiftCardWarning;
    this.orderreviewWarningitemErrormessage = orderreviewWarningitemErrormessage;
    this.orderreviewWarningitemIcon = orderreviewWarningitemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressListWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressListWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attach false, the inflater returns the new layout root rather than parent. Attaching,
      // if asked for, is done by addView, which throws on a null parent and so yields null.
      View root = inflater.inflate(R.layout.address_list_warning_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressListWarningItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // The root itself fills this field by cast, since findChildViewById does not examine
        // rootView. A root that is not a ConstraintLayout throws ClassCastException, which is
        // caught below.
        ConstraintLayout addressListGiftCardWarning = (ConstraintLayout) rootView;

        id = R.id.orderreview_warningitem_errormessage;
        TextView orderreviewWarningitemErrormessage = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewWarningitemErrormessage == null) {
          break missingId;
        }

        // This layout and address_list_cannot_be_deleted_warning_item both use
        // orderreview_warningitem_icon as the id of their icon.
        id = R.id.orderreview_warningitem_icon;
        ImageView orderreviewWarningitemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewWarningitemIcon == null) {
          break missingId;
        }

        return new AddressListWarningItemBinding((ConstraintLayout) rootView,
            addressListGiftCardWarning, orderreviewWarningitemErrormessage,
            orderreviewWarningitemIcon);
      }
      // id holds whichever lookup failed first. Its resource name goes into the message, and the
      // exception is caught and reported like any other.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
