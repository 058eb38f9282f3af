/*
 * Gives typed access to the dialog_customs_info_change_name layout: two buttons, an editable text
 * field, a message and a title under a ConstraintLayout root. inflate hands the new tree to bind,
 * which looks up each child by id and builds the binding only when none is missing. dialogContent
 * is not a separate child but the root itself, so it and getRoot return the same object.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class DialogCustomsInfoChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final EditText customsInfoChangeNameText;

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
    return rootView;
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customs_info_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomsInfoChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result exits this block early with id naming the absent view. Reaching the
    // constructor means all five looked-up children exist.
    missingId: {
      id = R.id.btn0;
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.customs_info_change_name_text;
      EditText customsInfoChangeNameText = rootView.findViewById(id);
      if (customsInfoChangeNameText == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused as dialogContent, so id is not updated. A root
      // that is not a ConstraintLayout throws a ClassCastException before message and title are
      // checked.
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCustomsInfoChangeNameBinding((ConstraintLayout) rootView, btn0, btn1,
          customsInfoChangeNameText, dialogContent, message, title);
    }
    // Only the first missing id is named; for example, btn1 is reported when both btn1 and title
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
