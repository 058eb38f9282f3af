/*
 * Wraps the radiobutton_edit_dialog layout: a LinearLayout root, also exposed as dialogContent,
 * with title and message views, a floating edit text, a radio group, two radio buttons, three
 * buttons and a button container. inflate builds the tree and gives its root to bind. bind looks
 * up ten children by id in a fixed order, stops at the first one absent and names it in a
 * NullPointerException. Every method catches any exception, reports it through
 * HandleExceptionUtils.handleException with the method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

/**
 * Built only by bind through the private constructor; the fields are final and set once.
 */
public final class RadiobuttonEditDialogBinding implements ViewBinding {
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
   * Not searched by id: bind assigns the root to it, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomFloatingEditText floatingEditText;

  @NonNull
  public final TextView message;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * Stores the references only; presence checks are done in bind before this is called.
   */
  private RadiobuttonEditDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout dialogContent, @NonNull CustomFloatingEditText floatingEditText,
      @NonNull TextView message, @NonNull RadioButton radioButton0,
      @NonNull RadioButton radioButton1, @NonNull RadioGroup radioGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buttonContainer = buttonContainer;
    this.dialogContent = dialogContent;
    this.floatingEditText = floatingEditText;
    this.message = message;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioGroup = radioGroup;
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
  public static RadiobuttonEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
     // Passes no parent and attachToParent false, so the root is returned detached from any view
     // group.
     return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RadiobuttonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so inflate returns the layout root, which bind casts to
      // LinearLayout; parent is only used for layout params.
      View root = inflater.inflate(R.layout.radiobutton_edit_dialog, parent, false);
      // A null parent with attachToParent true makes addView throw, so the catch returns null.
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
  public static RadiobuttonEditDialogBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Before each search id is set to the id sought, so a break leaves id on the missing view.
      // If radioButton1 is absent, the error names radioButton1 and the radioGroup and title
      // searches are skipped.
      missingId: {
        id = R.id.btn0;
        // A view that has this id but is of another class makes the assignment throw
        // ClassCastException, which the catch turns into a null return.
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

        // The root is used directly with no search; the cast throws if it is not a LinearLayout.
        LinearLayout dialogContent = (LinearLayout) rootView;

        id = R.id.floating_edit_text;
        CustomFloatingEditText floatingEditText = ViewBindings.findChildViewById(rootView, id);
        if (floatingEditText == null) {
          break missingId;
        }

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.radioButton0;
        RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton0 == null) {
          break missingId;
        }

        id = R.id.radioButton1;
        RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton1 == null) {
          break missingId;
        }

        id = R.id.radioGroup;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Reached only when all ten searches found their views.
        return new RadiobuttonEditDialogBinding((LinearLayout) rootView, btn0, btn1, btn2,
            buttonContainer, dialogContent, floatingEditText, message, radioButton0, radioButton1,
            radioGroup, title);
      }
      // Reached only through a break; the resource name of id goes into the message, and the
      // exception is caught right below, so callers see null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
