/*
 * Keeps typed references to the views of the dialog_currency_confirmation layout. Both inflate
 * overloads create the view tree and pass its root to bind, which looks up five children by id in
 * a fixed order and builds the binding only when all are found. Any exception on these paths, a
 * missing view included, goes to HandleExceptionUtils.handleException with the method name and the
 * tag "Checkout", and the method then returns null, so a caller can get null despite the NonNull
 * annotations.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogCurrencyConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCurrencyConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull LinearLayout dialogContent, @NonNull ImageButton ivClose,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCurrencyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attachment, so the root is left detached.
      return inflate(inflater, null, false);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCurrencyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // The parent only supplies layout params here; attaching is done by addView below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_currency_confirmation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, and the catch turns that into a null
      // result.
      parent.addView(root);
    }
      return bind(root);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCurrencyConfirmationBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btn0, btn1, ivClose, message, title; when several are missing, only the earliest
    // is reported.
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

      // A root that is not a LinearLayout throws ClassCastException here, which also ends in a
      // null return.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new DialogCurrencyConfirmationBinding((LinearLayout) rootView, btn0, btn1,
          dialogContent, ivClose, message, title);
    }
    // Example: with btn0 present and btn1 absent, id holds R.id.btn1 and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("bind", exception, "Checkout");
      return null;
    }
  }
}
