/*
 * Binds the address_list_cannot_be_deleted_warning_item layout: a ConstraintLayout root holding an
 * error-message TextView and an icon ImageView. The root is exposed twice, as the private rootView
 * and as the public addressListCannotBeDeleted, and both hold the same object. inflate builds the
 * tree and calls bind, which resolves the two children by id. Any failure is reported to
 * HandleExceptionUtils under the "Checkout" tag and gives null.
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

public final class AddressListCannotBeDeletedWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressListCannotBeDeleted;

  @NonNull
  public final TextView orderreviewCannotBeDeletedWarningitemErrormessage;

  @NonNull
  public final ImageView orderreviewWarningitemIcon;

  private AddressListCannotBeDeletedWarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressListCannotBeDeleted,
      @NonNull TextView orderreviewCannotBeDeletedWarningitemErrormessage,
      @NonNull ImageView orderreviewWarningitemIcon) {
    this.rootView = rootView;
    this.addressListCannotBeDeleted = addressListCannotBeDeleted;
    this.orderreviewCannotBeDeletedWarningitemErrormessage = orderreviewCannotBeDeletedWarningitemErrormessage;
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
  public static AddressListCannotBeDeletedWarningItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so the view is created without parent layout parameters and left
      // unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressListCannotBeDeletedWarningItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach stays false so inflate returns the new root, which bind needs, rather than parent.
      View root = inflater.inflate(R.layout.address_list_cannot_be_deleted_warning_item, parent, false);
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
  public static AddressListCannotBeDeletedWarningItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // This field is the root itself, taken by cast instead of lookup because findChildViewById
        // searches only below rootView. A root of another type throws here, and the caller gets
        // null.
        ConstraintLayout addressListCannotBeDeleted = (ConstraintLayout) rootView;

        // Only the two children are searched. The first one missing, in this order, is the id
        // named in the error.
        id = R.id.orderreview_cannot_be_deleted_warningitem_errormessage;
        TextView orderreviewCannotBeDeletedWarningitemErrormessage = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewCannotBeDeletedWarningitemErrormessage == null) {
          break missingId;
        }

        id = R.id.orderreview_warningitem_icon;
        ImageView orderreviewWarningitemIcon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewWarningitemIcon == null) {
          break missingId;
        }

        return new AddressListCannotBeDeletedWarningItemBinding((ConstraintLayout) rootView,
            addressListCannotBeDeleted, orderreviewCannotBeDeletedWarningitemErrormessage,
            orderreviewWarningitemIcon);
      }
      // Turns the failed id into its resource name. The NullPointerException thrown next is caught
      // by the same handler, so no exception leaves bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
