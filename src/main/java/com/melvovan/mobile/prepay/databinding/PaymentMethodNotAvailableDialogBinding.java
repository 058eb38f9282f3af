/*
 * Binds the payment_method_not_available_dialog layout: a LinearLayout root with four required
 * TextViews stored as message, title, tvContinue and tvEdit. inflate creates the views from the
 * layout and passes the root to bind. bind finds each child by id and builds the binding only when
 * all four are present. Any exception in these methods is handed to
 * HandleExceptionUtils.handleException with the method name and "Checkout", after which the method
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PaymentMethodNotAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEdit;

  private PaymentMethodNotAvailableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView title, @NonNull TextView tvContinue,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentMethodNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentMethodNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it just when attachToParent is
    // true, and that case needs a non-null parent.
    try {     View root = inflater.inflate(R.layout.payment_method_not_available_dialog, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaymentMethodNotAvailableDialogBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it holds the one that failed. For example, if
    // message and title are found but tv_continue is absent, the error below names tv_continue and
    // tv_edit is never searched.
    missingId: {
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

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new PaymentMethodNotAvailableDialogBinding((LinearLayout) rootView, message, title,
          tvContinue, tvEdit);
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id has
    // no name, the lookup itself throws into the same catch.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so bind returns null rather than this exception once handleException
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
