/*
 * Keeps typed references to the views of the dialog_customs_info_change_name layout, including the
 * EditText for the name. Both inflate overloads end in bind, which looks up the children by id in
 * order, treats the ConstraintLayout root itself as dialogContent and constructs the binding once
 * every view is found. A missing view or any other exception is reported to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and the method
 * then returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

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
   * Refers to the same object as rootView, not to a separate child.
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
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Passing false keeps inflation from attaching; the optional addView below attaches instead,
    // and a null parent with attachToParent true ends in a null return.
    View root = inflater.inflate(R.layout.dialog_customs_info_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
      return bind(root);
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("inflate", exception, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // This cast runs before message and title are looked up, so a root of the wrong type yields
      // null whatever those two lookups would find.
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
    // Example: if only the EditText is absent, id holds R.id.customs_info_change_name_text, whose
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so it is caught just below and bind returns null rather than
    // propagating it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
      HandleExceptionUtils.handleException("bind", exception, "Checkout");
      return null;
    }
  }
}
