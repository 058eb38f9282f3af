/*
 * Binds the address_list_error_item layout, rooted in a ConstraintLayout, to an error message text
 * view and an icon. The root is also exposed as addressListValidateError. bind searches for the
 * two children in order and throws with the resource name of the first one absent. inflate
 * inflates the layout and always returns through bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AddressListErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root into this field instead of searching for it
   * by id.
   */
  @NonNull
  public final ConstraintLayout addressListValidateError;

  @NonNull
  public final TextView orderreviewErroritemErrormessage;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  private AddressListErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressListValidateError,
      @NonNull TextView orderreviewErroritemErrormessage,
      @NonNull ImageView orderreviewErroritemIcon) {
    this.rootView = rootView;
    this.addressListValidateError = addressListValidateError;
    this.orderreviewErroritemErrormessage = orderreviewErroritemErrormessage;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to build layout params, and the optional attach follows on the next line.
    View root = inflater.inflate(R.layout.address_list_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListErrorItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // No id has been assigned yet, which is allowed because every break in this block comes
      // after an assignment to id. Java's definite-assignment rule needs that to hold for id to be
      // read at the throw.
      ConstraintLayout addressListValidateError = (ConstraintLayout) rootView;

      id = R.id.orderreview_erroritem_errormessage;
      TextView orderreviewErroritemErrormessage = rootView.findViewById(id);
      if (orderreviewErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.orderreview_erroritem_icon;
      ImageView orderreviewErroritemIcon = rootView.findViewById(id);
      if (orderreviewErroritemIcon == null) {
        break missingId;
      }

      // Both the root argument and addressListValidateError hold the same ConstraintLayout cast
      // from rootView.
      return new AddressListErrorItemBinding((ConstraintLayout) rootView, addressListValidateError,
          orderreviewErroritemErrormessage, orderreviewErroritemIcon);
    }
    // Reached only after a break. The local String is named like the block label, which compiles
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
