/*
 * Binds the views of the layout_blik_inputbox_form layout, a FrameLayout root holding a Material
 * TextInputLayout and TextInputEditText among its children, to typed fields. Both inflate
 * overloads end in bind, which takes the root itself for one field and finds the other six
 * children by id in a fixed order. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class LayoutBlikInputboxFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so changes through either field affect
   * one view.
   */
  @NonNull
  public final FrameLayout blikInputContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout inputBoxBackground;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputLayoutExplanation;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ConstraintLayout textInputContainer;

  @NonNull
  public final FrameLayout textInputFrame;

  private LayoutBlikInputboxFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blikInputContainer, @NonNull ImageView clearButton,
      @NonNull FrameLayout inputBoxBackground, @NonNull TextInputEditText inputEditText,
      @NonNull TextView inputLayoutExplanation, @NonNull TextInputLayout outlinedTextField,
      @NonNull ConstraintLayout textInputContainer, @NonNull FrameLayout textInputFrame) {
    this.rootView = rootView;
    this.blikInputContainer = blikInputContainer;
    this.clearButton = clearButton;
    this.inputBoxBackground = inputBoxBackground;
    this.inputEditText = inputEditText;
    this.inputLayoutExplanation = inputLayoutExplanation;
    this.outlinedTextField = outlinedTextField;
    this.textInputContainer = textInputContainer;
    this.textInputFrame = textInputFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutBlikInputboxFormBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attaching, so the root gets no layout params from a
      // parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static LayoutBlikInputboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false lets LayoutInflater derive layout params while still returning
      // the layout root, which is then added by hand if asked. A null parent with attachToParent
      // true throws inside the try and yields null.
      View root = inflater.inflate(R.layout.layout_blik_inputbox_form, parent, false);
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
  public static LayoutBlikInputboxFormBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with its id when the child view is missing.
      int id;
      missingId: {
        // This cast runs before any id is assigned. If the root is not a FrameLayout, it throws
        // ClassCastException, which bypasses the break path and goes straight to the catch, so no
        // resource name is looked up.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        // Order matters for the error message: lookups stop at the first missing child, so a
        // layout missing both input_box_background and input_edit_text reports
        // input_box_background.
        id = R.id.input_box_background;
        FrameLayout inputBoxBackground = ViewBindings.findChildViewById(rootView, id);
        if (inputBoxBackground == null) {
          break missingId;
        }

        id = R.id.input_edit_text;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputEditText == null) {
          break missingId;
        }

        id = R.id.input_layout_explanation;
        TextView inputLayoutExplanation = ViewBindings.findChildViewById(rootView, id);
        if (inputLayoutExplanation == null) {
          break missingId;
        }

        id = R.id.outlinedTextField;
        TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
        if (outlinedTextField == null) {
          break missingId;
        }

        id = R.id.text_input_container;
        ConstraintLayout textInputContainer = ViewBindings.findChildViewById(rootView, id);
        if (textInputContainer == null) {
          break missingId;
        }

        id = R.id.text_input_frame;
        FrameLayout textInputFrame = ViewBindings.findChildViewById(rootView, id);
        if (textInputFrame == null) {
          break missingId;
        }

        return new LayoutBlikInputboxFormBinding((FrameLayout) rootView, blikInputContainer,
            clearButton, inputBoxBackground, inputEditText, inputLayoutExplanation, outlinedTextField,
            textInputContainer, textInputFrame);
      }
      // getResourceName turns the numeric id into its package:type/name form. If the id has no
      // resource entry, it throws Resources.NotFoundException, which the catch also handles.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
