/*
 * Binds the remove_billing_address_dialog layout to typed fields: two buttons, btn0 and btn1, plus
 * message and title text views under a LinearLayout root. Calls flow from inflate(inflater)
 * through inflate(inflater, null, false) to bind(root), which finds each child by id in that
 * order. bind, getRoot and both inflate methods catch any exception, report it to
 * HandleExceptionUtils with the method name and the "Checkout" tag, and return null. As a result,
 * a missing view or a failed cast reaches callers as a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class RemoveBillingAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once all four lookups have found their views.
   */
  private RemoveBillingAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
          return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static RemoveBillingAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static RemoveBillingAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attached by hand below so that bind gets the inflated root; inflate with attach set would
      // return the parent instead.
      View root = inflater.inflate(R.layout.remove_billing_address_dialog, parent, false);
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
  public static RemoveBillingAddressDialogBinding bind(@NonNull View rootView) {
    try {
          // Each lookup keeps its id so the first missing view can be reported by name.
          int id;
          // Lookups run btn0, btn1, message, title. If both message and title are missing, only
          // message is named, because the break at the first failure skips the rest.
          missingId: {
            id = R.id.btn0;
            Button btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
              break missingId;
            }

            id = R.id.btn1;
            Button btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
              break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
              break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
              break missingId;
            }

            return new RemoveBillingAddressDialogBinding((LinearLayout) rootView, btn0, btn1,
                message, title);
          }
          // Reached only through a break; the NullPointerException thrown here is caught at once
          // below, and the result is null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
