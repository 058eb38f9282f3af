/*
 * Inflates or wraps the number_picker_dialog layout and keeps typed references to its three
 * buttons, their container, the number picker and two CustomTextView labels. Both inflate
 * overloads finish in bind, which looks up each required child by id in a set order and builds the
 * holder only when every one is present. Each public method catches any exception, reports it
 * through HandleExceptionUtils.handleException with its own name and the "Checkout" tag, and
 * returns null rather than throwing.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.prepay.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  /**
   * Looked up by its own id, unlike dialogContent, so it is a descendant of the root rather than
   * the root itself.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The root LinearLayout itself; bind assigns it here as well as to rootView.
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
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attachment, so the result is a detached view with no
      // container layout parameters.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Never attaches during inflation; parent only supplies layout parameters, and the view is
      // added afterwards only if attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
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
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id kept for the error message.
      int id;
      // Nine references come from this block: seven id lookups plus the root used twice, and the
      // first failed lookup ends it with id set to that view.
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

        // The root must be a LinearLayout; any other root type throws ClassCastException here and
        // bind returns null.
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
        // title is a CustomTextView here, so a layout that declares this id with a plain TextView
        // type would fail the lookup's assignment.
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new NumberPickerDialogBinding((LinearLayout) rootView, btn0, btn1, btn2,
            buttonContainer, dialogContent, itemsLbl, numberpicker, title);
      }
      // Only a break reaches this point; for example, when every view through button_container
      // exists but items_lbl does not, id is R.id.items_lbl and its resource name ends up in the
      // thrown message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
