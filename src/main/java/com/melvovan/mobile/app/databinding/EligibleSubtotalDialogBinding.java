/*
 * Binds a LinearLayout root and two TextViews, message and tvOk, to final fields. Both inflate
 * overloads inflate the layout and then pass its root to bind. bind looks up the two children by
 * id, message first, and builds the object only when both exist. In each public method, any
 * Exception is handed to HandleExceptionUtils.handleException with the method name and the package
 * name, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;

public final class EligibleSubtotalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have returned
   * non-null views.
   */
  private EligibleSubtotalDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.message = message;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static EligibleSubtotalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attach, so the root carries no layout params from a
      // parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static EligibleSubtotalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, so a given parent only supplies layout params, and the attach,
      // if any, happens below.
      View root = inflater.inflate(R.layout.eligible_subtotal_dialog, parent, false);
      // With attachToParent true and a null parent, addView throws a NullPointerException, and the
      // method returns null through the catch.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static EligibleSubtotalDialogBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the root is not a LinearLayout, and the catch
        // then returns null.
        return new EligibleSubtotalDialogBinding((LinearLayout) rootView, message, tvOk);
      }
      // Example: if message is found but tv_ok is not, id is R.id.tv_ok, and its resource name is
      // appended to the message text.
      String missingId = rootView.getResources().getResourceName(id);
      // The method's own catch catches this exception, so bind returns null to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
