/*
 * Keeps typed references to the seven named views of the dialog_express_paypal_checkout_errors
 * layout, whose root is a ConstraintLayout. The single-argument inflate forwards to the
 * three-argument one, which inflates the layout, optionally adds it to a parent and passes the
 * root to bind. bind looks up the views by id in the order bottom, close, icon, middle, redirect,
 * title, top, and builds the binding only if none is missing. On any exception, including a
 * missing view, each method calls HandleExceptionUtils.handleException with its name and the tag
 * "Checkout" and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogExpressPaypalCheckoutErrorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expressCheckoutErrorsBottom;

  @NonNull
  public final AppCompatImageView expressCheckoutErrorsClose;

  /**
   * Declared as ImageView while the close view is an AppCompatImageView; the lookup in bind must
   * find a view assignable to each declared type.
   */
  @NonNull
  public final ImageView expressCheckoutErrorsIcon;

  @NonNull
  public final AppCompatTextView expressCheckoutErrorsMiddle;

  @NonNull
  public final AppCompatTextView expressCheckoutErrorsRedirect;

  @NonNull
  public final TextView expressCheckoutErrorsTitle;

  @NonNull
  public final AppCompatTextView expressCheckoutErrorsTop;

  private DialogExpressPaypalCheckoutErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expressCheckoutErrorsBottom,
      @NonNull AppCompatImageView expressCheckoutErrorsClose,
      @NonNull ImageView expressCheckoutErrorsIcon,
      @NonNull AppCompatTextView expressCheckoutErrorsMiddle,
      @NonNull AppCompatTextView expressCheckoutErrorsRedirect,
      @NonNull TextView expressCheckoutErrorsTitle,
      @NonNull AppCompatTextView expressCheckoutErrorsTop) {
    this.rootView = rootView;
    this.expressCheckoutErrorsBottom = expressCheckoutErrorsBottom;
    this.expressCheckoutErrorsClose = expressCheckoutErrorsClose;
    this.expressCheckoutErrorsIcon = expressCheckoutErrorsIcon;
    this.expressCheckoutErrorsMiddle = expressCheckoutErrorsMiddle;
    this.expressCheckoutErrorsRedirect = expressCheckoutErrorsRedirect;
    this.expressCheckoutErrorsTitle = expressCheckoutErrorsTitle;
    this.expressCheckoutErrorsTop = expressCheckoutErrorsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      // Returns the root captured by the constructor, which bind cast to ConstraintLayout.
      return rootView;
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressPaypalCheckoutErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressPaypalCheckoutErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflates unattached; a non-null parent supplies layout params, and attachment happens below
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_express_paypal_checkout_errors, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, and the catch makes the method return
      // null.
      parent.addView(root);
    }
      return bind(root);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogExpressPaypalCheckoutErrorsBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When express_checkout_errors_bottom is missing it is the one reported, whatever happens with
    // the later ids.
    missingId: {
      id = R.id.express_checkout_errors_bottom;
      AppCompatTextView expressCheckoutErrorsBottom = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsBottom == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_close;
      AppCompatImageView expressCheckoutErrorsClose = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsClose == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_icon;
      ImageView expressCheckoutErrorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsIcon == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_middle;
      AppCompatTextView expressCheckoutErrorsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsMiddle == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_redirect;
      AppCompatTextView expressCheckoutErrorsRedirect = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsRedirect == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_title;
      TextView expressCheckoutErrorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsTitle == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_top;
      AppCompatTextView expressCheckoutErrorsTop = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step; a root of another type throws
      // ClassCastException here and bind returns null.
      return new DialogExpressPaypalCheckoutErrorsBinding((ConstraintLayout) rootView,
          expressCheckoutErrorsBottom, expressCheckoutErrorsClose, expressCheckoutErrorsIcon,
          expressCheckoutErrorsMiddle, expressCheckoutErrorsRedirect, expressCheckoutErrorsTitle,
          expressCheckoutErrorsTop);
    }
    // Example: if only express_checkout_errors_redirect is absent, the first four lookups pass, id
    // becomes R.id.express_checkout_errors_redirect, and its full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so the catch below reports it and bind returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("bind", exception, "Checkout");
      return null;
    }
  }
}
