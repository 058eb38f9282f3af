/*
 * Gives typed access to the views of the dialog_customs_info_change_name layout. inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and hands them
 * to the private constructor. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method name and the package string, and returns
 * null, so callers must check for null instead of expecting a throw.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogCustomsInfoChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final EditText customsInfoChangeNameText;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCustomsInfoChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn0, @NonNull Button btn1, @NonNull EditText customsInfoChangeNameText,
      @NonNull ConstraintLayout dialogContent, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.customsInfoChangeNameText = customsInfoChangeNameText;
    this.dialogContent = dialogContent;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attach, so the root comes back detached and the caller must place
      // it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is never asked to attach; addView below does that. A null parent with
      // attachToParent true makes addView throw, and the catch then returns null.
      View root = inflater.inflate(R.layout.dialog_customs_info_change_name, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @Nullable
  public static DialogCustomsInfoChangeNameBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is set before each lookup, so the first miss breaks out with id naming that view. If
      // btn0 is found but btn1 is not, the message reports the resource name of R.id.btn1.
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

        id = R.id.customs_info_change_name_text;
        EditText customsInfoChangeNameText = ViewBindings.findChildViewById(rootView, id);
        if (customsInfoChangeNameText == null) {
          break missingId;
        }

        // This is the root itself, so it needs no lookup or null check. A root that is not a
        // ConstraintLayout fails this cast, and bind returns null.
        ConstraintLayout dialogContent = (ConstraintLayout) rootView;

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

        return new DialogCustomsInfoChangeNameBinding((ConstraintLayout) rootView, btn0, btn1,
            customsInfoChangeNameText, dialogContent, message, title);
      }
      // Reached only through a break. The NullPointerException thrown next is caught below, so
      // bind returns null rather than throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
