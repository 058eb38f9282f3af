/*
 * Inflates or wraps the notification_dialog layout and keeps references to its title, message and
 * the btn0 and btn1 buttons. inflate creates the root view and passes it to bind, which resolves
 * each child by id in a fixed order and builds the holder only if none is missing. Any exception,
 * from a missing view, a wrong root type or attaching to a null parent, is passed to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and the method returns
 * null.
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

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * Holds the root view itself rather than a looked-up child, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private NotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull LinearLayout dialogContent, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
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
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached; when attachToParent is true the view is added with addView, which
      // requires parent to be non-null.
      View root = inflater.inflate(R.layout.notification_dialog, parent, false);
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
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id kept for the error message.
      int id;
      // A break out of this block skips the constructor call and lands on the error path, with id
      // left at the first view that could not be found.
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

        // Casting the root means a root that is not a LinearLayout fails here before message and
        // title are looked up.
        LinearLayout dialogContent = (LinearLayout) rootView;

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

        return new NotificationDialogBinding((LinearLayout) rootView, btn0, btn1, dialogContent,
            message, title);
      }
      // For example, if btn1 is absent, id equals R.id.btn1 here and its full resource name is
      // appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
