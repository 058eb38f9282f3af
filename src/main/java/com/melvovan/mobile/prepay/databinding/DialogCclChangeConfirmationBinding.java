/*
 * Gives typed access to the views of the dialog_ccl_change_confirmation layout, a LinearLayout
 * root holding a title, a message, a close ImageButton and two buttons. inflate builds the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up btn0, ivClose,
 * message, title and update_address in that order. Every method catches its own exceptions,
 * reports them to HandleExceptionUtils with its method name and a "Checkout" tag, and returns
 * null. So a missing view or a wrong root type yields a null binding rather than an exception.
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

@SuppressWarnings("unchecked")
public final class DialogCclChangeConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than finding a
   * child.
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
  public final Button updateAddress;

  /**
   * Called only from bind, after every child lookup has returned a non-null view.
   */
  private DialogCclChangeConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull LinearLayout dialogContent, @NonNull ImageButton ivClose, @NonNull TextView message,
      @NonNull TextView title, @NonNull Button updateAddress) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.message = message;
    this.title = title;
    this.updateAddress = updateAddress;
  }

  /**
   * Returns the root stored at construction, which dialogContent also refers to. On an exception
   * it reports with the "Checkout" tag and returns null.
   */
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

  /**
   * Uses a null parent and no attaching, so the root carries no parent layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogCclChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCclChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // The parent supplies layout parameters only, and the flag below decides attaching. A
          // true flag with a null parent throws inside addView, and the catch turns that into
          // null.
          View root = inflater.inflate(R.layout.dialog_ccl_change_confirmation, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          // bind catches its own failures and returns null. A missing view therefore reaches the
          // caller as null from here without passing through this method's catch.
          return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCclChangeConfirmationBinding bind(@NonNull View rootView) {
    try {
          // On the first missing child view, break out with its id for the error message.
          int id;
          missingId: {
            id = R.id.btn0;
            Button btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
              break missingId;
            }

            // The root is taken without a lookup. If it is not a LinearLayout, this cast throws
            // ClassCastException after btn0 has already been found, and the catch below returns
            // null.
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

            id = R.id.update_address;
            Button updateAddress = ViewBindings.findChildViewById(rootView, id);
            if (updateAddress == null) {
              break missingId;
            }

            return new DialogCclChangeConfirmationBinding((LinearLayout) rootView, btn0, dialogContent,
                ivClose, message, title, updateAddress);
          }
          // id holds the first id that failed. For example, a missing title puts a name ending in
          // id/title into the message. The catch below reports this exception and returns null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
