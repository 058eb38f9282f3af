/*
 * Gives typed access to the views of the number_picker_dialog layout: three buttons, a button
 * container, a NumberPicker and two CustomTextView labels, plus the root LinearLayout exposed a
 * second time as dialogContent. inflate builds the tree, and bind walks through six id lookups in
 * a fixed order, stopping at the first one that fails. Any exception in any method is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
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
   * Not looked up by id: bind stores the root here, so this field and getRoot return the same
   * LinearLayout.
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
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      // Shortcut for inflating with no parent and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
      // from parent, while root stays unattached and equal to the inflated layout itself.
      View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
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
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // The order of checks decides which id the error names: btn0, btn1, btn2, button_container,
      // then items_lbl, numberpicker, title. If btn2 and title are both missing, the break after
      // btn2 fires first and the message names btn2.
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

        id = R.id.btn2;
        Button btn2 = ViewBindings.findChildViewById(rootView, id);
        if (btn2 == null) {
          break missingId;
        }

        id = R.id.button_container;
        LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        // The root cast sits between lookups, after button_container is found; if the root is not
        // a LinearLayout, the ClassCastException skips the remaining lookups and goes straight to
        // the catch.
        LinearLayout dialogContent = (LinearLayout) rootView;

        id = R.id.items_lbl;
        CustomTextView itemsLbl = ViewBindings.findChildViewById(rootView, id);
        if (itemsLbl == null) {
          break missingId;
        }

        id = R.id.numberpicker;
        NumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
        if (numberpicker == null) {
          break missingId;
        }

        id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new NumberPickerDialogBinding((LinearLayout) rootView, btn0, btn1, btn2,
            buttonContainer, dialogContent, itemsLbl, numberpicker, title);
      }
      // Only reachable through a break, and every break follows an assignment to id, so id is
      // definitely set here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException thrown above, so callers see null for a missing
      // view, never an exception.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
