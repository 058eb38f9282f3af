/*
 * Binds the dialog_heat_sensitive_confirmation layout, exposing its LinearLayout root and five
 * typed fields. The inflate overloads inflate the layout and hand the root to bind, which checks
 * each required child in turn before building the binding. dialogContent is not looked up by ID:
 * it is the root view itself. Each of the four public methods catches exceptions, passes them to
 * HandleExceptionUtils.handleException with a method name and the tag "Checkout", and returns null
 * instead.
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

public final class DialogHeatSensitiveConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewShippingOptions;

  private DialogHeatSensitiveConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull ImageButton ivClose,
      @NonNull TextView message, @NonNull TextView title, @NonNull Button viewShippingOptions) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.message = message;
    this.title = title;
    this.viewShippingOptions = viewShippingOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogHeatSensitiveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogHeatSensitiveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflater from attaching, so the returned view is the layout root that bind
      // expects; attaching, if requested, happens on the next lines.
      View root = inflater.inflate(R.layout.dialog_heat_sensitive_confirmation, parent, false);
      // A true flag with a null parent makes addView throw, and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogHeatSensitiveConfirmationBinding bind(@NonNull View rootView) {
    // This catch covers both a missing child and a root that is not a LinearLayout, so even direct
    // callers of bind get null rather than an exception.
    try {
      int id;
      missingId: {
        // Throws ClassCastException, caught below, if the root is not a LinearLayout.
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

        id = R.id.view_shipping_options;
        Button viewShippingOptions = ViewBindings.findChildViewById(rootView, id);
        if (viewShippingOptions == null) {
          break missingId;
        }

        return new DialogHeatSensitiveConfirmationBinding((LinearLayout) rootView, dialogContent,
            ivClose, message, title, viewShippingOptions);
      }
      // After a break, id is the first ID whose lookup returned null; for example, R.id.title when
      // ivClose and message were both found.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch in this same method catches this throw, so the message reaches
      // handleException and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
