/*
 * Binds layout_delay_message_dialog, which has two required text views under a ConstraintLayout
 * root: a close view and a delay message. The inflate methods inflate the layout and pass its root
 * to bind. bind finds both children in order and builds the binding only if both exist. Any
 * exception in a public method is logged through HandleExceptionUtils with the method name and
 * "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class LayoutDelayMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing, the error names tv_close.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelayMessage;

  /**
   * Private, so the only instances come from bind after both lookups succeed.
   */
  private LayoutDelayMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvDelayMessage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDelayMessage = tvDelayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutDelayMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutDelayMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToParent forced to false; the next step does the attaching itself.
      View root = inflater.inflate(R.layout.layout_delay_message_dialog, parent, false);
      // Attaching needs a non-null parent; a null parent makes addView throw, and the method then
      // returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutDelayMessageDialogBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, so the first missing one is reported.
      int id;
      missingId: {
        id = R.id.tv_close;
        // findChildViewById looks below rootView, so a root with no children fails this check and
        // the break is taken.
        TextView tvClose = ViewBindings.findChildViewById(rootView, id);
        if (tvClose == null) {
          break missingId;
        }

        id = R.id.tv_delay_message;
        // Reached only when tv_close was found; otherwise control has already left the block.
        TextView tvDelayMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvDelayMessage == null) {
          break missingId;
        }

        // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
        // then throws, and the method returns null.
        return new LayoutDelayMessageDialogBinding((ConstraintLayout) rootView, tvClose,
            tvDelayMessage);
      }
      // For example, if only the message view is missing, id is R.id.tv_delay_message, and its
      // resource name appears in the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown above, so a missing view is logged under "bind"
      // and the caller receives null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
