/*
 * Binds a number-picker dialog layout: three buttons, a picker, two labels and their containers,
 * each kept as a final field. inflate inflates the layout and hands the root to bind. bind looks
 * up each required child in a fixed order and builds the instance. A missing child ends the
 * lookups with a NullPointerException naming its id. A root that is not a LinearLayout fails the
 * cast.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomTextView itemsLbl;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final CustomTextView title;

  private NumberPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout dialogContent, @NonNull CustomTextView itemsLbl,
      @NonNull NumberPicker numberpicker, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buttonContainer = buttonContainer;
    this.dialogContent = dialogContent;
    this.itemsLbl = itemsLbl;
    this.numberpicker = numberpicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent. Any
    // parent given still provides layout params.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    // Adding the view here needs a non-null parent. A true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup being tried, so on a break it names the missing view.
    // For example, if button_container is absent, btn0 through btn2 have already been found and
    // the message names button_container.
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

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The cast uses the root and cannot be null, so this step needs no id or check. Its position
      // among the lookups does not change the result.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.items_lbl;
      CustomTextView itemsLbl = rootView.findViewById(id);
      if (itemsLbl == null) {
        break missingId;
      }

      id = R.id.numberpicker;
      NumberPicker numberpicker = rootView.findViewById(id);
      if (numberpicker == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both the first argument and dialogContent come from the same root, so the two references
      // point to one view.
      return new NumberPickerDialogBinding((LinearLayout) rootView, btn0, btn1, btn2,
          buttonContainer, dialogContent, itemsLbl, numberpicker, title);
    }
    // Reached only through a break. The resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
