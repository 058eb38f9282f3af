/*
 * Binds the checkout_search_address_item layout, whose root is a ConstraintLayout holding one
 * required text view. inflate builds the tree and calls bind. bind finds that text view or builds
 * an error naming its id. Any exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name and "Checkout", after which null is
 * returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutSearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressName;

  private CheckoutSearchAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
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
  public static CheckoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params only. A true attachToParent with a null parent makes
      // addView throw, and the catch returns null.
      View root = inflater.inflate(R.layout.checkout_search_address_item, parent, false);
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
  public static CheckoutSearchAddressItemBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // With one lookup, a break can only leave id as R.id.tv_address_name.
      missingId: {
        id = R.id.tv_address_name;
        TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressName == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, handled by the
        // catch below.
        return new CheckoutSearchAddressItemBinding((ConstraintLayout) rootView, tvAddressName);
      }
      // getResourceName gives the full package:type/entry name of the missing id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
